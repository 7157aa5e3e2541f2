/*
 * Builds a light grey panel that shows the cover image kapak_3.jpg, shrunk to a third of its size,
 * along its bottom edge inside an inner BorderLayout panel.
 */
package com.zaltario.paneller;

import java.awt.BorderLayout;
import java.awt.Color;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class PanelAtlasKapak extends JPanel {
	
	private static final long serialVersionUID = 1L;
	

	public PanelAtlasKapak(ResourceBundle rb) {
		setLayout(new BorderLayout(0,0));
		
		setBorder(null);
		setBackground(new Color(245, 245, 245));
		
		JLabel label_resim  = new JLabel();
		// A missing resource makes getResource return null, and the ImageIcon constructor then
		// throws.
		ImageIcon imageIcon = new ImageIcon(PanelMainZaltaRio.class.getResource("/com/zaltario/image/kapak_3.jpg"));
		
		int genislik = imageIcon.getIconWidth();
		int yukseklik = imageIcon.getIconHeight();
		
		// Integer division truncates: a 1000x1500 image becomes 333x500.
		yukseklik =yukseklik/3;
		genislik =genislik/3;
		
		
		
		JPanel panelIcon = new JPanel ();
		imageIcon.setImage(imageIcon.getImage().getScaledInstance(genislik,yukseklik,java.awt.Image.SCALE_DEFAULT));
		
		panelIcon.setLayout(new BorderLayout(0,0));
		
		label_resim.setIcon(imageIcon);
		panelIcon.add(label_resim, BorderLayout.CENTER);
		add(panelIcon, BorderLayout.SOUTH);
		
	}
}
