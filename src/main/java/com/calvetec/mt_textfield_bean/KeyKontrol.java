/*
 * Filters one key event for a date text field so typed input stays close to day.month.year.
 * Digits, a few separator characters, backspace, delete and the left and right arrows pass; any
 * other character is consumed. Separators are rewritten to a dot, then consumed at the start of
 * the text, right after a dot, or once the text holds two dots. When the whole text is selected,
 * the arrow keys jump the caret to the matching end.
 */
package com.calvetec.mt_textfield_bean;

import java.awt.event.KeyEvent;

import javax.swing.JTextField;

public class KeyKontrol {

	public KeyKontrol() {
	}

	public void keyKontroYap(JTextField textField, KeyEvent e) {

		// TEXT FIELD KONTROL CHAR
		char c = e.getKeyChar();

		// Characters are judged by getKeyChar and the arrows by getKeyCode; backspace and delete
		// are compared as the characters their key constants equal.
		if (!((c >= '0') && (c <= '9') || (c == '.') || (c == ',') || (c == '-') || (c == ' ') || (c == '/')
				|| (c == ':') || (c == ';') || (c == '*') || (c == KeyEvent.VK_BACK_SPACE || (c == KeyEvent.VK_DELETE))
				|| (e.getKeyCode() == KeyEvent.VK_LEFT) || (e.getKeyCode() == KeyEvent.VK_RIGHT)))

		{
			e.consume();
		}

		// AYRAC KARAKTERLERI NOKTAYA CEVIR
		if ((c == ',') || (c == '-') || (c == ' ') || (c == '/') || (c == ':') || (c == ';') || (c == '*')) {
			// Every later check sees a dot in place of the separator; for example a slash typed at
			// caret 0 becomes a dot and is then consumed.
			e.setKeyChar('.');
		}

		if (textField.getCaretPosition() == 0) {

			if (e.getKeyChar() == '.') {
				e.consume();
			}

			// VIRGULE BASILINCA NOKTAYA BASILMIS GIBI KABUL EDIYOR.
			if (e.getKeyChar() == ',') {
				e.consume();
			}

			if (e.getKeyChar() == '-') {
				e.consume();
			}

			if (e.getKeyChar() == ' ') {
				e.consume();
			}
			if (e.getKeyChar() == '/') {
				e.consume();
			}
			if (e.getKeyChar() == ';') {
				e.consume();
			}

			if (e.getKeyChar() == ':') {
				e.consume();
			}
			if (e.getKeyChar() == '*') {
				e.consume();
			}
			if (e.getKeyChar() == ' ') {
				e.consume();
			}

		}

		System.out.println("Key kode:" + e.getKeyCode());
		System.out.println("caret pos:" + textField.getCaretPosition());
		System.out.println("index:" + textField.getText().lastIndexOf('.'));
		System.out.println("caret" + textField.getCaretPosition());

		System.out.println(textField.getText() == null);
		System.out.println(textField.getText().equals(""));

		// NOKTADAN SONRA GELDIGINDE
		if (textField.getText() != null && !textField.getText().equals("")) {

			// Caretin solundaki karakter
			int caretPos = textField.getCaretPosition() - 1;
			// With the caret at 0 the first character of the text is checked, avoiding a negative
			// index.
			if (caretPos < 0) {
				caretPos = 0;
			}
			// Example: text 12. with caret 3 and a hyphen typed; it became a dot, the character
			// left of the caret is a dot, so the event is consumed and no empty part forms.
			if (textField.getText().charAt(caretPos) == '.') {
				// ARKA ARKAYA IKI AYRAC KABUL ETME

				if (e.getKeyChar() == '.') {// .
					e.consume();
				}

				if (e.getKeyChar() == ',') {// ,
					e.consume();
				}

				if (e.getKeyChar() == '-') {
					e.consume();
				}

				if (e.getKeyChar() == ' ') {
					e.consume();
				}
				if (e.getKeyChar() == '/') {
					e.consume();
				}
				if (e.getKeyChar() == ';') {
					e.consume();
				}

				if (e.getKeyChar() == ':') {
					e.consume();
				}
				if (e.getKeyChar() == '*') {
					e.consume();
				}
				if (e.getKeyChar() == ' ') {
					e.consume();
				}

			}
		}

		// getSelectedText is null when nothing is selected; the resulting exception is caught and
		// just skips the arrow handling.
		try {
			// TUM METIN SECILIYSE OK TUSUYLA UCA GIT
			if (textField.getSelectedText().contentEquals(textField.getText())) {
				if (e.getKeyCode() == KeyEvent.VK_RIGHT) {// sag
					textField.setCaretPosition(textField.getText().length());
				}

				if (e.getKeyCode() == KeyEvent.VK_LEFT) {// left
					textField.setCaretPosition(0);
				}

			}
		} catch (Exception e1) {

		}

		int ns = 0;
		char[] chr = textField.getText().toCharArray();

		// Counts dots from the start; from the second dot on, separators are refused, so 12.05.
		// rejects a third one.
		for (int i = 0; i < textField.getText().length(); i++) {

			if (chr[i] == '.') {
				ns++;
			}
			// IKI NOKTA VARSA YENI AYRAC KABUL ETME
			if (ns == 2) {

				if (e.getKeyChar() == '.') {// .
					e.consume();
				}

				if (e.getKeyChar() == ',') {// ,
					e.consume();
				}

				if (e.getKeyChar() == '-') {
					e.consume();
				}

				if (e.getKeyChar() == ' ') {
					e.consume();
				}
				if (e.getKeyChar() == '/') {
					e.consume();
				}
				if (e.getKeyChar() == ';') {
					e.consume();
				}

				if (e.getKeyChar() == ':') {
					e.consume();
				}
				if (e.getKeyChar() == '*') {
					e.consume();
				}
				if (e.getKeyChar() == ' ') {
					e.consume();
				}
			}

		}

	}

}
