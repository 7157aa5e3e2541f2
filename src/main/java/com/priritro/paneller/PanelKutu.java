/*
 * Builds the strip shown under the growth-evaluator tab, with a reference-source chooser on the
 * left, Hesapla and Kopyala buttons in the middle and a language chooser on the right. Choosing a
 * reference writes the choice into the shared Degiskenler fields and reruns the calculation.
 * Hesapla runs the Hesap calculation and hands focus to Kopyala. Kopyala copies Degiskenler.NETICE
 * and sends focus back to the birth-date field. The Hesap and that text field arrive later through
 * setters, and both buttons need them set before use.
 */
package com.priritro.paneller;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import com.priritro.degiskenler.Degiskenler;
import com.priritro.hesap.Hesap;
import com.priritro.ortakaraclar.ClipbordaKopyla;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;

//PanelKUTUsu....Hesapla - Kopyala......Referans Seçim.. 
public class PanelKutu extends JPanel {
	private static final long serialVersionUID = 1L;
	private JComboBox<Object> comboBoxDil;
	private JComboBox<Object> comboBoxReferans;

	private JButton btnKopyala;
	private JButton btnHesapla;

	/**
	 * One clipboard helper, shared by the button's mouse and Enter handlers.
	 */
	private ClipbordaKopyla cp;
	private JTextField textFiel_DogumTarih;
	private Hesap hesap_Growth_Evaluator;

	public PanelKutu(ResourceBundle rb) {

		setBorder(new LineBorder(Color.LIGHT_GRAY));

		cp = new ClipbordaKopyla();

		this.setLayout(new BorderLayout(0, 0));

		// REFERANS TERCİHİ PANELİ.....................................
		JPanel panelReferans = new JPanel();
		add(panelReferans, BorderLayout.WEST);

		JLabel lblReferans = new JLabel(rb.getString("referans_tercih"));
		panelReferans.add(lblReferans);

		//comboBox Referans Seçimi

		String[] referanslar = { "  " + rb.getString("referans_olcay_neyzi"), 
								"  " + rb.getString("referans_cdc"), 
								"  " + rb.getString("referans_who")};

		comboBoxReferans = new JComboBox<Object>(referanslar);

		comboBoxReferans.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				// The index and the visible text both go to shared static fields, so the
				// calculation reads the reference from Degiskenler rather than from this combo.
				Degiskenler.default_kaynak_index = comboBoxReferans.getSelectedIndex();
				Degiskenler.referansItem_txt = comboBoxReferans.getSelectedItem().toString();

				// hesap henüz atanmamış olabilir
				try {

					// The empty catch also hides any exception thrown inside hesap_YAP itself, not
					// only a missing Hesap.
					hesap_Growth_Evaluator.hesap_YAP();
				} catch (Exception e1) {
				}
			}
		});

		// The listener is already attached, so this selection can run it during construction,
		// before any Hesap has been set.
		comboBoxReferans.setSelectedIndex(Degiskenler.default_kaynak_index);

		// Set directly so the shared text matches the shown item even when the listener above did
		// not run.
		Degiskenler.referansItem_txt = comboBoxReferans.getSelectedItem().toString();	
		panelReferans.add(comboBoxReferans);


		//------------

		JPanel panelKutu = new JPanel();
		add(panelKutu, BorderLayout.CENTER);

		btnKopyala = new JButton(rb.getString("kopyala"));

		// Enter on the focused button does the same as a click: copy, then move back to the date
		// field.
		btnKopyala.addKeyListener(new KeyAdapter() {
			public void keyTyped(KeyEvent e) {			}
			public void keyPressed(KeyEvent e) {

				int key=e.getKeyCode();

				if (key == KeyEvent.VK_ENTER) {

					cp.Kopyla(Degiskenler.NETICE, rb);

					// Focus returns to the birth-date field with its text selected, so the next
					// date can be typed straight over it; the field is null until
					// setTextField_DogumTarih runs.
					textFiel_DogumTarih.requestFocus();
					textFiel_DogumTarih.selectAll();
				}
			}
			public void keyReleased(KeyEvent e) {			}			
		});

		btnKopyala.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				cp.Kopyla(Degiskenler.NETICE, rb);

				textFiel_DogumTarih.requestFocus();
				textFiel_DogumTarih.selectAll();
			}
		});
		panelKutu.add(btnKopyala);

		btnHesapla = new JButton(rb.getString("hesapla"));
		// Unlike the reference listener, this call has no guard, so setHesap_Growth_Evaluator must
		// run before the button is used.
		btnHesapla.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				hesap_Growth_Evaluator.hesap_YAP();				
				// Moving focus to Kopyala lets two Enter presses calculate and then copy.
				btnKopyala.requestFocus();
			}
		});


		btnHesapla.addKeyListener(new KeyAdapter() {
			public void keyTyped(KeyEvent e) {			}
			public void keyPressed(KeyEvent e) {

				int key=e.getKeyCode();

				if (key == KeyEvent.VK_ENTER) {


					hesap_Growth_Evaluator.hesap_YAP();

					btnKopyala.requestFocus();
				}
			}
			public void keyReleased(KeyEvent e) {			}			
		});


		panelKutu.add(btnHesapla);

		JPanel panelDil = new JPanel();
		add(panelDil, BorderLayout.EAST);

		JLabel lblDil = new JLabel(rb.getString("dil_tercih"));
		panelDil.add(lblDil);

		String[] diller = {" " + rb.getString("turkce"), " " + rb.getString("ingilizce")};  

		comboBoxDil = new JComboBox<Object>(diller);
		// No listener is attached here; PanelMainPririTro adds the one that switches
		// language, so setting the index now triggers nothing.
		comboBoxDil.setSelectedIndex(OrtakDegiskenler.getDilTercih_OD());

		panelDil.add(comboBoxDil);

	}


	public PanelKutu getKutuPanel() {
		return this;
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

	public void setHesap_Growth_Evaluator(Hesap hesap_Growth_Evaluator) {
		this.hesap_Growth_Evaluator = hesap_Growth_Evaluator;
	}

	public JButton getBtnKopyala() {
		return btnKopyala;
	}

	public JButton getBtnHesapla() {
		return btnHesapla;
	}

	public void setTextField_DogumTarih(JTextField textFiel_DogumTarih) {
		this.textFiel_DogumTarih = textFiel_DogumTarih;
	}



}
