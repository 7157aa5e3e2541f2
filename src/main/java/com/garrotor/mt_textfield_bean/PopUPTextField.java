/*
 * Attaches a right-click menu with copy and paste items to a date text field. The constructor
 * reloads the Dil bundle in the language of the given bundle's locale to label the items, and
 * addPopup opens the menu on the platform's popup trigger. Paste reads the clipboard text,
 * reshapes it into dot-separated parts and keeps it only if it has three parts.
 */
package com.garrotor.mt_textfield_bean;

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
 * PopUp Menü Oluþturuluyor
 */
public class PopUPTextField {

	public PopUPTextField(final JTextField textField, ResourceBundle rb) {
		
		// Only the language of the passed bundle is reused; the labels come from the bundle named
		// here.
		String language = rb.getLocale().getLanguage();
		Locale currentLocale = new Locale(language);
		rb = ResourceBundle.getBundle("com.garrotor.mt_textfield_bean.Dil", currentLocale);
		
		// Create a Java popup menu.
		final JPopupMenu popupMenu = new JPopupMenu();

		addPopup(textField, popupMenu);

		final JMenuItem menuItem_Kopyala = new JMenuItem(
				rb.getString("kopyala_popup"));

		menuItem_Kopyala.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				final Toolkit toolkit = Toolkit.getDefaultToolkit();
				final Clipboard clipboard = toolkit.getSystemClipboard();
				// Copies the whole field text, not just the selection.
				final StringSelection kopyala = new StringSelection(
						textField.getText());
				clipboard.setContents(kopyala, null);

			}
		}
				);
		popupMenu.add(menuItem_Kopyala);

		final JMenuItem menuItem_Yapistir = new JMenuItem(
				rb.getString("yapistir_popup"));
		menuItem_Yapistir.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent e) {

				String data = "";
				// Today's date stays as the value if the clipboard cannot be read.
				data = getBugun();
				// kopyalanan veriyi textField e yapýþtýmak için Clipboard
				// deðiþkeni tanýmlanýyor
				// ve kopyalanan veri bu deðiþkene aktarýlýyor
				try {
					data = (String) Toolkit.getDefaultToolkit()
							.getSystemClipboard()
							.getData(DataFlavor.stringFlavor);
				} catch (final HeadlessException | UnsupportedFlavorException
						| IOException e1) {

					e1.printStackTrace();
				}

				// textField alaný temizleniyor.
				if (data.trim().length() > 10) {
					data = "";
				}

				try {
					data = data.trim();
				} catch (final Exception e2) {
					data = "";
				}

				// Dash, slash, colon and semicolon become dots and the text is split on runs of
				// dots; anything not in exactly three parts clears the field, e.g. "12/10/2012" is
				// pasted as "12.10.2012" while "12/10" clears it.
				data = data.replace('-', '.');
				data = data.replace('/', '.');
				data = data.replace(':', '.');
				data = data.replace(';', '.');

				final String ayir = "[.]+";
				final String tokens[] = data.split(ayir);

				if (tokens.length != 3) {
					data = "";
				}
				textField.setText(data);

			}
		});
		popupMenu.add(menuItem_Yapistir);

	}

	/**
	 * Menünün ortaya çýkmasý için popup metodu oluþturuluyor
	 * 
	 * @param component
	 * @param popup
	 */
	private static void addPopup(final Component component,
			final JPopupMenu popup) {
		component.addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(final MouseEvent e) {
				// Both press and release are checked because platforms differ in which of the two
				// is the popup trigger.
				if (e.isPopupTrigger()) {
					showMenu(e);
				}
			}

			@Override
			public void mouseReleased(final MouseEvent e) {
				if (e.isPopupTrigger()) {
					showMenu(e);
				}
			}

			private void showMenu(final MouseEvent e) {
				popup.show(e.getComponent(), e.getX(), e.getY());
			}
		});
	}

	private String getBugun() {
		final DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
		final String formatliBugun = dateFormat.format(new Date());
		return formatliBugun;
	}

}
