/*
 * Puts the given text on the system clipboard, then shows a plain dialog with the text and a
 * localized confirmation below it.
 */
package com.calvetec.ortakaraclar;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;

/**
 * Bilgileri panoya kopyalar
 */
public class Clipborda_Kopyla {

	public void Kopyla(String gelen_bilgi, ResourceBundle rb) {

		String bilgi = gelen_bilgi;
		
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		Clipboard clipboard = toolkit.getSystemClipboard();
		StringSelection kopyala1 = new StringSelection(bilgi);
		// With a null owner, nothing is notified when another program later replaces the clipboard
		// contents.
		clipboard.setContents(kopyala1, null);

		JOptionPane.showMessageDialog(null, bilgi + "\r\n" + "\r\n"
				+ rb.getString("bilgilerKopyalandi"), rb.getString("kopyalaBaslik"),
				JOptionPane.PLAIN_MESSAGE);
	}

}
