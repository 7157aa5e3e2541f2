/*
 * Filters keystrokes for a date field so that only digits and dot separators get in. keyKontroYap
 * consumes any other character and rewrites the separators , - space / : ; * into a dot. It then
 * consumes that dot when it would come first, follow another dot, or join text that already holds
 * two dots. It reads only the event, the field's text and its caret and keeps no state, so it can
 * run from several key handlers for one keystroke.
 */
package com.priritro.mt_textfield_bean;

import java.awt.event.KeyEvent;

import javax.swing.JTextField;

public class KeyKontrol {

	public void keyKontroYap(JTextField textField, KeyEvent e) {

		char c = e.getKeyChar();

		// rakam, ayraç ve düzenleme tuşları dışındakileri yok say
		if ((c < '0' || c > '9') && (c != '.') && (c != ',') && c != '-' && c != ' ' && c != '/' && c != ':'
				&& c != ';' && c != '*' && (c != KeyEvent.VK_BACK_SPACE) && (c != KeyEvent.VK_DELETE)
				&& (e.getKeyCode() != KeyEvent.VK_LEFT) && (e.getKeyCode() != KeyEvent.VK_RIGHT)) {
			// Consuming the event keeps the character out of the field; backspace, delete and the
			// left and right arrows pass through.
			e.consume();
		}

		// ayraçları noktaya ceviriyor...........................
		if (c == ',' || c == '-' || c == ' ' || c == '/' || c == ':' || c == ';' || c == '*')
			e.setKeyChar('.');
		// -----------------------------------------------------------------------------
		// .. caret poz... textfield da karactere göre pozisyon takibi yapar.
		if (textField.getCaretPosition() == 0) {
			// After the rewrite above any separator arrives as '.', so at caret 0 this dot check
			// is the one that rejects a leading separator.
			if (e.getKeyChar() == '.')
				e.consume();
			if (e.getKeyChar() == ',')
				e.consume();
			if (e.getKeyChar() == '-')
				e.consume();
			if (e.getKeyChar() == ' ')
				e.consume();
			if (e.getKeyChar() == '/')
				e.consume();
			if (e.getKeyChar() == ';')
				e.consume();
			if (e.getKeyChar() == ':')
				e.consume();
			if (e.getKeyChar() == '*')
				e.consume();
			if (e.getKeyChar() == ' ')
				e.consume();
		}
		// -----------------------------------------------------------------------------
		// boş metin null durumlu
		if (textField.getText() == null || textField.getText().equals("")) {
		} else {
			// Text Fieldda geriye gidilirken nokta durumunda sayac aşağı iniyor ve caretPoz
			// negatif değer alıyor hata veriyor
			int caretPos = textField.getCaretPosition() - 1;
			// A caret at 0 gives -1, and clamping keeps charAt inside the non-empty text.
			if (caretPos < 0)
				caretPos = 0;

			// Reads the character left of the caret: in "12." with the caret at 3 it reads index
			// 2, a dot, so a second separator in a row is refused.
			if (textField.getText().charAt(caretPos) == '.') {
				// bir olduktan sonra nokta varsa içeri nokta alma...
				if (e.getKeyChar() == '.')
					e.consume();
				if (e.getKeyChar() == ',')
					e.consume();
				if (e.getKeyChar() == '-')
					e.consume();
				if (e.getKeyChar() == ' ')
					e.consume();
				if (e.getKeyChar() == '/')
					e.consume();
				if (e.getKeyChar() == ';')
					e.consume();
				if (e.getKeyChar() == ':')
					e.consume();
				if (e.getKeyChar() == '*')
					e.consume();
				if (e.getKeyChar() == ' ')
					e.consume();
			}
		}
		// -----------------------------------------------------------------------------
		try {
			// text kısmı selected formdaysa.. sağ veya sol durumlu.. Pozisyon düzenliyoruz
			if (textField.getSelectedText().contentEquals(textField.getText())) {

				// eğer keyevent sağ - sol oklu ise..
				if (e.getKeyCode() == KeyEvent.VK_RIGHT)
					textField.setCaretPosition(textField.getText().length());

				if (e.getKeyCode() == KeyEvent.VK_LEFT)
					textField.setCaretPosition(0);
			}
		} catch (Exception e1) {

		}
		// -----------------------------------------------------------------------------

		// ****************************************************************************************************************************************
		// iki nokta olduktan sonra yeni ayraç alınmaz
		// ............................................................................................
		int ns = 0;
		// Counts dots from the left; once two are found, every separator is consumed, so "12.05.2"
		// accepts only digits and the text keeps at most three parts.
		char[] chr = textField.getText().toCharArray();
		for (int i = 0; i < textField.getText().length(); i++) {
			if (chr[i] == '.')
				ns++;

			if (ns == 2) {
				// -----------------------------------------------------------------------------
				if (e.getKeyChar() == '.')
					e.consume();
				if (e.getKeyChar() == ',')
					e.consume();
				if (e.getKeyChar() == '-')
					e.consume();
				if (e.getKeyChar() == ' ')
					e.consume();
				if (e.getKeyChar() == '/')
					e.consume();
				if (e.getKeyChar() == ';')
					e.consume();
				if (e.getKeyChar() == ':')
					e.consume();
				if (e.getKeyChar() == '*')
					e.consume();
				if (e.getKeyChar() == ' ')
					e.consume();
				// -----------------------------------------------------------------------------
			}
		}
		// ****************************************************************************************************************************************

	}

}
