/*
 * Builds the fixed-height title bar: a centred bold label with the program's long name from the
 * resource bundle, framed by a thick coloured border. Other panels can call setBaslikPanelRenk to
 * swap the border colour after construction.
 */
package com.tormetor.paneller;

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

public class PanelBaslik extends JPanel{

	private static final long serialVersionUID = 1L;
	
	private Color color_erkek = new Color(63,194,252);
	private Color color_kiz = new Color(255,0,102);
	
	public PanelBaslik(ResourceBundle rb){
			
		this.setPreferredSize(new Dimension(1500,60));
		
		setLayout(new FlowLayout());
		setBackground(new Color(60,60,60));
		setBorder(new LineBorder(color_erkek,10));
		
		// This BorderLayout replaces the FlowLayout set above, so the label fills the whole bar
		// and its CENTER alignment centres the text.
		this.setLayout(new BorderLayout());
		
		JLabel lblBaslik = new JLabel(rb.getString("programAdiUzun"));
		lblBaslik.setBackground(new Color(60,60,60));
		lblBaslik.setHorizontalAlignment(SwingConstants.CENTER);
		lblBaslik.setFont(new Font("Verdana", Font.BOLD, 18));
		lblBaslik.setForeground(color_erkek);
		
		
		
		this.add(lblBaslik,BorderLayout.CENTER);
		
	}
	
	
	public PanelBaslik getBaslikPanel(){
		return this;
	}
	
	/**
	 * 1 gives a square color_erkek border and 2 a rounded color_kiz border (the third LineBorder
	 * argument); any other value keeps the current border.
	 */
	public void setBaslikPanelRenk(int cinsiyet){
		
		if(cinsiyet ==1) this.setBorder(new LineBorder(color_erkek,10));
		if(cinsiyet ==2) this.setBorder(new LineBorder(color_kiz,10,true));
		
	}
}
