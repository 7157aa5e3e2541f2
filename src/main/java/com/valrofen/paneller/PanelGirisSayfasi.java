/*
 * Shows the welcome page: a scaled animated image in the middle and a read-only text area below
 * it, filled from the resource bundle key giris_sayfa_bilgi. A new page is built on every call,
 * and all content is set once in the constructor.
 */
package com.valrofen.paneller;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.SwingConstants;
import javax.swing.border.CompoundBorder;
import javax.swing.border.LineBorder;

public class PanelGirisSayfasi extends JPanel {

	private static final long serialVersionUID = 1L;

	/**
	 * Create the panel. 
	 */
	public PanelGirisSayfasi(ResourceBundle rb) {
		
		setBackground(Color.BLACK);
		setLayout(new BorderLayout());
		
		JLabel lblNewLabel = new JLabel();
		lblNewLabel.setForeground(Color.RED);
		lblNewLabel.setFont(new Font("Tahoma", Font.PLAIN, 20));
		// Centering both the text position and the alignment keeps the icon in the middle of the
		// CENTER region as the window resizes.
		lblNewLabel.setHorizontalTextPosition(SwingConstants.CENTER);
		lblNewLabel.setHorizontalAlignment(SwingConstants.CENTER);
		
		//Giris resmi 275x275 boyutuna olceklenir

		lblNewLabel.setIcon(new ImageIcon(
				(new ImageIcon(getClass().getResource("/com/valrofen/image/_02_giris_resim_reklamsiz_2.gif")))
		.getImage().getScaledInstance(275,275,java.awt.Image.SCALE_DEFAULT)));
		
		add(lblNewLabel, BorderLayout.CENTER);
		
		JPanel panelGirisBilgi = new JPanel();
		// The outer 15-pixel rounded black line matches the background and gives padding, and the
		// inner 5-pixel line draws the visible frame.
		CompoundBorder b1 = new CompoundBorder(new LineBorder(new Color(0,0,0),15, true), new LineBorder(new Color(255,0,102),5));
		
		panelGirisBilgi.setBorder(b1);
		// In the SOUTH region BorderLayout stretches the width to fit the container, so only the
		// 240-pixel height counts.
		panelGirisBilgi.setPreferredSize(new Dimension(10, 240));
		panelGirisBilgi.setBackground(Color.BLACK);		
		add(panelGirisBilgi, BorderLayout.SOUTH);
		panelGirisBilgi.setLayout(new BorderLayout(0, 0));
				
				JTextPane textPaneBilgi = new JTextPane();
				textPaneBilgi.setEditable(false);
				textPaneBilgi.setMargin(new Insets(10, 10, 10, 10));
				textPaneBilgi.setForeground(new Color(63, 194, 252));
				textPaneBilgi.setFont(new Font("Verdana", Font.BOLD, 12));
				
				textPaneBilgi.setText(rb.getString("giris_sayfa_bilgi"));
				
				textPaneBilgi.setBackground(new Color(0,20,20));
				// Text longer than the panel's fixed height can be scrolled instead of being cut
				// off.
				JScrollPane sp = new JScrollPane(textPaneBilgi);
				sp.setBorder(null);
				panelGirisBilgi.add(sp, BorderLayout.CENTER);
	}

}
