package com.lordavex.mt_textfield_bean;

import java.awt.event.KeyEvent;

import javax.swing.JTextField;

//bu sınıf keyEvent lerin kontroll etmek için.
public class KeyKontrol {
	/**
	 * Filters each key event so only digits, separators and editing keys reach the field. Every
	 * separator is turned into '.'.
	 */
	public void keyKontroYap(JTextField textField, KeyEvent e) {
		char c = e.getKeyChar(); // keyChar alınıyor ve karaktere dönüştürülüyor
		// 48 - 57 arasındaki rakamların dısındaki bir tusa basmayı engelleme.
		// rakamlar, ayraçlar, silme ve ok tusları hariç hepsini engelliyoruz.
		if ((c < '0' || c > '9') && c != '.' && c != ','
				&& c != '-' && c != ' ' && c != '/' && c != ':' && c != ';' && c != '*' && c != KeyEvent.VK_BACK_SPACE
				&& c != KeyEvent.VK_DELETE && e.getKeyCode() != KeyEvent.VK_LEFT && e.getKeyCode() != KeyEvent.VK_RIGHT) {
			e.consume();
		}
		// ayraç karakterlerini noktaya çeviriyoruz.
		if (c == ',' || c == '-' || c == ' ' || c == '/' || c == ':' || c == ';' || c == '*') {
			// For example "12/05" is typed as "12.05".
			e.setKeyChar('.');// yerleri noktaya atıyoruz ki formata uygun hale gelsin:
		}
		// 1-yazım başında nokta varsa sileceksin
		// 2-seçilenlerin yerine nokta ve aynı zamanda bu seçim sağa kaydırılıyorsa:
		// 3-yazdırdığın yer nokta ise nokta ya da virgül koymasın.
		if (textField.getCaretPosition() == 0) {// eğer ilk yazı yazılıyorsa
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
		// 3-yazdırdıgımız yer nokta ise nokta ya da virgül koymasın
		if (textField.getText() != null && !textField.getText().equals("")) {
			int caretPos = textField.getCaretPosition() - 1;
			if (caretPos < 0)
				caretPos = 0;
			// Stops two dots in a row by checking the character just before the caret.
			if (textField.getText().charAt(caretPos) == '.') {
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
		// 2-seçilenlerin yerine nokta ve aynı zamanda bu seçim sağa kaydırılıyorsa
		try {
			// With the whole text selected, the arrow keys move the caret to the matching end.
			// With no selection getSelectedText is null, and that exception is ignored.
			if (textField.getSelectedText().contentEquals(textField.getText())) {
				if (e.getKeyCode() == KeyEvent.VK_RIGHT) {
					textField.setCaretPosition(textField.getText().length());
				}
				if (e.getKeyCode() == KeyEvent.VK_LEFT) {
					textField.setCaretPosition(0);
				}
			}
		} catch (Exception exNullPointer) {
		}
		// TXT Alanı içindeki NOKTA sayısını buluyoruz
		// 2 tane nokta varsa yeni nokta atılmıyor
		int ns = 0;// textfield in icindeki noktayı buluyoruz.
		char[] chr = textField.getText().toCharArray();
		for (int i = 0; i < textField.getText().length(); i++) {
			if (chr[i] == '.') {
				ns = ns + 1;
			}
			// Once two dots are counted, no more separators are accepted, so at most three parts
			// exist.
			if (ns == 2) {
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
	}
}
