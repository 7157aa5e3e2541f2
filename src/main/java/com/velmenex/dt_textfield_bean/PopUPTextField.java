/*
 * Adds a right-click menu with copy and paste items to a date text field. Copy puts the whole
 * field text on the system clipboard. Paste reads clipboard text, falling back to today's date if
 * it can't be read, and maps separators to dots. It sets the text only if it splits into three
 * parts and empties the field otherwise. Menu labels come from the Dil bundle in the language of
 * the bundle passed in.
 */
package com.velmenex.dt_textfield_bean;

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

		String language = rb.getLocale().getLanguage();
		
		Locale locale = new Locale(language);
		// Reloads the bundle by its full package name, keeping only the language of the given
		// bundle's locale.
		rb = ResourceBundle.getBundle("com.velmenex.dt_textfield_bean.Dil", locale);
	
		
		JPopupMenu popupMenu = new JPopupMenu();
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
				  String data = getBugun(); // Pano okunamazsa bugünün tarihi kullanılır

				  try {
					  data = (String)Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor);

				  } catch (HeadlessException | UnsupportedFlavorException | IOException e1) {

					  e1.printStackTrace();
				  }


				  // Anything over ten characters, the length of "dd.MM.yyyy", is discarded once
				  // trimmed.
				  if(data.trim().length()>10) data = ""; // Tarihten uzun metinleri yapıştırma

				  try {
					  data = data.trim();
				  }
				  catch(Exception e2) {
					  data = ""; // Hata olursa yapıştırma işlemini iptal et
				  }

				  // ',', space and '*' are not mapped here, so pasted text that uses them fails
				  // the three-part test below.
				  data = data.replace('-','.');
				  data = data.replace('/','.');
				  data = data.replace(':','.');
				  data = data.replace(';','.');

				  String ayir = "[.]+";
				  // One or more dots count as one separator, so "5..3.2024" gives three tokens and
				  // is kept as written.
				  String[] tokens = data.split(ayir);
				  // Example: " 5/3/2024 " is trimmed and mapped to "5.3.2024", three tokens, and
				  // set as is.
				  if(tokens.length!=3) {
					  data = ""; // Yapıştırma işlemini iptal et
				  }


				  textField.setText(data);

			  }
		  });
		  popupMenu.add(menuItem_Yapistir);

	
}



private static void addPopup(Component component, final JPopupMenu popup) {
    component.addMouseListener(new MouseAdapter() {
        public void mousePressed(MouseEvent e) {
            // Both press and release are checked because platforms differ in which one is the
            // popup trigger.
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
 * Gives today's date in the default time zone, in the dd.MM.yyyy form the field expects.
 */
private String getBugun() {
	
	DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
	
	Date date = new Date();
	String formatliBugun = dateFormat.format(date);

	return formatliBugun;
}

}
