/*
 * Copies the given text to the system clipboard, then shows a plain dialog with the copied text, a
 * blank line and a confirmation message. The message and the dialog title both come from the
 * passed resource bundle.
 */
package com.jalvinex.ortakaraclar;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;

public class Clipborda_Kopyla {

	//---------------------------------------------------------------------------------
	// Gelen bilgiyi clipborda kopyalamak için “kopyala” metodu hazırlandı.
	//---------------------------------------------------------------------------------
	public void Kopyla(String gelen_bilgi, ResourceBundle rb) {
		
		String bilgi = gelen_bilgi;

		// clipborda kopyalamak için eklendi
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		Clipboard clipboard = toolkit.getSystemClipboard();

		StringSelection kopyala1 = new StringSelection (bilgi);
		// A null owner means no callback runs when another program later replaces the clipboard
		// contents.
		clipboard.setContents(kopyala1, null);
		
		String gosterilecek_bilgi = bilgi+"\r\n"+"\r\n"+rb.getString("bilgilerKopyalandi"); 
		String mesaj_kutu_baslik = rb.getString("kopyalaBaslik"); 

		JOptionPane.showMessageDialog(null, gosterilecek_bilgi, mesaj_kutu_baslik, JOptionPane.PLAIN_MESSAGE);
	}
}
