/*
 * Builds a data-entry panel with fixed pixel positions for an examination date, a birth date, a
 * height, a two-choice sex selection and systolic and diastolic pressure, and reruns the Hesap
 * calculation after nearly every edit. Dates, height and sex are written to the static
 * OrtakDegiskenler store and reloaded from it each time the panel joins a displayed hierarchy. The
 * two pressures go only to static Degiskenler fields. Enter (key code 10) moves focus along the
 * form and on to the calculate and copy buttons of the PanelKutu, whose buttons and spinner are
 * also wired here.
 */
package com.garrotor.paneller;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import com.garrotor.degiskenler.Degiskenler;
import com.garrotor.dt_textfield_bean.TextFieldListenerDtBean;
import com.garrotor.hesap.Hesap;
import com.garrotor.mt_textfield_bean.TextFieldListenerMt;
import com.garrotor.ortakaraclar.ClipbordaKopyla;
import com.garrotor.ortakaraclar.NumerikKontrol;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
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

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.text.BadLocationException;

import org.eclipse.wb.swing.FocusTraversalOnArray;

/**
 * Keeps no result of its own: every value it reads is pushed into shared static stores, and Hesap
 * is expected to read them from there.
 */
public class PanelVeriGiris extends JPanel {
	private static final long serialVersionUID = 1L;

	
	/**
	 * Foreground colour of the "erkek" radio button; color_kiz below is the one for "kiz".
	 */
	private Color color_erkek = new Color(63, 194, 252);
	private Color color_kiz = new Color(255, 0, 102);
	
	private JTextField textField_Muayene_Tarih;
	private JTextField textField_Dogum_Tarih;
	private JTextField textField_Sistolik;
	private JTextField textField_Boy;

	private JRadioButton rdbtnKiz;
	private JRadioButton rdbtnErkek;
	
	/**
	 * Created once in the constructor and reused by every hesabaGonder call.
	 */
	private Hesap hesap;
	
	/**
	 * Kept only so cinsiyetSecimIslem can recolour the header border when the sex changes.
	 */
	private PanelBaslik panelBaslik;
	private JLabel lbl_mmhg1;
	private JTextField textField_Diyastolik;
	private JLabel lbl_mmhg2;
	private JLabel lbl_Diyastolik;
	
	/**
	 * Every listener here is added to panelKutu's shared buttons and spinner, so a second panel
	 * built on the same PanelKutu would run its handlers as well on each click.
	 */
	public PanelVeriGiris(ResourceBundle rb,PanelBaslik panelBaslik,PanelKutu panelKutu,PanelSonuc panelSonuc) {
		
		// ancestorAdded fires whenever the panel becomes part of a shown hierarchy, so switching
		// back to this panel restores values another view may have changed in OrtakDegiskenler.
		addAncestorListener(new AncestorListener() {
			
			public void ancestorRemoved(AncestorEvent arg0) {}
			public void ancestorMoved(AncestorEvent arg0) {}
			public void ancestorAdded(AncestorEvent event) {
				//ortak degiskenden değerler yakalanir
				cinsiyetSecimIslem(OrtakDegiskenler.getCinsiyet_OD());
				
				// Only dates and height are restored; the pressure fields keep whatever text they
				// already had, since their values are not held in OrtakDegiskenler.
				textField_Muayene_Tarih.setText(OrtakDegiskenler.getMuayene_tarih_OD());
				textField_Dogum_Tarih.setText(OrtakDegiskenler.getDogum_tarih_OD());
				textField_Boy.setText(OrtakDegiskenler.getBoy_OD());
				textField_Dogum_Tarih.requestFocus();//odaklanmayabaslamak için
			}
		});
		
		
		this.panelBaslik=panelBaslik;
		// Hesap receives the result pane of panelSonuc, so calculations can write their output
		// there directly.
		hesap=new Hesap(rb,panelSonuc.getTextPaneSonuc());
		
		setPreferredSize(new Dimension(360, 500));
		setBorder(new TitledBorder(null, rb.getString("veriGirisPaneli"), TitledBorder.LEADING, TitledBorder.TOP, null, null));
		// With a null layout, every child must get explicit bounds inside the 360x500 preferred
		// size or it will not appear.
		setLayout(null);

		//Muayene Tarihi TextField oluşturma ********************************
		
		textField_Muayene_Tarih = new JTextField(OrtakDegiskenler.getMuayene_tarih_OD());
		textField_Muayene_Tarih.setBackground(new Color(240, 240, 240));
		textField_Muayene_Tarih.setHorizontalAlignment(SwingConstants.CENTER);
		textField_Muayene_Tarih.setFont(new Font("Arial", Font.BOLD, 16));
		textField_Muayene_Tarih.setBounds(155, 38, 154, 30);
		textField_Muayene_Tarih.setColumns(20);
		
		TextFieldListenerMt textFieldListenerMt=new TextFieldListenerMt();
		textFieldListenerMt.listenerYap(textField_Muayene_Tarih, rb);
		
		textField_Muayene_Tarih.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				// Key code 10 is Enter. The date is saved before focus moves, and the later
				// focusLost stores it again and recalculates, so Enter leads to two calculations.
				if (e.getKeyCode()==10){
					OrtakDegiskenler.setMuayene_tarih_OD(textField_Muayene_Tarih.getText());
					
					textField_Dogum_Tarih.requestFocus();
					textField_Dogum_Tarih.selectAll();
					hesabaGonder();
				}
			}
		});
		// Covers leaving the field by Tab or mouse, where no Enter press stores the date.
		textField_Muayene_Tarih.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				OrtakDegiskenler.setMuayene_tarih_OD(textField_Muayene_Tarih.getText());
				hesabaGonder();
			}
		});
		add(textField_Muayene_Tarih);
		
