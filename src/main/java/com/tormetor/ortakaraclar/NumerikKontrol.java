/*
 * Keeps a text field to a decimal number under a limit. NumerikKontrolYap runs per key event: it
 * blocks keys that are not allowed, turns separators into a dot and cuts the text back when a
 * second dot appears. MaxKontrolYap parses the text and, above the limit, warns with a message
 * from the bundle given at construction.
 */
package com.tormetor.ortakaraclar;

import java.awt.event.KeyEvent;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;
import javax.swing.JTextField;

public class NumerikKontrol {

	private ResourceBundle rb;

	public NumerikKontrol(ResourceBundle rb) {
		this.rb = rb;
	}

	public void NumerikKontrolYap(JTextField textField, KeyEvent e) {

		JTextField jtf = null;

		jtf = textField;

		char c = e.getKeyChar();

		// Digits, the listed separators, backspace and delete pass; any other key is consumed and
		// never inserted.
		if (!(c >= '0' && c <= '9') && (c != ('.')) && (c != (',')) && (c != ('-')) && (c != (' ')) && (c != ('/'))
				&& (c != (':')) && (c != (';')) && (c != ('*')) && (c != KeyEvent.VK_BACK_SPACE)
				&& (c != KeyEvent.VK_DELETE) && (c != KeyEvent.VK_DELETE)) {
			e.consume();
		}
		if (c == (',') || c == ('-') || c == (' ') || c == ('/') || c == (':') || c == (';') || c == ('*')) {
			e.setKeyChar('.'); // Çeşitli noktalama karakterleriyle noktalama işareti kullanma imkani saglıyoruz.
		}

		if (jtf.getText().startsWith(".")) {
			jtf.setText("");
		}

		if (e.getKeyCode() == KeyEvent.VK_RIGHT) {
			jtf.setText(jtf.getText()); // ok tuşları eklentilerinde sıkıntı yasamamak icin
		}

		int ns = 0;

		char[] chr = jtf.getText().toCharArray();

		String text_JTextFiled = jtf.getText();

		// When a second dot is counted, the last character is cut and counting restarts, e.g.
		// "1.5." becomes "1.5".
		for (int i = 0; i < jtf.getText().length(); i++) {
			if (chr[i] == '.') {
				ns++;
			}

			if (ns > 1) {
				text_JTextFiled = text_JTextFiled.substring(0, text_JTextFiled.length() - 1);
				text_JTextFiled = text_JTextFiled.trim();
				ns = 0;
				jtf.setText(text_JTextFiled);
			}
		}
	}

	public void MaxKontrolYap(JTextField textField) {

		JTextField jtf = null;

		jtf = textField;

		MaxKontrolYap(jtf, 1000000);

	}

	public void MaxKontrolYap(JTextField jtf, int maxSayiGelen) {

		int maxSayi = 1;
		maxSayi = maxSayiGelen;

		Double cevirilenSayiDouble = 1.0;

		// Unparsable text, such as an empty field, leaves the value at 1.0, so no warning is shown
		// for limits of 1 or more; e.g. "2000000" against the default 1000000 loses its last
		// digit.
		try {

			cevirilenSayiDouble = Double.parseDouble(jtf.getText());
		} catch (Exception e) {

		}

		if (cevirilenSayiDouble > maxSayi) {
			JOptionPane.showMessageDialog(null, rb.getObject("mesajNumerikKontrol"), rb.getString("dikkat"),
					JOptionPane.WARNING_MESSAGE);
			jtf.setText(jtf.getText().substring(0, jtf.getText().length() - 1));
		}

	}

}
