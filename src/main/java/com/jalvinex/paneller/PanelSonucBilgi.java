/*
 * Builds the center area of the window. A read-only result pane, with a popup menu object created
 * for it, fills the middle inside a titled scroll pane. Below it, a fixed-height info pane shows a
 * bold colored heading followed by four italic information paragraphs, all from the resource
 * bundle. The result pane is handed out through getTextPaneSonuc so that Hesap can write the
 * calculation output into it.
 */
package com.jalvinex.paneller;

import com.jalvinex.kaydet.PanelPopupMenu;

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
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

public class PanelSonucBilgi extends JPanel {
	private static final long serialVersionUID = 1L;

	private JScrollPane scrollPaneListe;
	private JScrollPane scrollPaneBilgi;
	private JTextPane textPaneBilgi;

	private JTextPane textPane_Sonuc;

	public PanelSonucBilgi(ResourceBundle rb) throws BadLocationException {
		setBorder(null);
		setLayout(new BorderLayout(0, 0));

		//******************************************************************************************************************************** 
		//**************************************************************************************************************************[sonucListesi]
		textPane_Sonuc = new JTextPane();
		textPane_Sonuc.setMargin(new Insets(10, 10, 10, 10));
		textPane_Sonuc.setEditable(false);
		// The menu object is created with the pane it serves, and no reference to it is kept here.
		new PanelPopupMenu(rb, textPane_Sonuc);
		scrollPaneListe = new JScrollPane(textPane_Sonuc);
		scrollPaneListe.setBorder(new TitledBorder(null, rb.getString("sonuc_paneli"), TitledBorder.LEADING, TitledBorder.TOP, null, null));
		add(scrollPaneListe, BorderLayout.CENTER);

		//********************************************************************************************************************************
		//******************************************************************************************************************************** Bilgiler
		String bilgi_00  = rb.getString("referanslar") + "\r\n " + "\r\n ";
		String bilgi_01  = rb.getString("dexa_bilgi_1") + "\r\n " + "\r\n ";
		String bilgi_02  = rb.getString("dexa_bilgi_2") + "\r\n " + "\r\n ";
		String bilgi_03  = rb.getString("dexa_bilgi_3") + "\r\n " + "\r\n ";
		String bilgi_04  = rb.getString("dexa_bilgi_4") + "\r\n " + "\r\n ";

		textPaneBilgi = new JTextPane();
		textPaneBilgi.setFont(new Font("Arial", Font.ITALIC, 12));
		textPaneBilgi.setMargin(new Insets(10, 10, 10, 10));
		textPaneBilgi.setBackground(new Color(245, 245, 245));

		// A single attribute set is reused. Its settings are changed between inserts, so each
		// insertString call takes the style that is current at that point.
		SimpleAttributeSet attributeSet = new SimpleAttributeSet();
		Document doc = textPaneBilgi.getStyledDocument();
		StyleConstants.setFontFamily(attributeSet, "Arial");

		StyleConstants.setFontSize(attributeSet, 12);
		StyleConstants.setBold(attributeSet, true);
		StyleConstants.setForeground(attributeSet, new Color(80, 90, 166));
		// Only this first insert catches BadLocationException. The later inserts pass it on to the
		// constructor's callers, although appending at getLength() is always a valid offset.
		try { doc.insertString(doc.getLength(), bilgi_00, attributeSet); } catch (BadLocationException e1) { e1.printStackTrace(); }

		StyleConstants.setForeground(attributeSet, new Color(0, 0, 0));
		StyleConstants.setBold(attributeSet, false);
		StyleConstants.setFontSize(attributeSet, 12);
		StyleConstants.setItalic(attributeSet, true);

		doc.insertString(doc.getLength(), bilgi_01, attributeSet);
		doc.insertString(doc.getLength(), bilgi_02, attributeSet);
		doc.insertString(doc.getLength(), bilgi_03, attributeSet);
		doc.insertString(doc.getLength(), bilgi_04, attributeSet);

		scrollPaneBilgi = new JScrollPane(textPaneBilgi);
		// BorderLayout stretches the SOUTH component to the full width, so only the preferred
		// height of 135 pixels takes effect.
		scrollPaneBilgi.setPreferredSize(new Dimension(8, 135));
		scrollPaneBilgi.setBorder(new TitledBorder(null, rb.getString("bilgi_paneli"), TitledBorder.LEADING, TitledBorder.TOP, null, null));
		add(scrollPaneBilgi, BorderLayout.SOUTH);

		// Read-only is set after the text is in place; programmatic inserts into the Document are
		// not affected by this setting.
		textPaneBilgi.setEditable(false);
		// The scroll bar and caret are reset to the start so the pane opens showing the heading
		// rather than the end of the inserted text.
		scrollPaneBilgi.getVerticalScrollBar().setValue(0);
		textPaneBilgi.setCaretPosition(0);
	}

	public JTextPane getTextPaneBilgi() { return textPaneBilgi; }
	public JScrollPane getScrollPaneBilgi() { return scrollPaneBilgi; }
	public JTextPane getTextPaneSonuc() { return textPane_Sonuc; }
}
