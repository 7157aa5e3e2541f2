/*
 * Root panel that builds the whole screen from a resource bundle chosen by the shared language
 * index. It places the header at the top, the control strip at the bottom, the result area in the
 * centre and the data entry panel on the left; the data entry panel receives the other three
 * panels. Picking a language stores the new index and rebuilds everything.
 */
package com.garrotor.paneller;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import com.garrotor.diller.DilAyar;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JPanel;

public class PanelMainGarroTor extends JPanel {

	private static final long serialVersionUID = 1L;
	
	public PanelMainGarroTor() {

		DilAyar dilAyar = new DilAyar();
		ResourceBundle rb = dilAyar.getResourceBundle(OrtakDegiskenler.getDilTercih_OD());
		
		// panel oluşturma metodu.		
		paneliHazirla(rb);		

	}

	private void paneliHazirla(ResourceBundle rb) {

		this.setLayout(new BorderLayout());

		// başlık paneli
		PanelBaslik panelBaslik = new PanelBaslik(rb);
		this.add(panelBaslik, BorderLayout.NORTH);

		// düğmeler, dil seçimi ve ondalık basamak
		PanelKutu panelKutu = new PanelKutu(rb);
		// Selects the same index the control strip already chose in its constructor; this runs
		// before the listener below is attached, so it triggers no rebuild.
		panelKutu.getComboBoxDilTercih().setSelectedIndex(OrtakDegiskenler.getDilTercih_OD());
		this.add(panelKutu, BorderLayout.SOUTH);

		// sonuç ekranı
		PanelSonuc panelSonuc = new PanelSonuc(rb);

		 this.add(panelSonuc, BorderLayout.CENTER);

		// veri girişi ekranı
		PanelVeriGiris panelVeriGiris = new PanelVeriGiris(rb, panelBaslik, panelKutu, panelSonuc);
		this.add(panelVeriGiris, BorderLayout.WEST);

		// event listener yazılan yer
		panelKutu.getComboBoxDilTercih()
				// ComboBox'ta dil seçimi yapıldığında çalışır.
				.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {

						OrtakDegiskenler.setDilTercih_OD(panelKutu.getComboBoxDilTercih().getSelectedIndex());

						dilDegisimUygula();
						return;
					}
				});

	}

	private void dilDegisimUygula() {
		DilAyar dilAyar = new DilAyar();
		ResourceBundle rb = dilAyar.getResourceBundle(OrtakDegiskenler.getDilTercih_OD());

		// Removing all children discards the old panels along with their listener and state;
		// revalidate and repaint then show the rebuilt layout.
		this.removeAll();
		paneliHazirla(rb);
		this.revalidate();
		this.repaint();
	}

}
