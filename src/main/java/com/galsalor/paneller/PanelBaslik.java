/*
 * Builds the top title bar: a dark 1500x60 panel with a centred, bold title label read from the
 * bundle key programAdiUzun, framed by a 10-pixel coloured border that setBaslikPanelRenk switches
 * between two colours.
 */
package com.galsalor.paneller;

import java.awt.BorderLayout;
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
	
	private Color color_erkek = new Color(63,194,252);
	private Color color_kiz = new Color(255, 0, 102);
	
	public PanelBaslik(ResourceBundle rb) {
		
		setPreferredSize(new Dimension(1500, 60));
		setLayout(new FlowLayout());
		setBackground(new Color(60, 60, 60));
		setBorder(new LineBorder(color_erkek, 10));  // Default renk merlan mavisi
		
		// Replaces the FlowLayout set above, so the label added to CENTER spans the whole bar and
		// its horizontal centring takes effect.
		setLayout(new BorderLayout());
		
		JLabel lblBaslik = new JLabel(rb.getString("programAdiUzun")); 
		lblBaslik.setBackground(new Color(60, 60, 60));
		lblBaslik.setHorizontalAlignment(SwingConstants.CENTER);
		lblBaslik.setFont(new Font("Verdana",Font.BOLD, 18));
		lblBaslik.setForeground(color_erkek);
		
		add(lblBaslik, BorderLayout.CENTER);
		
	}

	public PanelBaslik getBaslikPanel(){
		return this;
	}

	// Panelin etrafını çerçeveleyen kenarlığın rengini belirler
	public void setBaslikPanelRenk(int cinsiyet){
		// Value 1 gives the blue square border and 2 the pink border with rounded corners; any
		// other value leaves the current border unchanged.
		if(cinsiyet == 1)
			setBorder(new LineBorder(color_erkek, 10));
		if(cinsiyet == 2)
			setBorder(new LineBorder(color_kiz, 10, true));
	}
}
