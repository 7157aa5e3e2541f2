/*
 * Filters key events for a date text field so that only digits, separators and editing keys get
 * through. Every accepted separator is rewritten to a dot. A dot is then refused at the start of
 * the text, right after another dot, and once the text already holds two dots, which limits the
 * entry to the day.month.year shape.
 */
package com.velmenex.mt_textfield_bean;

import java.awt.event.KeyEvent;

import javax.swing.JTextField;

public class KeyKontrol {

	// ---- Caret pozisyonuna ve noktaya gore program FARKLI davraniyor ...

	public KeyKontrol() {

	}

	/**
	 * The method changes the event in place: consume drops the key and setKeyChar swaps its
	 * character.
	 */
	public void keyKontroYap(JTextField textField, KeyEvent e) {

		// ---- sayi ve silme kontrolleri
		char c = e.getKeyChar();

		// ---- yalnis sayi tuslarini al
		if (!(c >= '0' && c <= '9') && !(c == '.') && !(c == ',') && !(c == '-') && !(c == ' ') && !(c == '/')
				&& !(c == ':') && !(c == ';') && !(c == '*') && !(c == KeyEvent.VK_BACK_SPACE)
				&& !(c == KeyEvent.VK_DELETE)) {

			// ---- ok tuslari serbest
			if (e.getKeyCode() != KeyEvent.VK_LEFT && e.getKeyCode() != KeyEvent.VK_RIGHT)
				e.consume();
		}

		// From here on every separator is a dot, and the dot is the character the later checks act
		// on.
		if (c == ',' || c == '-' || c == ' ' || c == '/' || c == ':' || c == ';' || c == '*')
			e.setKeyChar('.');

		// ---- 0. pozisyonda nokta kontrolu ------------------------------------------------------

		if (textField.getCaretPosition() == 0) {

			if (e.getKeyChar() == '.') {
				e.consume();
			}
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

// ---- Rakam girilinceye kadar dot hareketlerini engelle

		if (textField.getText() != null && !textField.getText().equals("")) {

			// The character just before the caret is examined, or index 0 when the caret is at 0.
			// In 12.|5 the dot before the caret blocks another separator.
			int caretPos = textField.getCaretPosition() - 1;
			if (caretPos < 0) {
				caretPos = 0; // --- caretpos
			}
			char getText_caretPos = textField.getText().charAt(caretPos);

// --- Nokta yakininda caret varken nokta konulmasini onler
			if (getText_caretPos == '.') {
				if (e.getKeyChar() == '.') {
					e.consume();
				}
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
		}

		// ---- Tum metin secili iken ok tuslari imleci basa/sona tasir
		try {
			// With nothing selected, getSelectedText returns null and the resulting exception is
			// swallowed, so arrow keys then move normally.
			if (textField.getSelectedText().contentEquals(textField.getText())) {
				if (e.getKeyCode() == KeyEvent.VK_RIGHT) {
					textField.setCaretPosition(textField.getText().length());
				}

				if (e.getKeyCode() == KeyEvent.VK_LEFT) {
					textField.setCaretPosition(0);
				}
			}
		} catch (Exception ex) {

		}

		// ---- Dot sayisi kontrolu ---------------------------------------------------------------

		int ns = 0;
		// Dots are counted while scanning; once the count reaches two, as in 12.05., a further
		// separator is consumed.
		char[] chr = textField.getText().toCharArray();
		for (int i = 0; i < textField.getText().length(); i++) {
			if (chr[i] == '.')
				ns++;

			if (ns == 2) {
				if (e.getKeyChar() == '.') {
					e.consume();
				}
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
		}

	}

}
