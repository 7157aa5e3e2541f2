/*
 * Builds the title bar: a 1500 by 60 grey panel with a thick, rounded dark border. It holds one
 * bold Verdana label whose text is the bundle's programAdiUzun entry, and the bar sits in the
 * centre of this panel's BorderLayout.
 */
package com.zaltario.paneller;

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
	
	public  PanelBaslik(ResourceBundle rb) {
		
		setLayout(new BorderLayout());
		JPanel panel=getPanel(rb);
		// FlowLayout centres the label in the bar; a missing programAdiUzun key makes getString
		// throw MissingResourceException.
		panel.add(getBaslikLabel(rb));
		add(panel, BorderLayout.CENTER);
	}
	
	private JPanel getPanel(ResourceBundle rb) {
		JPanel baslikPanel = new JPanel();
		baslikPanel.setPreferredSize(new Dimension(1500,60));
		baslikPanel.setBackground(new Color(169, 169, 169));
		baslikPanel.setBorder(new LineBorder(new Color(105, 105, 105), 10, true));
		baslikPanel.setLayout(new FlowLayout());
		return baslikPanel;
	}
	
	private JLabel getBaslikLabel(ResourceBundle rb) {
		JLabel baslik = new JLabel(rb.getString("programAdiUzun"));//Program Adı
		baslik.setForeground(new Color(0, 0, 0));
		baslik.setHorizontalAlignment(SwingConstants.CENTER);
		baslik.setFont(new Font("Verdana", Font.BOLD, 18));
		return baslik;
	}

}
