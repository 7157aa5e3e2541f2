/*
 * Builds the result panel. A scrollable text pane fills the center for output. Below it sits a
 * titled info box holding a read-only text area filled from Bilgi. Both titles come from the
 * resource bundle, so a rebuild with another bundle relabels them. A PanelPopupMenu is created
 * with the result pane, and getters expose both text components to callers.
 */
package com.velvoria.paneller;

import com.velvoria.data.Bilgi;
import com.velvoria.kaydet.PanelPopupMenu;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.util.ResourceBundle;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextPane;
import javax.swing.border.TitledBorder;

//---------------------------------------------------------------------------------------
public class PanelSonuc extends JPanel {
//---------------------------------------------------------------------------------------
	private static final long serialVersionUID = 1L;
	private JTextPane textPaneSonuc;
	private JTextArea textAreaBilgi;
	//======================================================================================
	public PanelSonuc(ResourceBundle rb) {
		// Created first but filled and added only at the end, into the SOUTH region.
		JPanel bilgiPanel = new JPanel();
		setBorder(new TitledBorder(null, rb.getString("sonucPaneli"), TitledBorder.LEADING, TitledBorder.TOP, null, null));
		setLayout(new BorderLayout(0, 0));
		
		//////////////////////////////////////////////////////////////////
		// SONUÇLARIN GÖRÜNTÜLENDİĞİ ALAN
		textPaneSonuc = new JTextPane();
		textPaneSonuc.setFont(new Font("Arial", Font.PLAIN, 12));
		textPaneSonuc.setMargin(new Insets(10, 10, 10, 10));
		
		//////////////////////////////////////////////////////////////////
		// BİLGİ GÖSTERİLEN ALAN
		bilgiPanel.setBorder(new TitledBorder(null, rb.getString("bilgi_2"), TitledBorder.LEADING, TitledBorder.TOP, null, null));
		// The fixed preferred height of 155 keeps the info box at a constant size at the bottom,
		// while the center result pane takes all remaining space.
		bilgiPanel.setPreferredSize(new Dimension(250, 155));
		bilgiPanel.setLayout(new BorderLayout(0, 0));
		textAreaBilgi = new JTextArea();
		textAreaBilgi.setMargin(new Insets(10, 10, 10, 10));
		textAreaBilgi.setForeground(new Color(102, 102, 102));
		// The info text is fixed content, so the user can select it but cannot edit it.
		textAreaBilgi.setEditable(false);
		textAreaBilgi.setFont(new Font("Arial", Font.PLAIN, 12));
		textAreaBilgi.setText(new Bilgi().getBilgi());
		// Resets the caret that setText may have moved, so the scroll pane opens at the start of
		// the info text.
		textAreaBilgi.setCaretPosition(0);

		JScrollPane sp1 = new JScrollPane(textPaneSonuc);
		add(sp1, BorderLayout.CENTER);
		JScrollPane sp2 = new JScrollPane(textAreaBilgi);
		bilgiPanel.add(sp2, BorderLayout.CENTER);

		// The created object is not stored; only textPaneSonuc and the bundle are passed to it.
		new PanelPopupMenu(rb, textPaneSonuc);
		
		add(bilgiPanel, BorderLayout.SOUTH);
	}
	//===========================================
	// Getters & Setters
	public JTextPane getTextPaneSonuc() {
		return textPaneSonuc;
	}
	public JTextArea getTextAreaBilgi() {
		return textAreaBilgi;
	}
	///////////////////////////////////////////////////////////////////////////
	public void setTextPaneSonuc(JTextPane textPaneSonuc) {
		// Replacing a reference here does not swap the component already placed inside the scroll
		// panes.
		this.textPaneSonuc = textPaneSonuc;
	}
	public void setTextAreaBilgi(JTextArea textAreaBilgi) {
		this.textAreaBilgi = textAreaBilgi;
	}
}
