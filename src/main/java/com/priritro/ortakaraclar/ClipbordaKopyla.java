/*
 * Puts the given text on the system clipboard, then shows a plain dialog with that text and a note
 * and title looked up in the bundle; the text is copied before any bundle lookup.
 */
package com.priritro.ortakaraclar;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;

public class ClipbordaKopyla {

	public ClipbordaKopyla() {
	}

	public void Kopyla(String gelen_bilgi, ResourceBundle rb) {
		
		String bilgi=gelen_bilgi;

		Toolkit toolkit = Toolkit.getDefaultToolkit();
		Clipboard clipboard = toolkit.getSystemClipboard();
		StringSelection kopyala1 = new StringSelection(bilgi);
		clipboard.setContents(kopyala1, null);

		JOptionPane.showMessageDialog(null, bilgi + "\r\n" + "\r\n"+ rb.getString("bilgilerKopyalandi"),
				rb.getString("kopyalaBaslik"), JOptionPane.PLAIN_MESSAGE);
	}

}
