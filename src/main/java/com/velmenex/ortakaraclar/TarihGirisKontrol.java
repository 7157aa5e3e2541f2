package com.velmenex.ortakaraclar;

import java.awt.event.KeyEvent;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public class TarihGirisKontrol {

	/**
	 * Starts at 1 and is set to 0 only when the text splits into exactly three parts; callers
	 * should use the text only when the code is 0.
	 */
	private int hataKodu = 1; // bu sınıftan dönen hata kodu, 1 olanların daha sonra kullanılmaması gerekiyor
	private ResourceBundle rb;

	public TarihGirisKontrol(ResourceBundle rb) {
		this.rb = rb;
	}

	public void TarihGirisKontrolYap(JTextField textField, KeyEvent e) {

		JTextField jtf = null;
		jtf = textField;

		// Java ile sadece rakam girisine izin ver
		char c = e.getKeyChar();
		// Same key filter as the numeric check; separators are turned into '.'.
		if ((c < '0' || c > '9') && c != '.' && c != ',' && c != '-' && c != ' ' && c != '/' && c != ':' && c != ';'
				&& c != '*' && c != KeyEvent.VK_BACK_SPACE && c != KeyEvent.VK_DELETE && c != KeyEvent.VK_DELETE) {
			e.consume();
		}
		if (c == ',')
			e.setKeyChar('.');
		if (c == '-')
			e.setKeyChar('.');
		if (c == ' ')
			e.setKeyChar('.');
		if (c == '/')
			e.setKeyChar('.');
		if (c == ':')
			e.setKeyChar('.');
		if (c == ';')
			e.setKeyChar('.');
		if (c == '*')
			e.setKeyChar('.');

		if (jtf.getText().startsWith("."))
			jtf.setText("");

		// Two dots in a row are not allowed, so the last character is removed.
		CharSequence charSequence = "..";
		if (jtf.getText().contains(charSequence)) {
			jtf.setText(jtf.getText().substring(0, jtf.getText().length() - 1));
		}

		// sağ ok tuşu herhangi bir deyişiklike neden olmasın
		if (e.getKeyCode() == KeyEvent.VK_RIGHT) {
			jtf.setText(jtf.getText());
		}

		// burada noktanın kaç kez kullanıldığını say,
		// ikiden fazla nokta varsa sondaki karakteri sil
		int ns = 0;
		char chr[] = jtf.getText().toCharArray();
		String text_JTextFiled = jtf.getText();
		// A date holds two dots at most; a third one removes the last character.
		for (int i = 0; i < jtf.getText().length(); i++) {
			if (chr[i] == '.')
				ns++;
			if (ns > 2) {
				// yeni konulan nokta silinmeli
				text_JTextFiled = text_JTextFiled.substring(0, text_JTextFiled.length() - 1);
				text_JTextFiled = text_JTextFiled.trim();
				ns = 0;
				jtf.setText(text_JTextFiled);
			}
		}
		// metin birden uzunsa gün, ay ve yıl değer kontrolleri yapılsın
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
		String txtSplit[] = null; // girilen deyer parçalara ayrılacak
		// Each part is checked as soon as it exists: the day must be at most 31, the month at most
		// 12 and the year at most 2500. An empty part between dots cannot be parsed as a number.
		txtSplit = jtf.getText().split("\\.");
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

		// Only exactly three parts, day, month and year, give error code 0.
		int textParcaSayisi = 0; // burada deyişin günayyıl olması için parça sayısı 3 olmalı
		textParcaSayisi = txtSplit.length;
		if (textParcaSayisi == 3) {
			hataKodu = 0;
		}

		if (textParcaSayisi != 3) {
			hataKodu = 1;
		}
		System.out.println("hata kodu ne:"+hataKodu);

	}

	private void MesajGosterVeBirGeriGit(JTextField jtf) {
		JOptionPane.showMessageDialog(null, rb.getString("mesajTarihKontrol"), rb.getString("dikkat"),
				JOptionPane.WARNING_MESSAGE);
		// A single character is kept, so the field is not emptied by the warning.
		if (jtf.getText().length() > 1) {
			jtf.setText(jtf.getText().substring(0, jtf.getText().length() - 1)); // en son harfi sil
		}
	}

	public int getHataKodu() {
		return hataKodu;
	}

}
