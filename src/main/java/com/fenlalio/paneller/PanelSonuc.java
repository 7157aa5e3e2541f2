/*
 * Builds the result area: a read-only text pane inside a scroll pane, framed by a titled border
 * whose caption comes from the bundle. The pane is handed out through getTextPaneSonuc, and
 * PanelMainFenlaLio gives it to Hesaplamlar.
 */
package com.fenlalio.paneller;

import com.fenlalio.kaydet.PanelPopupMenu;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.Insets;
import java.util.ResourceBundle;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.border.TitledBorder;

public class PanelSonuc extends JPanel {
	private static final long serialVersionUID = 1L;
	public JTextPane textPaneSonuc;
	public JPanel sonucPanel;

	public PanelSonuc(ResourceBundle rb) {

		setLayout(new BorderLayout());

		JPanel panel = new JPanel();
		panel.setBorder(new TitledBorder(null, rb.getString("sonucPaneli"), TitledBorder.LEADING, TitledBorder.TOP, null, null));
		panel.setLayout(new BorderLayout(0, 0));

		textPaneSonuc = new JTextPane();
		textPaneSonuc.setMargin(new Insets(10, 5, 5, 5));
		textPaneSonuc.setEditable(false);
		textPaneSonuc.setFont(new Font("Arial", Font.PLAIN, 12));

		JScrollPane scrollPane = new JScrollPane();
		scrollPane.setAutoscrolls(true);
		scrollPane.setViewportView(textPaneSonuc);
		panel.add(scrollPane);
		// The PanelPopupMenu instance is not stored; it is only given the bundle and the text
		// pane.
		new PanelPopupMenu(rb, textPaneSonuc);
		add(panel, BorderLayout.CENTER);
	}

	public JTextPane getTextPaneSonuc() {
		return textPaneSonuc;
	}
}
