/*
 * Builds the control strip under the main view: a decimal-places spinner on the left, copy and
 * calculate buttons in the middle and a language chooser on the right. The spinner and the
 * calculate button both act through the Hesap given by setHesap_Unit_Converter, so that setter
 * must run before either is used. The copy button passes the shared Degiskenler.toplam_netice
 * value and the bundle to cp.Kopyla. The language combo box is only exposed through a getter; the
 * class that owns this panel attaches its listener.
 */
package com.telvivia.paneller;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import com.telvivia.degiskenler.Degiskenler;
import com.telvivia.hesap.Hesap;
import com.telvivia.ortakaraclar.ClipbordaKopyla;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.border.LineBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class PanelKutu extends JPanel {

	private static final long serialVersionUID = 1L;
	// ======================================================
	private JComboBox<Object> comboBoxDil;
	// ======================================================
	private JSpinner spinner_ondalikBasamak;
	private JButton btnKopyala;
	private JButton btnHesapla;
	
	public JButton getBtnKopyala() {
		return btnKopyala;
	}

	public JButton getBtnHesapla() {
		return btnHesapla;
	}
	// ======================================================
	private ResourceBundle rb;
	/**
	 * The constructor leaves this null and setHesap_Unit_Converter fills it; the spinner and
	 * Hesapla listeners call HesapYap on it, so an event before the setter runs would throw a
	 * NullPointerException.
	 */
	private Hesap hesap_Unit_Converter;
	private ClipbordaKopyla cp;
	//===========================================
	public PanelKutu(ResourceBundle rb) {
		this.setBorder(new LineBorder(Color.LIGHT_GRAY));
		this.rb = rb;
		cp = new ClipbordaKopyla();
		// ==============================================
		setLayout(new BorderLayout(0, 0));
		// ==============================================
		JPanel panelReferans = new JPanel();
		add(panelReferans, BorderLayout.WEST);
		// =============================================
		JLabel lblReferans = new JLabel(rb.getString("ondalik_basamak"));
		panelReferans.add(lblReferans);
		// ============================================
		String[] referanslar = {"Bayley & Pinneau "};
		// ============================================
		spinner_ondalikBasamak = new JSpinner();
		// The listener is added before setModel, but replacing the model fires no stateChanged, so
		// the model starts from Degiskenler.basamak_sayisi to show the places actually used.
		spinner_ondalikBasamak.addChangeListener(new ChangeListener() {
			@Override
			public void stateChanged(ChangeEvent e) {
				// The new place count is written to the static Degiskenler.basamak_sayisi before
				// HesapYap runs, so the recalculation reads the value just chosen. The cast holds
				// because the number model only yields Integer values.
				Degiskenler.basamak_sayisi = (Integer) spinner_ondalikBasamak.getValue();
				hesap_Unit_Converter.HesapYap();
			}
		});
		// Starts at the current number of decimal places, limited to 0 through 9 in steps of 1.
		spinner_ondalikBasamak.setModel(new SpinnerNumberModel(Degiskenler.basamak_sayisi, 0, 9, 1));
		spinner_ondalikBasamak.setFont(new Font("Arial", Font.BOLD, 14));
		spinner_ondalikBasamak.setPreferredSize(new Dimension(40, 26));
		// ==============================================
		panelReferans.add(spinner_ondalikBasamak);
		// ==============================================
		JPanel panelKutu = new JPanel();
		add(panelKutu, BorderLayout.CENTER);
		// ==============================================
		btnKopyala = new JButton(rb.getString("kopyala"));
		btnKopyala.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				int key = e.getKeyCode();
				if(key == KeyEvent.VK_ENTER) {
				}
			}
			public void keyReleased(KeyEvent e) {
				cp.Kopyla(Degiskenler.toplam_netice, rb);
			}
		});
		btnKopyala.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				cp.Kopyla(Degiskenler.toplam_netice, rb);
			}
		});
		panelKutu.add(btnKopyala);
		// =============================================
		btnHesapla = new JButton(rb.getString("hesapla"));
		btnHesapla.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				hesap_Unit_Converter.HesapYap();
			}
		});
		// Pressing Enter here moves focus to btnKopyala, so the release of that same key reaches
		// the copy button, whose keyReleased handler copies the result; one Enter keystroke on
		// Hesapla therefore ends in a copy.
		btnHesapla.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if(e.getKeyCode() == KeyEvent.VK_ENTER) {
					btnKopyala.requestFocus();
				}
			}
			public void keyReleased(KeyEvent e) {}
		});
		panelKutu.add(btnHesapla);
		// =============================================
		JPanel panelDil = new JPanel();
		add(panelDil, BorderLayout.EAST);
		JLabel lblDil = new JLabel(rb.getString("dil_tercih"));
		panelDil.add(lblDil);
		String[] diller = {" Türkçe ", " English "};
		comboBoxDil = new JComboBox<Object>(diller);
		// The stored preference is used as an index into the two-item list, so it must be 0 or 1.
		// JComboBox throws IllegalArgumentException for values below -1 or past the end, and -1
		// clears the selection. No listener is attached yet, so this preselection triggers no
		// language change.
		comboBoxDil.setSelectedIndex(OrtakDegiskenler.getDilTercih_OD());
		panelDil.add(comboBoxDil);
		// ===========================================
	}
	public PanelKutu getKutuPanel() {
		return this;
	}
	public JSpinner getSpinner_OndalikBasamakx() {
		return spinner_ondalikBasamak;
	}
	
	public ResourceBundle getRb() {
		return rb;
	}
	public JComboBox<Object> getComboBoxDil() {
		return comboBoxDil;
	}
	public void setHesap_Unit_Converter(Hesap hesap_Unit_Converter) {
		this.hesap_Unit_Converter = hesap_Unit_Converter;
	}
}
