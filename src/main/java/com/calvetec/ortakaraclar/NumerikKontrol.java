/*
 * Restricts typing in a text field to digits and a few separators, which are rewritten to '.'. It
 * keeps at most one dot by trimming extra ones. It also checks the parsed value against a maximum,
 * using the bundle given to the constructor for the warning text.
 */
package com.calvetec.ortakaraclar;

import java.awt.event.KeyEvent;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;
import javax.swing.JTextField;

/**
 * Numerik kontrol yapar
 */
public class NumerikKontrol {

	private ResourceBundle rb;

	public NumerikKontrol(ResourceBundle rb) {
		this.rb = rb;
	}

	public void NumerikKontrolYap(JTextField textField, KeyEvent e) {

		@SuppressWarnings("unused")
		JTextField jtf = null;

		jtf = textField;

		// Girilen verinin 0-9 aralığında sayı olup olmadığı kontrol edilir
		char c = e.getKeyChar();

		// Any other character except backspace and delete is consumed, so it never reaches the
		// field.
		if ((c < '0' || c > '9') && c != '.' && c != ',' && c != '-' && c != ' '
				&& c != '/' && c != ':' && c != ';' && c != '*' && c != KeyEvent.VK_BACK_SPACE && c != KeyEvent.VK_DELETE
				&& c != KeyEvent.VK_DELETE)
			e.consume();

		// "," , "-" , " " , "/" , ":" , ";" , "*" girilirse "." olarak yazılır
		if (c == ',' || c == '-' || c == ' ' || c == '/' || c == ':' || c == ';'
				|| c == '*')
			e.setKeyChar('.');

		// "." kontrolü burada sağlanır
		if (jtf.getText().startsWith("."))
			jtf.setText("");
		
		// Sağ ok tuşunda metin yeniden yazılır
		if (e.getKeyCode() == KeyEvent.VK_RIGHT)
			jtf.setText(jtf.getText());

		// The dots are counted, and once a second dot is seen the last character is dropped. For
		// example, "1.2." becomes "1.2".
		int ns = 0;
		char[] chr = jtf.getText().toCharArray();
		String text_JTextFiled = jtf.getText();
		for (int i = 0; i < jtf.getText().length(); i++) {
			
			if (chr[i] == '.') {
				ns++;
			}
			if (ns > 1) {
				
				text_JTextFiled = text_JTextFiled.substring(0,
						text_JTextFiled.length() - 1);
				text_JTextFiled = text_JTextFiled.trim();
				ns = 0;
				jtf.setText(text_JTextFiled);
			}
		}
	}

	/**
	 * Uses 1000000 as the default maximum.
	 */
	public void MaxKontrolYap(JTextField textField) {

		@SuppressWarnings("unused")
		JTextField jtf = null;

		jtf = textField;
		// Öznitelik değerleri için maksimum varsayılan değer girilir
		MaxKontrolYap(jtf, 1000000);
	}
	

	public void MaxKontrolYap(JTextField jtf, int maxSayiGelen) {

		// Öznitelik değerleri için maksimum varsayılan değer
		int maxSayi = 1;
		maxSayi = maxSayiGelen;

		double cevirilenSayiDouble = 1;

		try {
			// If parsing fails, the value stays at 1, so non-numeric text passes whenever the
			// maximum is at least 1.
			cevirilenSayiDouble = Double.parseDouble(jtf.getText());
		} catch (Exception e) {

		}
		// Maximum değerden büyük ise uyarı verip veriyi silecek
		if (cevirilenSayiDouble > maxSayi) {

			String dikkat = rb.getString("dikkat");
			String mesaj = rb.getString("mesajNumerikKontrol");
			
			JOptionPane.showMessageDialog(null, mesaj, dikkat,
					JOptionPane.WARNING_MESSAGE);

			// Only the last character is removed. For example, with the maximum 1000000,
			// "10000000" becomes "1000000".
			jtf.setText(jtf.getText().substring(0, jtf.getText().length() - 1));
		}

	}
}