//RADIOBUTTON EKLEMELERİ ***************************************************************		
		rdbtnKiz = new JRadioButton(rb.getString("kiz"));
		// Enter on a radio button selects it even if Space was never pressed; the ActionListener
		// below covers mouse clicks and Space.
		rdbtnKiz.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode()==10){
					// Sex is coded 2 for "kiz" and 1 for "erkek". cinsiyetSecimIslem stores the
					// code again and runs hesabaGonder itself, so this handler calculates twice.
					OrtakDegiskenler.setCinsiyet_OD(2);		
					cinsiyetSecimIslem(2);				
					textField_Sistolik.requestFocus();
					textField_Sistolik.selectAll();
					hesabaGonder();
				}
			}
		});
		rdbtnKiz.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {									
				OrtakDegiskenler.setCinsiyet_OD(2);		
				cinsiyetSecimIslem(2);
				textField_Sistolik.requestFocus();
				textField_Sistolik.selectAll();
				hesabaGonder();
			}
		});

		
		rdbtnErkek = new JRadioButton(rb.getString("erkek"));
		rdbtnErkek.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode()==10){
					OrtakDegiskenler.setCinsiyet_OD(1);
					cinsiyetSecimIslem(1);
					textField_Sistolik.requestFocus();
					textField_Sistolik.selectAll();
					hesabaGonder();
				}
			}
		});
		rdbtnErkek.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				OrtakDegiskenler.setCinsiyet_OD(1);
				cinsiyetSecimIslem(1);
				textField_Sistolik.requestFocus();
				textField_Sistolik.selectAll();
				hesabaGonder();
			}
		});
		
		
