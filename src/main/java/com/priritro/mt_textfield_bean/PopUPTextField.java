/*
 * Attaches a copy and paste popup menu to a date text field. The constructor reloads this
 * package's Dil bundle in the language of the passed bundle's locale, labels both items from it
 * and registers the menu through addPopup. Copy puts the whole field text on the system clipboard.
 * Paste reads clipboard text, turns its separators into dots and writes it only when it forms
 * three dot-separated parts; otherwise it empties the field.
 */
package com.priritro.mt_textfield_bean;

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
 
	/*
	 *  POPUP sproperties dilden seçiyoruz
	 */
    public PopUPTextField(JTextField textField , ResourceBundle rb) {
    	// Only the language is kept; the reloaded bundle replaces the parameter for the rest of
    	// the constructor.
    	String language = rb.getLocale().getLanguage();
		Locale locale = new Locale(language);
		rb = ResourceBundle.getBundle("com.priritro.mt_textfield_bean.Dil", locale);
		
        // Final reference that the anonymous listeners below can capture.
        final JTextField text =  textField;
        final JPopupMenu popupMenu = new JPopupMenu();
        // popup menüyü textfield'a bağlıyoruz
        PopUPTextField.addPopup(textField, popupMenu);

        JMenuItem menuItem_Kopyala = new JMenuItem(rb.getString("kopyala_popup"));
        menuItem_Kopyala.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                Toolkit toolkit =  Toolkit.getDefaultToolkit();
                Clipboard clipboard = toolkit.getSystemClipboard();
                // Copies the whole text, not only a selection; a null owner means no callback when
                // the clipboard content is later replaced.
                StringSelection kopyala1 = new StringSelection(text.getText());
                clipboard.setContents(kopyala1, null);
            }
        });

        popupMenu.add(menuItem_Kopyala);
        //----------------------------------------------------
       
        
        JMenuItem menuItem_Yapistir = new JMenuItem(rb.getString("yapistir_popup"));
        menuItem_Yapistir.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
            	//---------------------------------------------------------------------------
				// date bilgisini clipboarddan alıyoruz
				String data = getBugun();

				try {
					// If reading fails, for example when the clipboard holds no text, today's date
					// from getBugun stays as the pasted value.
					data = (String) Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor);
				} catch (HeadlessException | UnsupportedFlavorException | IOException e1) {
					e1.printStackTrace();
				}
				// -----------------------------------------------------------------------------
				// veriyi kontrol ediyoruz(şayet doğru veri yoksa "" veriyoruz)
				if (data.trim().length() > 10)
					data = "";
				 // Text longer than ten characters after trimming, the length of a dd.MM.yyyy
				 // value, was already cleared above; here only the trimming is applied.
				 try {
					 data = data.trim();
				}catch(Exception e2) {
					 data = "";
				}
				
				// -----------------------------------------------------------------------------
				// örn. 012/11/2019
				// örn. 012/11/19
				data = data.replace('-', '.');
				// Dash, slash, colon and semicolon become dots, so "1/2/3" and "1-2-3" both become
				// "1.2.3".
				data = data.replace('/', '.');
				data = data.replace(':', '.');
				data = data.replace(';', '.');
				// *****************************************************************************
				// [.] "." doğru noktalama için.. kelime.kelime.kelime
				String ayir = "[.]+";
				// A run of dots counts as one separator, so "1..2.3" gives three tokens and is
				// kept as it stands, while two or four parts clear the field.
				String[] tokens = data.split(ayir);
				if (tokens.length != 3)
					data = "";

            	
            	//---------------------------------------------------------------------------
                text.setText(data);
            }
        });

        popupMenu.add(menuItem_Yapistir);
        //----------------------------------------------------
    }
  private static  void addPopup(Component component, final JPopupMenu popup) {
        component.addMouseListener(new MouseAdapter() {
            // Both press and release are checked because platforms differ in which event reports
            // isPopupTrigger.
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
  
  /*
	 *  BUGÜNÜN TARİHİ
	 */
	private String getBugun() {
		// Today's date as dd.MM.yyyy, the paste default when the clipboard cannot be read.
		DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
		Date date = new Date(); // anlık günü aldık
		String formatliBugun = dateFormat.format(date);
		return formatliBugun;
	}
    
}
