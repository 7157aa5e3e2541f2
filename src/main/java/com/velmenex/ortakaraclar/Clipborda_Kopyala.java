/*
 * Puts the given text on the system clipboard, then shows that text, a blank line and a localized
 * confirmation in a plain dialog titled from the bundle.
 */
package com.velmenex.ortakaraclar;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;

public class Clipborda_Kopyala {
	
	public void Kopyla(String gelen_bilgi,ResourceBundle rb) {
		
		String bilgi = gelen_bilgi;
		Toolkit toolkit = Toolkit.getDefaultToolkit( );
	    Clipboard clipboard = toolkit.getSystemClipboard( );
	    StringSelection kopyala1 = new StringSelection(bilgi);
	    // A null owner means no callback is made when another program later replaces the clipboard
	    // contents.
	    clipboard.setContents(kopyala1, null);	
	    
		JOptionPane.showMessageDialog(null, bilgi + "\r\n"+"\r\n"+rb.getString("bilgilerKopyalandi"), rb.getString("kopyalaBaslik"),   JOptionPane.PLAIN_MESSAGE);
		
	}
	

}
