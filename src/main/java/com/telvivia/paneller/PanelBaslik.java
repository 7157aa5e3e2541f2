/*
 * Builds the fixed-size title strip: a dark 1500 by 60 panel with a 10-pixel colored frame around
 * a centered bold label, whose text comes from the "program_adi" key of the bundle it is given.
 * setBaslikPanelColor later switches the frame between the two stored colors.
 */
package com.telvivia.paneller;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;

public class PanelBaslik extends JPanel {

	private static final long serialVersionUID = 1L;
	// ===========================================
	private JLabel baslik;
	private Color color_erkek = new Color(63,194,252);
	/**
	 * The constructor uses color_erkek for both the frame and the label text; color_kiz is reached
	 * only through setBaslikPanelColor.
	 */
	private Color color_kiz = new Color(255,0,102);
	// ===========================================

	public PanelBaslik(ResourceBundle rb) {
		// ===========================================
		setPreferredSize(new Dimension(1500, 60));
		// ===========================================
		setBackground(new Color(60,60,60));
		// ===========================================
		setBorder(new LineBorder(color_erkek, 10));
		// ===========================================
		setLayout(new FlowLayout());
		// ===========================================
		baslik = new JLabel(rb.getString("program_adi"));
		baslik.setPreferredSize(new Dimension(1500, 25));
		baslik.setForeground(color_erkek);
		baslik.setBackground(Color.BLACK);
		// ===========================================
		baslik.setHorizontalAlignment(JLabel.CENTER);
		baslik.setFont(new Font("Verdana", Font.BOLD, 18));
		// ===========================================
		add(baslik);
		
	}
	
	public JPanel getBaslikPanel () {
		return this;
	}
	
	/**
	 * Code 1 selects the color_erkek frame and code 2 the color_kiz frame; any other value leaves
	 * the current border in place.
	 */
	public void setBaslikPanelColor(int cinsiyet) {
		if(cinsiyet == 1 ) { setBorder(new LineBorder(color_erkek, 10)); }
		if(cinsiyet == 2 ) { setBorder(new LineBorder(color_kiz, 10)); }
	}

}
