/*
 * Puts a string on the system clipboard, then shows it in a plain message dialog with a
 * confirmation text and title taken from the given bundle.
 */
package com.telvivia.ortakaraclar;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;

public class ClipbordaKopyla {
	
	public void Kopyla(String gelen_bilgi,ResourceBundle rb) {
		
		String bilgi =gelen_bilgi;
		
	           Toolkit toolkit = Toolkit.getDefaultToolkit();
	           Clipboard clipboard = toolkit.getSystemClipboard();
	           
	           StringSelection kopyala1 = new StringSelection(bilgi);
	           
	           // A null owner means no callback when another program replaces the contents.
	           clipboard.setContents(kopyala1, null);
	          
	           JOptionPane.showMessageDialog(null,bilgi+"\r\n"+"\r\n"+rb.getString("bilgilerKopyalandi"),rb.getString("kopyalaBaslik") ,JOptionPane.PLAIN_MESSAGE);
	}
}
