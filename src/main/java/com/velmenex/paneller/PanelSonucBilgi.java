/*
 * Lays out the results area: a read-only result pane in a titled scroll pane fills the centre.
 * Below it, a read-only info pane is filled once here with a bold blue heading and the italic
 * reference text. Other classes write results through the pane that getTextPaneSonuc returns. A
 * failed insert into the info document reaches the caller as a BadLocationException from the
 * constructor.
 */
package com.velmenex.paneller;

import com.velmenex.kaydet.PanelPopupMenu;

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
	 * Builds a read-only result pane with the copy / PDF popup menu, and below it a fixed-height
	 * info pane with the reference.
	 */
	public PanelSonucBilgi(ResourceBundle rb) throws BadLocationException {

		setLayout(new BorderLayout(0, 0));

		textPane_Sonuc = new JTextPane();
		textPane_Sonuc.setMargin(new Insets(10, 10, 10, 10));
		textPane_Sonuc.setEditable(false);

		new PanelPopupMenu(rb, textPane_Sonuc);

		scrollPaneListe = new JScrollPane(textPane_Sonuc);

		scrollPaneListe
				.setBorder(new javax.swing.border.TitledBorder(
						null, rb.getString("sonuc_paneli"),
						javax.swing.border.TitledBorder.LEADING,
						javax.swing.border.TitledBorder.TOP, null, null));

		add(scrollPaneListe, BorderLayout.CENTER);

		// Each text is followed by two line breaks, each followed by a single space, so
		// blank-looking lines trail the heading and the reference.
		String bilgi_00 = rb.getString("referanslar") + "\r\n" + " " + "\r\n" + " ";
		String bilgi_01 = rb.getString("referans_1") + "\r\n" + " " + "\r\n" + " ";

		textPaneBilgi = new JTextPane();
		textPaneBilgi.setMargin(new Insets(10, 10, 10, 10));
		textPaneBilgi.setBackground(new Color(230, 230, 230));

		// One attribute set serves both inserts. The heading gets bold blue Arial 12. The set is
		// then changed so the reference text is black, not bold and italic, while keeping Arial
		// 12. Inserting at doc.getLength() appends, so the heading stays first.
		SimpleAttributeSet attributeSet = new SimpleAttributeSet();
		Document doc = textPaneBilgi.getStyledDocument();

		StyleConstants.setFontFamily(attributeSet, "Arial");
		StyleConstants.setFontSize(attributeSet, 12);
		StyleConstants.setBold(attributeSet, true);
		StyleConstants.setForeground(attributeSet, new Color(80, 90, 166));

		doc.insertString(doc.getLength(), bilgi_00, attributeSet);

		StyleConstants.setForeground(attributeSet, new Color(0, 0, 0));
		StyleConstants.setBold(attributeSet, false);
		StyleConstants.setItalic(attributeSet, true);
		doc.insertString(doc.getLength(), bilgi_01, attributeSet);

		scrollPaneBilgi = new JScrollPane(textPaneBilgi);
		// In the SOUTH slot BorderLayout stretches the width to the panel's, so only the 135-pixel
		// height takes effect.
		scrollPaneBilgi.setPreferredSize(new Dimension(8, 135));

		scrollPaneBilgi
				.setBorder(new javax.swing.border.TitledBorder(
						null, rb.getString("bilgi_paneli"),
						javax.swing.border.TitledBorder.LEADING,
						javax.swing.border.TitledBorder.TOP, null, null));

		add(scrollPaneBilgi, BorderLayout.SOUTH);

		textPaneBilgi.setEditable(false);
		// Moves the caret back to the start after the inserts, so the view shows the first line.
		textPaneBilgi.setCaretPosition(0);

	}

	/**
	 * Returns the pane Hesap is handed for its output.
	 */
	public JTextPane getTextPaneSonuc() {

		return textPane_Sonuc;
	}

}
