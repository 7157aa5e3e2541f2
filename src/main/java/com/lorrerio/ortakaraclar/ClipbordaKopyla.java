/*
 * Puts the given text on the system clipboard, then shows it in a modal dialog with a confirmation
 * line and a title taken from the passed ResourceBundle.
 */
package com.lorrerio.ortakaraclar;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;

public class ClipbordaKopyla {
	public void Kopyla(String gelen_bilgi, ResourceBundle rb){
		String bilgi = gelen_bilgi;
		
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		Clipboard clipboard = toolkit.getSystemClipboard();
		StringSelection kopyala1 = new StringSelection(bilgi);
		clipboard.setContents(kopyala1, null);
		
		// Blocks the caller until closed; the copy is already made by then.
		JOptionPane.showMessageDialog(null,
			bilgi +				"\r\n"+				"\r\n"+			
			rb.getString("bilgilerKopyalandi")
			,
		rb.getString("kopyalaBaslik"),
		JOptionPane.PLAIN_MESSAGE);
	}

}
