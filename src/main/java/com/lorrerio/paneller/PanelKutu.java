/*
 * Builds the bottom control strip: a decimal-places spinner on the left, copy and calculate
 * buttons in the centre, and a language combo box on the right. A spinner change writes the new
 * digit count to Degiskenler.basamak_sayisi and reruns the calculation. The calculate button also
 * runs HesapYap, and the copy button puts Degiskenler.toplam_netice on the clipboard through
 * ClipbordaKopyla. The Hesap arrives through setHesap_Unit_Converter after construction, so it
 * must be set before the spinner changes or the button is pressed. The language combo has no
 * listener here, so its owner adds one.
 */
package com.lorrerio.paneller;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import com.lorrerio.degiskenler.Degiskenler;
import com.lorrerio.hesap.Hesap;
import com.lorrerio.ortakaraclar.ClipbordaKopyla;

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
	private JComboBox<Object> comboBoxDil;
	private JSpinner spinner_ondalikBasamak;
	private JButton btnKopyala;

	public JButton getBtnKopyala() {
		return btnKopyala;
	}

	public JButton getBtnHesapla() {
		return btnHesapla;
	}

	private JButton btnHesapla;
	private ResourceBundle rb;
	private Hesap hesap_Unit_Converter;
	private ClipbordaKopyla cp;

	public PanelKutu(ResourceBundle rb) {
		this.setBorder(new LineBorder(Color.LIGHT_GRAY));
		this.rb = rb;
		cp = new ClipbordaKopyla();
		setLayout(new BorderLayout(0, 0));

		JPanel panelReferans = new JPanel();
		add(panelReferans, BorderLayout.WEST);

		JLabel lblReferans = new JLabel(rb.getString("ondalik_basamak"));
		panelReferans.add(lblReferans);

		String[] referanslar = { "Bayley & Pinneau " };
		spinner_ondalikBasamak = new JSpinner();

		spinner_ondalikBasamak.addChangeListener(new ChangeListener() {

			@Override
			public void stateChanged(ChangeEvent e) {
				// The cast holds because the model set below is a SpinnerNumberModel built from
				// int values. The shared count is updated before HesapYap runs, so the
				// recalculation sees the new precision.
				Degiskenler.basamak_sayisi = (Integer) spinner_ondalikBasamak.getValue();
				hesap_Unit_Converter.HesapYap();

			}
		});

		// The listener is added before the model, so setting the model does not fire a change with
		// no Hesap yet. Allowed values run from 0 to 9 in steps of 1, starting at the shared value.
		spinner_ondalikBasamak.setModel(new SpinnerNumberModel(Degiskenler.basamak_sayisi, 0, 9, 1));
		spinner_ondalikBasamak.setFont(new Font("Arial", Font.BOLD, 14));
		spinner_ondalikBasamak.setPreferredSize(new Dimension(50, 26));
		panelReferans.add(spinner_ondalikBasamak);

		JPanel panelKutu = new JPanel();
		add(panelKutu, BorderLayout.CENTER);

		btnKopyala = new JButton(rb.getString("kopyala"));
		btnKopyala.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				int tuslama = e.getKeyCode();

			}

			@Override
			public void keyReleased(KeyEvent e) {
				// Releasing any key while this button has focus copies the current result. This
				// works alongside the click action below.
				cp.Kopyla(Degiskenler.toplam_netice, rb);

			}

		});

		btnKopyala.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				cp.Kopyla(Degiskenler.toplam_netice, rb);

			}
		});

		panelKutu.add(btnKopyala);

		btnHesapla = new JButton(rb.getString("hesapla"));

		btnHesapla.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {

				hesap_Unit_Converter.HesapYap();

			}
		});

		btnHesapla.addKeyListener(new KeyAdapter() {

			@Override
			public void keyPressed(KeyEvent e) {
				int tuslama = e.getKeyCode();
				// Key code 10 is KeyEvent.VK_ENTER. Pressing Enter here does not calculate; it
				// only moves focus to the copy button, where releasing a key copies the result.
				if (tuslama == 10) {
					btnKopyala.requestFocus();
				}
			}

			@Override
			public void keyReleased(KeyEvent e) {

			}

		});
		panelKutu.add(btnHesapla);

		JPanel panelDil = new JPanel();
		add(panelDil, BorderLayout.EAST);

		JLabel lblDil = new JLabel(rb.getString("dil_tercih"));
		panelDil.add(lblDil);

		// DİLLER

		String[] diller = { " " + rb.getString("turkce"), " " + rb.getString("ingilizce") };
		// Index 0 is Turkish and index 1 is English. The stored preference must be 0 or 1, because
		// setSelectedIndex throws IllegalArgumentException for an index outside the list.
		comboBoxDil = new JComboBox<>(diller);
		comboBoxDil.setSelectedIndex(OrtakDegiskenler.getDilTercih_OD());
		comboBoxDil.setPreferredSize(new Dimension(100, 24));
		panelDil.add(comboBoxDil);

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

		return this.comboBoxDil;
	}

	public void setHesap_Unit_Converter(Hesap hesap_Unit_Converter) {
		this.hesap_Unit_Converter = hesap_Unit_Converter;
	}

}
