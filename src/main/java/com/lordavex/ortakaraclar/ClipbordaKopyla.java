/*
 * Copies a string to the system clipboard, then confirms it in a modal plain-message dialog. The
 * dialog's text and title come from the given ResourceBundle, so the bundle must hold the keys
 * bilgilerKopyalandi and kopyalaBaslik.
 */
package com.lordavex.ortakaraclar;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;

// -----------------------------------------------------------------------------
public class ClipbordaKopyla {
// -----------------------------------------------------------------------------
	
// -----------------------------------------------------------------------------	
	public ClipbordaKopyla() {}
// -----------------------------------------------------------------------------	

// -----------------------------------------------------------------------------	
	public void Kopyla(String gelen_bilgi, ResourceBundle rb){
// -----------------------------------------------------------------------------	
		
		String bilgi = gelen_bilgi;
   		Toolkit toolkit = Toolkit.getDefaultToolkit();
   		Clipboard clipboard = toolkit.getSystemClipboard();
   		
   		StringSelection kopyala1 = new StringSelection(bilgi);
   		// No ClipboardOwner is passed, so nothing is notified when another program later replaces
   		// the clipboard contents.
   		clipboard.setContents(kopyala1, null);
   		
   		// The dialog shows the copied text again, then a blank line, then the localized
   		// confirmation.
   		JOptionPane.showMessageDialog(null,bilgi
   				+"\r\n"+"\r\n"+rb.getString("bilgilerKopyalandi"),
   				rb.getString("kopyalaBaslik"),JOptionPane.PLAIN_MESSAGE);
		
	}
//------------------------------------------------------------------------------
	
	

}
