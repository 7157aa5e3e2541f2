/*
 * Wraps a light-grey panel that shows one image in a black-framed label, starting with the
 * classpath resource /com/galsalor/image/0.png scaled to 240x175 pixels. The class is not a
 * component itself: getPanelResim returns the panel to place, and getlblResim returns the label
 * whose icon can be changed.
 */
package com.galsalor.paneller;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;

public class PanelResim {
	
	private JLabel lblResim;
	private JPanel panelResim = new JPanel();
	
	public PanelResim(ResourceBundle rb) {
		
		panelResim.setBackground(new Color(240, 240, 240));			
		panelResim.setBorder(null);
		panelResim.setLayout(new FlowLayout());
		
	    lblResim = new JLabel("");
        lblResim.setBorder(new LineBorder(new Color(0, 0, 0), 2));
	    lblResim.setHorizontalAlignment(SwingConstants.CENTER);  // Resmi panelin ortasına alıyor.
	    
		lblResim.setIcon(new ImageIcon(new ImageIcon(getClass().getResource("/com/galsalor/image/0.png")).getImage().getScaledInstance(240, 175, java.awt.Image.SCALE_SMOOTH )));  // Uygulama açılışta varsayılan 0.png resmini gösterecek.
		
	    // The panel uses FlowLayout, which centres the label by default and ignores the CENTER
	    // constraint.
	    panelResim.add(lblResim, BorderLayout.CENTER);
 
	}

	public JPanel getPanelResim() {
		return panelResim;
	}

	public JLabel getlblResim() {
		return lblResim;
	}

}
