/*
 * Undecorated, always-on-top splash window shown while the main frame loads. Its constructor sets
 * the shared language preference from the default bundle and builds a panel with a cover image and
 * a version line. It then shows itself and starts the ProgG and VersionKontrol checks with the
 * same bundle. AppZaltaRio creates it from AcilisAyarla and hides it one second later.
 */
package com.zaltario.app;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import com.fenlalio.progg.ProgG;
import com.zaltario.degiskenler.Degiskenler;
import com.zaltario.diller.DilAyar;
import com.zaltario.paneller.PanelDilTercih;
import com.zaltario.versionkontrol.VersionKontrol;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;

public class FrameGirisZaltaRio extends JFrame {
	private static final long serialVersionUID = 1L;
	private DilAyar dilAyar;
	public PanelDilTercih dilTercihKutusu;
	public JComboBox<String> dilTercihComboBox;
	private JPanel contentPane;
	private Color arkaplanRenk;

	public FrameGirisZaltaRio() {
		arkaplanRenk = new Color(59, 79, 111);
		dilAyar = new DilAyar();
		ResourceBundle rb = dilAyar.getResourceBundle();
		// Same mapping as in AppZaltaRio: Turkish gives 0 and any other language gives 1.
		if (rb.getLocale().getLanguage().equals("tr")) {
			OrtakDegiskenler.setDilTercih_OD(0);
		} else {
			OrtakDegiskenler.setDilTercih_OD(1);
		}
		setBounds(0, 0, 735, 485);
		// Centring relies on the 735x485 size from setBounds, so these two calls must stay in this
		// order.
		setLocationRelativeTo(null);
		setResizable(false);
		// setUndecorated must be called before the frame is first displayed, which is why it comes
		// before setVisible.
		setUndecorated(true);
		setAlwaysOnTop(true);
		setBackground(new Color(0, 64, 128));
		// A disabled frame takes no mouse or keyboard input, so the splash cannot be interacted
		// with.
		setEnabled(false);
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		contentPane = new JPanel();
		contentPane.setBackground(arkaplanRenk);
		contentPane.setBorder(new LineBorder(new Color(33, 33, 33), 6, true));
		contentPane.setLayout(new BorderLayout(0, 0));
		setContentPane(contentPane);
		contentPane.add(getGirisPanel(rb));
		// The splash is on screen before either check is started.
		setVisible(true);
		// Both checks get the splash's bundle, so they share its language.
		ProgG progG = new ProgG(rb);
		progG.progGKontrolYap();
		VersionKontrol verKontrol = new VersionKontrol(rb);
		verKontrol.versionKonrolYap();

	}

	private JPanel getGirisPanel(ResourceBundle rb) {
		JPanel girisPanel = new JPanel();
		girisPanel.setEnabled(false);
		girisPanel.setLayout(new BorderLayout(0, 0));
		JLabel lblNewLabel = new JLabel();
		lblNewLabel.setIcon(new ImageIcon(FrameGirisZaltaRio.class.getResource("/com/zaltario/image/kapak_3.jpg")));
		lblNewLabel.setBackground(arkaplanRenk);
		lblNewLabel.setHorizontalAlignment(SwingConstants.CENTER);
		lblNewLabel.setVerticalAlignment(SwingConstants.CENTER);

		girisPanel.add(lblNewLabel, BorderLayout.CENTER);
		girisPanel.setBackground(arkaplanRenk);
		// The tooltip repeats the version text shown in the label below the image.
		girisPanel.setToolTipText(Degiskenler.version + "   " + rb.getString("programBasliyor"));

		JPanel bilgiKutusu = new JPanel();
		bilgiKutusu.setBackground(arkaplanRenk);
		JLabel lblNewLabel_1 = new JLabel(Degiskenler.version + "   " + rb.getString("programBasliyor"));
		// Opaque so the label paints its own background in the splash colour.
		lblNewLabel_1.setOpaque(true);
		lblNewLabel_1.setBackground(arkaplanRenk);
		lblNewLabel_1.setFont(new Font("Arial", Font.BOLD | Font.ITALIC, 16));
		lblNewLabel_1.setForeground(Color.white);
		lblNewLabel_1.setHorizontalAlignment(SwingConstants.CENTER);
		bilgiKutusu.add(lblNewLabel_1);
		girisPanel.add(bilgiKutusu, BorderLayout.SOUTH);

		return girisPanel;
	}

}
