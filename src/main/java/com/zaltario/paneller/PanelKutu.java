/*
 * Builds a toolbar strip and hands its controls out through getters. The left holds a zoom label
 * and a horizontal scroll bar, the centre four icon buttons, and the right a language label and
 * combo box. No listeners are attached here, so the code that takes the controls from the getters
 * decides what each one does. The strip is a wrapped panel field, not this class itself, so
 * callers add getPanelKutu() to their own layout.
 */
package com.zaltario.paneller;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;

public class PanelKutu {

	/**
	 * Created at field initialisation, so it exists before the constructor configures it and fills
	 * it.
	 */
	private JPanel panelKutu = new JPanel();
	private JComboBox<String> comboBoxDilTercih;
	private JLabel lblZoom;
	private JScrollBar scrollBar;
	private JButton oncekiKutu;
	private JButton sonrakiKutu;
	private JButton yukarı_asagi_Kutu;
	private JButton sag_sol_Kutu;
	
	public PanelKutu(ResourceBundle rb) {
		panelKutu.setBorder(new LineBorder(Color.LIGHT_GRAY));
		panelKutu.setLayout(new BorderLayout(0, 0));
		panelKutu.setBackground(new Color(245, 245, 245));
		
		JPanel panelSol = new JPanel();
		panelKutu.add(panelSol, BorderLayout.WEST);
		
		lblZoom = new JLabel(rb.getString("zoom"));//Zoom
		lblZoom.setFont(new Font("Arial", Font.BOLD, 12));
		lblZoom.setBackground(Color.LIGHT_GRAY);
		lblZoom.setHorizontalAlignment(SwingConstants.CENTER);
		
		panelSol.add(lblZoom);
		
		scrollBar = new JScrollBar();
		scrollBar.setPreferredSize(new Dimension(200, 27));
		scrollBar.setToolTipText(rb.getString("zoom_yap"));//Zoom yap
		scrollBar.setOrientation(JScrollBar.HORIZONTAL);
		// Order matters: setMaximum comes first, and setMinimum then lifts the value from 0 to
		// 250. With the default extent of 10 the thumb reaches at most 1390, not 1400.
		scrollBar.setMaximum(1400);
		scrollBar.setMinimum(250);
		scrollBar.setValue(250);
		// Arrow clicks move 5 units, while track clicks keep the scroll bar's default block
		// increment of 10.
		scrollBar.setUnitIncrement(5);
		
		panelSol.add(scrollBar);
		
		JPanel panelOrta = new JPanel();
		panelKutu.add(panelOrta, BorderLayout.CENTER);
		
		oncekiKutu = new JButton();
		oncekiKutu.setToolTipText(rb.getString("onceki"));//Önceki
		// If an icon is missing, getResource returns null and new ImageIcon throws, so all four
		// images must exist under /com/zaltario/image/ for the strip to build.
		oncekiKutu.setIcon(new ImageIcon(PanelMainZaltaRio.class.getResource("/com/zaltario/image/geri.png")));
		oncekiKutu.setPreferredSize(new Dimension(50, 30));
		
		panelOrta.add(oncekiKutu);
		
		sonrakiKutu = new JButton();
		sonrakiKutu.setToolTipText(rb.getString("sonraki"));//Sonraki
		sonrakiKutu.setIcon(new ImageIcon(PanelMainZaltaRio.class.getResource("/com/zaltario/image/ileri.png")));
		sonrakiKutu.setPreferredSize(new Dimension(50, 30));
		
		panelOrta.add(sonrakiKutu);
		
		yukarı_asagi_Kutu = new JButton();
		yukarı_asagi_Kutu.setToolTipText(rb.getString("dondur_sag_sol"));
		yukarı_asagi_Kutu.setIcon(new ImageIcon(PanelMainZaltaRio.class.getResource("/com/zaltario/image/yukari_asagi.png")));
		yukarı_asagi_Kutu.setPreferredSize(new Dimension(50,30));
		
		panelOrta.add(yukarı_asagi_Kutu);
		
		sag_sol_Kutu = new JButton();
		sag_sol_Kutu.setToolTipText(rb.getString("dondur_yukari_asagi"));
		sag_sol_Kutu.setIcon(new ImageIcon(PanelMainZaltaRio.class.getResource("/com/zaltario/image/sag_sol.png")));
		sag_sol_Kutu.setPreferredSize(new Dimension(50, 30));
		
		panelOrta.add(sag_sol_Kutu);
		
		JPanel panelSag = new JPanel();
		// Right-aligned flow keeps the language label and combo box against the east edge.
		panelSag.setLayout(new FlowLayout(FlowLayout.RIGHT));
		
		panelKutu.add(panelSag, BorderLayout.EAST);
		
		JLabel lblDilTerchi = new JLabel(rb.getString("dilTercih"));
		lblDilTerchi.setHorizontalAlignment(SwingConstants.RIGHT);
		panelSag.add(lblDilTerchi);
		
		// Index 0 holds the turkce text and index 1 ingilizce, matching
		// DilAyar.getResourceBundle(int).
		String[] diller = {" " + rb.getString("turkce"),//Türkçe
				 			" "+rb.getString("ingilizce")};//Ingilizce
		
		comboBoxDilTercih = new JComboBox<>(diller);
		comboBoxDilTercih.setPreferredSize(new Dimension(100,26));
		// Throws IllegalArgumentException if the stored preference is below -1 or above 1.
		comboBoxDilTercih.setSelectedIndex(OrtakDegiskenler.getDilTercih_OD());
		
		panelSag.add(comboBoxDilTercih);
	}


	public JPanel getPanelKutu() {
		return panelKutu;
	}


	public JComboBox<String> getComboBoxDilTercih() {
		return comboBoxDilTercih;
	}


	public JLabel getLblZoom() {
		return lblZoom;
	}


	public JScrollBar getScrollBar() {
		return scrollBar;
	}


	public JButton getOncekiKutu() {
		return oncekiKutu;
	}


	public JButton getSonrakiKutu() {
		return sonrakiKutu;
	}


	public JButton getYukarı_asagi() {
		return yukarı_asagi_Kutu;
	}


	public JButton getSag_Sol() {
		return sag_sol_Kutu;
	}


	/**
	 * Replaces only the field; the controls stay inside the old panel, and getPanelKutu returns
	 * the new one.
	 */
	public void setPanelKutu(JPanel panelKutu) {
		this.panelKutu = panelKutu;
	}


	/**
	 * As with each setter here, this changes only what the getter returns; the component already
	 * added to the strip stays on screen.
	 */
	public void setComboBoxDilTercih(JComboBox<String> comboBoxDilTercih) {
		this.comboBoxDilTercih = comboBoxDilTercih;
	}


	public void setLblZoom(JLabel lblZoom) {
		this.lblZoom = lblZoom;
	}


	public void setScrollBar(JScrollBar scrollBar) {
		this.scrollBar = scrollBar;
	}


	public void setOncekiKutu(JButton oncekiKutu) {
		this.oncekiKutu = oncekiKutu;
	}


	public void setSonrakiKutu(JButton sonrakiKutu) {
		this.sonrakiKutu = sonrakiKutu;
	}


	public void setYukarı_asagi(JButton yukarı_asagi) {
		this.yukarı_asagi_Kutu = yukarı_asagi;
	}
	
}
