/*
 * Builds the bottom bar of buttons and the language choice. The center row holds a blank spacer,
 * the copy button, a separator and the calculate button. The east row holds a language label and a
 * combo box. The constructor only creates and lays out the components; callers attach behavior
 * through the getters, as the main panel does with the combo box. The combo box's starting
 * selection is read from the shared language preference, so that value must be a valid item index.
 */
package com.velvoria.paneller;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.border.LineBorder;

//---------------------------------------------------------------------------------------
/* HESAPLA VE KOPYALA BUTONLARIN YER ALDIĞI,
 * AYRICA DİL SEÇMESGAMIZIN BULUNDUĞU BİR PANEL */
public class PanelKutu extends JPanel {
//---------------------------------------------------------------------------------------
	private static final long serialVersionUID = 1L;
	/**
	 * Created with its label text in the constructor; a click does nothing until a caller adds a
	 * listener through the getter.
	 */
	private JButton buttonHesapla;
	private JButton buttonKopyala;
	/**
	 * Item index 0 is Turkish and index 1 is English, so the selected index serves directly as the
	 * language number.
	 */
	private JComboBox<Object> comboBoxDilTercih;
	
	//======================================================================================
	public PanelKutu(ResourceBundle rb) {
		setBorder(new LineBorder(Color.LIGHT_GRAY));
		setLayout(new BorderLayout());
		
		JPanel dugmePanel = new JPanel();
		dugmePanel.setLayout(new FlowLayout());
		
		// An empty label 300 pixels wide acts only as a spacer, pushing the buttons away from the
		// left edge of the flow row.
		JLabel aralik = new JLabel("");
		aralik.setPreferredSize(new Dimension(300, 16));
		
		buttonHesapla = new JButton(rb.getString("hesapla"));
		buttonKopyala = new JButton(rb.getString("kopyala"));

		dugmePanel.add(aralik);
		dugmePanel.add(buttonKopyala);
		
		JSeparator separator = new JSeparator();
		// Width 10 and height 0 make the separator a plain 10-pixel gap between the copy and
		// calculate buttons.
		separator.setPreferredSize(new Dimension(10, 0));
		dugmePanel.add(separator);

		dugmePanel.add(buttonHesapla);

		add(dugmePanel, BorderLayout.CENTER);
		
		///////////////////////////////////////////////////////
		// COMBO BOX DİL SEÇİMSELİK
		JPanel panelDilTerchi = new JPanel();
		panelDilTerchi.setBorder(null);
		panelDilTerchi.setLayout(new FlowLayout());
		
		JLabel lblDilTerchi = new JLabel(rb.getString("dilTercih"));
		panelDilTerchi.add(lblDilTerchi);
		
		// The leading space pads each name away from the combo box edge, and the order here fixes
		// the index-to-language mapping.
		String[] diller = 
				{" " + rb.getString("turkce"), 
				 " " + rb.getString("ingilizce")};
		comboBoxDilTercih = new JComboBox<Object>(diller);
		// JComboBox rejects indexes outside -1 to 1 with an IllegalArgumentException. The
		// selection is set before any listener is attached, so it does not fire a language reload.
		comboBoxDilTercih.setSelectedIndex(OrtakDegiskenler.getDilTercih_OD());
		comboBoxDilTercih.setPreferredSize(new Dimension(100, 27));
		
		// Adding the label again to the same panel moves it rather than duplicating it, so the row
		// ends up as label, then combo box.
		panelDilTerchi.add(lblDilTerchi);
		panelDilTerchi.add(comboBoxDilTercih);
		
		add(panelDilTerchi, BorderLayout.EAST);
	}
	//===========================================
	// Getters & Setters
	public JButton getButtonHesapla() {
		return buttonHesapla;
	}
	public JButton getButtonKopyala() {
		return buttonKopyala;
	}
	public JComboBox<Object> getComboBoxDilTercih() {
		return comboBoxDilTercih;
	}
	///////////////////////////////////////////////////////////////////////////
	public void setButtonHesapla(JButton buttonHesapla) {
		// The setters only replace the stored reference. The component already placed in the
		// layout stays on screen, and the getters then return the new one.
		this.buttonHesapla = buttonHesapla;
	}
	public void setButtonKopyala(JButton buttonKopyala) {
		this.buttonKopyala = buttonKopyala;
	}
	public void setComboBoxDilTercih(JComboBox<Object> comboBoxDilTercih) {
		this.comboBoxDilTercih = comboBoxDilTercih;
	}
}
