/*
 * A Swing data-entry panel collects examination date, birth date, weight, height, sex and an
 * activity factor, and most edits recompute the result through a Hesap object that writes into the
 * result panel's text pane. Entered values are mirrored into static OrtakDegiskenler fields, and
 * each time the panel is added to a container, ancestorAdded reloads them into the controls. Enter
 * keys move focus from examination date to birth date, weight, height and sex, then to the
 * calculate and copy buttons of PanelKutu; copying sends focus back to the birth date. After a
 * birth-date edit, the value of Degiskenler.yas decides whether the height, sex and activity
 * controls are enabled.
 */
package com.velvoria.paneller;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import com.velvoria.degiskenler.Degiskenler;
import com.velvoria.dt_textfield_bean.TextFieldListenerDtBean;
import com.velvoria.hesap.Hesap;
import com.velvoria.mt_textfield_bean.TextFieldListenerMt;
import com.garrotor.ortakaraclar.ClipbordaKopyla;
import com.garrotor.ortakaraclar.NumerikKontrol;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;
import javax.swing.text.BadLocationException;

/**
 * Uses absolute positioning, so every child gets explicit bounds and the panel states its own
 * preferred size.
 */
public class PanelVeriGiris extends JPanel {

	private static final long serialVersionUID = 1L;
	private Color color_erkek = new Color(63, 194, 252);
	private Color color_kiz = new Color(255, 0, 102);
	/**
	 * Header border colour used when the age is below 3, in place of the sex-based colour.
	 */
	private Color color_notr = new Color(0, 168, 136);
	private JTextField textField_Dogum_Tarih;
	private JTextField textField_Muayene_Tarih;
	private JTextField textField_Boy;
	private JTextField textField_Kilo;
	private JRadioButton rdbtnKiz;
	private JRadioButton rdbtnErkek;
	/**
	 * Its items are swapped between the two factor lists by cinsiyetSecimIslem, and only its
	 * selected index is written to Degiskenler.aktiviteKatsayisi.
	 */
	private JComboBox<Object> comboBox_Fak;
	private JTextArea txtUyari;
	private Hesap hesap;
	private PanelBaslik panelBaslik;
	private JLabel lbl_cm;
	
