/*
 * Attaches a right-click menu with copy and paste items to a date text field. Menu labels come
 * from the com.velmenex.mt_textfield_bean.Dil bundle in the language of the bundle passed in. Copy
 * puts the whole field text on the system clipboard. Paste turns clipboard text into a
 * dot-separated form and keeps it only if it splits into exactly three parts; otherwise it empties
 * the field.
 */
package com.velmenex.mt_textfield_bean;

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
// RESOURCE BUNDLE
		String language = rb.getLocale().getLanguage();
		Locale locale = new Locale(language);
		// Only the language is taken from the given bundle; the labels are loaded again from this
		// package's own bundle.
		rb = ResourceBundle.getBundle("com.velmenex.mt_textfield_bean.Dil", locale);

		JPopupMenu popupMenu = new JPopupMenu();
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
				// Today's date in day.month.year form is kept if the clipboard cannot be read as
				// text.
				String data = getBugun();

				try {
					data = (String) Toolkit.getDefaultToolkit().getSystemClipboard()
							.getData(DataFlavor.stringFlavor);
				} catch (HeadlessException | UnsupportedFlavorException | IOException e1) {
					e1.printStackTrace();
				}

				// The limit of ten matches the length of a full dd.MM.yyyy value.
				if (data.trim().length() > 10)
					data = "";

				try {
					data = data.trim(); // ---- bosluk silme
				} catch (Exception ex) {
					data = "";
				}

				data = data.replace('-', '.');
				data = data.replace('/', '.');
				data = data.replace(':', '.');
				data = data.replace(';', '.');

				String ayir = "[.]+";
				String[] tokens = data.split(ayir);
				if (tokens.length != 3)
					data = "";
				textField.setText(data);
			}
		});
		popupMenu.add(menuItem_Yapistir);
	}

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
