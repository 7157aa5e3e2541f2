/*
 * Builds the bottom control strip, with a reference-study chooser on the left, Copy and Calculate
 * buttons in the middle, and a decimal-places spinner plus a language chooser on the right. The
 * initial selections come from shared static settings (Degiskenler.referansIndeksi,
 * Degiskenler.ondalik_basamak and OrtakDegiskenler.getDilTercih_OD()), so a rebuilt strip reopens
 * on the current choices. No listeners are attached here. The controls are exposed through getters
 * so the owner can wire them, and the strip itself is the panelKutu field rather than this JPanel.
 */
package com.galsalor.paneller;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import com.galsalor.degiskenler.Degiskenler;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.border.LineBorder;

public class PanelKutu extends JPanel {

	private  JComboBox<Object> comboBoxReferans;
	private  JButton btnKopyala;
	private  JButton btnHesapla;
	private  JComboBox<Object>  comboBoxDil ;
	private  JSpinner spinner;
	private JPanel panelKutu = new JPanel();
	
	public PanelKutu(ResourceBundle rb) { 
	      
		panelKutu.setLayout(new BorderLayout(0, 0));
		panelKutu.setBorder(new LineBorder(Color.LIGHT_GRAY));
		
		    JPanel panelReferans = new JPanel();
		    panelReferans.setLayout(new FlowLayout());
		    panelKutu.add(panelReferans,BorderLayout.WEST);
		    
		     	JLabel lblReferans = new JLabel(rb.getString("referans_tercih"));
			    panelReferans.add(lblReferans);
		
		     	// The order of these two entries defines the index stored in
		     	// Degiskenler.referansIndeksi, so 0 is the first study and 1 the second. A saved
		     	// index outside -1..1 makes setSelectedIndex throw IllegalArgumentException.
		     	String[] referanslar = new String[2];
		     	referanslar[0]= " Atabek ME et al.  2007 ";
		     	referanslar[1]= " Valerio G et al. 2006 ";
		     	
		     	comboBoxReferans = new JComboBox<>(referanslar);
		     	comboBoxReferans.setSelectedIndex(Degiskenler.referansIndeksi);  // Açılışta kayıtlı referans indeksini göster.
		     	panelReferans.add(comboBoxReferans);
		
			    
		JPanel panelButton = new JPanel();
		panelButton.setLayout(new FlowLayout());
		panelKutu.add(panelButton,BorderLayout.CENTER);
		
				btnKopyala = new JButton(rb.getString("kopyala"));
		
				panelButton.add(btnKopyala);
				
				btnHesapla = new JButton(rb.getString("hesapla"));
				panelButton.add(btnHesapla);
    	    	
    	    JPanel panelDil = new JPanel();
    	    panelDil.setLayout(new FlowLayout());
    	    panelKutu.add(panelDil,BorderLayout.EAST);
    	    
    	    JLabel lbl_OndalikBasamak = new JLabel(rb.getString("ondalik_basamak"));
    	    panelDil.add(lbl_OndalikBasamak);
    	    
    	    spinner = new JSpinner();
    	    spinner.setPreferredSize(new Dimension(33, 24));
    	    // Starts at the saved decimal count and allows 0 to 6 in steps of 1.
    	    // SpinnerNumberModel throws IllegalArgumentException if the saved value lies outside
    	    // 0..6.
    	    spinner.setModel(new SpinnerNumberModel(Degiskenler.ondalik_basamak, 0, 6, 1));
    	    panelDil.add(spinner);
    	    
        	JLabel lblDil = new JLabel(rb.getString("dil_tercih"));
	        panelDil.add(lblDil);
	        
	        // Index 0 is Turkish and index 1 English, in the current bundle's wording.
	        // OrtakDegiskenler.getDilTercih_OD() is used as an index into this list, so the two
	        // must stay in the same order.
	        String[] diller = new String[2];
	        diller[0]= " " + rb.getString("turkce");
	        diller[1]= " " + rb.getString("ingilizce");
 
		       	  comboBoxDil = new JComboBox<>(diller);
		       	  comboBoxDil.setSelectedIndex(OrtakDegiskenler.getDilTercih_OD());  
		          panelDil.add(comboBoxDil);  

	}

		public JComboBox<Object> getComboBoxReferans() {
			return comboBoxReferans;
		}

		public JButton getBtnKopyala() {
			return btnKopyala;
		}

		public JButton getBtnHesapla() {
			return btnHesapla;
		}

		public JComboBox<Object> getComboBoxDil() {
			return comboBoxDil;
		}

		public JSpinner getSpinner() {
			return spinner;
		}

		public void setComboBoxReferans(JComboBox<Object> comboBoxReferans) {
			this.comboBoxReferans = comboBoxReferans;
		}

		public void setBtnKopyala(JButton btnKopyala) {
			this.btnKopyala = btnKopyala;
		}

		public void setBtnHesapla(JButton btnHesapla) {
			this.btnHesapla = btnHesapla;
		}

		public void setComboBoxDil(JComboBox<Object> comboBoxDil) {
			this.comboBoxDil = comboBoxDil;
		}

		public void setSpinner(JSpinner spinner) {
			this.spinner = spinner;
		}

		public JPanel getPanelKutu() {
			return panelKutu;
		}

		public void setPanelKutu(JPanel panelKutu) {
			this.panelKutu = panelKutu;
		}
}
