/*
 * Assembles the calculator screen from the title strip, the bottom control strip, the input panel
 * and the result panel, and wires the language chooser. The starting bundle comes from the shared
 * language index. A language change stores the new index, removes every child and runs
 * paneliHazirla again with the new bundle. Each change therefore builds fresh panels, a fresh
 * Hesap and a fresh listener on the new combo box.
 */
package com.velmenex.paneller;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import com.velmenex.diller.DilAyar;
import com.velmenex.hesap.Hesap;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JPanel;
import javax.swing.text.BadLocationException;

/**
 * Tüm alt panelleri içeren velmenex mainpanelini hazırlar
 * 
 */
public class PanelMainVelmeNex extends JPanel {

	private static final long serialVersionUID = 1L;

	public PanelMainVelmeNex() throws BadLocationException {

		DilAyar dilAyar = new DilAyar();
		ResourceBundle rb = dilAyar.getResourceBundle(OrtakDegiskenler
				.getDilTercih_OD());

		paneliHazirla(rb);

	}

	/**
	 * Hesap must be handed to VeriGirisPanel before the panel is shown, since ancestorAdded
	 * recalculates.
	 */
	private void paneliHazirla(ResourceBundle rb) throws BadLocationException {

		setLayout(new BorderLayout(0, 0));

		PanelBaslik panelBaslik = new PanelBaslik(rb);

		add(panelBaslik, BorderLayout.NORTH);

		final PanelKutu panelKutu = new PanelKutu(rb);
		add(panelKutu, BorderLayout.SOUTH);

		PanelSonucBilgi panelSonucBilgi = new PanelSonucBilgi(rb);

		// Hesap nesnesi veri giriş paneline aktarılır
		Hesap hesap = new Hesap(rb);
		// Hesap receives the same result pane that panelSonucBilgi puts on screen.
		hesap.setTextPaneSonuc(panelSonucBilgi.getTextPaneSonuc());

		VeriGirisPanel veriGirisPanel = new VeriGirisPanel(rb, panelKutu, panelBaslik);
		veriGirisPanel.setHesap_Dexa_SDS_Calculator(hesap);

		JPanel ortaPanel = new JPanel();
		ortaPanel.setLayout(new BorderLayout());

		ortaPanel.add(veriGirisPanel, BorderLayout.WEST);
		ortaPanel.add(panelSonucBilgi, BorderLayout.CENTER);

		add(ortaPanel, BorderLayout.CENTER);

		// The listener is added only after PanelKutu has set the combo's starting index, so
		// building the panel does not itself start a language change.
		panelKutu.getComboBoxDil().addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {

				OrtakDegiskenler.setDilTercih_OD(panelKutu.getComboBoxDil().getSelectedIndex());
				dilDegisimUygula();
			}
		});
	}

	/**
	 * Dil değişimi uygular
	 */
	protected void dilDegisimUygula() {

		DilAyar dilAyar = new DilAyar();
		ResourceBundle rb = dilAyar.getResourceBundle(OrtakDegiskenler.getDilTercih_OD());

		// The frame's title listener reacts to the removal.
		removeAll();
		// If a text insert in PanelSonucBilgi fails, the trace is printed and the children added
		// before the failure stay in place.
		try {

			paneliHazirla(rb);

		} catch (BadLocationException e) {

			e.printStackTrace();
		}

		// The children changed after the panel was shown, so layout and painting are requested
		// again.
		revalidate();
		repaint();
	}

}
