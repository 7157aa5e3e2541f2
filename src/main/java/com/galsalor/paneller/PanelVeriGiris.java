/*
 * Builds the Swing panel where the user enters an exam date, glucose and insulin values and a
 * two-way pubertal state. Every edit, Enter key, radio choice, reference combo change, spinner
 * change or button press first writes its value into the shared static fields of Degiskenler or
 * OrtakDegiskenler, then calls HesabaGonder. HesabaGonder runs hesap.HesapYap and swaps the image
 * on panelResim to match the resistance state. The statics are the lasting store: each time the
 * panel is shown again, the fields are refilled from them. Enter moves focus along a fixed chain:
 * date, glucose, insulin, a radio or Hesapla, Kopyala, then back to glucose.
 */
package com.galsalor.paneller;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import com.galsalor.degiskenler.Degiskenler;
import com.galsalor.hesap.Hesap;
import com.galsalor.mt_textfield_bean.TextFieldListenerMt;
import com.galsalor.ortakaraclar.Clipborda_Kopyla;
import com.galsalor.ortakaraclar.NumerikKontrol;

import java.awt.BorderLayout;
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
import java.awt.event.KeyListener;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class PanelVeriGiris extends JPanel {
	private static final long serialVersionUID = 1L;
	private JPanel panelBilgiGirisUst;
	private JLabel lblInsulin;
	private JLabel lblGlukoz;
	private JLabel lbl_PubertalDurum;
	private JTextField textField_Insulin;
	private JTextField textField_Glukoz;
	private JLabel lblBirim1_cm;
	private JLabel lblBirim2_cm;	
	/**
	 * colorStandart colours the header border for states 0 and 1; colorPubertal colours it for
	 * state 2 and is also the pubertal radio's text colour.
	 */
	private Color colorStandart=new Color(63, 194, 252);
	private Color colorPubertal=new Color(255,   0, 102);
	private Hesap hesap;
	private PanelBaslik panelBaslik;
	private JTextField textField_MuayeneTarih;
	private PanelResim panelResim;
	private JRadioButton rdbPrePubertal;
	private JRadioButton rdbPubertal;
	
	// Constructer
	public PanelVeriGiris(ResourceBundle rb,
			              Hesap hesap,
			              PanelBaslik panelBaslik,
			              PanelSonuc panelSonuc,
			              PanelKutu panelKutu,
			              PanelResim panelResim)
	{
		this.hesap=hesap;
		this.panelBaslik=panelBaslik;
		this.panelResim=panelResim;
		Clipborda_Kopyla cp=new Clipborda_Kopyla();
		// ancestorAdded fires each time this panel joins a visible hierarchy, so values typed
		// earlier are restored from the statics. A pubertal_durum other than 1 or 2 leaves the
		// radio selection as it was. The final HesabaGonder refreshes the image for the restored
		// values.
		addAncestorListener(new AncestorListener() {
			public void ancestorAdded(AncestorEvent event) {
				textField_MuayeneTarih.setText(OrtakDegiskenler.getMuayene_tarih_OD());
				textField_Glukoz.setText(Degiskenler.glukoz);
				textField_Insulin.setText(Degiskenler.insulin);											
				if (Degiskenler.pubertal_durum==1){
					rdbPrePubertal.setSelected(true);
				}
				if (Degiskenler.pubertal_durum==2){
					rdbPubertal.setSelected(true);
				}
				textField_Glukoz.requestFocus();
				HesabaGonder();
			}
			public void ancestorMoved(AncestorEvent arg0) {}
			public void ancestorRemoved(AncestorEvent arg0) {}		
		});

		setPreferredSize(new Dimension(340, 500));		
		setLayout(new BorderLayout());
		setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null), rb.getString("veriGirisiPanelTitle"), TitledBorder.LEADING, TitledBorder.TOP, null, new Color(0, 0, 0)));
											
		panelBilgiGirisUst = new JPanel();
		// A null layout means every child below is placed by setBounds in absolute pixels inside
		// the 300x280 area.
		panelBilgiGirisUst.setLayout(null);
		panelBilgiGirisUst.setPreferredSize(new Dimension(300,280));
		add(panelBilgiGirisUst,BorderLayout.NORTH);
		
		JLabel lblMuayeneTarih = new JLabel(rb.getString("muayene_tarih"));
		lblMuayeneTarih.setHorizontalAlignment(SwingConstants.RIGHT);
		lblMuayeneTarih.setFont(new Font("Arial", Font.BOLD, 12));
		lblMuayeneTarih.setBounds(10, 27, 109, 30);
		panelBilgiGirisUst.add(lblMuayeneTarih);
		
		textField_MuayeneTarih = new JTextField(OrtakDegiskenler.getMuayene_tarih_OD());
		textField_MuayeneTarih.setFont(new Font("Arial", Font.BOLD, 16));
		textField_MuayeneTarih.setBackground(new Color(240, 240, 240));
		textField_MuayeneTarih.setHorizontalAlignment(SwingConstants.CENTER);
		textField_MuayeneTarih.setBounds(123, 27, 141, 30);
		textField_MuayeneTarih.setColumns(10);
		TextFieldListenerMt textFieldListenerMt = new TextFieldListenerMt();
		textFieldListenerMt.listenerYap(textField_MuayeneTarih, rb);
		// Leaving the date field by mouse or Tab still commits the text to the shared store and
		// recalculates, not only pressing Enter.
		textField_MuayeneTarih.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent event) {
				OrtakDegiskenler.setMuayene_tarih_OD(textField_MuayeneTarih.getText());
				HesabaGonder();
			}
		});
		textField_MuayeneTarih.addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent e) {
				if (e.getKeyCode()==KeyEvent.VK_ENTER ){
					OrtakDegiskenler.setMuayene_tarih_OD(textField_MuayeneTarih.getText());
					textField_Glukoz.requestFocus();
					// Selecting all the text means the next keystrokes replace the old glucose
					// value instead of appending to it.
					textField_Glukoz.selectAll();
					HesabaGonder();
				}
			}			
		});
	
		panelBilgiGirisUst.add(textField_MuayeneTarih);
		
		lblGlukoz = new JLabel(rb.getString("glukoz"));
		lblGlukoz.setBounds(10, 103, 109, 30);
		lblGlukoz.setHorizontalAlignment(SwingConstants.RIGHT);
		panelBilgiGirisUst.add(lblGlukoz);		
		textField_Glukoz = new JTextField("");
		textField_Glukoz.setBounds(123, 103, 141, 30);
		textField_Glukoz.setFont(new Font("Arial", Font.BOLD, 16));
		textField_Glukoz.setHorizontalAlignment(SwingConstants.CENTER);
		textField_Glukoz.setColumns(20);
		panelBilgiGirisUst.add(textField_Glukoz);
		// The check runs with limit 1000 on pressed, released and typed events. The text changes
		// only after the key is typed, so the keyReleased copy is the one that sees the new
		// character. Each keystroke therefore triggers two recalculations.
		textField_Glukoz.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				numerikKontrolegonder(textField_Glukoz,1000,e);
				if (e.getKeyCode()==KeyEvent.VK_ENTER ){
					textField_Insulin.requestFocus();
					textField_Insulin.selectAll();
				}
				Degiskenler.glukoz = textField_Glukoz.getText();
				HesabaGonder();
			}
			public void keyReleased(KeyEvent e) {
				numerikKontrolegonder(textField_Glukoz,1000,e);
				Degiskenler.glukoz=textField_Glukoz.getText();
				HesabaGonder();
			}
			public void keyTyped(KeyEvent e) {
				numerikKontrolegonder(textField_Glukoz,1000,e);			
			}
		});		
									
		lblInsulin = new JLabel(rb.getString("insulin"));
		lblInsulin.setBounds(10, 140, 109, 30);
		lblInsulin.setHorizontalAlignment(SwingConstants.RIGHT);
		panelBilgiGirisUst.add(lblInsulin);		
		textField_Insulin = new JTextField("");
		textField_Insulin.setBounds(123, 139, 141, 30);
		textField_Insulin.setFont(new Font("Arial", Font.BOLD, 16));
		textField_Insulin.setHorizontalAlignment(SwingConstants.CENTER);
		textField_Insulin.setColumns(20);
		panelBilgiGirisUst.add(textField_Insulin);
		
		// Insulin uses limit 500. On Enter, the next focus target depends on the reference combo.
		// At index 1, focus goes to whichever radio is not selected; requestFocus does not change
		// selection, so only one of the two ifs fires. At index 0, focus goes to the Hesapla
		// button.
		textField_Insulin.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				numerikKontrolegonder(textField_Insulin,500,e);
				if ((e.getKeyCode()==KeyEvent.VK_ENTER) && (panelKutu.getComboBoxReferans().getSelectedIndex()==1)){
					if ( rdbPrePubertal.isSelected() ){
						rdbPubertal.requestFocus();
					}
					if (rdbPubertal.isSelected()){
						rdbPrePubertal.requestFocus();						
					}					
					Degiskenler.insulin = textField_Insulin.getText();
					HesabaGonder();
				}
				// This branch does not copy the insulin text; the keyReleased handler below stores
				// it.
				if ((e.getKeyCode()==KeyEvent.VK_ENTER) && (panelKutu.getComboBoxReferans().getSelectedIndex()==0)){
					panelKutu.getBtnHesapla().requestFocus();
					HesabaGonder();
				}
				
			}
			public void keyReleased(KeyEvent e) {
				numerikKontrolegonder(textField_Insulin,500,e);
				Degiskenler.insulin=textField_Insulin.getText();
				HesabaGonder();
			}
			public void keyTyped(KeyEvent e) {
				numerikKontrolegonder(textField_Insulin,500,e);
			}
		});

		// PRE-PUBERTAL durumu
		rdbPrePubertal = new JRadioButton(rb.getString("prePubertal"));
		rdbPrePubertal.setBounds(123, 187, 109, 30);
		rdbPrePubertal.setForeground(Color.BLACK);
		// Prepubertal starts selected, matching state 1 as the default.
		rdbPrePubertal.setSelected(true);
		panelBilgiGirisUst.add(rdbPrePubertal);
		// Enter on this radio does what a click does, then jumps to Hesapla. The ActionListener
		// below covers mouse and Space selection.
		rdbPrePubertal.addKeyListener(new KeyAdapter(){
			public void keyPressed(KeyEvent e){
				if (e.getKeyCode()==KeyEvent.VK_ENTER ){
					rdbPrePubertal.setSelected(true);
					Degiskenler.pubertal_durum = 1;
					BaslikRenginiAyarla(1);				
					HesabaGonder();	
					panelKutu.getBtnHesapla().requestFocus();	
				}
			}
		});
		rdbPrePubertal.addActionListener(new java.awt.event.ActionListener(){
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				Degiskenler.pubertal_durum = 1;
				BaslikRenginiAyarla(1);
				HesabaGonder();				
			}
		});
								
		lbl_PubertalDurum = new JLabel(rb.getString("pubertalDurum"));
		lbl_PubertalDurum.setBounds(10, 187, 109, 30);
		lbl_PubertalDurum.setHorizontalAlignment(SwingConstants.RIGHT);
		panelBilgiGirisUst.add(lbl_PubertalDurum);
		
		// PUBERTAL durumu
		rdbPubertal = new JRadioButton(rb.getString("pubertal"));
		rdbPubertal.setBounds(123, 220, 109, 30);
		rdbPubertal.setForeground(colorPubertal);
		panelBilgiGirisUst.add(rdbPubertal);
		// Unlike the prepubertal radio, HesabaGonder here runs on every key press, whether or not
		// it is Enter.
		rdbPubertal.addKeyListener(new KeyAdapter(){
			public void keyPressed(KeyEvent e){
				// Only Enter selects this radio and sets state 2, as on the prepubertal radio.
				if (e.getKeyCode()==KeyEvent.VK_ENTER ){
					rdbPubertal.setSelected(true);
					Degiskenler.pubertal_durum = 2;
					BaslikRenginiAyarla(2);
					panelKutu.getBtnHesapla().requestFocus();
				}				
				HesabaGonder();
			}
		});
		rdbPubertal.addActionListener(new java.awt.event.ActionListener(){
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				Degiskenler.pubertal_durum = 2;
				BaslikRenginiAyarla(2);
				HesabaGonder();
			}
		});
		
		if(Degiskenler.referansIndeksi==0){
			BaslikRenginiAyarla(1);			
			lbl_PubertalDurum.setVisible(false);
			rdbPrePubertal.setVisible(false);
			rdbPubertal.setVisible(false);
		}
		if(Degiskenler.referansIndeksi==1){
			lbl_PubertalDurum.setVisible(true);
			rdbPrePubertal.setVisible(true);
			rdbPubertal.setVisible(true);			
		}
		
		// The group makes the two radios exclusive, so setSelected(true) on one clears the other.
		ButtonGroup grup1=new ButtonGroup();
		grup1.add(rdbPrePubertal);
		grup1.add(rdbPubertal);
		
		
		lblBirim1_cm = new JLabel(rb.getString("glukozBirim"));
		lblBirim1_cm.setBounds(274, 103, 49, 30);
		lblBirim1_cm.setHorizontalAlignment(SwingConstants.LEFT);
		panelBilgiGirisUst.add(lblBirim1_cm);

		lblBirim2_cm = new JLabel(rb.getString("insulinBirim"));
		lblBirim2_cm.setBounds(274, 139, 49, 30);
		lblBirim2_cm.setHorizontalAlignment(SwingConstants.LEFT);
		panelBilgiGirisUst.add(lblBirim2_cm);
		
		// The image label that Resiztans_Resim_Ayarla updates lives in this panel, placed below
		// the input area.
		add(panelResim.getPanelResim(),BorderLayout.SOUTH);
		
		/* Referans için değerler */
		Degiskenler.referansIndeksi=panelKutu.getComboBoxReferans().getSelectedIndex();
		Degiskenler.referansItem=panelKutu.getComboBoxReferans().getSelectedItem().toString();
		/* ReferenceNorm Combobox-listener  */	
		panelKutu.getComboBoxReferans().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {				
				Degiskenler.referansIndeksi=panelKutu.getComboBoxReferans().getSelectedIndex();
				Degiskenler.referansItem=panelKutu.getComboBoxReferans().getSelectedItem().toString();
				if (Degiskenler.referansIndeksi==0){
					Degiskenler.pubertal_durum = 1;
					BaslikRenginiAyarla(1);
					lbl_PubertalDurum.setVisible(false);
					rdbPrePubertal.setVisible(false);
					rdbPubertal.setVisible(false);
				}else{
					BaslikRenginiAyarla(Degiskenler.pubertal_durum);
					if (Degiskenler.pubertal_durum==1){
						rdbPrePubertal.setSelected(true);
					}
					if (Degiskenler.pubertal_durum==2){
						rdbPubertal.setSelected(true);
					}
					lbl_PubertalDurum.setVisible(true);
					rdbPrePubertal.setVisible(true);
					rdbPubertal.setVisible(true);			
				}
				HesabaGonder();
			}
		});
		/* Ondalık basamak için spinner listener  */
		panelKutu.getSpinner().addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) { 
				// The cast requires the spinner to hold Integer values; another number type throws
				// ClassCastException.
				Degiskenler.ondalik_basamak = (Integer)panelKutu.getSpinner().getValue();
				HesabaGonder();
			}
		});
		/* HESAPLA Button listener */
		panelKutu.getBtnHesapla().addActionListener(new java.awt.event.ActionListener(){ 
			public void actionPerformed(java.awt.event.ActionEvent event) {
				HesabaGonder();
	    	}
	    });
		panelKutu.getBtnHesapla().addKeyListener(new KeyListener() {
			public void keyTyped(KeyEvent event) {}
			public void keyReleased(KeyEvent event) {}
			public void keyPressed(KeyEvent event) {
				if (event.getKeyCode()==KeyEvent.VK_ENTER ){
					HesabaGonder();
					panelKutu.getBtnKopyala().requestFocus();
				}					
			}
	    });
		/* KOPYALA butonu listener */
	    panelKutu.getBtnKopyala().addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode()==KeyEvent.VK_ENTER ){
					cp.Kopyla(Degiskenler.SONUC,rb);		
					textField_Glukoz.requestFocus();
					textField_Glukoz.selectAll();
				}
			  }
			  public void keyReleased(KeyEvent e) {
				  if (e.getKeyCode()==KeyEvent.VK_ENTER ){}
			  }
		});
	    panelKutu.getBtnKopyala().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				  cp.Kopyla(Degiskenler.SONUC,rb);
				  textField_Glukoz.requestFocus();
				  textField_Glukoz.selectAll();
			}
		});			
	}

	/* KLAVYEDEN NUMERİK KONTROL ÇALISTIR */
	private void numerikKontrolegonder(JTextField textField,int maksDeger,KeyEvent e) {
		NumerikKontrol numerikKontrol = new NumerikKontrol();
		numerikKontrol.NumerikKontrolYap(textField,e);
		numerikKontrol.MaxKontrolYap(textField,maksDeger);
	}

	/* DEĞERLER HESABA GÖNDER */
	private void HesabaGonder(){	
		try {
			hesap.HesapYap();
			Resiztans_Resim_Ayarla(Degiskenler.rezistansDurum);
		} catch (Throwable e) {
			e.printStackTrace();
		}
		Resiztans_Resim_Ayarla(hesap.getRezistansDurum());		
	}
	
	/* PUBERTE DURUMUNA GÖRE BAŞLIĞIN RENGİ AYARLA */
	public void BaslikRenginiAyarla(int puberteDurumu){
		if(puberteDurumu==0){
			panelBaslik.setBorder(new LineBorder(colorStandart, 10));
		}
		if(puberteDurumu==1){
			panelBaslik.setBorder(new LineBorder(colorStandart, 10));
		}
		if(puberteDurumu==2){
			panelBaslik.setBorder(new LineBorder(colorPubertal, 10));
		}		
	}
	
