/*
 * Attaches a right-click menu with two localized items to a date text field. One item copies the
 * field text to the system clipboard. The other pastes clipboard text after reducing it to a
 * dot-separated date, or clears the field if that fails. The constructor reloads DilDtBean in the
 * language of the given bundle, then builds the menu and a mouse listener that opens it.
 */
package com.priritro.dt_textfield_bean;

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

	public PopUPTextFieldDtBean (final JTextField textField, ResourceBundle rb) {
		
		String language = "";
		// Only the language of the passed bundle is kept; the menu labels always come from
		// DilDtBean.
		language = rb.getLocale().getLanguage();
		
		Locale locale = new Locale(language);
		rb = ResourceBundle.getBundle("com.priritro.dt_textfield_bean.DilDtBean", // full qualified name of the bundle
				locale);
		
		final JPopupMenu popupMenu = new JPopupMenu();
		// The menu is shown only on a later click, so items added after this call still appear.
		addPopup(textField, popupMenu);
		
		JMenuItem menuItem_Kopyala = new JMenuItem(rb.getString("kopyala_popup"));
		menuItem_Kopyala.addActionListener(new ActionListener() 
		{
			@Override
			public void actionPerformed(ActionEvent e){
				
				Toolkit toolkit = Toolkit.getDefaultToolkit();
				Clipboard clipboard = toolkit.getSystemClipboard();
				// Copies the whole field text, not only a selection, and registers no clipboard
				// owner.
				StringSelection kopyala1 = new StringSelection(textField.getText());
				clipboard.setContents(kopyala1, null);
			}
		});
		popupMenu.add(menuItem_Kopyala);
		
		JMenuItem menuItem_Yapistir = new JMenuItem(rb.getString("yapistir_popup"));
		menuItem_Yapistir.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent arg0) {

				// Today's date in dd.MM.yyyy is the fallback if reading the clipboard throws, and
				// it passes the checks below.
				String data = getBugun();

				try {
					data = (String)Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor);
				} catch (HeadlessException | UnsupportedFlavorException | IOException e) {
					e.printStackTrace();
				}

				// Text longer than ten characters after trimming, such as a full timestamp, is
				// cleared; ten is the length of dd.MM.yyyy.
				if (data.trim().length() > 10)
					data = "";
				try {
					data = data.trim();
				} catch (Exception ex) {
					data = "";
				}

				// Dashes, slashes, colons and semicolons become dots, so 1/2/2020 becomes
				// 1.2.2020.
				data = data.replace('-', '.');
				data = data.replace('/', '.');
				data = data.replace(':', '.');
				data = data.replace(';', '.');

				// Treats a run of dots as one separator. Anything that does not yield exactly
				// three parts is cleared; for example, 1..2 gives two parts.
				String ayir = "[.]+"; // bir veya daha fazla siralanmis nokta
				String[] tokens = data.split(ayir);
				if (tokens.length != 3)
					data = "";

				// Replaces the field text; the digits are not range-checked here.
				textField.setText(data);
			}
		});
		popupMenu.add(menuItem_Yapistir);
	}
	
	/**
	 * Checks the popup trigger on both press and release, because platforms differ on which mouse
	 * event triggers a popup.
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
	 * Formats the current date as dd.MM.yyyy in the default time zone.
	 */
	private String getBugun(){		
		
		 DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy"); 
		 Date bugun = new Date();
		 String formatliBugun = dateFormat.format(bugun);
		 return formatliBugun;
	}
}
