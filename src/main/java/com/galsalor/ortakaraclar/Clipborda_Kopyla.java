/*
 * Puts the given text on the system clipboard, then shows it in a plain dialog followed by a blank
 * line and a localized confirmation from rb.
 */
package com.galsalor.ortakaraclar;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;

public class Clipborda_Kopyla {

    //bu classtaki amaç; clipborda kopyalama işlemini yapmaktır.

    public void Kopyla(String gelen_bilgi, ResourceBundle rb) {

        String bilgi = gelen_bilgi;

        Toolkit toolkit = Toolkit.getDefaultToolkit();

        Clipboard clipboard = toolkit.getSystemClipboard();

        StringSelection kopyala1 = new StringSelection(bilgi);
        // No owner is passed, so nothing is told when another program replaces the clipboard
        // contents.
        clipboard.setContents(kopyala1, null);

        // rb must hold bilgilerKopyalandi and kopyalaBaslik, or getString throws
        // MissingResourceException after the text is already copied.
        JOptionPane.showMessageDialog(null,
                bilgi + "\r\n" + "\r\n" +
                        rb.getString("bilgilerKopyalandi"),
                rb.getString("kopyalaBaslik"),
                JOptionPane.PLAIN_MESSAGE);

    }

}
