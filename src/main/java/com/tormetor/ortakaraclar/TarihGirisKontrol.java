/*
 * Guards a text field where a date is typed as day.month.year. Each key event is filtered as in a
 * number field: separators turn into dots, a leading dot clears the field, a double dot is cut
 * back and at most two dots are kept. Once the typed key is in the text, each part is checked
 * against upper bounds of 31, 12 and 2500, and any breach warns and removes the last character.
 * HataKontrol reports whether the last check saw three parts.
 */
package com.tormetor.ortakaraclar;

import com.tormetor.diller.DilAyar;

import java.awt.event.KeyEvent;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public class TarihGirisKontrol {

	/**
	 * Static, so the result is shared by every instance: 1 when the last checked text split into
	 * three parts, otherwise 0.
	 */
	private static int hataKodu = 0;

	private DilAyar dilAyar;

	private ResourceBundle rb;

	public void TarihGirisKontrolYap(JTextField textField, KeyEvent e) {

		// The bundle is loaded on each key event and must be set before MesajGosterVeBirGeriGit
		// runs.
		dilAyar = new DilAyar();
		rb = dilAyar.getResourceBundle();

		JTextField jtf = null;

		jtf = textField;

		char c = e.getKeyChar();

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

		// art arda iki nokta girilmesin
		CharSequence seq1 = "..";

		if (jtf.getText().contains(seq1)) {
			jtf.setText(jtf.getText().substring(0, jtf.getText().length() - 1));
		}

		if (e.getKeyCode() == KeyEvent.VK_RIGHT) {
			jtf.setText(jtf.getText()); // ok tuşları eklentilerinde sıkıntı yasamamak icin
		}

		int ns = 0;

		char[] chr = jtf.getText().toCharArray();

		String text_JTextFiled = jtf.getText();

		for (int i = 0; i < jtf.getText().length(); i++) {
			if (chr[i] == '.') {
				ns++;
			}

			// Two dots are allowed; a third cuts the last character, e.g. "1.2.3." becomes
			// "1.2.3".
			if (ns > 2) {
				text_JTextFiled = text_JTextFiled.substring(0, text_JTextFiled.length() - 1);
				text_JTextFiled = text_JTextFiled.trim();
				ns = 0;
				jtf.setText(text_JTextFiled);
			}
		}

		// A single character is not checked yet.
		// The typed key reaches the text only after the key listeners, so the parts are checked then.
		SwingUtilities.invokeLater(() -> {
			if (textField.getText().length() > 1) {
				GunAyYilKontrolYap(textField);
			}
		});

	}

	private void GunAyYilKontrolYap(JTextField jtf) {

		String s1 = "";

		s1 = jtf.getText();

		String[] txtSplit = null;
		// split drops trailing empty parts, so "12." yields one part; only upper bounds are
		// checked, e.g. "31.13" warns and becomes "31.1".
		txtSplit = jtf.getText().split("\\.");// . ile bolunecek ayrı ayrı.

		s1 = txtSplit[0];

		for (int i = 0; i < txtSplit.length; i++) {

			if (i == 0) {
				int gunInt = 1;
				gunInt = Integer.parseInt(s1);
				if (gunInt > 31) {
					MesajGosterVeBirGeriGit(jtf);
				}
			}
			if (i == 1) {

				String s2 = "";
				int ayInt = 1;

				s2 = txtSplit[1];
				ayInt = Integer.parseInt(s2);
				if (ayInt > 12) {
					MesajGosterVeBirGeriGit(jtf);
				}

			}
			if (i == 2) {
				String s3 = "";
				int yilInt = 1;

				s3 = txtSplit[2];
				yilInt = Integer.parseInt(s3);
				if (yilInt > 2500) {
					MesajGosterVeBirGeriGit(jtf);
				}

			}
		}

		int textParcaSayisi = 0;
		textParcaSayisi = txtSplit.length;

		if (textParcaSayisi == 3) {
			hataKodu = 1;
		}
		if (textParcaSayisi != 3) {
			hataKodu = 0;
		}

	}

	private void MesajGosterVeBirGeriGit(JTextField jtf) {
		JOptionPane.showMessageDialog(null, rb.getString("mesajTarihKontrol"), rb.getString("dikkat"),
				JOptionPane.WARNING_MESSAGE);
		// A one-character text is left as it is.
		if (jtf.getText().length() > 1) {
			jtf.setText(jtf.getText().substring(0, jtf.getText().length() - 1)); // tarihi düzgün girebilsin diye bi
																					// geri git
		}
	}

	public int HataKontrol() {

		return hataKodu;
	}

}
