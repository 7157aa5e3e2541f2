/*
 * Assembles the main view from a title strip, a control strip, an image panel and a data panel,
 * all built with one bundle picked by the stored language preference. A single Hesap is shared:
 * the control strip and the data panel are given it, and it is given the data panel's result
 * fields. Choosing another language saves the index and rebuilds every child with the new bundle.
 */
package com.telvivia.paneller;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import com.telvivia.diller.DilAyar;
import com.telvivia.hesap.Hesap;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JPanel;
import javax.swing.text.BadLocationException;

public class PanelMainTelviVia extends JPanel {

	private static final long serialVersionUID = 1L;
	// ===========================================
	private ResourceBundle rb;
	// ===========================================
	private DilAyar dilAyar = new DilAyar();
	// ===========================================
	public PanelMainTelviVia() throws BadLocationException {
		// This local bundle shadows the field; paneliHazirla stores it, so getResourceBundle
		// returns the bundle used for the latest build.
		ResourceBundle rb = dilAyar.getResourceBundle(OrtakDegiskenler.getDilTercih_OD());
		paneliHazirla(rb);		
	}

	private void paneliHazirla(ResourceBundle rb) throws BadLocationException {
		this.rb = rb;
		// ===========================================
		setLayout(new BorderLayout(0, 0));
		// ===========================================
		PanelBaslik baslikPanel_Unit_Converter = new PanelBaslik(rb);
		add(baslikPanel_Unit_Converter, BorderLayout.NORTH);
		// ===========================================
		PanelKutu kutuPanel_Unit_Converter = new PanelKutu(rb);
		add(kutuPanel_Unit_Converter, BorderLayout.SOUTH);
		// ===========================================
		Hesap hesap_Unit_Converter = new Hesap(rb);
		kutuPanel_Unit_Converter.setHesap_Unit_Converter(hesap_Unit_Converter);
		// ===========================================
		PanelResimZoom resim_Zoom = new PanelResimZoom(rb);
		add(resim_Zoom, BorderLayout.CENTER);
		// ===========================================
		PanelVeriSonuc veriSonucPanel = new PanelVeriSonuc(rb);
		add(veriSonucPanel, BorderLayout.WEST);
		veriSonucPanel.setHesap_Radition_Unit_Converter(hesap_Unit_Converter);
		hesap_Unit_Converter.setTextFieldSonuc(veriSonucPanel.getTextFieldSonuc()); //Text alana sonuc yazilir
		hesap_Unit_Converter.setTextPaneSonuc(veriSonucPanel.getTextPaneSonuc()); //TextPane alana sonuc yazilir
		hesap_Unit_Converter.setTextFieldIslem(veriSonucPanel.getTextFieldIslem()); //Text alani islem sonuc yazilir
		// ===========================================
		kutuPanel_Unit_Converter.getComboBoxDil().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {				
				// Dil ayari kaydediliyor
				OrtakDegiskenler.setDilTercih_OD(kutuPanel_Unit_Converter.getComboBoxDil().getSelectedIndex());
				// Panel yeni dil ile yeniden kuruluyor
				YenidenBaslat();
			}
		});
	}
	
	protected void YenidenBaslat() {
		// Dil ayari
		ResourceBundle rb = dilAyar.getResourceBundle(OrtakDegiskenler.getDilTercih_OD());
		// Sifirliyoruz
		removeAll();
		try {
			paneliHazirla(rb);
		} catch (BadLocationException e) {
			e.printStackTrace();
		}
		// revalidate and repaint are needed because the children are replaced after the panel is
		// already on screen. If paneliHazirla throws, both calls still run over whatever children
		// were added before the failure.
		revalidate();
		repaint();
	}
	
	public ResourceBundle getResourceBundle() {
		return rb;
	}
} // PanelMainTelviVia
