/*
 * Builds the bottom control strip: a reference chooser on the west, Copy and Calculate buttons in
 * the middle, and a language chooser on the east. The reference choice is written into the shared
 * static fields of Degiskenler and triggers a recalculation through the Hesap object. The owner
 * must call setHesap and setTextFieldBMD after construction and before the buttons are used,
 * because the button handlers dereference both. Keyboard focus moves from Calculate to Copy and
 * then back to the text field, so values can be entered repeatedly without the mouse.
 */
package com.jalvinex.paneller;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import com.jalvinex.degiskenler.Degiskenler;
import com.jalvinex.hesap.Hesap;
import com.jalvinex.ortakaraclar.Clipborda_Kopyla;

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

public class PanelKutu extends JPanel {
	private static final long serialVersionUID = 1L;

	private JComboBox<Object> comboBoxDil;
	private JComboBox<Object> comboBoxReferans;

	private JButton btnKopyala;
	private JButton btnHesapla;

	private Clipborda_Kopyla cp;
	
	private JTextField textFieldBMD;
	
	private Hesap hesap_Dexa_SDS_Calculator;

	public PanelKutu(ResourceBundle rb) {

		setBorder(new LineBorder(Color.LIGHT_GRAY));
		cp = new Clipborda_Kopyla();

		setLayout(new BorderLayout(0, 0));

		JPanel panelReferans = new JPanel();
		add(panelReferans, BorderLayout.WEST);

		JLabel lblReferans = new JLabel(rb.getString("referans_tercih"));
		panelReferans.add(lblReferans);

		// The five reference labels are padded with spaces only for visual spacing. Their position
		// in this array is the index stored in Degiskenler.referansIndex.
		String[] referanslar = new String[5];
		referanslar[0] = "  - " + rb.getString("dx_referans_1") + "  ";
		referanslar[1] = "  - " + rb.getString("dx_referans_2") +"  ";
		referanslar[2] = "  - " + rb.getString("dx_referans_3") +"  ";
		referanslar[3] = "  - " + rb.getString("dx_referans_4") +"  ";
		referanslar[4] = "  - " + rb.getString("dx_referans_5") +"  ";
		comboBoxReferans = new JComboBox<Object>(referanslar);
		// On every selection, the shared index and label are updated first so that HesapYap sees
		// the new reference when it recalculates.
		comboBoxReferans.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent e) { 
			Degiskenler.referansIndex = comboBoxReferans.getSelectedIndex();
			Degiskenler.referansItem = comboBoxReferans.getSelectedItem().toString();
			// hesap may not be set yet while the initial selection is applied
			try {
				hesap_Dexa_SDS_Calculator.HesapYap();
			} catch (Exception e1) { } 
		}});
		// Restores the kept reference, for example after the panel is rebuilt on a language
		// change. The index must be in the range 0 to 4, or JComboBox throws. This call already
		// fires the listener above, which is why that listener swallows the exception when no
		// Hesap is set yet.
		comboBoxReferans.setSelectedIndex(Degiskenler.referansIndex);
		// Assigns the shared fields directly as well, so they hold the current choice even though
		// the listener's recalculation may fail during construction.
		Degiskenler.referansIndex = comboBoxReferans.getSelectedIndex();
		Degiskenler.referansItem = comboBoxReferans.getSelectedItem().toString();
		panelReferans.add(comboBoxReferans);		

		JPanel panelKutu = new JPanel();
		add(panelKutu, BorderLayout.CENTER);

		//*********************************************************************************************************************** [kopyalaButonu]	
		{ btnKopyala = new JButton(rb.getString("kopyala")); 
		// Enter on the focused Copy button behaves like a click. It copies
		// Degiskenler.toplam_netice, then returns focus to the input field and selects its text so
		// the next value overwrites it.
		btnKopyala.addKeyListener(new KeyAdapter() { public void keyPressed(KeyEvent e) {
			if(e.getKeyCode() == KeyEvent.VK_ENTER) { cp.Kopyla(Degiskenler.toplam_netice, rb); textFieldBMD.requestFocus(); textFieldBMD.selectAll(); }}
			public void keyReleased(KeyEvent e) { }});
		btnKopyala.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) { cp.Kopyla(Degiskenler.toplam_netice, rb); textFieldBMD.requestFocus(); textFieldBMD.selectAll(); 
		}});
		} panelKutu.add(btnKopyala);	

		//**********************************************************************************************************************[hesaplaButonu]

		{ btnHesapla = new JButton(rb.getString("hesapla")); 
		// A click recalculates and then moves focus to Copy, so the result can be copied with
		// Enter. Enter on this button only moves focus and does not recalculate by itself.
		btnHesapla.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent e) {
			hesap_Dexa_SDS_Calculator.HesapYap();
			btnKopyala.requestFocus(); 
		}});
		btnHesapla.addKeyListener(new KeyAdapter() {public void keyPressed(KeyEvent e) { 
			if(e.getKeyCode() == KeyEvent.VK_ENTER) { btnKopyala.requestFocus(); }} 
			public void keyReleased(KeyEvent e) { } 
		});
		} panelKutu.add(btnHesapla);
		//**********************************************************************************************************************[comboBoxDil]

		JPanel panelDil = new JPanel();
		add(panelDil, BorderLayout.EAST);

		JLabel lblDil = new JLabel(rb.getString("dil_tercih"));
		panelDil.add(lblDil);
		
		// Entry order defines the language index: 0 is the first entry and 1 the second. It must
		// match the values stored by OrtakDegiskenler.setDilTercih_OD.
		String[] diller = new String[2];
		diller[0] = " " + rb.getString("turkce") + " ";
		diller[1] = " " + rb.getString("ingilizce") + " ";
		comboBoxDil = new JComboBox<Object>(diller);
		// No listener is attached to this combo here. PanelMainJalviNex adds one after
		// construction, so this initial selection does not start a language rebuild.
		comboBoxDil.setSelectedIndex(OrtakDegiskenler.getDilTercih_OD());
		panelDil.add(comboBoxDil);

	}
	
	public PanelKutu getKutuPanel(){ return this; }
	/**
	 * getcomboBoxReferans and getComboBoxReferans return the same combo box.
	 */
	public JComboBox<Object> getcomboBoxReferans(){ return comboBoxReferans; }

	public JComboBox<Object> getComboBoxDil(){ return comboBoxDil; }
	public JComboBox<Object> getComboBoxReferans(){ return comboBoxReferans; }

	/**
	 * Must be called before the Calculate button is clicked, because that handler calls HesapYap
	 * without a null check.
	 */
	public void setHesap(Hesap hesap_Dexa_SDS_Calculator){ this.hesap_Dexa_SDS_Calculator = hesap_Dexa_SDS_Calculator; }
	public JButton getBtnKopyala() { return btnKopyala; } 
	public JButton getBtnHesapla() { return btnHesapla; }

	/**
	 * Must be called before any copy action, because both copy handlers move focus to this field.
	 */
	public void setTextFieldBMD(JTextField textFieldBMD){ this.textFieldBMD = textFieldBMD; }
}
