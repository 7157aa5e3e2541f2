/*
 * Builds the bottom control strip, with a reference selector on the left, copy and calculate
 * buttons in the middle and a language selector on the right. The buttons and the reference
 * selector run the calculation through a Hesap supplied by setHesap. Copying also returns focus to
 * getTextField_AnneBoy of a PanelVeriGiris supplied by setVeriGirisPanel, so both setters must be
 * called before the buttons are used. The owner attaches the language selector's listener through
 * getComboBoxDilTercih.
 */
package com.tormetor.paneller;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import com.tormetor.degiskenler.Degiskenler;
import com.tormetor.hesap.Hesap;
import com.tormetor.ortakaraclar.Clipborda_Kopyla;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.ParseException;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;

public class PanelKutu extends JPanel {
	
	private static final long serialVersionUID = 1L;

	
	
	private ResourceBundle rb;
	private JComboBox<Object> comboBoxDilTercih;
	private JComboBox<Object> comboBoxReferansTercih;
	private JButton btnKopyala;
	private JButton btnHesapla;
	/**
	 * Null until setVeriGirisPanel is called, and read by both copy handlers.
	 */
	private PanelVeriGiris veriGirisPenel;
	private Clipborda_Kopyla clipborda_Kopyla;
	private Hesap hesap;
	private JPanel referansSecPanel;
	
	public PanelKutu(ResourceBundle rb){
		
		this.rb = rb;
		
		this.setBorder(new LineBorder(Color.LIGHT_GRAY));
	
		this.setLayout(new BorderLayout(0, 0));
		
		clipborda_Kopyla = new Clipborda_Kopyla(rb);
		
		
		JPanel panelKutuKopyalaHesapla = new JPanel();
		
		btnKopyala = new JButton(rb.getString("kopyala"));
		// Pressing Enter on the focused copy button copies the current Degiskenler.SONUC without
		// recalculating, whereas a click recalculates first. Focus then returns to the input field
		// with its text selected.
		btnKopyala.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if(e.getKeyCode()==KeyEvent.VK_ENTER){
					clipborda_Kopyla.Kopyla(Degiskenler.SONUC, rb);
					veriGirisPenel.getTextField_AnneBoy().requestFocus();
					veriGirisPenel.getTextField_AnneBoy().selectAll();
				}
			}
		});
		btnKopyala.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				hesabaGonder();
				clipborda_Kopyla.Kopyla(Degiskenler.SONUC, rb);
				veriGirisPenel.getTextField_AnneBoy().requestFocus();
				veriGirisPenel.getTextField_AnneBoy().selectAll();
			}
		});
		
		btnHesapla = new JButton(rb.getString("hesapla"));
		// Enter calculates and then moves focus to the copy button, so a second Enter copies the
		// result through the key handler above.
		btnHesapla.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if(e.getKeyCode()==KeyEvent.VK_ENTER){
					hesabaGonder();
					btnKopyala.requestFocus();
				}
					
			}
		});
		btnHesapla.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				hesabaGonder();
			}
		});
		
		
		
		this.add(getReferansSec(), BorderLayout.WEST);
		
		panelKutuKopyalaHesapla.add(btnKopyala);
		JSeparator separator = new JSeparator();
		separator.setPreferredSize(new Dimension(5, 0));
		panelKutuKopyalaHesapla.add(separator);
		panelKutuKopyalaHesapla.add(btnHesapla);
		
		this.add(panelKutuKopyalaHesapla);
	
		this.add(getDilTercihPanel(),BorderLayout.EAST);
		this.add(panelKutuKopyalaHesapla,BorderLayout.CENTER);
	}
	
	private JPanel getReferansSec(){
		
		referansSecPanel = new JPanel();
		referansSecPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
		
		JLabel lblRefsecl = new JLabel("Referans : ");
		lblRefsecl.setHorizontalAlignment(SwingConstants.TRAILING);
		referansSecPanel.add(lblRefsecl);
		
		String [] referanslar = {" Olcay NEYZİ 2008"," CDC 2000"," WHO 2007"};
		comboBoxReferansTercih = new JComboBox<Object>(referanslar);
		comboBoxReferansTercih.setSelectedIndex(1);//CDC-2000 day default referans
		// The default is written to Degiskenler's static fields at construction, not only on
		// change, so a calculation made before the user touches the combo box already sees it.
		Degiskenler.referansIndex=comboBoxReferansTercih.getSelectedIndex();
		Degiskenler.referansItem=comboBoxReferansTercih.getSelectedItem().toString();
		
		comboBoxReferansTercih.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
					Degiskenler.referansIndex=comboBoxReferansTercih.getSelectedIndex();
					Degiskenler.referansItem=comboBoxReferansTercih.getSelectedItem().toString();
					
					// Any exception from the recalculation is swallowed here, so a change made
					// before setHesap has supplied a Hesap has no visible effect.
					try {
						hesabaGonder();
					} catch (Exception e1) {}
				
			}
		});
		
		referansSecPanel.add(comboBoxReferansTercih);
		
		comboBoxReferansTercih.setSelectedIndex(1);//CDC-2000 day default referans
		
		return referansSecPanel;
	}
	
	private JPanel getDilTercihPanel(){
		
		JPanel panelDilTerchi = new JPanel();
		panelDilTerchi.setBorder(null);
		panelDilTerchi.setLayout(new FlowLayout());
		
		JLabel lblDilTerchi = new JLabel(rb.getString("dilTercih"));
		panelDilTerchi.add(lblDilTerchi);
		
		// Entry order maps index 0 to the turkce label and 1 to ingilizce, the same index that
		// OrtakDegiskenler stores.
		String[] diller = {" "+rb.getString("turkce")," "+rb.getString("ingilizce")};
		comboBoxDilTercih = new JComboBox<Object>(diller);
		
		// The index is set before any listener exists, so restoring the saved language does not
		// fire the rebuild handler that PanelMainTormeTor adds later.
		comboBoxDilTercih.setSelectedIndex(OrtakDegiskenler.getDilTercih_OD());
		
		panelDilTerchi.add(lblDilTerchi);
		panelDilTerchi.add(comboBoxDilTercih); 
		
		return panelDilTerchi;
	}

	public PanelKutu getKutu_Panel() {
		return this;
	}
	
	public JComboBox<Object> getComboBoxReferansTercih(){
		return comboBoxReferansTercih;
	}
	
	public JComboBox<Object> getComboBoxDilTercih(){
		return comboBoxDilTercih;
	}
	
	public JButton getHesaplaButton(){
		return btnHesapla;
	}
	
	public JButton getKopyalaButton(){
		return btnKopyala;
	}
	
	public void setVeriGirisPanel(PanelVeriGiris veriGirisPanel){
		this.veriGirisPenel = veriGirisPanel;
	}
	
	public void setHesap(Hesap hesap){
		this.hesap = hesap;
	}
	
	/**
	 * A ParseException is only printed and not rethrown, so callers such as the copy handler carry
	 * on and copy whatever Degiskenler.SONUC then holds.
	 */
	private void hesabaGonder(){
		try {
			hesap.HesapYap();
		} catch (ParseException e1) {
			e1.printStackTrace();
		}
	}
	
}
