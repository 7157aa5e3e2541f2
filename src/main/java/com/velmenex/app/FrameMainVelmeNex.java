/*
 * Builds and shows the main window. It sets the language preference from the system-locale bundle
 * (0 for Turkish, 1 for any other language), stores today's date, then sets the title and the
 * central panel. Once the window is visible it starts the ProgG check and the background version
 * check. Closing the window first asks for confirmation in a localized yes/no dialog.
 */
package com.velmenex.app;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import com.velmenex.degiskenler.Degiskenler;
import com.velmenex.diller.DilAyar;
import com.velmenex.paneller.PanelMainVelmeNex;
import com.velmenex.progg.ProgG;
import com.velmenex.versionkontrol.VersionKontrol;

import java.awt.BorderLayout;
import java.awt.Toolkit;
import java.awt.event.ContainerAdapter;
import java.awt.event.ContainerEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.text.BadLocationException;

public class FrameMainVelmeNex extends JFrame {

	private static final long serialVersionUID = 1L;

	private DilAyar dilAyar = new DilAyar();

	public FrameMainVelmeNex() throws BadLocationException {
		ResourceBundle rb = dilAyar.getResourceBundle();

		if (rb.getLocale().getLanguage().equals("tr")) {
			OrtakDegiskenler.setDilTercih_OD(0);
		} else {
			OrtakDegiskenler.setDilTercih_OD(1);
		}

		OrtakDegiskenler.setMuayene_tarih_OD(getBugun());

		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				cikisOnay();
			}
		});
		// EXIT_ON_CLOSE is applied after the windowClosing listener returns. cikisOnay therefore
		// switches it to DO_NOTHING_ON_CLOSE when the user declines; otherwise the frame would
		// still exit.
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setIconImage(
				Toolkit.getDefaultToolkit().getImage(
				FrameMainVelmeNex.class.getResource(
				"/com/velmenex/image/logo_velmenex_01.png")));
		setSize(1000, 618);
		titleYukle();

		setLocationRelativeTo(null);

		JPanel contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		contentPane.setLayout(new BorderLayout(5, 5));

		setContentPane(contentPane);

		PanelMainVelmeNex panelMainVelmeNex = new PanelMainVelmeNex();
		// Rebuilds the title, with the current language preference, whenever a component is
		// removed from the main panel.
		panelMainVelmeNex.addContainerListener(new ContainerAdapter() {
			@Override
			public void componentRemoved(ContainerEvent e) {
				titleYukle();
			}
		});
		contentPane.add(panelMainVelmeNex, BorderLayout.CENTER);

		setVisible(true);

		ProgG progG = new ProgG(rb);
		progG.progGKontrolYap();

		VersionKontrol versionKontrol = new VersionKontrol(rb);
		versionKontrol.versionKonrolYap();

		
	}

	private void titleYukle() {

		int dilTercih = OrtakDegiskenler.getDilTercih_OD();
		ResourceBundle rb = dilAyar.getResourceBundle(dilTercih);

		String baslik = rb.getString("programci");
		// Each pass prepends one space. After 20 passes the title is pgr_isim, a space, version,
		// then 20 spaces and the programci text; only the last setTitle is seen.
		for (int i = 0; i < 20; i++) {
			baslik = " " + baslik;
			setTitle(Degiskenler.pgr_isim + " " + Degiskenler.version + baslik);
		}

	}

	private void cikisOnay() {

		int dilTercih = OrtakDegiskenler.getDilTercih_OD();
		ResourceBundle rb = dilAyar.getResourceBundle(dilTercih);

		String[] yes_no = { rb.getString("evet"), rb.getString("hayir") };

		int i = JOptionPane.showOptionDialog(null, rb.getString("cikis_onay_mesaj"),
				rb.getString("cikis_onay_kutu"), JOptionPane.YES_NO_OPTION,
				JOptionPane.WARNING_MESSAGE, null, yes_no, yes_no[1]);
		// Index 0 is the first button, evet. Closing the dialog returns -1 and is handled like
		// hayir.
		if (i == 0) { // Evete tıklandığında..
			System.exit(0);
		} else {
			setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		}
	}

	private String getBugun() {
		DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
		String formatliBugun = dateFormat.format(new Date());
		return formatliBugun;
	}

}
