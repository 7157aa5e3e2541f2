/*
 * Key-event filter for a Swing field holding a day.month.year date. It admits digits, separators
 * rewritten to '.', backspace and delete, and keeps at most two dots. It then schedules
 * GunAyYilKontrolYap, which warns and cuts the last character when a part is out of range, and
 * which sets hataKodu, read through getHataKodu.
 */
package com.priritro.ortakaraclar;

import java.awt.event.KeyEvent;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public class TarihGirisKontrol {

	/**
	 * Holds 0 when the last part check saw exactly three parts and 1 otherwise. It starts at 1 and
	 * changes only when GunAyYilKontrolYap runs to its end.
	 */
	private int hataKodu = 1;
	private ResourceBundle rb;

	public TarihGirisKontrol(ResourceBundle rb) {
		
		this.rb=rb;
	}

	public void TarihGirisKontrolYap(JTextField textField, KeyEvent e) {
		
		JTextField jtf = null;
		jtf = textField;

		char c = 0;
		c = e.getKeyChar();
		if (((c < '0') || (c > '9')) && (c != '.') && (c != ',') && (c != '-') && (c != ' ') && (c != '/')
				&& (c != ':') && (c != ';') && (c != '*') && (c != (char) KeyEvent.VK_BACK_SPACE)
				&& (c != (char) KeyEvent.VK_DELETE) && (c != (char) KeyEvent.VK_DELETE)) {
			e.consume();
		}
		if (c == ',' || c == '-' || c == ' ' || c == '/' || c == ':' || c == ';' || c == '*') {
			e.setKeyChar('.');
		}
		if (jtf.getText().startsWith(".")) {
			jtf.setText("");
		}
		CharSequence charSequence;
		charSequence = "..";
		// An empty part between dots is removed by cutting the last character, so "12.." becomes
		// "12.".
		if (jtf.getText().contains(charSequence)){
			jtf.setText(jtf.getText().substring(0, (jtf.getText().length()) - 1));
		}
		if (e.getKeyCode() == KeyEvent.VK_RIGHT) {
			jtf.setText(jtf.getText());
		}
		int ns = 0;

		int i;
		char[] chr = jtf.getText().toCharArray();
		String text_JTextFiled = jtf.getText();

		for (i = 0; i < jtf.getText().length(); i++) {
			if (chr[i] == '.') {
				ns += 1;
			}
			// A third dot is cut off the end, so "1.2.3." becomes "1.2.3".
			if (ns > 2) {
				text_JTextFiled = text_JTextFiled.substring(0, (text_JTextFiled.length()) - 1);
				text_JTextFiled = text_JTextFiled.trim();
				ns = 0;
				jtf.setText(text_JTextFiled);
			}
		}

		// Part checks run only once there are two or more characters.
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

	
		String txtSplit[] = null;
		// String.split drops trailing empty strings, so "12.05." gives two parts and hataKodu
		// becomes 1. A part that parseInt rejects throws before hataKodu is set.
		txtSplit = jtf.getText().split("\\.");
		

		s1 = txtSplit[0];
			for(int i = 0; i < txtSplit.length; i++){
				if (i == 0) {
					int gunInt = 1;
					gunInt = Integer.parseInt(s1);
					// Example: "35" fails the day check and becomes "3". Each failing part cuts
					// one more character.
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
			if (textParcaSayisi == 3){
				hataKodu = 0;
			}
			if (textParcaSayisi != 3){
				hataKodu = 1;
			}
	}

	
	
	
	private void MesajGosterVeBirGeriGit(JTextField jtf) {
		
		JOptionPane.showMessageDialog(null, rb.getString("mesaj_tarih_kontrol"), rb.getString("dikkat_tarih_kontrol"), JOptionPane.WARNING_MESSAGE);
		if (jtf.getText().length() > 1) {
			jtf.setText(jtf.getText().substring(0, (jtf.getText().length()) - 1));
		}
	}
	
	
	
	

	public int getHataKodu() {
		return hataKodu;
	}

}
