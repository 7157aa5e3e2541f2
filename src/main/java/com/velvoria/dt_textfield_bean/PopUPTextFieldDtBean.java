/*
 * Attaches a right-click menu with copy and paste items to a date text field. Copy puts the whole
 * field text on the system clipboard. Paste reads clipboard text and turns its separators into
 * dots. It keeps the text only if it is at most ten characters and splits into exactly three
 * dot-separated parts; otherwise the field is cleared. The menu labels come from a bundle reloaded
 * for the language of the bundle passed in.
 */
package com.velvoria.dt_textfield_bean;

import java.awt.Component;
import java.awt.HeadlessException;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;

public class PopUPTextFieldDtBean {

	public PopUPTextFieldDtBean(final JTextField textField, ResourceBundle rb) {

		// Only the language of the given bundle is used; the bundle is reloaded from this
		// package's base name for that language.
		String language = rb.getLocale().getLanguage();
		Locale locale = new Locale(language);
		rb = ResourceBundle.getBundle("com.velvoria.dt_textfield_bean.DilDtBean", locale);
		final JPopupMenu popupMenu = new JPopupMenu();
		addPopup(textField, popupMenu);
		JMenuItem menuItem_Kopyala = new JMenuItem(rb.getString("kopyala_popup"));
		menuItem_Kopyala.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				Toolkit toolkit = Toolkit.getDefaultToolkit();
				Clipboard clipboard = toolkit.getSystemClipboard();
				StringSelection kopyala = new StringSelection(textField.getText());
				clipboard.setContents(kopyala, null);

			}
		});
		popupMenu.add(menuItem_Kopyala);
		JMenuItem menuItem_Yapistir = new JMenuItem(rb.getString("yapistir_popup"));
		menuItem_Yapistir.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				// Today's date is the fallback when the clipboard cannot be read as a string.
				String data = getBugun();

				try {
					data = (String) Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor);
				} catch (HeadlessException | UnsupportedFlavorException | IOException e1) {
					e1.printStackTrace();
				}
				// Text longer than ten characters after trimming, the length of dd.MM.yyyy, is
				// dropped; "01.02.2020 " trims to ten and is kept.
				if (data.trim().length() > 10) {
					data = "";
				}

				try {
					data = data.trim();
				} catch (Exception ex) {
					data = "";
				}

				data = data.replace('-', '.');
				data = data.replace('/', '.');
				data = data.replace(':', '.');
				data = data.replace(';', '.');


				// A run of dots counts as one separator, so "01..02.2020" gives three parts, and
				// the text is set with its double dot unchanged.
				String ayir = "[.]+";
				String[] tokens = data.split(ayir);
				// For example "2020-01" becomes "2020.01", which has only two parts, so the field
				// is cleared.
				if (tokens.length != 3) {
					data = "";
				}

				textField.setText(data);

			}
		});

		popupMenu.add(menuItem_Yapistir);

	}

	/**
	 * Both press and release are checked because platforms differ in which of them is the popup
	 * trigger.
	 */
	private static void addPopup(Component component, final JPopupMenu popup) {
		component.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				if (e.isPopupTrigger()) {
					showMenu(e);
				}
			}

			public void mouseReleased(MouseEvent e) {
				if (e.isPopupTrigger()) {
					showMenu(e);
				}
			}

			private void showMenu(MouseEvent e) {
				popup.show(e.getComponent(), e.getX(), e.getY());
			}
		});
	}

	private String getBugun() {
		DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
		String formatliBugun = dateFormat.format(new Date());
		return formatliBugun;
	}
}
