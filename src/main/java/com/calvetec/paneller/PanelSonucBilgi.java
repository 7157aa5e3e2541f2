/*
 * Builds the two display areas. The center holds a read-only result pane with a popup menu, and
 * getTextPaneSonuc exposes it so Hesap can write results into it. The bottom holds an information
 * pane filled at construction with a bold colored heading and italic reference texts from the
 * bundle. Both sit in scroll panes with localized titled borders.
 */
package com.calvetec.paneller;

import com.calvetec.kaydet.PanelPopupMenu;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;
import java.util.ResourceBundle;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

/**
 * Sonuç ekranını ve bilgi ekranını hazırlar
 * 
 */
public class PanelSonucBilgi extends JPanel {

	private static final long serialVersionUID = 1L;
	
	private JScrollPane scrollPaneListe;
	private JScrollPane scrollPaneBilgi;
	
	private JTextPane textPaneBilgi;
	
	private JTextPane textPane_Sonuc;


	
	/**
	 * BadLocationException can come from the second and third inserts, which are not wrapped in
	 * try.
	 */
	public PanelSonucBilgi(ResourceBundle rb) throws BadLocationException {


		setLayout(new BorderLayout(0, 0));

		textPane_Sonuc = new JTextPane();
		textPane_Sonuc.setMargin(new Insets(10, 10, 10, 10));
		textPane_Sonuc.setEditable(false);

		// The popup menu object is not kept; it is only attached to the result pane.
		new PanelPopupMenu(rb, textPane_Sonuc);

		scrollPaneListe = new JScrollPane(textPane_Sonuc);

		scrollPaneListe
				.setBorder(new javax.swing.border.TitledBorder(
						null, rb.getString("sonuc_paneli"),
						javax.swing.border.TitledBorder.LEADING,
						javax.swing.border.TitledBorder.TOP, null, null));

		add(scrollPaneListe, BorderLayout.CENTER);

		// Each block ends with line breaks and spaces so there are blank lines between the heading
		// and the references.
		String bilgi_00 = rb.getString("referanslar") + "\r\n" + " " + "\r\n" + " ";
		String bilgi_01 = rb.getString("referans_bilgi_01") + "\r\n" + " " + "\r\n" + " ";
		String bilgi_02 = rb.getString("referans_bilgi_02") + "\r\n" + " " + "\r\n" + " ";

		textPaneBilgi = new JTextPane();
		textPaneBilgi.setMargin(new Insets(10, 10, 10, 10));
		textPaneBilgi.setBackground(new Color(230, 230, 230));

		SimpleAttributeSet attributeSet = new SimpleAttributeSet();
		Document doc = textPaneBilgi.getStyledDocument();

		StyleConstants.setFontFamily(attributeSet , "Arial");
		StyleConstants.setFontSize(attributeSet , 12);
		StyleConstants.setBold(attributeSet , true);
		StyleConstants.setForeground(attributeSet , new Color(80, 90, 166));

		try {
			doc.insertString(doc.getLength(), bilgi_00, attributeSet);
		} catch (BadLocationException e1) {

			e1.printStackTrace();
		}

		// The same attribute set is changed for the reference texts, so they are black, not bold
		// and italic, while the heading inserted above stays bold and colored.
		StyleConstants.setForeground(attributeSet , new Color(0, 0, 0));
		StyleConstants.setBold(attributeSet , false);
		StyleConstants.setFontSize(attributeSet , 12);
		StyleConstants.setItalic(attributeSet , true);
		doc.insertString(doc.getLength(), bilgi_01, attributeSet);
		doc.insertString(doc.getLength(), bilgi_02, attributeSet);


		scrollPaneBilgi = new JScrollPane(textPaneBilgi);

		// In BorderLayout.SOUTH the width is stretched to the panel width, so only the height of
		// 135 matters.
		scrollPaneBilgi.setPreferredSize(new Dimension(8, 135));

		scrollPaneBilgi
				.setBorder(new javax.swing.border.TitledBorder(
						null, rb.getString("bilgi_paneli"),
						javax.swing.border.TitledBorder.LEADING,
						javax.swing.border.TitledBorder.TOP, null, null));

		add(scrollPaneBilgi, BorderLayout.SOUTH);

		// The pane is made read-only after filling it; this only stops user edits, and inserts
		// through the document still work.
		textPaneBilgi.setEditable(false);

		scrollPaneBilgi.getVerticalScrollBar().setValue(0);
		// Moving the caret to 0 makes the information pane open at the top of its text instead of
		// the end left by the inserts.
		textPaneBilgi.setCaretPosition(0);

	}


	public JTextPane getTextPaneBilgi() {
		return textPaneBilgi;
	}

	public JScrollPane getScrollPaneBilgi() {
		return scrollPaneBilgi;
	}

	public JTextPane getTextPaneSonuc() {

		return textPane_Sonuc;
	}

}
