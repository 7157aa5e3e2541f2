/*
 * Builds the bottom bar: a reference selector on the west, the copy and calculate buttons in the
 * center, and a language selector on the east, all labeled from the bundle. At construction it
 * writes the first reference choice into the static Degiskenler fields, and it preselects the
 * language from OrtakDegiskenler. No listeners are added here; the getters expose the controls so
 * other panels can attach their own.
 */
package com.calvetec.paneller;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import com.calvetec.degiskenler.Degiskenler;

import java.awt.BorderLayout;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Referans, kopyala, hesapla, dil butonlarını barındıran paneli hazırlar
 *
 */
public class PanelKutu extends JPanel {

	private static final long serialVersionUID = 1L;
	
	private JComboBox<Object> comboBoxDil;
	private JComboBox<Object> comboBoxReferans;
	private JButton btnKopyala;
	private JButton btnHesapla;

	public PanelKutu(ResourceBundle rb) {

		setBorder(new javax.swing.border.LineBorder(new java.awt.Color(
				192, 192, 192)));
		setLayout(new BorderLayout(0, 0));

		JPanel panelReferans = new JPanel();
		add(panelReferans, BorderLayout.WEST);

		JLabel lblReferans = new JLabel(rb.getString("referans_tercih"));
		panelReferans.add(lblReferans);

		String[] referanslar = new String[2];

		// The leading space becomes part of each item, so the stored referansItem also starts with
		// a space.
		referanslar[0] = " " + rb.getString("referans_1");
		referanslar[1] = " " + rb.getString("referans_2");

		comboBoxReferans = new JComboBox<Object>(referanslar);
		comboBoxReferans.setSelectedIndex(0);

		// Only the starting selection (index 0) is recorded here; later changes in the combo are
		// not written back by this class.
		Degiskenler.referansIndex = comboBoxReferans.getSelectedIndex();
		Degiskenler.referansItem = comboBoxReferans.getSelectedItem().toString();

		panelReferans.add(comboBoxReferans);

		JPanel panelKutu = new JPanel();
		add(panelKutu, BorderLayout.CENTER);

		btnKopyala = new JButton(rb.getString("kopyala"));
		panelKutu.add(btnKopyala);

		btnHesapla = new JButton(rb.getString("hesapla"));
		panelKutu.add(btnHesapla);

		JPanel panelDil = new JPanel();
		add(panelDil, BorderLayout.EAST);

		JLabel lblDil = new JLabel(rb.getString("dil_tercih"));
		panelDil.add(lblDil);

		String[] diller = new String[2];

		diller[0] = " " + rb.getString("turkce");
		diller[1] = " " + rb.getString("ingilizce");

		comboBoxDil = new JComboBox<Object>(diller);
		// The combo has two items, so the stored language index must be 0 or 1, or -1 for no
		// selection; other values make setSelectedIndex throw IllegalArgumentException.
		comboBoxDil.setSelectedIndex(OrtakDegiskenler.getDilTercih_OD());

		panelDil.add(comboBoxDil);

	}

	/**
	 * Returns the same combo as getComboBoxReferans.
	 */
	public JComboBox<Object> getcomboBoxReferans() {
		return comboBoxReferans;
	}

	public JComboBox<Object> getComboBoxDil() {
		return comboBoxDil;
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
}
