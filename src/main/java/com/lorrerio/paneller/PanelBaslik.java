/*
 * Draws the title band: a dark grey strip sized 1500 by 60 with a 10-pixel blue line border and
 * the bold, centred program name from the bundle. setBaslikPanelColor swaps the border colour by a
 * numeric code.
 */
package com.lorrerio.paneller;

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

	private Color color_erkek = new Color(63, 194, 252);
	private Color color_kiz = new Color(255, 0, 102);

	public PanelBaslik(ResourceBundle rb) {

		this.setPreferredSize(new Dimension(1500, 60));
		setBackground(new Color(60, 60, 60));
		setBorder(new LineBorder(new Color(63, 194, 252), 10));

		FlowLayout flowLayout = new FlowLayout();
		setLayout(flowLayout);

		baslik = new JLabel(rb.getString("program_adi"));
		baslik.setPreferredSize(new Dimension(1500, 25));
		baslik.setForeground(color_erkek);
		baslik.setBackground(Color.BLACK);
		baslik.setHorizontalAlignment(SwingConstants.CENTER);
		baslik.setFont(new Font("Verdana", Font.BOLD, 18));

		this.add(baslik);

	}

	public JPanel getBaslikPanel() {

		return this;
	}

	public void setBaslikPanelColor(int cinsiyet) {

		// Code 1 restores the original blue border and code 2 switches it to the pink one. Any
		// other value leaves the current border unchanged.
		if (cinsiyet == 1) {
			this.setBorder(new LineBorder(color_erkek, 10));

		}
		if (cinsiyet == 2) {
			this.setBorder(new LineBorder(color_kiz, 10));
		}

	}

}
