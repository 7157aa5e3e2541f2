/*
 * Builds the lower part of the converter: a read-only, single-selection table filled from
 * Data_01's rows and column names in the centre, and a styled information pane at the bottom. When
 * the user picks a row by keyboard or mouse, the panel sets the injected combo box to that row's
 * index and copies the row's second and fourth columns into the two injected unit labels. The
 * combo box and labels come in through setters after construction. They are null until then, so
 * the caller must set them before the user can touch the table. The table and its scroll pane are
 * exposed through getters.
 */
package com.lorrerio.paneller;

import com.lorrerio.data.Data_01;
import com.lorrerio.degiskenler.Degiskenler;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextPane;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

public class PanelAlt extends JPanel {

	private static final long serialVersionUID = 1L;
	private JTable table;
	private JScrollPane scrollPaneListe;
	private JComboBox<Object> comboBoxListe;
	private JLabel lblBirimGiris;
	private JLabel lblBirimSonuc;

	public JTable getTable() {
		return table;
	}

	public JScrollPane getScrollPaneListe() {
		return scrollPaneListe;
	}

	public PanelAlt(ResourceBundle rb) {
		this.setBorder(null);

		setLayout(new BorderLayout(0, 0));

		Data_01 data_01_Unite_Converter = new Data_01();

		// create a JTable
		table = new JTable(data_01_Unite_Converter.data_liste, data_01_Unite_Converter.isimler);

		table.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {

			}

			@Override
			public void keyReleased(KeyEvent e) {
				// Runs on any key release, arrow keys included, so the combo box and labels follow
				// keyboard moves. If no row is selected the index is -1 and the unit labels are left
				// as they are.
				comboBoxListe.setSelectedIndex(table.getSelectedRow());

				// Stores the selection in shared static state. This includes -1 when no row is
				// selected, because the write happens before the guard below.
				Degiskenler.secilen_Table = table.getSelectedRow();

				int secilen = table.getSelectedRow();
				if (secilen < 0) {
					return;
				}
				// Column 1 of the chosen row goes to the input unit label and column 3 to the
				// result unit label. For example, row 2 shows data_liste[2][1] and
				// data_liste[2][3].
				String birim1 = data_01_Unite_Converter.data_liste[secilen][1];
				lblBirimGiris.setText(birim1);

				String birim2 = data_01_Unite_Converter.data_liste[secilen][3];
				lblBirimSonuc.setText(birim2);
			}

		});

		table.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// Mirrors the key handler for mouse clicks, but unlike it, this handler does not
				// write the row to Degiskenler.secilen_Table and has no check for a negative row.
				comboBoxListe.setSelectedIndex(table.getSelectedRow());
				int secilen = table.getSelectedRow();
				String birim1 = data_01_Unite_Converter.data_liste[secilen][1];
				lblBirimGiris.setText(birim1);

				String birim2 = data_01_Unite_Converter.data_liste[secilen][3];
				lblBirimSonuc.setText(birim2);

			}
		});

		// İşerik değiştirmesin diye

		table.setDefaultEditor(Object.class, null);

		// With single selection, getSelectedRow names the only selected row, which keeps the table
		// row, the combo index and the labels in one-to-one step.
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		// add the table to scroll pane
		scrollPaneListe = new JScrollPane(table);

		add(scrollPaneListe, BorderLayout.CENTER);

		// Bilgi Metini

		String bilgi_01 = rb.getString("referans") + "\r\n";
		// Each reference string ends in CRLF, so each one starts a new line in the pane.
		String bilgi_02 = rb.getString("referans_01") + "\r\n";
		String bilgi_03 = rb.getString("referans_02") + "\r\n";

		JTextPane textPaneBilgi = new JTextPane();
		textPaneBilgi.setBackground(new Color(220, 220, 220));
		// One attribute set is changed between inserts. Text keeps whatever attributes the set
		// held when that Ekle call ran, so the order of the setters and calls below decides each
		// line's style.
		SimpleAttributeSet attributeSet = new SimpleAttributeSet();
		Document doc = textPaneBilgi.getStyledDocument();

		StyleConstants.setFontFamily(attributeSet, "Arial");
		StyleConstants.setFontSize(attributeSet, 12);
		StyleConstants.setBold(attributeSet, true);
		StyleConstants.setForeground(attributeSet, new Color(80, 90, 166));
		Ekle(doc, bilgi_01, attributeSet);

		// After the heading line, bold is cleared and italic is switched on, so the next two
		// reference lines appear in black italic at size 12.
		StyleConstants.setForeground(attributeSet, new Color(0, 0, 0));
		StyleConstants.setBold(attributeSet, false);
		StyleConstants.setFontSize(attributeSet, 12);
		StyleConstants.setItalic(attributeSet, true);

		Ekle(doc, bilgi_02, attributeSet);
		Ekle(doc, bilgi_03, attributeSet);

		JScrollPane scrollPaneBilgi = new JScrollPane(textPaneBilgi);
		scrollPaneBilgi
				.setBorder(new TitledBorder(null, rb.getString("bilgi_paneli"), TitledBorder.LEADING, TitledBorder.TOP, null, null));
		// The info pane takes the south edge at its preferred height, and the table's scroll pane
		// fills all the remaining centre space.
		add(scrollPaneBilgi, BorderLayout.SOUTH);

		// Text Panelin düzenlenmemesini ayarlamak
		textPaneBilgi.setEditable(false);

	}

	/**
	 * @param comboBoxListe the comboBoxListe to set
	 */
	public void setComboBoxListe(JComboBox<Object> comboBoxListe) {
		// The table listeners read this field, so it must be set before any row is chosen.
		this.comboBoxListe = comboBoxListe;
	}

	/**
	 * @param lblBirimGiris the lblBirimGiris to set
	 */
	public void setlblBirimGiris(JLabel lblBirimGiris) {
		this.lblBirimGiris = lblBirimGiris;
	}

	/**
	 * @param lblBirimSonuc the lblBirimSonuc to set
	 */
	public void setlblBirimSonuc(JLabel lblBirimSonuc) {
		this.lblBirimSonuc = lblBirimSonuc;
	}

	// Bilgi
	public void Ekle(Document doc, String s, SimpleAttributeSet attributeSet) {
		try {

			// Inserting at the current length appends the text. Successive calls therefore stack
			// the lines in call order.
			doc.insertString(doc.getLength(), s, attributeSet);

		} catch (BadLocationException e) {
			// A failed insert is only printed. The constructor goes on and the pane keeps the
			// lines inserted so far.
			e.printStackTrace();
		}
	}

}
