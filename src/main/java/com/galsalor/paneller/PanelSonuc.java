/*
 * Builds the results area: an outer BorderLayout panel whose centre holds an etched, titled panel
 * containing a scrolling JTextPane for the results. The outer panel's SOUTH slot is left free, and
 * the main panel adds the info box there. Getters expose the text pane and both panels.
 */
package com.galsalor.paneller;

import com.galsalor.kaydet.PanelPopupMenu;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Insets;
import java.util.ResourceBundle;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class PanelSonuc {

	private JPanel panelSonuc = new JPanel() ;
	private JPanel panelSadeceSonuc ;
	private JTextPane textPaneSonuc ;
	private JScrollPane sp1;
	
	public PanelSonuc(ResourceBundle rb){
		
		panelSonuc.setLayout(new BorderLayout());
		  
		panelSadeceSonuc = new JPanel();
		panelSadeceSonuc.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null), rb.getString("sonuclarPaneliTitle"), TitledBorder.LEADING, TitledBorder.TOP, null, new Color(0, 0, 0)));		
	    
		panelSadeceSonuc.setLayout(new BorderLayout(0, 0));
		
		    textPaneSonuc = new JTextPane();
		    textPaneSonuc.setContentType("text");
		    textPaneSonuc.setMargin(new Insets(10, 10, 10, 10));
		    				
		    sp1 = new JScrollPane(textPaneSonuc);
		    panelSadeceSonuc.add(sp1);
		    
		    // The PanelPopupMenu is constructed with the bundle and the text pane, but the object
		    // is not stored.
		    new PanelPopupMenu(rb, textPaneSonuc);
		
 	    	panelSonuc.add(panelSadeceSonuc,BorderLayout.CENTER);
	}

	public JPanel getPanelSonuc() {
		return panelSonuc;
	}

	public JPanel getPanelSadeceSonuc() {
		return panelSadeceSonuc;
	}

	public JTextPane getTextPaneSonuc() {
		return textPaneSonuc;
	}
	
	public JScrollPane getSp1() {
		return sp1;
	}

	/**
	 * These setters only replace the stored reference; the component already added to a panel
	 * stays where it is.
	 */
	public void setPanelSadeceSonuc(JPanel panelSadeceSonuc) {
		this.panelSadeceSonuc = panelSadeceSonuc;
	}

	public void setTextPaneSonuc(JTextPane textPaneSonuc) {
		this.textPaneSonuc = textPaneSonuc;
	}

	public void setSp1(JScrollPane sp1) {
		this.sp1 = sp1;
	}
	
}
