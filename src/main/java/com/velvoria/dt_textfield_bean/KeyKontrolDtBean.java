/*
 * Filters key events for a date field so that only digits, separators and a few editing keys get
 * through. The separators , - space / : ; * are all turned into a dot. Further checks consume a
 * separator typed at the start of the text, right after a dot, or once the text already holds two
 * dots. It also moves the caret to either end when the whole text is selected and the left or
 * right arrow is pressed.
 */
package com.velvoria.dt_textfield_bean;

import java.awt.event.KeyEvent;

import javax.swing.JTextField;

public class KeyKontrolDtBean {
	public KeyKontrolDtBean() {

	}

	public void keyKontroYap(final JTextField textField, KeyEvent e) {
		char c = e.getKeyChar();
		// Arrow keys are tested by key code because they carry no key character; any other
		// character not listed is consumed.
		if (!((c >= '0') && (c <= '9') || (c == '.') || (c == ',') || (c == '-') || (c == ' ') || (c == '/')
				|| (c == ':') || (c == ';') || (c == '*') || (c == KeyEvent.VK_BACK_SPACE)
				|| (c == KeyEvent.VK_DELETE)|| (e.getKeyCode() == KeyEvent.VK_LEFT) || (e.getKeyCode() == KeyEvent.VK_RIGHT))) {
			e.consume();
		}

		if ((c == ',') || (c == '-') || (c == ' ') || (c == '/') || (c == ':') || (c == ';') || (c == '*')) {
			// Each accepted separator becomes a dot, so typing 12/05/2020 yields 12.05.2020.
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
			// Reads the character before the caret; when the caret is at 0 it reads the first
			// character instead.
			int caretPos = textField.getCaretPosition()-1;
			if(caretPos<0)
			caretPos=0;
			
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
			// With no selection getSelectedText returns null, and the resulting exception is
			// caught and ignored.
			if (textField.getSelectedText().contentEquals(textField.getText())) {
				if (e.getKeyCode() == KeyEvent.VK_RIGHT){
					textField.setCaretPosition(textField.getText().length());
				}
				if (e.getKeyCode() == KeyEvent.VK_LEFT){
					textField.setCaretPosition(0);
				}
			}
		} catch (Exception e1) {
		}
		int ns = 0;
		char[] chr = textField.getText().toCharArray();
		// Counts dots while scanning; once the count reaches two, a further separator is consumed,
		// so "12.05.20" accepts no more dots.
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
