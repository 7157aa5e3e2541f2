/*
 * Shows one cover image, loaded from the classpath and smoothly scaled to 200 by 112 pixels,
 * centered in a raised-bevel panel with a preferred size of 200 by 150.
 */
package com.zenvevia.paneller;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;

public class PanelResim extends JPanel
{
	
	private static final long serialVersionUID = 1L;
	
	public PanelResim()
	{
		setPreferredSize(new Dimension(200, 150));
		setBackground(new Color(240, 240, 240));
		setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		setLayout(new BorderLayout());
		JLabel lblAtlasGoruntu = new JLabel("");
		
		lblAtlasGoruntu.setBorder(null);
		lblAtlasGoruntu.setHorizontalAlignment(SwingConstants.CENTER);
		
		// The inner ImageIcon loads the image before getScaledInstance makes the resized copy, and
		// the outer one wraps that copy for the label.
		ImageIcon imageIcon = new ImageIcon(new ImageIcon(getClass()
				.getResource("/com/zenvevia/image/atlas_kapak_01.jpg"))
						.getImage().getScaledInstance(200, 112,
								java.awt.Image.SCALE_SMOOTH));
		
		lblAtlasGoruntu.setIcon(imageIcon);
		add(lblAtlasGoruntu, BorderLayout.CENTER);
	}
	
}