//LABEL EKLEME ***************************************************************
		JLabel lbl_DogumTarih = new JLabel(rb.getString("dogum_tarihi"));
		lbl_DogumTarih.setHorizontalAlignment(SwingConstants.RIGHT);
		lbl_DogumTarih.setBounds(21, 115, 130, 30);
		add(lbl_DogumTarih);
		
		
		JLabel lbl_MuayeneTarih = new JLabel(rb.getString("muayene_tarihi"));
		lbl_MuayeneTarih.setHorizontalAlignment(SwingConstants.RIGHT);
		lbl_MuayeneTarih.setBounds(21, 38, 130, 30);
		add(lbl_MuayeneTarih);
		
		JLabel lbl_Sistolik = new JLabel(rb.getString("sistolik_kan_basinci"));
		lbl_Sistolik.setHorizontalAlignment(SwingConstants.RIGHT);
		lbl_Sistolik.setBounds(21, 318, 130, 30);
		add(lbl_Sistolik);
		
		
		JLabel lbl_Boy = new JLabel(rb.getString("boy_uzunlugu"));
		lbl_Boy.setHorizontalAlignment(SwingConstants.RIGHT);
		lbl_Boy.setBounds(21, 154, 130, 30);
		add(lbl_Boy);
		
		JLabel lbl_Cins = new JLabel(rb.getString("cinsiyet"));
		lbl_Cins.setHorizontalAlignment(SwingConstants.RIGHT);
		lbl_Cins.setBounds(21, 198, 130, 23);
		add(lbl_Cins);

//DOĞUM TARİHİ TEXTFIELD EKLEME *******************************************************
		textField_Dogum_Tarih = new JTextField();
		// Starts empty; its text comes from OrtakDegiskenler when ancestorAdded runs.
		textField_Dogum_Tarih.setFont(new Font("Arial", Font.BOLD, 16));				

		TextFieldListenerDtBean textFieldListenerDtBean=new TextFieldListenerDtBean();
		textFieldListenerDtBean.listenerYap(textField_Dogum_Tarih, rb);
				
		textField_Dogum_Tarih.setHorizontalAlignment(SwingConstants.CENTER);
		textField_Dogum_Tarih.setBounds(155, 115, 154, 30);
		textField_Dogum_Tarih.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				OrtakDegiskenler.setDogum_tarih_OD(textField_Dogum_Tarih.getText());
				// Any runtime exception escaping the calculation is discarded here, unlike the
				// other callers of hesabaGonder.
				try {
					hesabaGonder();
				} catch (Exception e1) {
				}
			}
		});
		textField_Dogum_Tarih.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode()==10){
					OrtakDegiskenler.setDogum_tarih_OD(textField_Dogum_Tarih.getText());
					
					textField_Boy.requestFocus();
					textField_Boy.selectAll();
					hesabaGonder();
				}
			}
		});
		add(textField_Dogum_Tarih);
		
//SİSTOLİK TEXTFIELD ********************************************************		
		textField_Sistolik = new JTextField("");
		// The numeric checks run on press, type and release, so a rejected character is handled at
		// whichever stage NumerikKontrol acts on.
		textField_Sistolik.addKeyListener(new KeyAdapter() {
			
			
			@Override
			public void keyPressed(KeyEvent e) {
				numerikKontroleGonder(textField_Sistolik,300, e,rb);
				if (e.getKeyCode()==10){
					Degiskenler.sistolikTan=textField_Sistolik.getText();
					textField_Diyastolik.requestFocus();
					textField_Diyastolik.selectAll();
				}
			}
			@Override
			public void keyReleased(KeyEvent e) {
				numerikKontroleGonder(textField_Sistolik,300, e,rb);

				// Stored on every key release, so the calculation always sees the current text,
				// including partial numbers such as "1" on the way to "120".
				Degiskenler.sistolikTan=textField_Sistolik.getText();
				hesabaGonder();
			}
			
			@Override
			public void keyTyped(KeyEvent e) {
				numerikKontroleGonder(textField_Sistolik,300, e,rb);
				
			}
		});
		textField_Sistolik.setHorizontalAlignment(SwingConstants.CENTER);
		
		textField_Sistolik.setFont(new Font("Arial", Font.BOLD, 16));
		textField_Sistolik.setBounds(155, 318, 109, 30);
		textField_Sistolik.setColumns(20);
		add(textField_Sistolik);

