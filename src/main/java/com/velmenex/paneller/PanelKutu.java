/*
 * Builds the bottom control strip: a reference chooser on the left, copy and calculate buttons in
 * the centre, and a decimal-places spinner and language chooser on the right. The constructor
 * reads the shared decimal count and language index to set the starting values. It records the
 * starting reference text in Degiskenler.referansItem. The getters hand the widgets out so that
 * other classes can attach their behaviour.
 */
package com.velmenex.paneller;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import com.velmenex.degiskenler.Degiskenler;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

/**
 * Referans, kopyala, hesapla, ondalık basamak ve dil kutularını barındıran paneli hazırlar
 *
 */
public class PanelKutu extends JPanel {

	private static final long serialVersionUID = 1L;

	private JComboBox<Object> comboBoxDil;
	private JComboBox<Object> comboBoxReferans;
	private JButton btnKopyala;
	private JButton btnHesapla;
	private JSpinner spinnerOndalik;

	/**
	 * Holds the widgets only; VeriGirisPanel adds the listeners of the buttons, the reference box
	 * and the spinner.
	 */
	public PanelKutu(ResourceBundle rb) {

		setBorder(new javax.swing.border.LineBorder(new java.awt.Color(
				192, 192, 192)));
		setLayout(new BorderLayout(0, 0));

		JPanel panelReferans = new JPanel();
		add(panelReferans, BorderLayout.WEST);

		JLabel lblReferans = new JLabel(rb.getString("referans_tercih"));
		panelReferans.add(lblReferans);

		// Only one reference is offered, so index 0 is the only selection the box can hold.
		String[] referanslar = new String[1];
		referanslar[0] = " " + rb.getString("referans_1");

		comboBoxReferans = new JComboBox<Object>(referanslar);
		comboBoxReferans.setSelectedIndex(0);

		// The stored text keeps the leading space added to the item, so it reads as a space
		// followed by the referans_1 text.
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

		// The spinner starts at Degiskenler.ondalik_basamak, which must lie between 0 and 6, or
		// SpinnerNumberModel throws IllegalArgumentException.
		JLabel lbl_OndalikBasamak = new JLabel(rb.getString("ondalik_basamak"));
		panelDil.add(lbl_OndalikBasamak);

		// The model holds Integer values, which the spinner listener in VeriGirisPanel casts to.
		spinnerOndalik = new JSpinner(new SpinnerNumberModel(Degiskenler.ondalik_basamak, 0, 6, 1));
		spinnerOndalik.setPreferredSize(new Dimension(40, 24));
		panelDil.add(spinnerOndalik);

		JLabel lblDil = new JLabel(rb.getString("dil_tercih"));
		panelDil.add(lblDil);

		String[] diller = new String[2];

		diller[0] = " " + rb.getString("turkce");
		diller[1] = " " + rb.getString("ingilizce");

		comboBoxDil = new JComboBox<Object>(diller);
		// Item 0 is Turkish and item 1 English, so the shared language index selects the matching
		// item; an index of 2 or more makes setSelectedIndex throw IllegalArgumentException. No
		// listener is attached yet, so this selection fires nothing.
		comboBoxDil.setSelectedIndex(OrtakDegiskenler.getDilTercih_OD());

		panelDil.add(comboBoxDil);

	}

	public JComboBox<Object> getcomboBoxReferans() {
		return comboBoxReferans;
	}

	public JComboBox<Object> getComboBoxDil() {
		return comboBoxDil;
	}

	public JButton getBtnKopyala() {
		return btnKopyala;
	}

	public JButton getBtnHesapla() {
		return btnHesapla;
	}

	public JSpinner getSpinnerOndalik() {
		return spinnerOndalik;
	}
}
