/*
 * Assembles the whole screen from the header, data-entry, result and bottom-bar panels, wires them
 * to one shared Hesaplamlar object, and rebuilds everything when the language combo changes. The
 * bundle is chosen from the stored language index both at construction and on each rebuild.
 */
package com.fenlalio.paneller;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import com.fenlalio.diller.DilAyar;
import com.fenlalio.hesap.Hesaplamlar;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JPanel;

public class PanelMainFenlaLio extends JPanel {
	private static final long serialVersionUID = 1L;

	public PanelMainFenlaLio() {
		DilAyar dilAyar = new DilAyar();
		ResourceBundle rb = dilAyar.getResourceBundle(OrtakDegiskenler.getDilTercih_OD());
		PaneliHazirla(rb);
	}
	
	protected void YenidenBaslat() {
		ResourceBundle rb;		
		rb = new DilAyar().getResourceBundle(OrtakDegiskenler.getDilTercih_OD());
		// All children are removed and new ones created, so every label picks up the new bundle;
		// revalidate and repaint then lay out and draw the replaced components.
		removeAll();
		
		PaneliHazirla(rb);
		revalidate();
		repaint();
	}

	private void PaneliHazirla(ResourceBundle rb) {

		setLayout(new BorderLayout());
		PanelBaslik baslikPanel = new PanelBaslik(rb);
		add(baslikPanel, BorderLayout.NORTH);
		
		PanelVeriGiris veriGirisPanel = new PanelVeriGiris(rb);
		add(veriGirisPanel, BorderLayout.WEST);

		PanelSonuc sonucPanel = new PanelSonuc(rb);
		add(sonucPanel, BorderLayout.CENTER);
		
		Hesaplamlar hesaplamlar = new Hesaplamlar(rb);
		veriGirisPanel.setHesaplamlar(hesaplamlar);
		hesaplamlar.setTextPaneSonuc(sonucPanel.getTextPaneSonuc());
		
		PanelKutu kutuPanel = new PanelKutu(rb);
		add(kutuPanel.getKutuPanel(), BorderLayout.SOUTH);
		kutuPanel.setVeriGirisPanel(veriGirisPanel);
		kutuPanel.setHesaplamalar(hesaplamlar);
		veriGirisPanel.setKutuPanel(kutuPanel);
		
		kutuPanel.getComboBoxDilTercih().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// The stored index is updated before the rebuild because YenidenBaslat reads it
				// back to pick the bundle.
				OrtakDegiskenler.setDilTercih_OD(kutuPanel.getComboBoxDilTercih().getSelectedIndex());
				YenidenBaslat();
			}
		});
		
		veriGirisPanel.getTextFieldAgirlik().requestFocus();
	}
}
