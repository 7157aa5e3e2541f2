/*
 * Result panel with a localized titled border. An editable text pane in a scroll pane fills the
 * centre. A grey box at the bottom, 95 pixels high, shows read-only, wrapped info text taken from
 * a Bilgi object. The text pane is reachable through a getter, and a popup menu helper is attached
 * to it.
 */
package com.garrotor.paneller;

import com.garrotor.data.Bilgi;
import com.garrotor.kaydet.PanelPopupMenu;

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

public class PanelSonuc extends JPanel {

	private static final long serialVersionUID = 1L;

	private JTextPane textPaneSonuc;
	private JTextArea textAreaBilgi;

	/**
	 * Create the panel.
	 */
	public PanelSonuc(ResourceBundle rb) {

		JPanel bilgiPanel = new JPanel();
		bilgiPanel.setBackground(new Color(211, 211, 211));

		
		setBorder(new TitledBorder(null, rb.getString("sonucPaneli"), TitledBorder.LEADING, TitledBorder.TOP, null,
				null));
		
		setLayout(new BorderLayout(0, 0));

		textPaneSonuc = new JTextPane();
		textPaneSonuc.setMargin(new Insets(10, 10, 10, 10));

		bilgiPanel
				.setBorder(new TitledBorder(null, rb.getString("bilgi_1"), TitledBorder.LEADING, TitledBorder.TOP, null, null));
		bilgiPanel.setPreferredSize(new Dimension(250, 95));

		bilgiPanel.setLayout(new BorderLayout(0, 0));
		
		textAreaBilgi = new JTextArea();
		textAreaBilgi.setBackground(new Color(211, 211, 211));
		textAreaBilgi.setFont(new Font("Arial", Font.ITALIC, 11));
		// Line wrapping, together with the scroll policy that never shows a horizontal bar, keeps
		// long info text within the box width so it scrolls only vertically.
		textAreaBilgi.setLineWrap(true);
		textAreaBilgi.setMargin(new Insets(6, 6, 6, 6));
		textAreaBilgi.setForeground(Color.BLACK);
		textAreaBilgi.setEditable(false);
		textAreaBilgi.setText(new Bilgi().getBilgi());
		// Moving the caret to 0 scrolls the info area back to its first line after the text is
		// set.
		textAreaBilgi.setCaretPosition(0);
		
		//PANEL POPUP MENU SINIFI. MOUSELISTENER SAGA TIKLAMAYI YAKALACAK  .
		new PanelPopupMenu(rb, textPaneSonuc);

		JScrollPane sp1 = new JScrollPane(textPaneSonuc);
		add(sp1, BorderLayout.CENTER);

		JScrollPane sp2 = new JScrollPane(textAreaBilgi);
		sp2.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		bilgiPanel.add(sp2, BorderLayout.CENTER);

		add(bilgiPanel, BorderLayout.SOUTH);
	
	}

	public JTextPane getTextPaneSonuc() {
		return textPaneSonuc;
	}

	public JTextArea getTextAreaBilgi() {
		return textAreaBilgi;
	}

	/**
	 * These setters replace only the field; the component already inside its scroll pane is
	 * unchanged.
	 */
	public void setTextPaneSonuc(JTextPane textPaneSonuc) {
		this.textPaneSonuc = textPaneSonuc;
	}

	public void setTextAreaBilgi(JTextArea textAreaBilgi) {
		this.textAreaBilgi = textAreaBilgi;
	}

}
