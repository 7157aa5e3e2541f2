/*
 * Builds the right-hand area. At the top is an editable result pane in a titled, scrollable panel.
 * Below it is a fixed-height, read-only information pane, filled once with styled, localized text.
 * getTextPaneNetice hands the result pane to the calculator, and a PanelPopupMenu is created with
 * it. bilgiPanelHazirla writes the information text by changing a single attribute set between
 * inserts, so each insert takes whatever styles are set at that moment.
 */
package com.lordavex.paneller;

import com.lordavex.kaydet.PanelPopupMenu;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

// -----------------------------------------------------------------------------
public class PanelSonuc extends JPanel {
//-----------------------------------------------------------------------------

	//--
	private static final long serialVersionUID = 1L;

	//--
	private JTextPane textPaneNetice;
	
	//--
	private ResourceBundle rb;
	
	
//-----------------------------------------------------------------------------
	public PanelSonuc(ResourceBundle rb) throws BadLocationException {
//-----------------------------------------------------------------------------		
		
	this.rb = rb;
	
	setLayout(new BorderLayout(0, 0));
		
	//--		
	JPanel panelNetice = new JPanel();
	panelNetice.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED, new Color(255, 255, 255), new Color(160, 160, 160)), rb.getString("sonuc_paneli"), TitledBorder.LEADING, TitledBorder.TOP, null, new Color(0, 0, 0)));	
	add(panelNetice, BorderLayout.CENTER);
	panelNetice.setLayout(new BorderLayout(0, 0));
	
	//--			
	textPaneNetice = new JTextPane();
	JScrollPane scrollPane = new JScrollPane(textPaneNetice);
	
	// Only the constructor call matters here; the instance is not kept, which is why the unused
	// warning is suppressed.
	@SuppressWarnings("unused")
	PanelPopupMenu pps = new PanelPopupMenu(rb,textPaneNetice);

	panelNetice.add(scrollPane, BorderLayout.CENTER);
		
	//--
	JPanel panelBilgi = new JPanel();
	panelBilgi.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED, new Color(255, 255, 255), new Color(160, 160, 160)), rb.getString("bilgi_paneli"), TitledBorder.LEADING, TitledBorder.TOP, null, new Color(0, 0, 0)));	
	// In the SOUTH slot, BorderLayout uses only the preferred height of 175; the width of 10 is
	// ignored and the panel spans the full width.
	panelBilgi.setPreferredSize(new Dimension(10, 175));
	add(panelBilgi, BorderLayout.SOUTH);
	panelBilgi.setLayout(new BorderLayout(0, 0));
	
	//--			
	JTextPane textPaneBilgi = new JTextPane();
	JScrollPane scrollPaneBilgi = new JScrollPane(textPaneBilgi);
	
	panelBilgi.add(scrollPaneBilgi, BorderLayout.CENTER);
	
	
	bilgiPanelHazirla(textPaneBilgi);
	
	}

//-----------------------------------------------------------------------------
	public JTextPane getTextPaneNetice(){
//-----------------------------------------------------------------------------
		return this.textPaneNetice;
	}	
//-----------------------------------------------------------------------------

