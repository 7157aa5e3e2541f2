/*
 * Builds the bottom bar: a centre row with a spacer, a copy button and a calculate button, and an
 * east row with a language combo box. The buttons use a data-entry panel and a Hesaplamlar object
 * that are not passed to the constructor, so setVeriGirisPanel and setHesaplamalar must be called
 * before either button is used. Pressing Enter on either button does the same work as clicking it
 * and then moves focus, from calculate to copy and from copy to the getTextFieldAgirlik field, so
 * the whole cycle runs from the keyboard.
 */
package com.fenlalio.paneller;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import com.fenlalio.hesap.Hesaplamlar;
import com.lorrerio.ortakaraclar.ClipbordaKopyla;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;

public class PanelKutu extends JPanel {
	private static final long serialVersionUID = 1L;
	private Hesaplamlar hesaplamalar;
	private PanelVeriGiris veriGirisPanel;
	private JComboBox<Object> comboBoxDilTercih;
	private JButton buttonKopyala;
	private JButton buttonHesapla;

	public PanelKutu(ResourceBundle rb) {
		setBorder(new LineBorder(Color.LIGHT_GRAY));

		setLayout(new BorderLayout());

		JPanel dugmePanel = new JPanel();
		dugmePanel.setLayout(new FlowLayout());
		JLabel aralik;
		aralik = new JLabel("");
		// The empty label only takes up 300 pixels of width ahead of the buttons in the flow row.
		aralik.setPreferredSize(new Dimension(300, 16));

		// DUGMELER ALINDI
		buttonHesapla = new JButton(rb.getString("hesapla"));
		buttonHesapla.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					veriGirisPanel.hesabaGonder();
					buttonKopyala.requestFocus();
				}
			}
		});
		buttonHesapla.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				veriGirisPanel.hesabaGonder();
			}
		});

		buttonKopyala = new JButton(rb.getString("kopyala"));
		buttonKopyala.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					ClipbordaKopyla clipborda_Kopyla = new ClipbordaKopyla();
					// The result is read from hesaplamalar at the moment of the key press; nothing
					// is cached in this panel.
					clipborda_Kopyla.Kopyla(hesaplamalar.getSonuc(), rb);
					veriGirisPanel.getTextFieldAgirlik().requestFocus();
					// Selecting all of the field's text lets the next typed value replace the old
					// one.
					veriGirisPanel.getTextFieldAgirlik().selectAll();
				}
			}
		});
		buttonKopyala.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ClipbordaKopyla clipborda_Kopyla = new ClipbordaKopyla();
				clipborda_Kopyla.Kopyla(hesaplamalar.getSonuc(), rb);
				veriGirisPanel.getTextFieldAgirlik().requestFocus();
				veriGirisPanel.getTextFieldAgirlik().requestFocus();
				veriGirisPanel.getTextFieldAgirlik().selectAll();
			}
		});

		dugmePanel.add(aralik);
		dugmePanel.add(buttonKopyala);
		dugmePanel.add(buttonHesapla);
		add(dugmePanel, BorderLayout.CENTER);
		
		JPanel panelDilTerchi = new JPanel();
		panelDilTerchi.setBorder(null);
		panelDilTerchi.setLayout(new FlowLayout());
		
		JLabel lblDilTerchi = new JLabel(rb.getString("dilTercih"));
		panelDilTerchi.add(lblDilTerchi);
		
		// Array order fixes the indices, 0 for turkce and 1 for ingilizce; the stored preference
		// is used directly as an index into it.
		String[] diller = new String[2];
		diller[0]=" " + rb.getString("turkce");
		diller[1]=" " + rb.getString("ingilizce");
		comboBoxDilTercih = new JComboBox<Object>(diller);
		// Set before any listener is attached, so this initial selection does not start the
		// rebuild listener that PanelMainFenlaLio adds later.
		comboBoxDilTercih.setSelectedIndex(OrtakDegiskenler.getDilTercih_OD());
		comboBoxDilTercih.setPreferredSize(new Dimension(100, 27));
		
		

		panelDilTerchi.add(lblDilTerchi);
		panelDilTerchi.add(comboBoxDilTercih);
		
		add(panelDilTerchi, BorderLayout.EAST);
	}
	
	public PanelKutu getKutuPanel() {
		return this;
	}
		
	public JButton getButtonHesapla() {
		return buttonHesapla;
	}
	
	public JButton getButtonKopyala() {
		return buttonKopyala;
	}
	
	public JComboBox<Object> getComboBoxDilTercih() {
		return comboBoxDilTercih;
	}
	
	public void setVeriGirisPanel(PanelVeriGiris veriGirisPanel) {
		this.veriGirisPanel = veriGirisPanel;
	}
	public void setHesaplamalar(Hesaplamlar hesaplamlar) {
		this.hesaplamalar = hesaplamlar;
	}
}