/* İNSÜLİN REZİSTANSI DURUMUNA GÖRE RESMİ DEĞİŞTİR */
private void Resiztans_Resim_Ayarla(int rezistansDurumu){
	String rezistansDurumResim=""; 					
	if(rezistansDurumu==0)
		rezistansDurumResim ="/com/galsalor/image/0.png";
	if(rezistansDurumu==1)
		rezistansDurumResim ="/com/galsalor/image/1.png";
	if(rezistansDurumu==2)
		rezistansDurumResim ="/com/galsalor/image/2.png";
	if(rezistansDurumu==3)
		rezistansDurumResim ="/com/galsalor/image/3.png";
	if(rezistansDurumu==4)
		rezistansDurumResim ="/com/galsalor/image/4.png";
	if(rezistansDurumu==5)
		rezistansDurumResim ="/com/galsalor/image/5.png";
	if(rezistansDurumu==6)
		rezistansDurumResim ="/com/galsalor/image/6.png";
	if(rezistansDurumu==7)
		rezistansDurumResim ="/com/galsalor/image/7.png";
	if(rezistansDurumu==8)
		rezistansDurumResim ="/com/galsalor/image/8.png";
	panelResim.getlblResim().setIcon(new ImageIcon(new ImageIcon(getClass().getResource(rezistansDurumResim)).getImage().getScaledInstance(240, 175, Image.SCALE_SMOOTH)));
}

	/**
	 * Returns the panel itself, so callers can add it directly to a container.
	 */
	public JPanel getPanelVeriGiris() {
		return this;
	}
}
