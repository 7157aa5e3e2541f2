/*
 * Assembles the whole calculator window from the smaller panels and keeps it in the chosen
 * language. PaneliHazirla creates every subpanel from one ResourceBundle, wires a Hesap that
 * writes into the result panel, lays the panels out, and registers the two combo-box listeners.
 * Changing the language stores the choice in OrtakDegiskenler and rebuilds everything from
 * scratch. Changing the reference stores it in Degiskenler, toggles the pubertal controls and
 * reruns the calculation.
 */
package com.galsalor.paneller;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import com.galsalor.degiskenler.Degiskenler;
import com.galsalor.diller.DilAyar;
import com.galsalor.hesap.Hesap;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class PanelMainInsulineResistanceCalculator extends JPanel {
 
	private static final long serialVersionUID = 1L;
	public JTextField textField_Glukoz;
	public JTextField textField_Insulin;
	public JRadioButton rdbPrePubertal;
	public JRadioButton rdbPubertal;
	public JButton btnHesapla;
	public JButton btnKopyala;
	private JLabel lbl_PubertalDurum;
	private ResourceBundle rb ;
	public JComboBox<Object> comboBox_1;
	private DilAyar dilAyar = new DilAyar(); 
	private Hesap hesap; 
	private PanelKutu panelKutu;
	private PanelVeriGiris panelVeriGiris;
	
	
	
	public PanelMainInsulineResistanceCalculator() {
		
		rb = dilAyar.getResourceBundle(OrtakDegiskenler.getDilTercih_OD()); // Açılışta tercih edilen dilin RB nesnesini verir.
		PaneliHazirla(rb);
	}
	
	private void PaneliHazirla(ResourceBundle rb){
		
		panelKutu = new PanelKutu(rb);
		PanelBaslik panelBaslik = new PanelBaslik(rb);
		PanelResim panelResim = new PanelResim(rb);
		PanelSonuc panelSonuc = new PanelSonuc(rb);
		PanelBilgi panelBilgi = new PanelBilgi(rb);
		
		// Hesap must exist before PanelVeriGiris is built, because the entry panel receives it
		// along with the header, result, control and image panels.
		hesap = new Hesap(rb, panelSonuc);
		
		panelVeriGiris = new PanelVeriGiris(rb, hesap, panelBaslik, panelSonuc, panelKutu,panelResim);
		
		
	    // MAIN PANEL
		setLayout(new BorderLayout(0, 0));		
		add(panelBaslik.getBaslikPanel(),BorderLayout.NORTH);
		add(panelVeriGiris,BorderLayout.WEST);
		add(panelSonuc.getPanelSonuc(),BorderLayout.CENTER);
		panelVeriGiris.getPanelVeriGiris().add(panelResim.getPanelResim(), BorderLayout.SOUTH);
		panelSonuc.getPanelSonuc().add(panelBilgi.getPanelBilgi(), BorderLayout.SOUTH);
		
		 // Combobox dil tercih listener
	    panelKutu.getComboBoxDil().addActionListener(new ActionListener() {
	    	public void actionPerformed(ActionEvent e) {
	    		
	    		// This listener is added after PanelKutu has set its initial selection, so
	    		// building the panel does not fire it and trigger another rebuild.
	    		int diltercih = panelKutu.getComboBoxDil().getSelectedIndex();
	    		OrtakDegiskenler.setDilTercih_OD(diltercih);
	    		dilDegisimUygula();
	    	};
	    }); 
	    
	    // Combobox referans dataları tercih listener
	    panelKutu.getComboBoxReferans().addActionListener(new ActionListener() {
	    	public void actionPerformed(ActionEvent e) {
	    	
	    		Degiskenler.referansIndeksi = panelKutu.getComboBoxReferans().getSelectedIndex();
	    	
	    		if(Degiskenler.referansIndeksi == 0){
	    		
	    			// Any exception from changing these controls' visibility is swallowed, so the
	    			// recalculation below still runs.
	    			try {
	    				lbl_PubertalDurum.setVisible(false);
	    				rdbPrePubertal.setVisible(false);
	    				rdbPubertal.setVisible(false);
	    			} catch (Exception e1) {
	    			}
	    		HesabaGonder();
	    			
	    		}
	    		if(Degiskenler.referansIndeksi == 1){
	    			
	    			try {
	    				lbl_PubertalDurum.setVisible(true);
	    				rdbPrePubertal.setVisible(true);
	    				rdbPubertal.setVisible(true);
					} catch (Exception e1) {
					} 
	    			
	    		HesabaGonder();
	    			
	    		}
	    			
	    		};
	    }); 	
	    
	    add(panelKutu.getPanelKutu(),BorderLayout.SOUTH);
	}
	
	
	
	private void dilDegisimUygula(){
		
		// removeAll drops the old subpanels and their listeners before PaneliHazirla adds new
		// ones. revalidate and repaint then lay out and draw the rebuilt tree.
		removeAll();
		rb = dilAyar.getResourceBundle(OrtakDegiskenler.getDilTercih_OD());  // Belirlenen dilin ResouceBundle nesnesini verir.
		PaneliHazirla(rb);
		revalidate();
		repaint();
		
	}
	
	
	private void HesabaGonder() {
		
		// Throwable is caught and printed, so a failing calculation does not escape into the Swing
		// event handler that called this method.
		try {
			hesap.HesapYap();
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

}
