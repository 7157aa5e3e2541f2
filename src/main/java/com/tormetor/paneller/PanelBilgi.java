/*
 * Shows the bundle's bilgi_1 text as read-only grey Arial in a scroll pane under a localized
 * titled border.
 */
package com.tormetor.paneller;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.util.ResourceBundle;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.border.TitledBorder;

public class PanelBilgi extends JPanel{
	
	private static final long serialVersionUID = 1L;
	
	public PanelBilgi(ResourceBundle rb){

		this.setBorder(new TitledBorder(null,rb.getString("bilgiPaneli"), TitledBorder.LEADING, TitledBorder.TOP, null, null));
		
		this.setLayout(new BorderLayout(0, 0));
		
		JTextPane bilgiTextPane = new JTextPane();
		bilgiTextPane.setMargin(new Insets(10, 10, 10, 10));
		
		bilgiTextPane.setForeground(new Color(102, 102, 102));
		bilgiTextPane.setEditable(false);
		bilgiTextPane.setFont(new Font("Arial", Font.PLAIN, 12));
		String bilgi = rb.getString("bilgi_1");
	
		bilgiTextPane.setText(bilgi);
		
		JScrollPane sp2 = new JScrollPane(bilgiTextPane);
		// In practice only the 150-pixel height counts: PanelMainTormeTor puts this panel in the
		// SOUTH slot of a BorderLayout, which uses the preferred height and stretches the width.
		sp2.setPreferredSize(new Dimension(10, 150));
		this.add(sp2, BorderLayout.CENTER);
		
		// Moves the caret back to the start after setText so the scroll pane opens at the top of
		// the text.
		bilgiTextPane.setCaretPosition(0);
	}


	public PanelBilgi getBilgiPanel() {
		return this;
	}

	
}
