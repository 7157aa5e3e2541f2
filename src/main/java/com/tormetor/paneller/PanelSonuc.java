/*
 * Provides the result area: an editable Arial text pane in a scroll pane under an etched,
 * localized titled border, with a popup menu set up on it. PanelMainTormeTor passes the pane from
 * getTextPaneSonuc to Hesap and places PanelBilgi in the free SOUTH slot of this BorderLayout.
 */
package com.tormetor.paneller;

import com.tormetor.kaydet.PanelPopupMenu;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Insets;
import java.util.ResourceBundle;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class PanelSonuc extends JPanel{
	
	private static final long serialVersionUID = 1L;
	private JTextPane textPaneSonuc;
	
	public PanelSonuc(ResourceBundle rb){
		
		this.setLayout(new BorderLayout());
		
		this.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null), rb.getString("sonucPaneli"), TitledBorder.LEADING, TitledBorder.TOP, null, new Color(0, 0, 0)));
		
		this.setLayout(new BorderLayout(0, 0));
	
		textPaneSonuc = new JTextPane();
		textPaneSonuc.setFont(new Font("Arial", Font.PLAIN, 12));
		textPaneSonuc.setMargin(new Insets(10, 10, 10, 10));
		JScrollPane sp1 = new JScrollPane(textPaneSonuc);
		// The PanelPopupMenu instance is not kept; it is created only for what it does with
		// textPaneSonuc.
		new PanelPopupMenu(rb,textPaneSonuc);
		
		this.add(sp1,BorderLayout.CENTER);

	}
	
	public PanelSonuc getSonucPanel(){
		return this;
	}
	
	public JTextPane getTextPaneSonuc(){
		return textPaneSonuc;
	}
	
	/**
	 * Replaces only the field; the scroll pane keeps showing the pane created in the constructor.
	 */
	public void setTextPaneSonuc(JTextPane textPaneSonuc){
		this.textPaneSonuc = textPaneSonuc;
	}
	
}