//BOY TEXTFIELD ********************************************************	
		
		textField_Boy = new JTextField("");
		// Height accepts the same numeric checks and the same 300 limit as the pressure fields.
		textField_Boy.addKeyListener(new KeyAdapter() {
			
			
			@Override
			public void keyPressed(KeyEvent e) {
				numerikKontroleGonder(textField_Boy,300, e,rb);
				if (e.getKeyCode()==10){
					// Enter moves focus to the radio button that is not selected: with "erkek"
					// selected, focus goes to "kiz". The ButtonGroup keeps only one selected, so
					// at most one branch runs.
					if (rdbtnErkek.isSelected()){
						rdbtnKiz.requestFocus();
					}
					if (rdbtnKiz.isSelected()){
						rdbtnErkek.requestFocus();
					}
					
				}
			}
			@Override
			public void keyReleased(KeyEvent e) {
				numerikKontroleGonder(textField_Boy,300, e,rb);
				
				// Stored in OrtakDegiskenler, so ancestorAdded can restore it later.
				OrtakDegiskenler.setBoy_OD(textField_Boy.getText());
				hesabaGonder();
				
			}
			
			@Override
			public void keyTyped(KeyEvent e) {
				numerikKontroleGonder(textField_Boy,300, e,rb);
			}
		});
		textField_Boy.setHorizontalAlignment(SwingConstants.CENTER);
		
		textField_Boy.setFont(new Font("Arial", Font.BOLD, 16));
		textField_Boy.setBounds(155, 154, 109, 30);
		textField_Boy.setColumns(20);
		add(textField_Boy);
		
		
		rdbtnKiz.setForeground(color_kiz);
		rdbtnKiz.setBounds(168, 198, 141, 23);
		add(rdbtnKiz);

		
		rdbtnErkek.setBounds(168, 224, 141, 23);
		rdbtnErkek.setForeground(color_erkek);
		add(rdbtnErkek);
		
		// The group keeps at most one button selected. setSelected fires no ActionListener, so
		// building the panel starts no calculation.
		ButtonGroup grup1 = new ButtonGroup();
		grup1.add(rdbtnKiz);
		grup1.add(rdbtnErkek);
		rdbtnErkek.setSelected(true);
		
		
		lbl_mmhg1 = new JLabel("mmHg");
		lbl_mmhg1.setForeground(Color.RED);
		lbl_mmhg1.setHorizontalAlignment(SwingConstants.LEFT);
		lbl_mmhg1.setBounds(268, 318, 54, 30);
		add(lbl_mmhg1);
		
		JLabel lbl_cm = new JLabel("cm");
		lbl_cm.setHorizontalAlignment(SwingConstants.LEFT);
		lbl_cm.setBounds(274, 154, 58, 30);
		add(lbl_cm);
		
		textField_Diyastolik = new JTextField("");
		// Two key listeners are attached to this field; on Enter both request focus for the
		// calculate button, and only the second stores the value.
		textField_Diyastolik.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode()==10){
					panelKutu.getButtonHesapla().requestFocus();	
					
				}
			}
		});
		textField_Diyastolik.setHorizontalAlignment(SwingConstants.CENTER);
		textField_Diyastolik.setFont(new Font("Arial", Font.BOLD, 16));
		
		textField_Diyastolik.setColumns(20);
		textField_Diyastolik.setBounds(155, 359, 109, 30);	
		
		textField_Diyastolik.addKeyListener(new KeyAdapter() {
			
			
			@Override
			public void keyPressed(KeyEvent e) {
				numerikKontroleGonder(textField_Diyastolik,300, e,rb);				
				
				if (e.getKeyCode()==10){
					Degiskenler.diyastolikTan=textField_Diyastolik.getText();
					panelKutu.getButtonHesapla().requestFocus();
				}
			}
			@Override
			public void keyReleased(KeyEvent e) {
				numerikKontroleGonder(textField_Diyastolik,300, e,rb);
				Degiskenler.diyastolikTan=textField_Diyastolik.getText();
				hesabaGonder();
			}
			
			@Override
			public void keyTyped(KeyEvent e) {
				numerikKontroleGonder(textField_Diyastolik,300, e,rb);
				
			}
		});
		

		add(textField_Diyastolik);

		lbl_mmhg2 = new JLabel("mmHg");
		lbl_mmhg2.setForeground(Color.RED);
		lbl_mmhg2.setHorizontalAlignment(SwingConstants.LEFT);
		lbl_mmhg2.setBounds(268, 359, 54, 30);
		add(lbl_mmhg2);
		
		lbl_Diyastolik = new JLabel(rb.getString("diyastolik_kan_basinci"));
		lbl_Diyastolik.setHorizontalAlignment(SwingConstants.RIGHT);
		lbl_Diyastolik.setBounds(21, 359, 130, 30);
		add(lbl_Diyastolik);
		
