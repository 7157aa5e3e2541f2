/*
 * Builds the header strip: a dark panel with a thick coloured border, holding one centred bold
 * label whose text comes from the bundle key programAdiUzun.
 */
package com.fenlalio.paneller;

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
	private JLabel lblBaslik;

	public PanelBaslik(ResourceBundle rb) {
		setBackground(new Color(60, 60, 60));
		// The 10-pixel border uses the same colour as the label text set below.
		setBorder(new LineBorder(new Color(63, 194, 252), 10));
		setLayout(new FlowLayout());
		lblBaslik = new JLabel(rb.getString("programAdiUzun"));
		lblBaslik.setPreferredSize(new Dimension(1500, 25));
		lblBaslik.setForeground(new Color(63, 194, 252));
		lblBaslik.setHorizontalAlignment(SwingConstants.CENTER);
		lblBaslik.setFont(new Font("Verdana", Font.BOLD, 18));
		add(lblBaslik);
	}
}
