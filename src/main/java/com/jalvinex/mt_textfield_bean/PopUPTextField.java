/*
 * Attaches a copy/paste right-click menu to a date text field. The constructor reloads the package
 * bundle for the caller bundle's language, so the labels come from this package's strings. Copy
 * puts the field's whole text on the system clipboard. Paste reads the clipboard text, turns the
 * separators - / : ; into dots, and keeps it only if it is at most ten characters after trimming
 * and splits into exactly three dot-separated parts. Any other text clears the field.
 */
package com.jalvinex.mt_textfield_bean;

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
	
	public PopUPTextField(final JTextField textField, ResourceBundle rb){

		
	    // DİL
	    String language = rb.getLocale().getLanguage();
	    Locale locale = new Locale(language);
	    // The parameter is replaced here, so the caller's bundle is used only for its locale.
	    rb = ResourceBundle.getBundle("com.jalvinex.mt_textfield_bean.Dil", locale);
	 		
	    
		final JPopupMenu popupMenu = new JPopupMenu();
		addPopup(textField, popupMenu);

		// KOPYALA
		JMenuItem menuItem_Kopyala = new JMenuItem(
				rb.getString("kopyala_popup"));
		menuItem_Kopyala.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
							
		        Toolkit toolkit = Toolkit.getDefaultToolkit();
		        Clipboard clipboard =  toolkit.getSystemClipboard();
		        StringSelection kopyala1 =
		          new StringSelection(textField.getText());
		        clipboard.setContents(kopyala1, null);

			}
		});
		popupMenu.add(menuItem_Kopyala);

		
		// YAPISTIR
		
		 
		JMenuItem menuItem_Yapistir = new JMenuItem(
				rb.getString("yapistir_popup"));
		menuItem_Yapistir.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// PANO
				String data =getBugun();
				try {
					data = (String)Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor);

				} catch (HeadlessException | UnsupportedFlavorException | IOException e1) {
					e1.printStackTrace();
				}
				// Ten characters fits the dd.MM.yyyy form. Longer text, for example a date
				// followed by a time, is discarded.
				if (data.trim().length()>10){data="";}
				try{
				data=data.trim();
				}catch(Exception ex){
					data="";
				}
				data =data.replace('-', '.');
				data =data.replace('/', '.');
				data =data.replace(':', '.');
				data =data.replace(';', '.');
				
				// Runs of dots count as one separator, so "1..2.2020" gives three tokens and is
				// kept as typed, while "1-2" gives two and is cleared.
				String ayir = "[.]+";
				String[] tokens = data.split(ayir);
				if (tokens.length!= 3){
					data="";					
				}				   				
				
				textField.setText(data);
				
			}
		});

		popupMenu.add(menuItem_Yapistir);
	
		
	}
	
	/**
	 * Shows the menu on whichever of press or release the platform reports as the popup trigger.
	 */
	private static void addPopup(Component component,
			final JPopupMenu popup) {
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
	
	
	
	/**
	 * Returns the current date as dd.MM.yyyy, used as the paste fallback.
	 */
	private String getBugun() {

		DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
		String formatliBugun = dateFormat.format(new Date());
		return formatliBugun;
	}
	
	
	
	
	
}
