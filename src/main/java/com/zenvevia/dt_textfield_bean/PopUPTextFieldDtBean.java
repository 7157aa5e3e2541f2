/*
 * Adds a right-click menu with copy and paste items to a date text field. The constructor loads
 * the package's language bundle, hooks the menu to the field's mouse events, and builds both
 * items. Copy puts the field's whole text on the system clipboard. Paste reads clipboard text, or
 * today's date if the read fails, and keeps it only if it is at most ten characters and splits
 * into exactly three parts. Before splitting, dashes, slashes, colons and semicolons become dots;
 * input that fails either check clears the field.
 */
package com.zenvevia.dt_textfield_bean;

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

	public PopUPTextFieldDtBean(JTextField textField, ResourceBundle rb) {

	    //***** Resource Bundle *****//
	    // dil ayarları yapılıyor //
	  	String ulkeIsmi = rb.getLocale().getLanguage();
	  	// Only the language of the given bundle's locale is kept, so any country variant is
	  	// dropped.
	  	Locale currentLocale = new Locale(ulkeIsmi);
	  	// The parameter is reassigned to the package's own bundle, so the caller's bundle only
	  	// supplies the language for the menu labels.
	  	rb = ResourceBundle.getBundle("com.zenvevia.dt_textfield_bean.DilDtBean", currentLocale);	
	
			
		//*** PopupMenu ***//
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
				
				// If the clipboard read throws one of the caught exceptions, this value (today's
				// date, such as "05.03.2024") is what gets pasted.
				String data = getBugun();
				
				try {
					data = (String) (Toolkit.getDefaultToolkit()
							.getSystemClipboard().getData(
									DataFlavor.stringFlavor));
					
				} catch (HeadlessException | UnsupportedFlavorException
						| IOException e1) {
					e1.printStackTrace();
				}
				
				// Trimmed text longer than ten characters is rejected, so "dd.MM.yyyy" fits
				// exactly.
				if (data.trim().length() > 10) {data = "";}
				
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
	  			// The pattern treats a run of dots as one separator: "2024-03-05" becomes
	  			// "2024.03.05" with three tokens and is kept, while "5/3" gives two tokens and
	  			// clears the field.
	  			String [] tokens = data.split(ayir);
	  			if (tokens.length != 3) {
	  				data = "";
				}

				textField.setText(data);
			}
		});
		popupMenu.add(menuItem_Yapistir);

	}

	private static void addPopup(Component component, final JPopupMenu popup) {

		component.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				// The popup trigger is checked on both press and release because platforms differ
				// on which of the two events carries it.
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
