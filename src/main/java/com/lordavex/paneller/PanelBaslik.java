/*
 * Builds the header strip: a dark panel with a thick colored border that holds the centered
 * program name from the bundle key program_adi. Other panels can change the border color
 * afterwards through setBaslikPanelColor.
 */
package com.lordavex.paneller;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;

// -----------------------------------------------------------------------------
public class PanelBaslik extends JPanel {
// -----------------------------------------------------------------------------

//-- 
private static final long serialVersionUID = 1L;

//--
private JLabel baslik;

//-- 
private Color color_erkek = new Color(63, 194, 252);
	
//-- 
private Color color_kiz = new Color(255, 0, 102);
	
// -----------------------------------------------------------------------------
	public PanelBaslik(ResourceBundle rb) {
// -----------------------------------------------------------------------------
		
//--		
	setPreferredSize(new Dimension(1500, 60));
	setBackground(new Color(60, 60, 60));  
	// The border starts in the color_erkek blue, which matches value 1 of setBaslikPanelColor.
	setBorder (new LineBorder (color_erkek, 10));
	setLayout(new FlowLayout());
	
//--		
	baslik = new JLabel(rb.getString("program_adi"));
	// The label is given the panel's full preferred width, so CENTER alignment places the title in
	// the middle of the strip.
	baslik.setPreferredSize(new Dimension(1500,25));	baslik.setForeground(color_erkek);
	baslik.setBackground(Color.BLACK);
	baslik.setHorizontalAlignment(SwingConstants.CENTER);	
	baslik.setFont(new Font("Verdana", Font.BOLD, 18));
	
//--		
	add(baslik);
	
  }

// -----------------------------------------------------------------------------
	public JPanel getBaslikPanel(){
// -----------------------------------------------------------------------------
 		return this;
  }

// -----------------------------------------------------------------------------
	public void setBaslikPanelColor(int cinsiyet){
// -----------------------------------------------------------------------------

		if(cinsiyet ==1)  setBorder (new LineBorder (color_erkek, 10)); 
		// Only the values 1 and 2 change the border; any other value leaves the current color in
		// place.
		if(cinsiyet ==2)  setBorder (new LineBorder (color_kiz, 10));
		
	}
	
}
