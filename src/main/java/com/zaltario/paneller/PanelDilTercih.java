/*
 * Builds a small panel holding a label and a two-entry language combo box, preselected from the
 * shared language preference in OrtakDegiskenler. The getter hands the combo box to other code,
 * and the setter only replaces the field.
 */
package com.zaltario.paneller;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.util.ResourceBundle;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class PanelDilTercih extends JPanel{
	
	private static final long serialVersionUID = 1L;
	private JComboBox<String> comboBoxDilTercih;
	
	public PanelDilTercih(ResourceBundle rb) {
		setPreferredSize(new Dimension(237, 37));
		setBorder(null);
		setLayout(new FlowLayout());
		
		JLabel lblDilTerchi = new JLabel(rb.getString("dilTercih"));
		// Entry order puts the turkce text at index 0 and ingilizce at 1, the same numbering
		// DilAyar.getResourceBundle(int) uses.
		String[] diller = {" "+rb.getString("turkce"),//Turkce
				 			" "+rb.getString("ingilizce")};//Ingilizce
		
		comboBoxDilTercih = new JComboBox<>(diller);
		comboBoxDilTercih.setPreferredSize(new Dimension(100,26));
		// setSelectedIndex throws IllegalArgumentException if the stored preference is below -1 or
		// above 1; -1 leaves nothing selected.
		comboBoxDilTercih.setSelectedIndex(OrtakDegiskenler.getDilTercih_OD());
		
		add(lblDilTerchi);
		add(comboBoxDilTercih);
	}
	
	public JComboBox<String> getComboBoxDilTercih() {
		return comboBoxDilTercih;
	}

	public void setComboBoxDilTercih(JComboBox<String> comboBoxDilTercih) {
		this.comboBoxDilTercih = comboBoxDilTercih;
	}

}
