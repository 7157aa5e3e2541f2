/*
 * Builds a Swing form with an examination date field, two height fields in centimetres and a
 * two-button sex choice, plus a picture label at the bottom. Every edit writes the entered value
 * into the static holders OrtakDegiskenler or Degiskenler and then calls hesabaGonder, which runs
 * Hesap.HesapYap. The picture changes to match the field or button in use. When the panel is added
 * to a shown hierarchy, the date and sex are restored from OrtakDegiskenler. setKutuPanel must be
 * called before Enter is pressed on a radio button, because that handler moves focus to the
 * PanelKutu's hesapla button.
 */
package com.tormetor.paneller;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import com.tormetor.degiskenler.Degiskenler;
import com.tormetor.hesap.Hesap;
import com.tormetor.ortakaraclar.NumerikKontrol;
import com.tormetor.tarih_textfield_bean.TextFieldListenerDtBean;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.ParseException;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class PanelVeriGiris extends JPanel {
	private static final long serialVersionUID = 1L;
	private Color color_erkek = new Color(51, 153, 255);
	private Color color_kiz = new Color(255, 0, 102);

	private JLabel lbl_AnneBabaCocuk;

	/**
	 * Supplied through setKutuPanel and used only to move focus to its hesapla button after Enter
	 * on a radio button.
	 */
	private PanelKutu kutu_Panel;

	private JTextField textField_AnneBoy;
	private JTextField textField_BabaBoy;
	private Hesap hesap;
	private JRadioButton rdbtnKiz;
	private JRadioButton rdbtnErkek;
	private ResourceBundle rb;
	private JTextField textField_MuayeneTarihi;

	public PanelVeriGiris(ResourceBundle rb, PanelBaslik baslikPanel, Hesap hesap) {
		this.hesap = hesap;
		this.rb = rb;

		// Restores the shared date and sex code each time the panel is added: 1 selects erkek, 2
		// selects kiz, and any other value keeps the current choice. setSelected fires no
		// ActionListener, so the title colour and picture are not updated here, but the result is
		// recomputed.
		addAncestorListener(new javax.swing.event.AncestorListener() {
			public void ancestorAdded(javax.swing.event.AncestorEvent e) {
				textField_MuayeneTarihi.setText(OrtakDegiskenler.getMuayene_tarih_OD());

				if (OrtakDegiskenler.getCinsiyet_OD() == 1)
					rdbtnErkek.setSelected(true);
				if (OrtakDegiskenler.getCinsiyet_OD() == 2)
					rdbtnKiz.setSelected(true);

				textField_AnneBoy.requestFocus();
				hesabaGonder();
			}

			public void ancestorRemoved(javax.swing.event.AncestorEvent e) {
			}

			public void ancestorMoved(javax.swing.event.AncestorEvent e) {
			}
		});

		setLayout(new BorderLayout());
		setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null), rb.getString("veriGirisPaneli"),
				TitledBorder.LEADING, TitledBorder.TOP, null, new Color(0, 0, 0)));

		JPanel panelBilgiGiris = new JPanel();
		panelBilgiGiris.setPreferredSize(new Dimension(350, 628));
		// With a null layout, each child of this inner panel is placed only by its setBounds call.
		panelBilgiGiris.setLayout(null);

		// ===================radioButtonlar=================================================

		rdbtnKiz = new JRadioButton(rb.getString("kiz"));
		// Enter does what the action listener does: title colour code 2, shared sex 2 and the girl
		// picture. It also moves focus to the hesapla button so the next key goes there.
		rdbtnKiz.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					rdbtnKiz.setSelected(true);
					baslikPanel.setBaslikPanelRenk(2);
					OrtakDegiskenler.setCinsiyet_OD(2);
					ResimAyarla("anne_baba_kiz");
					kutu_Panel.getHesaplaButton().requestFocus();
					hesabaGonder();
				}
			}
		});
		// A click or the activation key stores sex code 2 and recomputes, and focus stays on the
		// button.
		rdbtnKiz.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				baslikPanel.setBaslikPanelRenk(2);
				OrtakDegiskenler.setCinsiyet_OD(2);
				ResimAyarla("anne_baba_kiz");
				hesabaGonder();
			}
		});

		rdbtnErkek = new JRadioButton(rb.getString("erkek"));
		rdbtnErkek.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {

					rdbtnErkek.setSelected(true);
					baslikPanel.setBaslikPanelRenk(1);
					OrtakDegiskenler.setCinsiyet_OD(1);
					ResimAyarla("anne_baba_erkek");
					kutu_Panel.getHesaplaButton().requestFocus();
					hesabaGonder();

				}
			}
		});
		rdbtnErkek.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				OrtakDegiskenler.setCinsiyet_OD(1);
				baslikPanel.setBaslikPanelRenk(1);
				ResimAyarla("anne_baba_erkek");
				hesabaGonder();
			}
		});
		rdbtnErkek.setSelected(true);

		// =============label_baba=============================
		JLabel lbl_AnneBoy = new JLabel(rb.getString("babaBoy"));
		lbl_AnneBoy.setHorizontalAlignment(SwingConstants.RIGHT);
		lbl_AnneBoy.setBounds(20, 114, 150, 30);
		panelBilgiGiris.add(lbl_AnneBoy);

		// =============label_anne==========================
		JLabel lbl_BabaBoy = new JLabel(rb.getString("anneBoy"));
		lbl_BabaBoy.setHorizontalAlignment(SwingConstants.RIGHT);
		lbl_BabaBoy.setBounds(10, 73, 160, 30);
		panelBilgiGiris.add(lbl_BabaBoy);

		// ===================cinsiyetLabel======================

		JLabel lbl_Cins = new JLabel(rb.getString("cinsiyet"));
		lbl_Cins.setHorizontalAlignment(SwingConstants.RIGHT);
		lbl_Cins.setBounds(10, 151, 160, 37);
		panelBilgiGiris.add(lbl_Cins);

		// ===================== TextfieldBaba======================
		textField_BabaBoy = new JTextField("");
		textField_BabaBoy.setFont(new Font("Arial", Font.BOLD, 16));
		textField_BabaBoy.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
				ResimAyarla("baba");
			}
		});
		// The numeric check runs on pressed, typed and released. Only keyReleased stores the text
		// and recomputes, because by then the keystroke is already in the field.
		textField_BabaBoy.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent e) {


				numerikKontrolegonder(textField_BabaBoy, 300, e);

				Degiskenler.babaBoyTxt = textField_BabaBoy.getText();
				hesabaGonder();
			}

			@Override
			public void keyPressed(KeyEvent e) {
				numerikKontrolegonder(textField_BabaBoy, 300, e);
				// Enter moves focus to whichever sex button is not selected, for example from
				// erkek to kiz. A second Enter there selects that button.
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					if (rdbtnErkek.isSelected())
						rdbtnKiz.requestFocus();
					else
						rdbtnErkek.requestFocus();
				}

			}

			@Override
			public void keyTyped(KeyEvent e) {
				numerikKontrolegonder(textField_BabaBoy, 300, e);
			}
		});

		textField_BabaBoy.setHorizontalAlignment(SwingConstants.CENTER);
		textField_BabaBoy.setBounds(180, 113, 109, 30);

		textField_BabaBoy.setColumns(20);
		panelBilgiGiris.add(textField_BabaBoy);

		// ==================TextfieldAnne=========================
		textField_AnneBoy = new JTextField("");
		textField_AnneBoy.setFont(new Font("Arial", Font.BOLD, 16));
		textField_AnneBoy.addFocusListener(new FocusAdapter() {
			@Override
			public void focusGained(FocusEvent e) {
				ResimAyarla("anne");
			}
		});

		textField_AnneBoy.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent e) {

				numerikKontrolegonder(textField_AnneBoy, 300, e);

				Degiskenler.anneBoyTxt = textField_AnneBoy.getText();
				hesabaGonder();

			}

			@Override
			public void keyPressed(KeyEvent e) {

				numerikKontrolegonder(textField_AnneBoy, 300, e);

				// Enter moves to the other height field and selects its text so that typing
				// replaces it.
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					textField_BabaBoy.requestFocus();
					textField_BabaBoy.selectAll();
				}

			}

			@Override
			public void keyTyped(KeyEvent e) {

				numerikKontrolegonder(textField_AnneBoy, 300, e);

			}
		});
		textField_AnneBoy.setBackground(Color.WHITE);
		textField_AnneBoy.setHorizontalAlignment(SwingConstants.CENTER);
		textField_AnneBoy.setBounds(180, 73, 109, 30);

		textField_AnneBoy.setColumns(20);
		panelBilgiGiris.add(textField_AnneBoy);

		rdbtnKiz.setForeground(color_kiz);
		rdbtnKiz.setBounds(184, 159, 141, 23);
		panelBilgiGiris.add(rdbtnKiz);

		rdbtnErkek.setBounds(184, 189, 141, 23);
		rdbtnErkek.setForeground(color_erkek);
		panelBilgiGiris.add(rdbtnErkek);

		// The group keeps at most one of the two buttons selected.
		ButtonGroup grup1 = new ButtonGroup();
		grup1.add(rdbtnKiz);
		grup1.add(rdbtnErkek);
		rdbtnErkek.setSelected(true);

		JLabel lblBirim1_cm = new JLabel("cm");
		lblBirim1_cm.setHorizontalAlignment(SwingConstants.LEFT);
		lblBirim1_cm.setBounds(299, 73, 48, 30);
		panelBilgiGiris.add(lblBirim1_cm);

		JLabel lblBirim2_cm = new JLabel("cm");
		lblBirim2_cm.setHorizontalAlignment(SwingConstants.LEFT);
		lblBirim2_cm.setBounds(299, 113, 48, 30);
		panelBilgiGiris.add(lblBirim2_cm);

		// Starts with no icon until ResimAyarla sets one. Under BorderLayout.SOUTH the preferred
		// size of 250x250 counts, not the bounds set below.
		lbl_AnneBabaCocuk = new JLabel("");

		lbl_AnneBabaCocuk.setPreferredSize(new Dimension(250, 250));
		ImageIcon img = null;
		lbl_AnneBabaCocuk.setIcon(img);

		lbl_AnneBabaCocuk.setHorizontalAlignment(SwingConstants.CENTER);
		lbl_AnneBabaCocuk.setFont(new Font("Arial", Font.BOLD, 13));
		lbl_AnneBabaCocuk.setBounds(20, 205, 25, 25);

		add(lbl_AnneBabaCocuk, BorderLayout.SOUTH);

		add(panelBilgiGiris, BorderLayout.CENTER);

		JLabel lblNewLabel = new JLabel(rb.getString("muayeneTarihi"));
		lblNewLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		lblNewLabel.setBounds(10, 24, 160, 30);
		panelBilgiGiris.add(lblNewLabel);

		textField_MuayeneTarihi = new JTextField();
		textField_MuayeneTarihi.setBackground(new Color(240, 240, 240));
		textField_MuayeneTarihi.setHorizontalAlignment(SwingConstants.CENTER);
		textField_MuayeneTarihi.setFont(new Font("Arial", Font.BOLD, 16));

		TextFieldListenerDtBean t = new TextFieldListenerDtBean();
		t.listenerYap(textField_MuayeneTarihi, rb);

		// Enter stores the date, recomputes and moves to the first height field with its text
		// selected.
		textField_MuayeneTarihi.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent e) {

				if (e.getKeyCode() == KeyEvent.VK_ENTER) {

					OrtakDegiskenler.setMuayene_tarih_OD(textField_MuayeneTarihi.getText());
					textField_AnneBoy.requestFocus();

					textField_AnneBoy.selectAll();
					hesabaGonder();
				}

			}
		});
		// Saving on focus loss also keeps the date when the user leaves the field with the mouse
		// or Tab rather than Enter.
		textField_MuayeneTarihi.addFocusListener(new java.awt.event.FocusAdapter() {

			@Override
			public void focusLost(java.awt.event.FocusEvent evt) {

				OrtakDegiskenler.setMuayene_tarih_OD(textField_MuayeneTarihi.getText());
				hesabaGonder();
			}

			@Override
			public void focusGained(java.awt.event.FocusEvent evt) {

				ResimAyarla("logo_tormetor_01");

			}

		});

		// Fills the field from the shared date when the panel is built. ancestorAdded refreshes it
		// again later.
		textField_MuayeneTarihi.setText(OrtakDegiskenler.getMuayene_tarih_OD());

		textField_MuayeneTarihi.setBounds(180, 24, 151, 30);
		panelBilgiGiris.add(textField_MuayeneTarihi);
		textField_MuayeneTarihi.setColumns(10);

	}

	/**
	 * A new NumerikKontrol is built for each key event. It checks the field's content and then
	 * applies the maximum check with 300.
	 */
	private void numerikKontrolegonder(JTextField textField, int maksDeger, KeyEvent e) {
		NumerikKontrol numerikKontrol = new NumerikKontrol(rb);
		numerikKontrol.NumerikKontrolYap(textField, e);
		numerikKontrol.MaxKontrolYap(textField, 300);
	}

	/**
	 * The leading slash resolves the path from the classpath root, so "anne" becomes
	 * /com/tormetor/image/anne.png. That image is scaled to 350x275 with smooth scaling.
	 */
	private void ResimAyarla(String resimBilgi) {
		String resim_yol = "/com/tormetor/image/" + resimBilgi + ".png";
		lbl_AnneBabaCocuk.setIcon(new ImageIcon(new ImageIcon(this.getClass().getResource(resim_yol)).getImage()
				.getScaledInstance(350, 275, java.awt.Image.SCALE_SMOOTH)));
	}

	/**
	 * Returns this panel itself.
	 */
	public PanelVeriGiris getVeriGirisPanel() {
		return this;
	}

	public JTextField getTextField_AnneBoy() {
		return this.textField_AnneBoy;
	}

	/**
	 * A ParseException from the calculation is printed and swallowed, so the calling listener
	 * still finishes its remaining focus or selection steps.
	 */
	private void hesabaGonder() {
		try {
			hesap.HesapYap();
		} catch (ParseException e1) {
			e1.printStackTrace();
		}
	}

	/**
	 * Needed before any Enter on a radio button, since those handlers call
	 * kutu_Panel.getHesaplaButton().
	 */
	public void setKutuPanel(PanelKutu kutu_Panel) {
		this.kutu_Panel = kutu_Panel;
	}

	public JRadioButton getRdbtnKiz() {
		return this.rdbtnKiz;
	}

	public JRadioButton getRdbtnErkek() {
		return this.rdbtnErkek;
	}

	/**
	 * Replaces only the field. The new button is not added to the panel or to grup1, but the
	 * listeners read this field and will then act on it.
	 */
	public void setRdbtnKiz(JRadioButton rdbtnKiz) {
		this.rdbtnKiz = rdbtnKiz;
	}

	/**
	 * Same as setRdbtnKiz: the Enter handler of the height field will then use this button for
	 * focus and isSelected.
	 */
	public void setRdbtnErkek(JRadioButton rdbtnErkek) {
		this.rdbtnErkek = rdbtnErkek;
	}

}
