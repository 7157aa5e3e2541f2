/*
 * Adds a right-click menu to a date text field with two items: one copies the field's whole text
 * to the system clipboard, the other pastes clipboard text only when it looks like a three-part
 * date. Before pasting, separators such as '-', '/', ':' and ';' are turned into dots, and a value
 * that is too long or does not split into three parts empties the field. The constructor wires
 * everything at once, so it needs no later call.
 */
package com.zenvevia.mt_textfield_bean;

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

/**
 * BU CLASS SAĞ TIK İLE KOPYALAMA VE YAPIŞTIRMA KODLARI
 */

public class PopUPTextField {

	public PopUPTextField(JTextField textField, ResourceBundle rb) {
		// Only the language of the given bundle is kept, and the labels are reloaded from this
		// package's own Dil bundle for that language.
		String language = rb.getLocale().getLanguage();
		Locale locale = new Locale(language); // DEGISIKLIK YAPILACAK LOKASYON
												// GIDIYORUZ
		rb = ResourceBundle.getBundle(
				"com.zenvevia.mt_textfield_bean.Dil", locale);

		JPopupMenu popupMenu = new JPopupMenu();
		// Registering the listener before the items are added still works, because the menu is
		// only shown when a popup trigger arrives.
		addPopup(textField, popupMenu);

		JMenuItem menuItem_Kopyala = new JMenuItem(rb.getString("kopyala_popup"));
		menuItem_Kopyala.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				Toolkit toolkit = Toolkit.getDefaultToolkit();
				Clipboard clipboard = toolkit.getSystemClipboard();
				StringSelection kopyala = new StringSelection(
						textField.getText());
				clipboard.setContents(kopyala, null);

			}
		});
		popupMenu.add(menuItem_Kopyala);

		JMenuItem menuItem_Yapistir = new JMenuItem(rb.getString("yapistir_popup"));
		menuItem_Yapistir.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Today's date is the starting value, so if reading the clipboard throws, that
				// date is what gets pasted.
				String data = getBugun();
				try {
					data = (String) Toolkit.getDefaultToolkit()
							.getSystemClipboard()
							.getData(DataFlavor.stringFlavor);

				} catch (HeadlessException | UnsupportedFlavorException
						| IOException e1) {

					e1.printStackTrace();
				}

				// 10 karakterden uzun kopyalanan text tarih sayılmıyor
				if (data.trim().length() > 10) {
					data = "";
				}
				try {
					data = data.trim();
				} catch (Exception e2) {
					data = "";
				}

				data = data.replace('-', '.');
				data = data.replace('/', '.');
				data = data.replace(':', '.');
				data = data.replace(';', '.');

				String ayir = "[.]+";
				// The "[.]+" pattern treats a run of dots as a single separator. For example,
				// "2018-01-05" becomes "2018.01.05" and gives three tokens, while "5/1" gives two
				// and empties the field.
				String tokens[] = data.split(ayir);

				if (tokens.length != 3) {
					data = "";
				}

				textField.setText(data);
			}
		});
		popupMenu.add(menuItem_Yapistir);
	}

	/**
	 * Both press and release are checked because which of them is the popup trigger depends on the
	 * platform.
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
	
	/* BU METOT  DOĞAL OLARAK
	 * BUGÜNÜN TARİHİNİ ALIP 
	 * ("dd.MM.yyyy");  gibi formatladan bir değer dönmekte.
	 */

	private String getBugun() {
		DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
		String formatliBugun = dateFormat.format(new Date());
		return formatliBugun;
	}
	

}
