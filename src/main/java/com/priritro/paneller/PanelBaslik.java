/*
 * Draws a dark header band that shows the bundle's "program_adi" text inside a thick colored
 * border. setBaslikPanelColor switches that border between two fixed colors according to an
 * integer code.
 */
package com.priritro.paneller;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;

public class PanelBaslik extends JPanel {

	private static final long serialVersionUID = 1L;

	private JLabel baslik;

	/**
	 * color_erkek is both the starting border color and the label's text color. Only the border
	 * changes later.
	 */
	private Color color_erkek = new Color(63, 194, 252);
	private Color color_kiz = new Color(255, 0, 102);

	public PanelBaslik(ResourceBundle rb) {
		this.setPreferredSize(new Dimension(1500, 60));
		setBackground(new Color(60, 60, 60));
		this.setBorder(new LineBorder(color_erkek, 10));
		this.setLayout(new FlowLayout());
		baslik = new JLabel(rb.getString("program_adi"));
		baslik.setPreferredSize(new Dimension(1500, 25));
		baslik.setForeground(color_erkek);
		baslik.setBackground(Color.BLACK);
		baslik.setHorizontalAlignment(SwingConstants.CENTER);
		baslik.setFont(new Font("Verdana", Font.BOLD, 18));
		this.add(baslik);

	}

	/**
	 * Returns this panel itself, not a copy or a wrapper.
	 */
	public javax.swing.JPanel getBaslikPanel() {
		return this;
	}

	/**
	 * A code of 1 sets a 10-pixel color_erkek border and 2 sets color_kiz. Any other value, such
	 * as 0, leaves the current border unchanged. The label's text color is never changed.
	 */
	public void setBaslikPanelColor(int cinsiyet) {

		if (cinsiyet == 1)
			this.setBorder(new LineBorder(color_erkek, 10));
		if (cinsiyet == 2)
			this.setBorder(new LineBorder(color_kiz, 10));
	}
}
