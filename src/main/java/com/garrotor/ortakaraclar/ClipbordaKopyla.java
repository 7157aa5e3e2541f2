/*
 * Puts the given text on the system clipboard, then shows that text in a plain modal dialog,
 * followed by a blank line and a localized confirmation, with a title from the same resource
 * bundle.
 */
package com.garrotor.ortakaraclar;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;

public class ClipbordaKopyla {

	public void Kopyla(String gelen_bilgi,ResourceBundle rb) {
		String bilgi = gelen_bilgi;

		Toolkit toolkit = Toolkit.getDefaultToolkit();
		Clipboard clipboard = toolkit.getSystemClipboard();
		StringSelection kopyala1 = new StringSelection(bilgi);
		clipboard.setContents(kopyala1, null);
		JOptionPane.showMessageDialog(null, bilgi + "\r\n" + "\r\n" + rb.getString("bilgilerKopyalandi"),
				rb.getString("kopyalaBaslik"), JOptionPane.PLAIN_MESSAGE);

	}

}
