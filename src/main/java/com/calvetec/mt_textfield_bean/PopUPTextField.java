/*
 * Attaches a right-click menu with copy and paste items to a date text field. The labels come from
 * this package's own Dil bundle, reloaded in the language of the bundle passed in. Copy puts the
 * field's whole text on the system clipboard. Paste takes the clipboard text, or today's date if
 * the read fails. It writes that value into the field only if it forms a three-part date;
 * otherwise it clears the field.
 */
package com.calvetec.mt_textfield_bean;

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

public class PopUPTextField {

	public PopUPTextField(JTextField textField, ResourceBundle rb) {

		// KAYNAGIN DILINI AL
		String language = rb.getLocale().getLanguage();

		// KAYNAGIN YOLUNU AYARLA
		Locale locale = new Locale(language);

		// YENI YOLU YUKLE
		rb = ResourceBundle.getBundle("com.calvetec.mt_textfield_bean.Dil", locale);

		JPopupMenu popupMenu = new JPopupMenu();

		// Registering before the items are added is fine because the menu is only shown later, on
		// a click.
		addPopup(textField, popupMenu);

		JMenuItem menuItem_Kopyala = new JMenuItem(rb.getString("kopyala_popup"));

		menuItem_Kopyala.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				Toolkit toolkit = Toolkit.getDefaultToolkit();
				Clipboard clipboard = toolkit.getSystemClipboard();
				// Copies the entire text, not only a selection.
				StringSelection kopyala = new StringSelection(textField.getText());
				clipboard.setContents(kopyala, null);

			}
		});

		popupMenu.add(menuItem_Kopyala);

		JMenuItem menuItem_Yapistir = new JMenuItem(rb.getString("yapistir_popup"));

		menuItem_Yapistir.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {

				// Today's date is the value that remains when the clipboard read throws, for
				// instance when the clipboard holds no text.
				String data = getBugun();

				// IF NOT TEXT
				try {
					data = (String) Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor);

				} catch (HeadlessException | UnsupportedFlavorException | IOException e1) {
					e1.printStackTrace();
				}

				// METIN 10'DAN UZUNSA EKLEME.
				// 10 KARAKTERE KADARDAKI TARIHI DIKKATE ALACAGIZ.
				if (data.trim().length() > 10) {
					// Text longer than ten characters after trimming, such as 15.03.2024 12:00, is
					// dropped; ten characters fits dd.MM.yyyy.
					data = "";
				}

				try {
					data = data.trim();
				} catch (Exception e2) {
					data = "";

				}

				// Ayraclari noktaya cevir
				data = data.replace('-', '.');
				// Hyphens, slashes, colons and semicolons all become dots, so 1/2/2024 turns into
				// 1.2.2024.
				data = data.replace('/', '.');
				data = data.replace(':', '.');
				data = data.replace(';', '.');

				// Runs of dots count as one separator, so 1..2.2024 still splits into three parts.
				String ayir = "[.]+";
				String[] tokens = data.split(ayir);

				// Any other part count clears the field; 2024.01 gives two parts and is rejected.
				if (tokens.length != 3) {
					data = "";
				}

				textField.setText(data);

			}
		});

		popupMenu.add(menuItem_Yapistir);

	}

	/**
	 * Both press and release are checked because platforms differ on which one reports the popup
	 * trigger.
	 */
	private static void addPopup(Component component, final JPopupMenu popup) {
		component.addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) {
				if (e.isPopupTrigger()) {
					showMenu(e);
				}
			}

			@Override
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

	// BESLEME ISLEMI - BUGUN
	private String getBugun() {
		// Same dd.MM.yyyy layout the pasted text is expected to follow.
		DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
		String formatliBugun = dateFormat.format(new Date());

		return formatliBugun;
	}

}
