/*
 * Puts a string on the system clipboard, then shows that string in a plain modal dialog followed
 * by two localized messages from the given bundle.
 */
package com.zenvevia.ortakaraclar;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;

public class ClipbordaKopyla
{
	
	public void Kopyla(String gelen_bilgi,ResourceBundle rb)
	{
		String bilgi = gelen_bilgi;
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		Clipboard clipboard = toolkit.getSystemClipboard();
		StringSelection kopyala1 = new StringSelection(bilgi);
		// With a null owner, no callback runs when another program later replaces the clipboard
		// contents.
		clipboard.setContents(kopyala1, null);
		JOptionPane.showMessageDialog(null, bilgi + "\r\n" + "\r\n" + 
	rb.getString("bilgilerKopyalandi") , rb.getString("kopyalaBaslik")
				, JOptionPane.PLAIN_MESSAGE);
	}

}
