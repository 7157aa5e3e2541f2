/*
 * Copies a string to the system clipboard, then shows a plain message dialog with that text, a
 * blank line and a localized confirmation, titled from the given bundle.
 */
package com.tormetor.ortakaraclar;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;

public class Clipborda_Kopyla {
           
	/**
	 * The bundle passed here is not kept; Kopyla takes its own bundle on each call.
	 */
	public Clipborda_Kopyla(ResourceBundle rb){
		
	}
	
    	
    	public void Kopyla(String gelen_bilgi,ResourceBundle rb){
	
		String bilgi=gelen_bilgi;
		

		Toolkit toolkit = Toolkit.getDefaultToolkit();

		Clipboard clipboard = toolkit.getSystemClipboard();

		StringSelection kopyala1 = new StringSelection(bilgi);

		clipboard.setContents(kopyala1, null);
		
		JOptionPane.showMessageDialog(null,bilgi+("\r\n")+"\r\n"+rb.getString("bilgilerKopyalandi"),rb.getString("kopyalaBaslik"),JOptionPane.PLAIN_MESSAGE);
		
        }


}
