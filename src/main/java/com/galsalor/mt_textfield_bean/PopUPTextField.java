/*
 * Gives a date text field a right-click menu with copy and paste. Copy puts the whole field text
 * on the system clipboard. Paste reads clipboard text and keeps it only if it is short and splits
 * into three dot-separated parts; otherwise it clears the field. The menu labels come from the
 * com.galsalor.mt_textfield_bean.Dil bundle, in the language of the bundle passed in.
 */
package com.galsalor.mt_textfield_bean;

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

public class PopUPTextField

{
	
	public PopUPTextField(final JTextField textField, ResourceBundle rb) 
	{
		//LANG_POPUP_TEXT
				
				String language = rb.getLocale().getLanguage();
				// Only the language of the given bundle is used; the labels are then read from
				// this package's own bundle.
				Locale locale = new Locale(language);				
				rb = ResourceBundle.getBundle("com.galsalor.mt_textfield_bean.Dil", locale); 	
		//LANG_POPUP_TEXT
		
		
			JPopupMenu popupMenu = new JPopupMenu();
			// The listener holds a reference to the menu, so items added after this call still
			// appear.
			addPopup(textField, popupMenu);
			
			//COPY
			JMenuItem menuItem_Kopyala = new JMenuItem(rb.getString("kopyala_popup"));
			menuItem_Kopyala.addActionListener(new ActionListener() 
			{
				public void actionPerformed(ActionEvent e) 
				{
					Toolkit toolkit = Toolkit.getDefaultToolkit();
					Clipboard clipboard = toolkit.getSystemClipboard();
					StringSelection kopyala1 = new StringSelection(textField.getText());
					clipboard.setContents(kopyala1, null);
				}
			});
			popupMenu.add(menuItem_Kopyala);
			
			//PASTE
			JMenuItem menuItem_Yapistir = new JMenuItem(rb.getString("yapistir_popup"));
			menuItem_Yapistir.addActionListener(new ActionListener() 
			{
				public void actionPerformed(ActionEvent e) 
				{
					// Today's date stays as the value when the clipboard cannot be read or holds
					// no text.
					String data = getBugun();
					try 
					{
						data = (String) Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor);
					} 
					catch (HeadlessException|UnsupportedFlavorException|IOException e1) 
					{
						e1.printStackTrace();
					}
					// Text longer than ten characters after trimming, the length of dd.MM.yyyy, is
					// dropped.
					if (data.trim().length() > 10)
					{
						data = "";
					}
					try
					{
						data= data.trim();
					}
					catch (Exception e2) 
					{
						data= "";
					}
					//*******************************
					data = data.replace('-', '.');
					// With dashes already replaced, slashes, colons and semicolons become dots
					// too, so "5/3/2024" becomes "5.3.2024".
					data = data.replace('/', '.');
					data = data.replace(':', '.');
					data = data.replace(';', '.');
					//*******************************
					String ayir="[.]+";
					String tokens[] = data.split(ayir);
					// Anything other than three parts separated by one or more dots empties the
					// field.
					if(tokens.length!=3)
					{
						data ="";
					}
					textField.setText(data);
				}
			});
			popupMenu.add(menuItem_Yapistir);			
	}
	
	private static void addPopup(Component component, final JPopupMenu popup) 
	{
		component.addMouseListener(new MouseAdapter() 
		{
			public void mousePressed(MouseEvent e) 
			{
				// Checked on both press and release because platforms differ on which one is the
				// popup trigger.
				if (e.isPopupTrigger()) 
				{
					showMenu(e);
				}
			}
			public void mouseReleased(MouseEvent e) 
			{
				if (e.isPopupTrigger()) 
				{
					showMenu(e);
				}
			}
			private void showMenu(MouseEvent e) 
			{
				popup.show(e.getComponent(), e.getX(), e.getY());
			}
		});
	}
	//BUGUN ****************************************************************************************************
	private String getBugun()
	{
		  DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
		  String formatliBugun = dateFormat.format(new Date()).toString();
		  return formatliBugun;
	}

//BUGUN ****************************************************************************************************
}
