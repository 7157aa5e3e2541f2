/*
 * Checks for numeric text fields. One method filters a typed key, rewrites the allowed separators
 * to a dot and trims the text when it holds a second dot. The other method shows a warning and
 * removes the last character when the parsed value is above a limit, which is one million by
 * default.
 */
package com.garrotor.ortakaraclar;

import java.awt.event.KeyEvent;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;
import javax.swing.JTextField;

public class NumerikKontrol {


	/**
	 * Sayı olmayan karakterleri ve birden fazla noktayı engeller
	 * @param textField
	 * @param e
	 */
	public void NumerikKontrolYap(JTextField textField, KeyEvent e,ResourceBundle rb) {

  JTextField jtf = null;
  jtf = textField;

  char c = e.getKeyChar();
		// Consumes any key that is not a digit, a dot, one of the listed separators, backspace or
		// delete, so the key never reaches the field.
		if (!((c >= '0') && (c <= '9')) && (c != '.') && (c != ',') && (c != '-') && (c != ' ') && (c != '/')
				&& (c != ':') && (c != ';') && (c != '*') && (c != KeyEvent.VK_BACK_SPACE)
				&& (c != KeyEvent.VK_DELETE) && (c != KeyEvent.VK_DELETE)) {
			e.consume();
		}
		// Separators that passed the filter are rewritten to a dot, so typing a comma enters '.'.
		if ((c == ',') || (c == '-') || (c == ' ') || (c == '/') || (c == ':') || (c == ';') || (c == '*')) {
			e.setKeyChar('.');
		}

		if (jtf.getText().startsWith(".")) {
			jtf.setText("");
		}

		if (e.getKeyCode() == KeyEvent.VK_RIGHT) {
			jtf.setText(jtf.getText());
		}

		int ns = 0;
		char[] chr = jtf.getText().toCharArray();
		String text_JTextFiled = jtf.getText();

		// Counts dots in the current text; at the second dot the last character is cut and the
		// count restarts. For example, "1.2." becomes "1.2".
		for (int i = 0; i < jtf.getText().length(); i++) {
			if (chr[i] == '.')
				ns++;
			if (ns > 1) {
				text_JTextFiled = text_JTextFiled.substring(0, text_JTextFiled.length() - 1);
				text_JTextFiled = text_JTextFiled.trim();
				ns = 0;
				jtf.setText(text_JTextFiled);
			}
		}
	}	
	

	
	/**
	 * TextField'da sayının 1.000.000'ı aşmasını engeller.
	 * Default olarak 1.000.000 ister.
	 * @param textField
	 */
    public void MaxKontrolYap(JTextField textField,ResourceBundle rb) {
    	JTextField jtf = null;
    	jtf = textField;
    	MaxKontrolYap(jtf, 1000000,rb);
    }

    /**
     * TextField'da sayının max.deger'i aşmasını engeller.
     * @param jtf
     * @param maxSayiGelen
     */
    public void MaxKontrolYap(JTextField jtf,int maxSayiGelen,ResourceBundle rb) {
    	   	
    	int maxSayi = 1;
    	maxSayi=maxSayiGelen;
			
    	 Double cevirilenSayiDouble=1.0;
    	 try {
		 // Text that does not parse, such as an empty field, keeps the value 1.0, which never
		 // triggers the warning when the limit is 1 or more.
		 cevirilenSayiDouble = Double.parseDouble((jtf.getText()));
    	 }catch(Exception e) {}
    	 
    	if (cevirilenSayiDouble > maxSayi) {
			String dikkat = rb.getString("dikkat_numerik_kontrol");
			String mesaj = rb.getString("mesaj_numerik_kontrol");
			JOptionPane.showMessageDialog(null, mesaj, dikkat, JOptionPane.WARNING_MESSAGE);
			jtf.setText(jtf.getText().substring(0, jtf.getText().length() - 1));
    	}
	}
    
}
