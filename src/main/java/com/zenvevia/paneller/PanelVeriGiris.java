/*
 * Builds the data-entry form. Fields for examination date, birth date, height, bone age and sex
 * sit at absolute coordinates on an upper panel, with an image panel below. Each edit copies its
 * value into static shared state and then calls hesap.Hesapla, so the calculation takes its inputs
 * from that state rather than from the widgets. Dates, height and sex go to OrtakDegiskenler; bone
 * age goes to Degiskenler. Pressing Enter moves focus along a chain: examination date, then birth
 * date, height, bone age, a sex button, and finally the calculate button. That button must be
 * supplied through setKutuHesapla before Enter is pressed on a sex button.
 */
package com.zenvevia.paneller;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import com.zenvevia.data.Data_01;
import com.zenvevia.degiskenler.Degiskenler;
import com.zenvevia.dt_textfield_bean.TextFieldListenerDtBean;
import com.zenvevia.hesap.Hesap;
import com.zenvevia.mt_textfield_bean.TextFieldListenerMt;
import com.zenvevia.ortakaraclar.NumerikKontrolPah;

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
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

public class PanelVeriGiris extends JPanel {
	private static final long serialVersionUID = 1L;
	
	private JRadioButton  rdbtnErkek, rdbtnKiz;
	private JComboBox<Object>  comboBoxYas, comboBoxReferans;
	/**
	 * The bundle is kept so that numerikKontroleGonder can hand it to the numeric checker.
	 */
	private ResourceBundle rb;
	private Color color_erkek=new Color(51, 125, 235); //Male Color (Dark Blue)
	private Color color_kiz=new Color(255, 0, 102);    //Female Color (Pink)
	private JTextField textFieldBoy;
	/**
	 * This is the calculate button injected through setKutuHesapla; it stays null until that call
	 * is made.
	 */
	private JButton hesaplaKutu;
	private JTextField textField_DogumTarih;
	private JTextField textField_MuayeneTarih;
	
	
	public PanelVeriGiris(ResourceBundle rb,Hesap hesap,PanelBaslik panelBaslik) {
		setBorder(new TitledBorder(null, rb.getString("veri_giris_paneli"),TitledBorder.LEADING, TitledBorder.TOP, null,
				null));
		
		//GUNCELLEME ISLEMI
		addAncestorListener(new AncestorListener() 
		{
			 // Runs each time the panel is added to a displayed hierarchy, so returning to the
			 // form reloads the shared values into the widgets and then recalculates. A sex code
			 // of 1 selects male and 2 selects female; any other value leaves the current
			 // selection unchanged. The bone-age combo box is not restored here.
			 public void ancestorAdded(AncestorEvent arg0) 
			 {
				if(OrtakDegiskenler.getCinsiyet_OD()==1) {rdbtnErkek.setSelected(true);panelBaslik.setBaslikPanelColor(1);}
			 	if(OrtakDegiskenler.getCinsiyet_OD()==2) {rdbtnKiz.setSelected(true);panelBaslik.setBaslikPanelColor(2);}		 	

			 	textField_MuayeneTarih.setText(OrtakDegiskenler.getMuayene_tarih_OD());
			 	textField_DogumTarih.setText(OrtakDegiskenler.getDogum_tarih_OD());
			 	textFieldBoy.setText(OrtakDegiskenler.getBoy_OD());
			 	
			 	textField_DogumTarih.requestFocus();
			 	
			 	
			 	hesap.Hesapla();
			 }

			@Override
			public void ancestorMoved(AncestorEvent arg0) {}
			
			@Override
			public void ancestorRemoved(AncestorEvent arg0) {}
		});
					
		
		
		this.rb=rb;
		
		JPanel panelUst = new JPanel();
		panelUst.setPreferredSize(new Dimension(380, 325));
		
		panelUst.setLayout(null);
		JLabel lblYas = new JLabel(rb.getString("kemik_yas"));
		lblYas.setHorizontalAlignment(SwingConstants.RIGHT);
		lblYas.setBounds(24, 190, 121, 30);

		panelUst.add(lblYas);
		
		
		// The items are the entries of Data_01's yas_liste.
		comboBoxYas = new JComboBox<Object>(new Data_01().yas_liste);
		comboBoxYas.setFont(new Font("Arial", Font.BOLD, 16));
		comboBoxYas.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				// Key code 10 is KeyEvent.VK_ENTER. Enter moves focus to whichever sex button is
				// not selected; for example, with male selected, focus goes to female.
				if (e.getKeyCode()==10)
				{
					if (rdbtnErkek.isSelected()) {rdbtnKiz.requestFocus();}
					else {rdbtnErkek.requestFocus();}
				}
			}
		});
		
		DefaultListCellRenderer dlcr = new DefaultListCellRenderer();
		dlcr.setHorizontalAlignment(DefaultListCellRenderer.CENTER);
		comboBoxYas.setRenderer(dlcr);

		// Index 0 is selected before the action listener is attached, so the first item's text is
		// stored without triggering a calculation. kemik_yas_index is not written here.
		comboBoxYas.setSelectedIndex(0);
		Degiskenler.kemik_yas_text=comboBoxYas.getSelectedItem().toString();
		comboBoxYas.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent arg0) {
			// Both the index and the text of the selection are stored, so the calculation can read
			// either one.
			Degiskenler.kemik_yas_index=comboBoxYas.getSelectedIndex();	
			Degiskenler.kemik_yas_text=comboBoxYas.getSelectedItem().toString();
	
			hesap.Hesapla();
		}
		});

		comboBoxYas.setBounds(157, 190, 154, 30);

		panelUst.add(comboBoxYas);
		
	
		JLabel lblCinsiyet = new JLabel(rb.getString("cinsiyet"));
		lblCinsiyet.setHorizontalAlignment(SwingConstants.RIGHT);
		lblCinsiyet.setBounds(24, 236, 121, 30);

		panelUst.add(lblCinsiyet);
		
		
		rdbtnKiz = new JRadioButton(rb.getString("cinsiyet_kiz"));
		rdbtnKiz.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				// Enter on the female button selects it, stores sex code 2, recolours the header
				// panel and moves focus to the calculate button.
				if (e.getKeyCode()==10)
				{
					rdbtnKiz.setSelected(true);
					
					OrtakDegiskenler.setCinsiyet_OD(2);
					panelBaslik.setBaslikPanelColor(2);
					
					hesaplaKutu.requestFocus();
				
				}
			}
			@Override
			public void keyReleased(KeyEvent e) {
				// Every key release on this button, including the release of Enter, triggers a
				// recalculation.
				hesap.Hesapla();
			}
		});
		
		// A mouse click or keyboard activation stores sex code 2, recolours the header and
		// recalculates.
		rdbtnKiz.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
			
				panelBaslik.setBaslikPanelColor(2);
				OrtakDegiskenler.setCinsiyet_OD(2);
				hesap.Hesapla();
	
			}
		});
		

		rdbtnKiz.setForeground(color_kiz);
		rdbtnKiz.setBounds(157, 236, 111, 30);

		panelUst.add(rdbtnKiz);	
		
		
		//Initial calculation with the default settings
		hesap.Hesapla();
		
		// The group makes the two sex buttons mutually exclusive; the male button joins it further
		// down, once it has been created.
		ButtonGroup grup1 = new ButtonGroup();
		grup1.add(rdbtnKiz);
		
		
				
		JLabel lblYil = new JLabel(rb.getString("yil"));
		lblYil.setBounds(319, 190, 69, 30);
		panelUst.add(lblYil);
		
		
			
		
		JLabel lblNewLabel = new JLabel(rb.getString("dogum_tarih"));
		lblNewLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		lblNewLabel.setBounds(24, 98, 121, 30);
		panelUst.add(lblNewLabel);
		
		
		
		
		textField_DogumTarih = new JTextField();
		textField_DogumTarih.setFont(new Font("Arial", Font.BOLD, 16));
		
		TextFieldListenerDtBean textFieldListenerDtBean = new TextFieldListenerDtBean();
		textFieldListenerDtBean.listenerYap(textField_DogumTarih,rb);
		
		// Leaving the birth-date field stores its text and recalculates, so a date typed without
		// pressing Enter is still picked up.
		textField_DogumTarih.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				OrtakDegiskenler.setDogum_tarih_OD(textField_DogumTarih.getText());
				hesap.Hesapla();
			}
		});
		
		textField_DogumTarih.setHorizontalAlignment(SwingConstants.CENTER);
		textField_DogumTarih.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent e) {
			
				// When Enter is released, the birth date is stored and a recalculation runs. When
				// Enter is pressed, focus moves to height and its text is selected so that typing
				// replaces it.
				if (e.getKeyCode()==10)
				{
					OrtakDegiskenler.setDogum_tarih_OD(textField_DogumTarih.getText());
					hesap.Hesapla();
				}																
			}
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode()==10)
				{
					textFieldBoy.requestFocus();
					textFieldBoy.selectAll();
				}
			}
		
			@Override
			public void keyTyped(KeyEvent e) {

			}
		});
		
	
		
		

		textField_DogumTarih.setBounds(155, 98, 154, 30);
		panelUst.add(textField_DogumTarih);

		
		
		
		JLabel lblNewLabel_1 = new JLabel(rb.getString("boy"));
		lblNewLabel_1.setHorizontalAlignment(SwingConstants.RIGHT);
		lblNewLabel_1.setBounds(24, 144, 121, 30);
		panelUst.add(lblNewLabel_1);

		
		
		
		textFieldBoy = new JTextField();
		//Height field
		textFieldBoy.setFont(new Font("Arial", Font.BOLD, 16));
		textFieldBoy.setHorizontalAlignment(SwingConstants.CENTER);


		textFieldBoy.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {

				// All three key phases pass the height field through the numeric check with a
				// maximum of 200. On Enter, focus then moves on to bone age.
				numerikKontroleGonder(textFieldBoy,200,e);
				
				if (e.getKeyCode()==10)
				{
					comboBoxYas.requestFocus();
				}				
			}

			@Override
			public void keyReleased(KeyEvent e) {				
				
				numerikKontroleGonder(textFieldBoy,200,e);
				
				// Each key release stores the height text and recalculates, so the result tracks
				// the value as it is typed.
				OrtakDegiskenler.setBoy_OD(textFieldBoy.getText());				
				hesap.Hesapla();
				
			}

			@Override
			public void keyTyped(KeyEvent e) {
				numerikKontroleGonder(textFieldBoy,200,e);				
			}
		});
		
		textFieldBoy.setBounds(155, 144, 154, 30);
		panelUst.add(textFieldBoy);
	
		
		PanelResim panelResim = new PanelResim();
				
		panelResim.setBorder(null);
		// panelUst uses absolute positioning and has no size of its own to report, so the 380x325
		// preferred size set on it is what the NORTH slot gives it.
		setLayout(new BorderLayout());

		add(panelUst,BorderLayout.NORTH); 
		
		
		rdbtnErkek = new JRadioButton(rb.getString("cinsiyet_erkek"));
		panelUst.add(rdbtnErkek);

		
		rdbtnErkek.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode()==10)
				{
					rdbtnErkek.setSelected(true);
					
					OrtakDegiskenler.setCinsiyet_OD(1);
					panelBaslik.setBaslikPanelColor(1);
					
					hesaplaKutu.requestFocus();
				}
			}			
			@Override
			public void keyReleased(KeyEvent e) {
				hesap.Hesapla();
			}
		});

		rdbtnErkek.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
			
	
				panelBaslik.setBaslikPanelColor(1);
				OrtakDegiskenler.setCinsiyet_OD(1);
				hesap.Hesapla();
	
			}
		});
		
		
		
		
		rdbtnErkek.setForeground(color_erkek);
		// The male button sits at y 274, directly below the female button at y 236.
		rdbtnErkek.setBounds(157, 274, 111, 30);
		// setSelected fires no action event, so this default selection does not change the shared
		// sex code.
		rdbtnErkek.setSelected(true);

		grup1.add(rdbtnErkek);
		
		//Examination date field
		JLabel lblMt = new JLabel(rb.getString("muayene_tarih"));
		lblMt.setHorizontalAlignment(SwingConstants.RIGHT);
		lblMt.setBounds(24, 22, 121, 30);

		panelUst.add(lblMt);
	
	
		
		
		textField_MuayeneTarih = new JTextField();
		
		textField_MuayeneTarih.setFont(new Font("Arial", Font.BOLD, 16));
		
			
		TextFieldListenerMt textFieldListenerMt = new TextFieldListenerMt();
		textFieldListenerMt.listenerYap(textField_MuayeneTarih,rb);
		
		
		textField_MuayeneTarih.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				
				// Enter stores the examination date, moves focus to birth date and recalculates.
				if (e.getKeyCode()==10)
				{
					OrtakDegiskenler.setMuayene_tarih_OD(textField_MuayeneTarih.getText());
					textField_DogumTarih.requestFocus();
					
					hesap.Hesapla();
				}
				
				
				
			}
		});
		
		
		
		// Leaving the field stores the examination date and recalculates, so the value is captured
		// even without pressing Enter.
		textField_MuayeneTarih.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				OrtakDegiskenler.setMuayene_tarih_OD(textField_MuayeneTarih.getText());
				hesap.Hesapla();
			}
		});
		
		textField_MuayeneTarih.setBackground(new Color(240, 240, 240));
		textField_MuayeneTarih.setHorizontalAlignment(SwingConstants.CENTER);
		textField_MuayeneTarih.setBounds(155, 22, 154, 30);
		panelUst.add(textField_MuayeneTarih);
	
		textField_MuayeneTarih.setColumns(10);
		
		
		add(panelResim,BorderLayout.SOUTH);
		
	}
	
	public PanelVeriGiris getVeriGirisPanel() {
		return this;
	}



	public JComboBox<Object> getComboBoxReferans() {
		return comboBoxReferans;
	}
	
	
	/**
	 * Each call builds a new NumerikKontrolPah from rb, runs the numeric check against the key
	 * event, and then runs the maximum check using maksimum.
	 */
	private void numerikKontroleGonder(JTextField textField,int maksimum,KeyEvent e)
	{
		//Numeric input check
		NumerikKontrolPah nk= new NumerikKontrolPah(rb);
		nk.NumerikKontrolYap(textField, e);
		
		
		//Maximum value check
		nk.MaxKontrolYap(textField, maksimum);

	}
	
	/**
	 * This must be called before Enter is pressed on either sex button, because those handlers
	 * move focus to this button.
	 */
	public void setKutuHesapla(JButton hesaplaKutu) {
		this.hesaplaKutu = hesaplaKutu;
	}
	
	/**
	 * Exposes the birth-date field so that other code can reach it, for example to focus it.
	 */
	public JTextField getTextField_DogumTarih() {
		return textField_DogumTarih;
	}
	
	
}
