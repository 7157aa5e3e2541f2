/*
 * Key-event filter and upper-limit check for Swing text fields holding a decimal number. Both
 * methods edit the field in place, and MaxKontrolYap takes its warning text from the bundle kept
 * in rb.
 */
package com.priritro.ortakaraclar;

import java.awt.event.KeyEvent;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;
import javax.swing.JTextField;

public class NumerikKontrol {

	private ResourceBundle rb;

	public NumerikKontrol(ResourceBundle rb) {
		
		this.rb=rb;
	}


	public void NumerikKontrolYap(JTextField textField, KeyEvent e){
		JTextField jtf = null;
		jtf = textField;

		char c = 0;
		c = e.getKeyChar();
		if (((c < '0') || (c > '9')) && (c != '.') && (c != ',') && (c != '-') && (c != ' ') && (c != '/')
				&& (c != ':') && (c != ';') && (c != '*') && (c != (char) KeyEvent.VK_BACK_SPACE)
				&& (c != (char) KeyEvent.VK_DELETE) && (c != (char) KeyEvent.VK_DELETE)) {
			e.consume();
		}
		// Allowed separators that were not consumed go on as '.', so typing "3,5" enters "3.5".
		if (c == ',' || c == '-' || c == ' ' || c == '/' || c == ':' || c == ';' || c == '*') {
			e.setKeyChar('.');
		}
		if (jtf.getText().startsWith(".")) {
			jtf.setText("");
		}
		if (e.getKeyCode() == KeyEvent.VK_RIGHT) {
			jtf.setText(jtf.getText());
		}
		int ns = 0;

		int i;
		char[] chr = jtf.getText().toCharArray();
		String text_JTextFiled = jtf.getText();

		// chr holds the text read before the loop, while the loop bound rereads the field after
		// each cut. When a second dot is counted, the last character is cut and the count
		// restarts, so "1.2.3" becomes "1.2.".
		for (i = 0; i < jtf.getText().length(); i++) {
			if (chr[i] == '.') {
				ns += 1;
			}
			if (ns > 1) {
				text_JTextFiled = text_JTextFiled.substring(0, (text_JTextFiled.length()) - 1);
				text_JTextFiled = text_JTextFiled.trim();
				ns = 0;
				jtf.setText(text_JTextFiled);
			}
		}
	}
/** Girilen degerin ust siniri asip asmadigini kontrol eder */

	public void MaxKontrolYap(JTextField textField) {
		
		JTextField jtf = null;
		jtf = textField;
		int maxSayi = 1000000;
		MaxKontrolYap(jtf, maxSayi);
	}
	
	public void MaxKontrolYap(JTextField jtf, int maxSayiGelen) {
			
		int maxSayi = 1;
		maxSayi = maxSayiGelen;

		String dikkat = " ";
		String mesaj = " ";
		double cevirilenSayiDouble = 1;

		// Text that does not parse leaves the value at 1, so no warning appears unless the limit
		// is below 1.
		try {
			cevirilenSayiDouble = Double.parseDouble(jtf.getText());
		} catch (Exception e) {
		}

		if (cevirilenSayiDouble > maxSayi) {
			dikkat = rb.getString("dikkat_numerik_kontrol");
			mesaj = rb.getString("mesaj_numerik_kontrol");

			JOptionPane.showMessageDialog(null, mesaj, dikkat, JOptionPane.WARNING_MESSAGE);
			// Example: with limit 1000000, the text "10000000" is over it, so the dialog shows and
			// the text becomes "1000000".
			jtf.setText(jtf.getText().substring(0, (jtf.getText().length()) - 1));
		}
	}

}
