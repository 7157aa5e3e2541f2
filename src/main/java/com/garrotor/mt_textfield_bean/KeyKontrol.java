/*
 * Filters and rewrites key events so that a date field takes only digits and at most two dots.
 * Characters outside the allowed set are consumed, other separators become dots, and a dot is
 * refused at the start, after another dot, or once two dots exist.
 */
package com.garrotor.mt_textfield_bean;

import java.awt.event.KeyEvent;

import javax.swing.JTextField;

public class KeyKontrol {

	/**
	 * doðru bir yazý formatý oluþturmak için gerekli kontroller yapýlýyor...
	 * 
	 * @param textField
	 * @param e
	 */
	@SuppressWarnings("null")
	public void keyKontroYap(final JTextField textField, final KeyEvent e) {
		char c = e.getKeyChar();
		// Digits, the separator characters, backspace, delete and the left and right arrow key
		// codes pass; everything else is consumed.
		if (!((c >= '0') && (c <= '9') || (c == KeyEvent.VK_PERIOD)
				|| (c == KeyEvent.VK_COMMA) || (c == KeyEvent.VK_MINUS)
				|| (c == KeyEvent.VK_SPACE) || (c == KeyEvent.VK_SLASH)
				|| (c == ':') || (c == KeyEvent.VK_SEMICOLON)
				|| (c == '*') || (c == KeyEvent.VK_BACK_SPACE)
				|| (c == KeyEvent.VK_DELETE)
				|| e.getKeyCode() == KeyEvent.VK_LEFT
				|| e.getKeyCode() == KeyEvent.VK_RIGHT)) {
			e.consume();
		}

		// Comma, minus, space, slash, colon, semicolon and asterisk become '.', so typing "12/"
		// gives "12.".
		if (c == KeyEvent.VK_COMMA || c == KeyEvent.VK_MINUS
				|| c == KeyEvent.VK_SPACE || c == KeyEvent.VK_SLASH
				|| c == ':' || c == KeyEvent.VK_SEMICOLON
				|| c == '*')

		{
			e.setKeyChar('.');
		}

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

		if (textField.getText() != null && !textField.getText().equals("")) {
			// The character to the left of the caret; when the caret is at the start, the index is
			// clamped to 0.
			int caretPos = textField.getCaretPosition() - 1;
			if (caretPos < 0)
				caretPos = 0;

			if (textField.getText().charAt(caretPos) == '.') {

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

		try {
			// With the whole text selected, the arrow keys jump the caret to the end or the start;
			// when nothing is selected, getSelectedText returns null and the exception is
			// swallowed.
			if (textField.getSelectedText().contentEquals(textField.getText())) {
				if (e.getKeyCode() == KeyEvent.VK_RIGHT) {
					textField.setCaretPosition(textField.getText().length());
				}
				if (e.getKeyCode() == KeyEvent.VK_LEFT) {
					textField.setCaretPosition(0);
				}
			}
		} catch (Exception e1) {
		}
		// Counts dots from left to right; once the count reaches two, any further separator is
		// consumed, so the text never gets a fourth part.
		int ns = 0;
		char[] chr = textField.getText().toCharArray();
		for (int i = 0; i < textField.getText().length(); i++) {
			if (chr[i] == '.') {
				ns++;
			}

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