	/**
	 * Create the panel.
	 */
	public PanelVeriGiris(ResourceBundle rb, PanelBaslik panelBaslik, PanelKutu panelKutu, PanelSonuc panelSonuc) {
		
		//1. AncestorListener paneli eklendiğinde kullanılır
		this.addAncestorListener(new AncestorListener() {
			
			@Override
			public void ancestorRemoved(AncestorEvent event) {
				// 3. Panel kaldırıldığında işlem yapılmaz
				
			}
			
			@Override
			public void ancestorMoved(AncestorEvent event) {
				//2. Panel taşındığında işlem yapılmıyor
				
			}
			
			// Runs each time the panel gets a new ancestor, so switching back to it restores the
			// last stored values instead of the fresh constructor defaults.
			@Override
			public void ancestorAdded(AncestorEvent event) {
				//1. Panel eklendiğinde işlem yapılıyor
				
				//Ortak değişkenden kaydedilmiş olan verileri alıp uyguluyoruz
				cinsiyetSecimIslem(OrtakDegiskenler.getCinsiyet_OD());
				textField_Muayene_Tarih.setText(OrtakDegiskenler.getMuayene_tarih_OD());
				textField_Dogum_Tarih.setText(OrtakDegiskenler.getDogum_tarih_OD());
				textField_Boy.setText(OrtakDegiskenler.getBoy_OD());
				textField_Kilo.setText(OrtakDegiskenler.getKilo_OD());
				
				// Puts the cursor in the birth date field, the first field most entries change.
				textField_Dogum_Tarih.requestFocus();
				
			}
		});
		
		this.panelBaslik = panelBaslik;
		// The result pane of PanelSonuc is handed to Hesap once here; every hesabaGonder call
		// reuses this instance.
		hesap = new Hesap(rb, panelSonuc.getTextPaneSonuc());
		setPreferredSize(new Dimension(375, 500));
		setBorder(new TitledBorder(null, rb.getString("veriGirisPaneli"), TitledBorder.LEADING, TitledBorder.TOP, null, null));
		// With a null layout the setBounds calls below decide all positions, which is why the
		// preferred size is set by hand above.
		setLayout(null);
		
		//Doğum Tarihi Bilgisi
		JLabel lbl_DogumTarih = new JLabel(rb.getString("dogumTarihi"));
		lbl_DogumTarih.setHorizontalAlignment(SwingConstants.RIGHT);
		lbl_DogumTarih.setBounds(20, 64, 129, 30);
		add(lbl_DogumTarih);
		
		//Muayene Tarihi Bilgisi
		JLabel  lbl_MuayeneTarih2 = new JLabel(rb.getString("muayeneTarihi"));
		lbl_MuayeneTarih2.setHorizontalAlignment(SwingConstants.RIGHT);
		lbl_MuayeneTarih2.setBounds(20, 22, 129, 30);
		add(lbl_MuayeneTarih2);

		//Boy Bilgisi
		JLabel lbl_Boy = new JLabel(rb.getString("boy"));
		lbl_Boy.setHorizontalAlignment(SwingConstants.RIGHT);
		lbl_Boy.setBounds(20, 148, 129, 30);
		add(lbl_Boy);
		

		
		//Kilo Bilgisi
		JLabel lbl_Kilo = new JLabel(rb.getString("kilo"));
		lbl_Kilo.setHorizontalAlignment(SwingConstants.RIGHT);
		lbl_Kilo.setBounds(20, 106, 129, 30);
		add(lbl_Kilo);

		//Cinsiyet label
		JLabel lbl_Cins = new JLabel(rb.getString("cinsiyet"));
		lbl_Cins.setHorizontalAlignment(SwingConstants.RIGHT);
		lbl_Cins.setBounds(20, 185, 129, 23);
		add(lbl_Cins);

		//Aktivite logo
		JLabel lbl_Fak = new JLabel(rb.getString("fizikselAktiviteKatsayisi"));
		lbl_Fak.setBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null));
		lbl_Fak.setHorizontalTextPosition(SwingConstants.RIGHT);
		
		//Aktivite logosu lableî ekle
		ImageIcon imageIcon = new ImageIcon(PanelVeriGiris.class.getResource("/com/velvoria/image/aktivite_logo_1.png"));
		// The icon is scaled to 25x25 pixels so it fits the 30-pixel-high label.
		Image image = imageIcon.getImage(); // transform it 
		Image newimg = image.getScaledInstance(25, 25,  java.awt.Image.SCALE_SMOOTH); // scale it the smooth way  
		imageIcon = new ImageIcon(newimg);  // transform it back
	
		lbl_Fak.setIcon(imageIcon);
		
		lbl_Fak.setHorizontalAlignment(SwingConstants.CENTER);
		lbl_Fak.setBounds(20, 260, 334, 30);
		add(lbl_Fak);
		
	    //Muayene Tarihi textfieldÎ
		textField_Muayene_Tarih = new JTextField(OrtakDegiskenler.getMuayene_tarih_OD()); //Muayene Tarihi textfieldÎ 
		textField_Muayene_Tarih.setBackground(new Color(240, 240, 240));
		textField_Muayene_Tarih.setHorizontalAlignment(0);
		textField_Muayene_Tarih.setFont(new Font("Arial", Font.BOLD, 16));
		textField_Muayene_Tarih.setBounds(153, 22, 154, 30);
		textField_Muayene_Tarih.setColumns(20);
		TextFieldListenerMt textFieldListenerMt = new TextFieldListenerMt();
		textFieldListenerMt.listenerYap(textField_Muayene_Tarih, rb);
		
		textField_Muayene_Tarih.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == (KeyEvent.VK_ENTER)) {
					// An empty examination date confirmed with Enter is filled with today's date
					// in dd.MM.yyyy form from getBugun.
					if(textField_Muayene_Tarih.getText().equals("")) {
						textField_Muayene_Tarih.setText(getBugun());
					}
					OrtakDegiskenler.setMuayene_tarih_OD(textField_Muayene_Tarih.getText());
					textField_Dogum_Tarih.requestFocus();
					hesabaGonder();
				}
			}

		});
		
		textField_Muayene_Tarih.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				// Unlike the Enter handler, leaving the field stores its text as it is, even when
				// empty, without filling in today's date.
				OrtakDegiskenler.setMuayene_tarih_OD(textField_Muayene_Tarih.getText());
				
				hesabaGonder();
				
			}
		});
		
		
		add(textField_Muayene_Tarih);
		
	    //Doğum Tarihi textfieldÎ
		textField_Dogum_Tarih = new JTextField();
		textField_Dogum_Tarih.setFont(new Font("Arial", Font.BOLD, 16));
		TextFieldListenerDtBean textFieldListenerDtBean = new TextFieldListenerDtBean();
		textFieldListenerDtBean.listenerYap(textField_Dogum_Tarih, rb);
		textField_Dogum_Tarih.setHorizontalAlignment(SwingConstants.CENTER);
		textField_Dogum_Tarih.setBounds(153, 62, 154, 30);
		
		// The listener uses textField_Boy, lbl_cm, comboBox_Fak and the radio buttons, which are
		// created further down; this works because focus events arrive only after the constructor
		// has finished.
		textField_Dogum_Tarih.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				
				OrtakDegiskenler.setDogum_tarih_OD(textField_Dogum_Tarih.getText());
				
				// Any exception other than the two hesabaGonder handles itself is swallowed here,
				// so the enabling logic below still runs on a failed recompute.
				try {

					hesabaGonder();
					
				} catch (Exception e1) {
				}

				// Below 3 years, height is cleared in both the field and the store, the header
				// gets a 10-pixel neutral border, and the height, sex and activity controls are
				// disabled.
				if (Degiskenler.yas < 3) {
					lbl_Boy.setEnabled(false);
					textField_Boy.setEnabled(false);
					textField_Boy.setText("");
					OrtakDegiskenler.setBoy_OD("");
					panelBaslik.setBorder(new LineBorder(color_notr, 10));
					lbl_cm.setEnabled(false);
					lbl_Fak.setEnabled(false);
					comboBox_Fak.setEnabled(false);
					lbl_Cins.setEnabled(false);
					rdbtnErkek.setEnabled(false);
					rdbtnKiz.setEnabled(false);
				}

				
				// From 3 years on, the controls are re-enabled and the header colour follows the
				// stored sex, but a height cleared earlier is not restored.
				if (Degiskenler.yas >= 3) {
					panelBaslik.setPanelBaslikBorderColor(OrtakDegiskenler.getCinsiyet_OD());
					lbl_Boy.setEnabled(true);
					textField_Boy.setEnabled(true);
					lbl_cm.setEnabled(true);
					lbl_Fak.setEnabled(true);
					comboBox_Fak.setEnabled(true);
					lbl_Cins.setEnabled(true);
					rdbtnErkek.setEnabled(true);
					rdbtnKiz.setEnabled(true);
				}

			}
		});
		
		textField_Dogum_Tarih.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == (KeyEvent.VK_ENTER)) {
					OrtakDegiskenler.setDogum_tarih_OD(textField_Dogum_Tarih.getText());
					// Weight comes next in the Enter order; selecting its text lets a new value
					// replace the old one.
					textField_Kilo.requestFocus();
					textField_Kilo.selectAll();
					hesabaGonder();
				}
			}

		});
		
		add(textField_Dogum_Tarih);

	    //Boy textfieldÎ
		textField_Boy = new JTextField("");
		textField_Boy.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				
				// The numeric check runs on press, release and typed events, so every stage of a
				// keystroke is checked.
				numerikKontroleGonder(textField_Boy, 300, e, rb);
				
				if (e.getKeyCode() == (KeyEvent.VK_ENTER)) {
					// Enter moves focus to whichever sex button is not selected; for example, with
					// Erkek selected, focus goes to Kiz.
					if (rdbtnErkek.isSelected()) rdbtnKiz.requestFocus();
					else rdbtnErkek.requestFocus();
				}
			}

			@Override
			public void keyReleased(KeyEvent e) {
				
				numerikKontroleGonder(textField_Boy, 300, e, rb);
				// Each released key stores the current text and recomputes, so the result follows
				// the field while typing.
				OrtakDegiskenler.setBoy_OD(textField_Boy.getText());
				hesabaGonder();
			}

			@Override
			public void keyTyped(KeyEvent e) {

				numerikKontroleGonder(textField_Boy, 300, e, rb);
			}
		});
		
		textField_Boy.setHorizontalAlignment(SwingConstants.CENTER);
		textField_Boy.setFont(new Font("Arial", Font.BOLD, 16));
		textField_Boy.setBounds(153, 148, 109, 30);
		textField_Boy.setColumns(20);
		add(textField_Boy);

		//Kilo textfieldÎ
		textField_Kilo = new JTextField("");
		textField_Kilo.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {

				numerikKontroleGonder(textField_Kilo, 300, e, rb);
				
				if (e.getKeyCode() == (KeyEvent.VK_ENTER)) {

					// When height is disabled because the age is below 3, Enter on weight skips
					// straight to the calculate button.
					if (textField_Boy.isEnabled()) {
						textField_Boy.requestFocus();
						textField_Boy.selectAll();
					}

					else {
						panelKutu.getButtonHesapla().requestFocus();
					}
					
				}
			}

			@Override
			public void keyReleased(KeyEvent e) {

				numerikKontroleGonder(textField_Kilo, 300, e, rb);
				OrtakDegiskenler.setKilo_OD(textField_Kilo.getText());
				hesabaGonder();

			}

			@Override
			public void keyTyped(KeyEvent e) {

				numerikKontroleGonder(textField_Kilo, 300, e, rb);
			}
		});
		
		textField_Kilo.setHorizontalAlignment(SwingConstants.CENTER);
		textField_Kilo.setFont(new Font("Arial", Font.BOLD, 16));
		textField_Kilo.setBounds(153, 106, 109, 30);
		textField_Kilo.setColumns(20);
		add(textField_Kilo);

		//Kiz secim radioButton
		rdbtnKiz = new JRadioButton(rb.getString("kiz"));
		rdbtnKiz.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == (KeyEvent.VK_ENTER)) {
					// Enter selects this button through cinsiyetSecimIslem, which also stores the
					// sex and recomputes, and then moves on to calculate.
					cinsiyetSecimIslem(2);
					panelKutu.getButtonHesapla().requestFocus();
				}
				
			}
		});
		
		rdbtnKiz.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				cinsiyetSecimIslem(2);
				hesabaGonder();
			}
		});

		//Erkek secim radioButton
		rdbtnErkek = new JRadioButton(rb.getString("erkek"));
		rdbtnErkek.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == (KeyEvent.VK_ENTER)) {
					cinsiyetSecimIslem(1);
					panelKutu.getButtonHesapla().requestFocus();
				}
			}
		});
		
		rdbtnErkek.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				cinsiyetSecimIslem(1);
				hesabaGonder();
			}
		});
		rdbtnKiz.setForeground(color_kiz);
		rdbtnKiz.setBounds(153, 185, 141, 23);
		add(rdbtnKiz);

		rdbtnErkek.setBounds(153, 211, 141, 23);
		rdbtnErkek.setForeground(color_erkek);
		add(rdbtnErkek);

		// The group keeps the two sex buttons mutually exclusive.
		ButtonGroup grup1 = new ButtonGroup();
		grup1.add(rdbtnKiz);
		grup1.add(rdbtnErkek);

		// Erkek is the default, which matches the male factor list the combo box starts with
		// below.
		rdbtnErkek.setSelected(true);

		

		// Fak comboBoxì
		comboBox_Fak = new JComboBox<Object>(get_fakErkekList());
		comboBox_Fak.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				
				// The index from 0 to 3, not the factor text, is stored. Rebuilding the item list
				// in cinsiyetSecimIslem resets the selection to the first entry, so a sex switch
				// leaves index 0 here.
				Degiskenler.aktiviteKatsayisi = comboBox_Fak.getSelectedIndex();
				hesabaGonder();
			}
		});
		comboBox_Fak.setBounds(20, 291, 334, 30);
		add(comboBox_Fak);

		// Uyari teksti

		txtUyari = new JTextArea();
		txtUyari.setBorder(new LineBorder(new Color(30, 144, 255), 2, true));
		// Wraps the blue line border around a 10-pixel empty border, which pads the text inside
		// it.
		txtUyari.setBorder(BorderFactory.createCompoundBorder(txtUyari.getBorder(),
				BorderFactory.createEmptyBorder(10, 10, 10, 10)));
		txtUyari.setLineWrap(true);
		txtUyari.setFont(new Font("Arial", Font.PLAIN, 14));
		txtUyari.setForeground(new Color(30, 144, 255));
		txtUyari.setEditable(false);
		txtUyari.setText(rb.getString("bilgi_1"));
		txtUyari.setBounds(20, 340, 334, 124);
		add(txtUyari);

		// Cm format labeli
				lbl_cm = new JLabel("cm");
				lbl_cm.setHorizontalAlignment(SwingConstants.LEFT);
				lbl_cm.setBounds(268, 148, 48, 30);
				add(lbl_cm);

				// Kg format labeli
				JLabel lbl_kg = new JLabel("kg");
				lbl_kg.setHorizontalAlignment(SwingConstants.LEFT);
				lbl_kg.setBounds(268, 106, 48, 30);
				add(lbl_kg);
				txtUyari.setVisible(true);
					
				// panelKutu.btnHesapla
				panelKutu.getButtonHesapla().addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						hesabaGonder();
					}
				});
				
				panelKutu.getButtonHesapla().addKeyListener(new KeyAdapter() {
					@Override
					public void keyPressed(KeyEvent e) {
						// Enter on calculate recomputes and then moves focus to the copy button.
						if (e.getKeyCode() == (KeyEvent.VK_ENTER)) {
							hesabaGonder();
							panelKutu.getButtonKopyala().requestFocus();
						}
					}
				});

				// panelKutu.btnKopyala
				panelKutu.getButtonKopyala().addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						ClipbordaKopyla clipbordaKopyla = new ClipbordaKopyla();
						// Copies the text in Degiskenler.SONUC, then selects the birth date so the
						// next entry can be typed over it.
						clipbordaKopyla.Kopyla(Degiskenler.SONUC, rb);
						textField_Dogum_Tarih.requestFocus();
						textField_Dogum_Tarih.selectAll();
					}
				});
				
				panelKutu.getButtonKopyala().addKeyListener(new KeyAdapter() {
					@Override
					public void keyPressed(KeyEvent e) {
						if (e.getKeyCode() == (KeyEvent.VK_ENTER)) {
							ClipbordaKopyla clipbordaKopyla = new ClipbordaKopyla();
							clipbordaKopyla.Kopyla(Degiskenler.SONUC, rb);
							textField_Dogum_Tarih.requestFocus();
							textField_Dogum_Tarih.selectAll();
						}
					}
				});


	} // Constuctor

	/**
	 * Formats the current date in the default time zone as day.month.year with two-digit day and
	 * month.
	 */
	private String getBugun() {

		DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
		String formatliBugun = dateFormat.format(new Date());
		return formatliBugun;
	}

	/**
	 * Four entries whose positions 0 to 3 match the index stored in Degiskenler.aktiviteKatsayisi;
	 * a new array is built on every call.
	 */
	private String[] get_fakErkekList() {

		String[] fakErkekList = { "1.00 (sedentary, estimated physical activity level 1.0-1.4)",
				"1.13 (low active, estimated physical activity level 1.4-1.6)",
				"1.26 (active, estimated physical activity level 1.6-1.9)",
				"1.42 (very active, estimated physical activity level 1.9-2.5) " };
		return fakErkekList;
	}

	/**
	 * Also four entries, so it lines up index for index with the male list; entries 1 to 3 carry
	 * different factors.
	 */
	private String[] get_fakKizList() {

		String[] fakKizList = { "1.00 (sedentary, estimated physical activity level 1.0-1.4)",
				"1.16 (low active, estimated physical activity level 1.4-1.6)",
				"1.31 (active, estimated physical activity level 1.6-1.9)",
				"1.56 (very active, estimated physical activity level 1.9-2.5) " };
		return fakKizList;
	}
	
	/**
	 * Only ParseException and BadLocationException are caught and printed; any other exception
	 * from hesapYap reaches the caller.
	 */
	private void hesabaGonder() {
		
		try {
			hesap.hesapYap();
		} catch (ParseException | BadLocationException e) {
			e.printStackTrace();
		}
		
	}
	
	/**
	 * 1 selects Erkek and 2 selects Kiz, each loading that sex's factor list; any other value only
	 * stores the sex, recolours the header and recomputes.
	 */
	private void cinsiyetSecimIslem(int cinsiyet) {
		
		if (cinsiyet ==1) { //Erkek cinsiyetni seçmesi durumunda uygulanır
			rdbtnErkek.setSelected(true);
			comboBox_Fak.removeAllItems();
			for (int i = 0; i < get_fakErkekList().length; i++) {
				comboBox_Fak.addItem(get_fakErkekList()[i]);
			}
		}
		
		if (cinsiyet ==2) { //Kız cinsiyeti seçmesi durumunda uygulanır 
			rdbtnKiz.setSelected(true);
			comboBox_Fak.removeAllItems();
			// The male list length bounds this loop, which works because both lists have four
			// entries.
			for (int i = 0; i < get_fakErkekList().length; i++) {
				comboBox_Fak.addItem(get_fakKizList()[i]);
			}
		}
		
		// Storing the sex before the recompute keeps the shared store and the header colour in
		// step with the selected button.
		OrtakDegiskenler.setCinsiyet_OD(cinsiyet);
		panelBaslik.setPanelBaslikBorderColor(cinsiyet);
		hesabaGonder();
		
	}
	
	/**
	 * A new NumerikKontrol is created for each key event; the format check runs first, then
	 * MaxKontrolYap with the value 300.
	 */
	private void numerikKontroleGonder(JTextField textField, int maksimum, KeyEvent e, ResourceBundle rb) {
		
		NumerikKontrol nk = new NumerikKontrol();
		nk.NumerikKontrolYap(textField, e, rb);
		nk.MaxKontrolYap(textField, 300, rb);

		
	}
	
	
}
