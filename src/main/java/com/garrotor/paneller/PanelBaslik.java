/*
 * Header strip that shows the localized long program name, centred in bold Verdana on a dark
 * background. It is framed by a thick border whose colour can be switched between two preset
 * colours by a numeric code.
 */
package com.garrotor.paneller;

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

	private Color color_erkek = new Color(63, 194, 252);
	private Color color_kiz=new Color(255,0,102);

	/**
	 * Create the panel.
	 */
	public PanelBaslik(ResourceBundle rb) {

		

		this.setPreferredSize(new Dimension(1500, 60));
		this.setBackground(new Color(60,60,60));
		setBorder(new LineBorder(color_erkek, 10));
		setLayout(new FlowLayout());

		JLabel baslik = new JLabel(rb.getString("programAdiUzun"));
		baslik.setPreferredSize(new Dimension(1500, 25));
		baslik.setForeground(color_erkek);
		baslik.setBackground(Color.BLACK);
		baslik.setHorizontalAlignment(SwingConstants.CENTER);
		baslik.setFont(new Font("Verdana", Font.BOLD, 18));
		add(baslik);

	}

	/**
	 * Only codes 1 and 2 change the border; any other value keeps the current border, which starts
	 * in the code-1 colour.
	 */
	public void setPanelBaslikBorderColor(int cinsiyet) {

		if (cinsiyet == 1)
			setBorder(new LineBorder(color_erkek, 10));

		if (cinsiyet == 2)
			setBorder(new LineBorder(color_kiz, 10));
	}

}
