/*
 * Assembles the main content from the header, control bar, input and result panels, each built
 * with a bundle chosen by the shared language preference. paneliHazirla creates a new Hesap and
 * connects it to the result text pane and the control bar. It gives the input panel the calculate
 * button and hands the control bar the input panel's date field. Choosing a language stores the
 * index in OrtakDegiskenler and rebuilds every child through dilDegisimUygula.
 */
package com.zenvevia.paneller;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import com.zenvevia.diller.DilAyar;
import com.zenvevia.hesap.Hesap;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JPanel;
import javax.swing.text.BadLocationException;

public class PanelMainZenveVia extends JPanel {
	
	private static final long serialVersionUID = 1L;
	
	private PanelBaslik panelBaslik;
	private PanelSonuc sonucPanel_Pah;
	private PanelVeriGiris panelVeriGiris;
	private PanelKutu panelKutu;
	private Hesap hesap;
	private DilAyar dilAyar = new DilAyar();
	
	public PanelMainZenveVia() {
		
		// Dil tercihine göre resource bundle oluştur
		ResourceBundle rb = dilAyar.getResourceBundle(OrtakDegiskenler
				.getDilTercih_OD());
		paneliHazirla(rb);
		
	}
	
	protected void dilDegisimUygula() {
		
		// Resource bundle yeniden al
		ResourceBundle rb = new DilAyar().getResourceBundle(OrtakDegiskenler
				.getDilTercih_OD());
		
		// Paneli yeniden oluştur
		this.removeAll();
		paneliHazirla(rb);
		// After the children are replaced, revalidate and repaint are needed so that the new
		// panels are laid out and drawn.
		this.revalidate();
		this.repaint();
		
	}
	
	private void paneliHazirla(ResourceBundle rb) {
		
		hesap = new Hesap(rb);
		
		panelBaslik = new PanelBaslik(rb);
		panelKutu = new PanelKutu(rb);
		panelVeriGiris = new PanelVeriGiris(rb, hesap, panelBaslik);
		
		try {
			
			sonucPanel_Pah = new PanelSonuc(rb);
		
		} catch(BadLocationException e1) {
			e1.printStackTrace();
		}
		
		setLayout(new BorderLayout(0, 0));
		add(panelBaslik, BorderLayout.NORTH);
		
		add(panelKutu, BorderLayout.SOUTH);
		
		add(panelVeriGiris, BorderLayout.WEST);
		
		add(sonucPanel_Pah, BorderLayout.CENTER);
		
		// Hesap needs the result pane before Hesapla runs, and the control bar needs the date
		// field and Hesap before its buttons fire; each build connects them all here.
		hesap.setJTextPaneNetice(sonucPanel_Pah.getTextPaneNetice());
		panelVeriGiris.setKutuHesapla(panelKutu.getBtnHesapla());
		
		panelKutu.setTextField_DogumTarih(panelVeriGiris
				.getTextField_DogumTarih());
		
		panelKutu.setHesap(hesap);
		
		// The listener is added to the combo box of this build, so each rebuild attaches exactly
		// one listener to its fresh box.
		panelKutu.getComboBoxDil().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				OrtakDegiskenler.setDilTercih_OD(panelKutu.getComboBoxDil()
						.getSelectedIndex());
				dilDegisimUygula();
			}
		});
		
	}
	
}
