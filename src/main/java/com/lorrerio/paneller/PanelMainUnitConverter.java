/*
 * Assembles the whole converter. The title band goes north, the control strip south, and a centre
 * panel holds PanelUst above PanelAlt. After building the sub-panels, it cross-wires their
 * components and hands one Hesap to both the control strip and PanelUst. Choosing a language
 * stores the new index and rebuilds every child from scratch with the matching resource bundle.
 */
package com.lorrerio.paneller;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import com.lorrerio.diller.DilAyar;
import com.lorrerio.hesap.Hesap;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JPanel;
import javax.swing.text.BadLocationException;

public class PanelMainUnitConverter extends JPanel {

	private static final long serialVersionUID = 1L;
	private DilAyar dilAyar = new DilAyar();

	public PanelMainUnitConverter() {

		ResourceBundle rb = dilAyar.getResourceBundle(OrtakDegiskenler.getDilTercih_OD());
		try {
			PaneliHazirla(rb);
		} catch (BadLocationException e) {
			e.printStackTrace();
		}

	}

	private void PaneliHazirla(ResourceBundle rb) throws BadLocationException {

		this.setLayout(new BorderLayout(0, 0));

		PanelBaslik baslikPanel_Unit_Converter = new PanelBaslik(rb);
		add(baslikPanel_Unit_Converter, BorderLayout.NORTH);

		PanelKutu kutuPanel_Unit_Converter = new PanelKutu(rb);
		this.add(kutuPanel_Unit_Converter, BorderLayout.SOUTH);

		// A single Hesap serves the control strip, PanelUst and the text fields below. It must be
		// injected before the user can trigger a calculation.
		Hesap hesap_Unit_Converter = new Hesap(rb);
		kutuPanel_Unit_Converter.setHesap_Unit_Converter(hesap_Unit_Converter);

		JPanel ortaPanel = new JPanel();
		ortaPanel.setLayout(new BorderLayout());

		PanelUst ustPanel_Unit_Converter = new PanelUst(rb);
		PanelAlt altPanel_Unit_Converter = new PanelAlt(rb);

		ortaPanel.add(ustPanel_Unit_Converter, BorderLayout.NORTH);
		ortaPanel.add(altPanel_Unit_Converter, BorderLayout.CENTER);
		add(ortaPanel, BorderLayout.CENTER);

		// This wiring can only happen once both panels exist, since each needs the other's
		// components. PanelAlt's table listeners depend on the combo box and labels passed here.
		ustPanel_Unit_Converter.setTableListe(altPanel_Unit_Converter.getTable());
		ustPanel_Unit_Converter.setScrollPaneListe(altPanel_Unit_Converter.getScrollPaneListe());
		altPanel_Unit_Converter.setComboBoxListe(ustPanel_Unit_Converter.getComboBoxListe());
		altPanel_Unit_Converter.setlblBirimGiris(ustPanel_Unit_Converter.getlblGiris());
		altPanel_Unit_Converter.setlblBirimSonuc(ustPanel_Unit_Converter.getlblSonuc());

		ustPanel_Unit_Converter.setHesap_Unit_Converter(hesap_Unit_Converter);
		// Hesap is given PanelUst's input field, result field and result pane, and does its work
		// on these components.
		hesap_Unit_Converter.setTextFieldGiris(ustPanel_Unit_Converter.getTextFieldGiris());
		hesap_Unit_Converter.setTextFieldSonuc(ustPanel_Unit_Converter.getTextFieldSonuc());
		hesap_Unit_Converter.setTextPaneSonuc(ustPanel_Unit_Converter.getTextPaneSonuc());

		kutuPanel_Unit_Converter.getComboBoxDil().addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				// The index is saved first so that YenidenBaslat loads the bundle for the newly
				// chosen language.
				OrtakDegiskenler.setDilTercih_OD(kutuPanel_Unit_Converter.getComboBoxDil().getSelectedIndex());

				YenidenBaslat();
			}
		});

	}

	protected void YenidenBaslat() {

		// A fresh DilAyar is used here instead of the dilAyar field.
		ResourceBundle rb = new DilAyar().getResourceBundle(OrtakDegiskenler.getDilTercih_OD());

		// Removes every child, including the old sub-panels and their listeners. PaneliHazirla
		// then creates and wires a complete new set.
		removeAll();

		try {
			PaneliHazirla(rb);
		} catch (BadLocationException e) {
			e.printStackTrace();
		}

		// The components changed after the panel was shown, so layout and painting are refreshed
		// to show the rebuilt content.
		revalidate();
		repaint();

	}
}
