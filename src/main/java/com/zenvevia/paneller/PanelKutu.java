/*
 * Builds the bottom control bar, with a reference selector on the left, copy and calculate buttons
 * in the middle and a language selector on the right, all labeled from the bundle. The copy
 * button, by click or Enter, puts Degiskenler.toplam_netice on the clipboard through
 * ClipbordaKopyla. It then returns focus to the field given by setTextField_DogumTarih, with that
 * field's text selected. The calculate button, by click or Enter, calls Hesapla on the injected
 * Hesap, and Enter also moves focus to the copy button. The owner must call
 * setTextField_DogumTarih and setHesap before these buttons are used, and it attaches its own
 * listener to the language box.
 */
package com.zenvevia.paneller;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import com.zenvevia.degiskenler.Degiskenler;
import com.zenvevia.hesap.Hesap;
import com.zenvevia.ortakaraclar.ClipbordaKopyla;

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
import javax.swing.JTextField;
import javax.swing.border.LineBorder;

public class PanelKutu extends JPanel {
	
	private static final long serialVersionUID = 1L;
	
	private JComboBox<Object> comboBoxDil;
	private JComboBox<Object> comboBoxReferans;
	private JButton btnKopyala;
	private JButton btnHesapla;
	private ResourceBundle rb;
	private JTextField textField_DogumTarih;
	/**
	 * The listeners read this field only when they fire, so it may be set after construction as
	 * long as that happens before the first press.
	 */
	private Hesap hesap;
	
	private ClipbordaKopyla cp;
	
	public JButton getBtnKopyala() {
		
		return btnKopyala;
		
	}
	
	public JButton getBtnHesapla() {
		
		return btnHesapla;
		
	}
	
	public PanelKutu(ResourceBundle rb) {
		setBorder(new LineBorder(new Color(192, 192, 192)));
		this.rb = rb;
		
		cp = new ClipbordaKopyla();
		setLayout(new BorderLayout(0, 0));
		
		JPanel panelReferans = new JPanel();
		add(panelReferans, BorderLayout.WEST);
		
		JLabel lblReferans = new JLabel(rb.getString("referans_tercih"));
		
		panelReferans.add(lblReferans);
		
		
		// The reference box holds one entry, so its selection is always index 0.
		String[] referanslar = new String[] { "  Bayley & Pinneau " };
		
		comboBoxReferans = new JComboBox<Object>(referanslar);
		comboBoxReferans.setFont(new Font("Arial", Font.BOLD | Font.ITALIC, 14));
		comboBoxReferans.setPreferredSize(new Dimension(190, 26));
		
		panelReferans.add(comboBoxReferans);
		
		JPanel panelKutu = new JPanel();
		add(panelKutu, BorderLayout.CENTER);
		
		btnKopyala = new JButton(rb.getString("kopyala"));
		// The key listener lets Enter run the same copy-and-refocus steps as a click.
		btnKopyala.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(java.awt.event.KeyEvent e) {
				
				if(e.getKeyCode() == KeyEvent.VK_ENTER) {
					
					cp.Kopyla( Degiskenler.toplam_netice, rb);
										
					textField_DogumTarih.requestFocus();
					textField_DogumTarih.selectAll();
					
				}
				
			}
			
			@Override
			public void keyReleased(java.awt.event.KeyEvent e) {
			}
		});
		btnKopyala.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				
				cp.Kopyla(Degiskenler.toplam_netice, rb);
				
				textField_DogumTarih.requestFocus();
				textField_DogumTarih.selectAll();
				
			}
		});
		
		panelKutu.add(btnKopyala);
		
		btnHesapla = new JButton(rb.getString("hesapla"));
		btnHesapla.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				hesap.Hesapla();
			}
		});
		btnHesapla.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(java.awt.event.KeyEvent e) {
				if(e.getKeyCode() == KeyEvent.VK_ENTER) {
					
					hesap.Hesapla();
					// Focus moves to the copy button, so a second Enter copies the result that was
					// just calculated.
					btnKopyala.requestFocus();
					
				}
			}
		});
		
		panelKutu.add(btnHesapla);
		
		JPanel panelDil = new JPanel();
		add(panelDil, BorderLayout.EAST);
		
		JLabel lblDil = new JLabel(rb.getString("dil_tercih"));
		panelDil.add(lblDil);
		
String[] diller = new String[] { " " +rb.getString("turkce"), 
		" " +rb.getString("ingilizce") };
		
		comboBoxDil = new JComboBox<Object>(diller);
		// Index 0 is the turkce entry and index 1 the ingilizce entry, and the stored preference
		// is used directly as that index.
		comboBoxDil.setSelectedIndex(OrtakDegiskenler.getDilTercih_OD());
		comboBoxDil.setPreferredSize(new Dimension(100, 26));
		
		panelDil.add(comboBoxDil);
	}
	
	public PanelKutu getKutuPanel() {
		return this;
	}
	
	public JComboBox<Object> getreferansComboBox() {
		return comboBoxReferans;
	}
	
	public ResourceBundle getRb() {
		return rb;
	}
	
	public JComboBox<Object> getComboBoxDil() {
		return comboBoxDil;
	}
	
	public void setTextField_DogumTarih(JTextField textField_DogumTarih) {
		this.textField_DogumTarih = textField_DogumTarih;
	}
	
	public void setHesap(Hesap hesap_Pah) {
		this.hesap = hesap_Pah;
	}
	
}
