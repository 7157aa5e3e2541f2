/*
 * Gives a date text field a right-click menu with copy and paste items, labelled from this
 * package's Dil bundle in the language of the bundle passed in. Copy puts the field's whole text
 * on the system clipboard. Paste accepts clipboard text only if it looks like a short three-part
 * date. Separators are turned into dots, and any text that fails these checks clears the field.
 */
package com.velvoria.mt_textfield_bean;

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
	
	
    public PopUPTextField(JTextField textField,ResourceBundle rb ) {
		
    	String language = rb.getLocale().getLanguage();
    	  // Only the language of the given bundle is used; the labels always come from this
    	  // package's own bundle.
    	  Locale locale = new Locale(language);
    	 rb = ResourceBundle.getBundle("com.velvoria.mt_textfield_bean.Dil", locale);
    	  
		//PopUP_Text Menu iþlemleri----BAÞLANGIÇ
		//Kopyala
		JPopupMenu popupMenu= new JPopupMenu();
		
      addPopup(textField, popupMenu);
		JMenuItem menuItem_Kopyala = new JMenuItem( rb.getString("kopyala_popup") );
		menuItem_Kopyala.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				
				
				Toolkit toolkit = Toolkit.getDefaultToolkit();
				Clipboard clipboard = toolkit.getSystemClipboard();
				StringSelection kopyala = new StringSelection(textField.getText());
				clipboard.setContents(kopyala, null); 			
			}
		});
	    popupMenu.add(menuItem_Kopyala);
		//////////
        /**Listener ekle*/
		JMenuItem menuItem_Yapistir = new JMenuItem( rb.getString("yapistir_popup") );
		menuItem_Yapistir.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// Today's date is kept as the pasted value if the clipboard cannot be read as
				// text.
				String data=getBugun();
				try {
					data = (String)Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor);
				} catch ( HeadlessException | UnsupportedFlavorException | IOException e1 ) {
					
					e1.printStackTrace();			
				}
				
				// Text over 10 characters after trimming, such as 2024-03-05T10, is rejected as
				// too long for a dd.MM.yyyy date.
				if(data.trim().length()>10)
				{
					data="";
				}
				
				try {data= data.trim();}catch(Exception e2) {data="";}
				data=data.replace('-', '.');
				data=data.replace('/', '.');
				data=data.replace(':', '.');
				data=data.replace(';', '.');
				//Tarih bicimli mi?					
				String ayir = "[.]+";// nokta sýklýðýný al
				// Runs of dots count as one separator, so 5//3/2024 becomes 5..3.2024 and still
				// splits into three parts; two or four parts clear the field.
				String tokens[] = data.split(ayir);
				if (tokens.length != 3 )
				{		
					data ="";
				}
				
				// setText bypasses the key listeners, so the pasted parts are not range-checked
				// until the next key release.
				textField.setText(data);			
			}
		});
	    popupMenu.add(menuItem_Yapistir);
	   
		
	}
    
	  /**
	   * The popup trigger is checked on both press and release because platforms differ on which
	   * event carries it.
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
	  ////getBugunun Tarihini Döndürür.
	  private String getBugun()
        {

            DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
            String formatliBugun = dateFormat.format(new Date());
            return formatliBugun;

        }
    }//public class bitiþi
