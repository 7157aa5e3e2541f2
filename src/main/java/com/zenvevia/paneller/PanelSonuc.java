/*
 * Builds a result view from two bordered areas. The centre holds a scrollable, read-only styled
 * text pane. Other code reaches that pane through getTextPaneNetice and writes results into it. A
 * fixed-height strip at the bottom is filled once, during construction, with a styled reference
 * line. Both border titles come from the supplied resource bundle, and a popup menu helper is
 * attached to the result pane.
 */
package com.zenvevia.paneller;

import com.zenvevia.kaydet.PanelPopupMenu;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.util.ResourceBundle;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

public class PanelSonuc extends JPanel {
	private static final long serialVersionUID = 1L;
	private JTextPane textPaneNetice;

	
	/**
	 * Any BadLocationException from filling the information pane passes straight out of the
	 * constructor. The bundle must contain the keys sonuc_paneli and bilgi_paneli, or getString
	 * throws MissingResourceException.
	 */
	public PanelSonuc(ResourceBundle rb) throws BadLocationException {
		setLayout(new BorderLayout(0, 0));
				
		JPanel panelNetice = new JPanel();
		panelNetice.setBorder(new TitledBorder(
				new EtchedBorder(EtchedBorder.LOWERED, new Color(255, 255, 255), new Color(160, 160, 160)), rb.getString("sonuc_paneli"),
				TitledBorder.LEADING, TitledBorder.TOP, null, new Color(0, 0, 0)));
		add(panelNetice, BorderLayout.CENTER);
		panelNetice.setLayout(new BorderLayout(0, 0));
		
						
		// Result text pane
		textPaneNetice = new JTextPane();		
		textPaneNetice.setMargin(new Insets(7, 7, 7, 7));
		textPaneNetice.setFont(new Font("Arial", Font.BOLD, 14));		
		// Users can only select or copy the text here, so any change to the content has to come
		// from code that obtains the pane through getTextPaneNetice.
		textPaneNetice.setEditable(false);
		
		// Attach the popup menu to the result pane
		new PanelPopupMenu(rb,textPaneNetice);
		
		JScrollPane scrollPane = new JScrollPane(textPaneNetice);  
		panelNetice.add(scrollPane, BorderLayout.CENTER);
		
		
		
		
		// Information panel
		JPanel panelBilgi = new JPanel();
		panelBilgi.setBorder(new TitledBorder(
				new EtchedBorder(EtchedBorder.LOWERED, new Color(255, 255, 255), new Color(160, 160, 160)), rb.getString("bilgi_paneli"),
				TitledBorder.LEADING, TitledBorder.TOP, null, new Color(0, 0, 0)));
		// Under BorderLayout.SOUTH only the preferred height is honoured, so the width of 10 has
		// no effect and the strip stays 100 pixels tall.
		panelBilgi.setPreferredSize(new Dimension(10, 100));
		add(panelBilgi, BorderLayout.SOUTH);
		panelBilgi.setLayout(new BorderLayout(0, 0));
		JTextPane textPaneBilgi = new JTextPane();
		textPaneBilgi.setBorder(null);
		textPaneBilgi.setEditable(false);
		textPaneBilgi.setFont(new Font("Arial", Font.PLAIN, 12));
		JScrollPane scrollPaneBilgi = new JScrollPane(textPaneBilgi);
		scrollPaneBilgi.setBorder(null);
		scrollPaneBilgi.setEnabled(false);
		scrollPaneBilgi.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		// With both scrollbars turned off, any text that does not fit the 100-pixel strip is
		// clipped rather than scrollable.
		scrollPaneBilgi.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		
		panelBilgi.add(scrollPaneBilgi, BorderLayout.CENTER);
		
		bilgiPanelHazirla(textPaneBilgi);

	}
	
	
	/**
	 * Appends two runs of text to the pane's document using a single attribute set. Each
	 * insertString uses the attributes as they stand at that moment. Because of this, the order of
	 * the set calls decides the style of each run: bold for the label, then non-bold italic and
	 * coloured for the text that follows it.
	 */
	private void bilgiPanelHazirla(JTextPane textPaneBilgi) throws BadLocationException
	{

		SimpleAttributeSet attrSet = new SimpleAttributeSet();
		Document doc = textPaneBilgi.getStyledDocument();
		
		StyleConstants.setFontFamily(attrSet, "Arial");
		StyleConstants.setFontSize(attrSet, 14);
		StyleConstants.setBold(attrSet, true);
		
		doc.insertString(doc.getLength(), "Referance :", attrSet);
		
		StyleConstants.setBold(attrSet, false);
		StyleConstants.setItalic(attrSet, true);
		StyleConstants.setForeground(attrSet, new Color(50,100,150));
		
		doc.insertString(doc.getLength(), "Bayley & Pinneau Metod\r\n\r\n", attrSet);

		// Resetting italic and colour only affects inserts made after this point, so text already
		// in the document keeps the style it was inserted with.
		StyleConstants.setItalic(attrSet, false);
		StyleConstants.setForeground(attrSet, Color.BLACK);

		textPaneBilgi.setBackground(new Color(240,240,240));	
		// Putting the caret at 0 keeps the view at the start of the text.
		textPaneBilgi.setCaretPosition(0);
	}
	
	public JTextPane getTextPaneNetice() {
		return textPaneNetice;
	}

}
