/*
 * Bottom control strip built from a resource bundle. It holds copy and calculate buttons in the
 * centre, a language combo box on the right preselected from the shared language index, and a
 * decimal-places spinner on the left. It adds no listeners; callers reach the components through
 * the getters.
 */
package com.garrotor.paneller;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import com.garrotor.degiskenler.Degiskenler;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.border.LineBorder;

public class PanelKutu extends JPanel {


	private static final long serialVersionUID = 1L;

	private JButton buttonHesapla;
	private JButton buttonKopyala;
	private JComboBox<Object> comboBoxDilTercih;
	private JSpinner spinner;

	public PanelKutu(ResourceBundle rb) {

		setBorder(new LineBorder(Color.LIGHT_GRAY));
		setLayout(new BorderLayout());

		{
			JPanel dugmePanel = new JPanel();
			dugmePanel.setLayout(new FlowLayout());

			// Empty label used only as a 300-pixel spacer that pushes the buttons to the right.
			JLabel aralik = new JLabel("");
			aralik.setPreferredSize(new Dimension(300, 16));

			buttonHesapla = new JButton(rb.getString("hesapla"));
			buttonKopyala = new JButton(rb.getString("kopyala"));

			dugmePanel.add(aralik);
			dugmePanel.add(buttonKopyala);
			JSeparator separator = new JSeparator();
			separator.setPreferredSize(new Dimension(10, 0));
			dugmePanel.add(separator);
			dugmePanel.add(buttonHesapla);

			add(dugmePanel, BorderLayout.CENTER);
		}

		{

			JPanel panelDilTerchi = new JPanel();
			panelDilTerchi.setBorder(null);
			panelDilTerchi.setLayout(new FlowLayout());
			JLabel lblDilTerchi = new JLabel(rb.getString("dilTercih"));
			panelDilTerchi.add(lblDilTerchi);
			// The order of the items fixes the index mapping: the first entry is 0 and the second
			// is 1, which is the index read from and stored in the shared language setting.
			String[] diller = { " " + rb.getString("turkce"), " " + rb.getString("ingilizce") };
			this.comboBoxDilTercih = new JComboBox<>(diller);
			comboBoxDilTercih.setSelectedIndex(OrtakDegiskenler.getDilTercih_OD());
			comboBoxDilTercih.setPreferredSize(new Dimension(100, 27));
			// Adding a component that is already in this panel moves it instead of duplicating it,
			// so the label still appears once, before the combo box.
			panelDilTerchi.add(lblDilTerchi);
			panelDilTerchi.add(comboBoxDilTercih);
			add(panelDilTerchi, BorderLayout.EAST);
		}
		
		
		{
			JPanel panel = new JPanel();
			this.add(panel,BorderLayout.WEST);		
			
			JLabel lbl_OndalikBasamak = new JLabel(rb.getString("ondalik_basamak"));
			panel.add(lbl_OndalikBasamak);
			
		    spinner = new JSpinner();
			spinner.setFont(new Font("Arial", Font.BOLD, 12));
			spinner.setPreferredSize(new Dimension(34, 26));
			// The spinner starts at the shared decimal-places value and steps by one between 0 and
			// 6; a start value outside that range makes the model constructor throw.
			spinner.setModel(new SpinnerNumberModel(Degiskenler.ondalik_basamak , 0 , 6 , 1));
			panel.add(spinner);

			
		}	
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

	/**
	 * These setters replace only the stored reference; the component already placed in the panel
	 * stays on screen.
	 */
	public void setButtonHesapla(JButton buttonHesapla) {
		this.buttonHesapla = buttonHesapla;
	}

	public void setButtonKopyala(JButton buttonKopyala) {
		this.buttonKopyala = buttonKopyala;
	}

	public void setComboBoxDilTercih(JComboBox<Object> comboBoxDilTercih) {
		this.comboBoxDilTercih = comboBoxDilTercih;
	}

	public JSpinner getSpinner() {
		return spinner;
	}

	
}