//Buton Hesapla listener*****************************************************************
		panelKutu.getButtonHesapla().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				hesabaGonder();
			}
		});
		// Enter on the calculate button recalculates, then hands focus to the copy button,
		// continuing the keyboard-only path.
		panelKutu.getButtonHesapla().addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode()==10){
					hesabaGonder();
					panelKutu.getButtonKopyala().requestFocus();
				}
			}
		});
//Buton Kopyala listener*****************************************************************		
		panelKutu.getButtonKopyala().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ClipbordaKopyla clipbordaKopyla = new ClipbordaKopyla();
				clipbordaKopyla.Kopyla(Degiskenler.SONUC,rb);
				
				textField_Dogum_Tarih.requestFocus();
			}
		});	
		panelKutu.getButtonKopyala().addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode()==10){
					ClipbordaKopyla clipbordaKopyla = new ClipbordaKopyla();
					clipbordaKopyla.Kopyla(Degiskenler.SONUC,rb);
					textField_Dogum_Tarih.requestFocus();
					textField_Dogum_Tarih.selectAll();
				}
			}
		});	
//spinner listener*****************************************************************		
		panelKutu.getSpinner().addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				// The cast unboxes an Integer, so the spinner model must hold integer values, or
				// this throws ClassCastException.
				Degiskenler.ondalik_basamak=(int) panelKutu.getSpinner().getValue();
				hesabaGonder();	
			}
		});
		
//Focus sirasi
	setFocusTraversalPolicy(new FocusTraversalOnArray(new Component[] {textField_Muayene_Tarih, textField_Dogum_Tarih, textField_Boy, rdbtnKiz, rdbtnErkek, textField_Sistolik, textField_Diyastolik}));
	
	}
	
//Bugunun Tarihini olusturma
	private String getBugun(){		
	    // Produces day.month.year with dots, two-digit day and month, four-digit year, in the
	    // default time zone.
	    DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
	    String formatliBugun= dateFormat.format(new Date()); //bugünün tarihini string olarak tutar.
	    return formatliBugun;
	}
	
//Hesaplamaya gönderme*************************************************************	
	private void hesabaGonder(){
		// Only ParseException and BadLocationException are caught and printed; a runtime exception
		// propagates to the calling listener.
		try {
			hesap.hesapYap();
		} catch (ParseException | BadLocationException e) {
			e.printStackTrace();
		}
	}
	
	//cinsiyet secimi islemleri
	private void cinsiyetSecimIslem(int cinsiyet){		
		// A code other than 1 or 2 selects no button and leaves the header colour unchanged, yet
		// the calculation still runs.
		if(cinsiyet==1){
			rdbtnErkek.setSelected(true);
			OrtakDegiskenler.setCinsiyet_OD(1);
			panelBaslik.setPanelBaslikBorderColor(1);
		}		
		if(cinsiyet==2){
			rdbtnKiz.setSelected(true);
			OrtakDegiskenler.setCinsiyet_OD(2);
			panelBaslik.setPanelBaslikBorderColor(2);
		}		
		hesabaGonder();
	}
	
	private void numerikKontroleGonder(JTextField textField,int maksimum,KeyEvent e,ResourceBundle rb){
		// A new checker is made for each key event. The character check runs before the maximum
		// check, so the limit is tested on the text left after filtering.
		NumerikKontrol nk=new NumerikKontrol();
		nk.NumerikKontrolYap(textField,e, rb);
		nk.MaxKontrolYap(textField, 300, rb);
	}
}