//-----------------------------------------------------------------------------	
	private void bilgiPanelHazirla(JTextPane textPaneBilgi) throws BadLocationException{
//-----------------------------------------------------------------------------
	
		//bilgi paneli salt okunur
	    textPaneBilgi.setEditable(false); 
	    
	    //stil yazı renk bold..
		SimpleAttributeSet attributeSet = new SimpleAttributeSet();

		// An insert copies the attribute set's current values, so later changes to attributeSet
		// don't restyle text already written.
		Document doc = textPaneBilgi.getStyledDocument();

		//DEFAULT ATTR>
		StyleConstants.setFontFamily(attributeSet, "Arial");
		StyleConstants.setFontSize(attributeSet, 12);
		
		//--BASLIK--//		
		StyleConstants.setFontSize(attributeSet, 14);
		StyleConstants.setBold(attributeSet, true);
		StyleConstants.setUnderline(attributeSet, true); // Altı çizili

		// The heading is bold, underlined and size 14, followed by a blank line.
		doc.insertString(doc.getLength(), rb.getString("referans")+"\r\n"+"\r\n",attributeSet);
		
		//tür bilgileri..
		StyleConstants.setBold(attributeSet, true);
		StyleConstants.setUnderline(attributeSet, false);
		// From here on, body text is size 12 and not underlined.
		StyleConstants.setFontSize(attributeSet, 12);

		StyleConstants.setBold(attributeSet, false);
		StyleConstants.setForeground(attributeSet, new Color(25, 50, 200));

		// The first two sections each have a blue heading line, then two black italic lines, then
		// a blank line.
		doc.insertString(doc.getLength(), rb.getString("tv_bilgi_1a") + "\r\n", attributeSet);

		StyleConstants.setForeground(attributeSet, Color.BLACK);
		StyleConstants.setItalic(attributeSet, true);
		doc.insertString(doc.getLength(), rb.getString("tv_bilgi_1b") + "\r\n", attributeSet);
		doc.insertString(doc.getLength(), rb.getString("tv_bilgi_1c") + "\r\n", attributeSet);
		StyleConstants.setItalic(attributeSet, false);

		doc.insertString(doc.getLength(), "\r\n", attributeSet);

		StyleConstants.setBold(attributeSet, false);
		StyleConstants.setForeground(attributeSet, new Color(25, 50, 200));
		doc.insertString(doc.getLength(), rb.getString("tv_bilgi_2a") + "\r\n", attributeSet);

		StyleConstants.setForeground(attributeSet, Color.BLACK);
		StyleConstants.setItalic(attributeSet, true);
		doc.insertString(doc.getLength(), rb.getString("tv_bilgi_2b") + "\r\n", attributeSet);
		doc.insertString(doc.getLength(), rb.getString("tv_bilgi_2c") + "\r\n", attributeSet);
		StyleConstants.setItalic(attributeSet, false);

		doc.insertString(doc.getLength(), "\r\n", attributeSet);

		
		StyleConstants.setForeground(attributeSet, new Color(25, 50, 200));
		// Unlike the first two sections, tv_bilgi_3a, 3b and 3c get no line breaks between them,
		// so they run together on one line.
		doc.insertString(doc.getLength(), rb.getString("tv_bilgi_3a"), attributeSet);

		StyleConstants.setForeground(attributeSet, Color.BLACK);
		StyleConstants.setItalic(attributeSet, true);
		doc.insertString(doc.getLength(), rb.getString("tv_bilgi_3b"), attributeSet);
		doc.insertString(doc.getLength(), rb.getString("tv_bilgi_3c"), attributeSet);
		StyleConstants.setItalic(attributeSet, false);

		
		// Two breaks end that line and leave one blank line before the footer.
		doc.insertString(doc.getLength(), "\r\n", attributeSet);
		doc.insertString(doc.getLength(), "\r\n", attributeSet);

		StyleConstants.setBold(attributeSet, true);
		// The footer is bold and a darker blue, and these styles stay in effect for both the
		// separator and tv_bilgi_4.
		StyleConstants.setForeground(attributeSet, new Color(25, 50, 100));
		
		doc.insertString(doc.getLength(), "------"+"\r\n", attributeSet);
		doc.insertString(doc.getLength(), rb.getString("tv_bilgi_4") + "\r\n", attributeSet);
				
		// The ImageIcon string constructor reads this as a file path, not a classpath resource;
		// the icon is inserted at the caret position.
		textPaneBilgi.insertIcon(new ImageIcon("/resimler/logo_tvc_02.png"));
		// Moving the caret to the start scrolls the pane back to the top after all the inserts.
		textPaneBilgi.setCaretPosition(0);
	
	}
//-----------------------------------------------------------------------------
}
