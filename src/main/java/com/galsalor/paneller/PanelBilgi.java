/*
 * Builds a titled, fixed-size info box that holds a read-only, word-wrapping text area filled from
 * the bundle key bilgi and wrapped in a scroll pane. The JPanel subclass itself stays empty: the
 * box is the separate panelBilgi field, which the main panel places through getPanelBilgi.
 */
package com.galsalor.paneller;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.util.ResourceBundle;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.TitledBorder;

public class PanelBilgi extends JPanel{
	
	/**
	 * The visible info box, which is separate from this panel and never added to it.
	 */
	private JPanel panelBilgi = new JPanel() ;
	private JTextArea textAreaBilgi ;
	private JScrollPane sp2;
	
	public PanelBilgi(ResourceBundle rb){
		
		panelBilgi.setBorder(new TitledBorder(null, rb.getString("bilgiPanelTitle"), TitledBorder.LEADING, TitledBorder.TOP, null, null));
		panelBilgi.setPreferredSize(new Dimension(350, 160));
		panelBilgi.setLayout(new BorderLayout(0, 0));

		textAreaBilgi = new JTextArea();
		textAreaBilgi.setWrapStyleWord(true);
		textAreaBilgi.setLineWrap(true);
		textAreaBilgi.setMargin(new Insets(10, 10, 10, 10));
		textAreaBilgi.setBackground(new Color(235, 235, 235));
		textAreaBilgi.setForeground(new Color(66, 66, 66));
		textAreaBilgi.setEditable(false);
		textAreaBilgi.setFont(new Font("Arial", Font.PLAIN, 13));
	
		String bilgi = rb.getString("bilgi"); 
		
		textAreaBilgi.setText(bilgi);
		
		sp2 = new JScrollPane(textAreaBilgi);
		
		panelBilgi.add(sp2, BorderLayout.CENTER);
		
		textAreaBilgi.setCaretPosition(0);  // The text starts from the beginning.
	}
	
	public JPanel getPanelBilgi() {
		return panelBilgi;
	}
	public JTextArea getTextAreaBilgi() {
		return textAreaBilgi;
	}
	/**
	 * These setters only swap the stored reference; the component already added inside the box is
	 * not replaced.
	 */
	public void setPanelBilgi(JPanel panelBilgi) {
		this.panelBilgi = panelBilgi;
	}
	public void setTextAreaBilgi(JTextArea textAreaBilgi) {
		this.textAreaBilgi = textAreaBilgi;
	}

}
