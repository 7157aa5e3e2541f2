/*
 * Builds a dark header strip, 1500 by 60, with a 10-pixel line border and one centered bold title
 * label whose text comes from the bundle key "programAdiUzun". setPanelBaslikBorderColor later
 * replaces that border, using one of two stored colors.
 */
package com.velvoria.paneller;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;

//---------------------------------------------------------------------------------------
public class PanelBaslik extends JPanel {
//---------------------------------------------------------------------------------------
	private static final long serialVersionUID = 1L;
	/**
	 * Also the title label's text color. Its value equals the constructor's starting border color,
	 * so calling the setter with 1 restores the starting look.
	 */
	private Color color_erkek = new Color(63,194,252);
	/**
	 * Used only for the border when the setter receives 2.
	 */
	private Color color_kiz = new Color(255,0,102);
	//======================================================================================
	public PanelBaslik(ResourceBundle rb) {
		setPreferredSize(new Dimension(1500, 60));
		setBackground(new Color(60, 60, 60));
		setBorder(new LineBorder(new Color(63,194,252), 10));
		setLayout(new FlowLayout());
		
		JLabel baslik = new JLabel(rb.getString("programAdiUzun"));
		baslik.setPreferredSize(new Dimension(1500, 25));
		baslik.setForeground(color_erkek);
		baslik.setBackground(Color.BLACK);
		baslik.setHorizontalAlignment(SwingConstants.CENTER);
		baslik.setFont(new Font("Verdana", Font.BOLD, 18));
		add(baslik);
	}
	//======================================================================================
	// BAŞLIK PANELİN KENARIN RENGİNİ DEĞİŞTİREN KOD
	public void setPanelBaslikBorderColor(int cinsiyet) {
		// Only 1 and 2 change the border. Any other value, for example 0 or 3, leaves the current
		// border as it is.
		if (cinsiyet == 1)
			setBorder(new LineBorder(color_erkek, 10));
		if (cinsiyet == 2)
			setBorder(new LineBorder(color_kiz, 10));
	}
}
