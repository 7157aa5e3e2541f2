/*
 * Adds a right-click menu with copy and paste to a date text field, with labels in the language of
 * the given bundle. Copy puts the whole field text on the system clipboard. Paste reads clipboard
 * text, turns its separators into dots and writes it only if it splits into exactly three parts;
 * otherwise it clears the field.
 */
package com.fenlalio.tarih_textfield_bean;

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

public class PopUPTextFieldBean {
	/** Adds a popup menu with copy and paste to the textField. Pasted text is trimmed,
	 * - / : ; signs are converted to . and it is pasted only if it has three parts,
	 * otherwise the textfield is cleared. **/
	public PopUPTextFieldBean(final JTextField textField, ResourceBundle rb) {
		String language = rb.getLocale().getLanguage();
		Locale locale = new Locale(language);
		// The given bundle is used only for its language, and the labels come from a new DilDtBean
		// lookup in that language.
		rb = ResourceBundle.getBundle("com.fenlalio.tarih_textfield_bean.DilDtBean",locale);		
		final JPopupMenu popupMenu = new JPopupMenu();
		// The listener shows this same menu instance, so the items added below still appear in it.
		addPopup(textField, popupMenu); 


		JMenuItem menuItem_Kopyala = new JMenuItem(rb.getString("kopyala_popup"));
		menuItem_Kopyala.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) { 
				Toolkit toolkit = Toolkit.getDefaultToolkit();
				Clipboard clipboard = toolkit.getSystemClipboard();
				StringSelection kopyala1 = new StringSelection(textField.getText());
				clipboard.setContents(kopyala1, null);					
			}
		}); 
		popupMenu.add(menuItem_Kopyala);

		JMenuItem menuItem_Yapistir = new JMenuItem(rb.getString("yapistir_popup"));
		menuItem_Yapistir.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) { 
				// Today's date stays as the value when the clipboard cannot be read as text.
				String data = getBugun();		
				try {
					data = (String) Toolkit.getDefaultToolkit().getSystemClipboard()
							.getData(DataFlavor.stringFlavor);
				} catch (HeadlessException  | UnsupportedFlavorException | IOException e1) {
					e1.printStackTrace();
				}
				// Anything longer than 10 characters, the length of dd.MM.yyyy, is discarded
				// once trimmed.
				if (data.trim().length() > 10){
					data = "";
				}
				try{
					data = data.trim();
				}catch(Exception e2){
					data = "";
				}		
				// Example: "05/03/2024" becomes "05.03.2024" after these replacements.
				data = data.replace('-', '.');
				data = data.replace('/', '.');
				data = data.replace(':', '.');	
				data = data.replace(';', '.');	

				// "[.]+" treats a run of dots as one separator, so "1..2.2024" gives three tokens
				// and is pasted as it stands, double dot included.
				String ayir = "[.]+"; 
				String[] tokens = data.split(ayir);
				if (tokens.length != 3){
					data = ""; 
				}	
				textField.setText(data);
			}
		}); 
		popupMenu.add(menuItem_Yapistir);
	}

	/**
	 * isPopupTrigger is checked on both press and release because platforms fire the trigger on
	 * different ones of these events.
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
	/**
	 * Formats the local clock's current date as dd.MM.yyyy.
	 */
	private String getBugun(){	
		DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");	
		String formatliBugun = dateFormat.format(new Date());	
		return formatliBugun;
	}
}
