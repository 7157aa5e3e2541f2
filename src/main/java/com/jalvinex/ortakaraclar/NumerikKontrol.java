package com.jalvinex.ortakaraclar;

import java.awt.event.KeyEvent;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;
import javax.swing.JTextField;

public class NumerikKontrol {
	
	//---------------------------------------------------------------------------------
	// Numerik olmayan karakterlerin yazılmasını kısıtladık
	//---------------------------------------------------------------------------------
	private ResourceBundle rb;
	
	public NumerikKontrol(ResourceBundle rb) {
		this.rb = rb;
	}
	
	/**
	 * Runs on a key event; a consumed event is not typed, and a rewritten key char is typed in its
	 * place.
	 */
	public void NumerikKontrolYap(JTextField textField, KeyEvent e) {
		JTextField jtf = null;
		jtf = textField;
		
		char c = e.getKeyChar();
		// Any other key is swallowed; VK_DELETE and 127 are the same code.
		if (!((c >= '0' && c <= '9') || (c == '.') ||
				(c == ',') || (c == '-') ||
				(c == ' ') || (c == '/') ||
				(c == ':') || (c == ';') ||
				(c == '*') ||
				(c == KeyEvent.VK_BACK_SPACE) ||
				(c == KeyEvent.VK_DELETE) ||
				(c == KeyEvent.VK_DELETE) ||
				(c == 127))) {
			e.consume();
		}

		//türkçe klavyedeki virgül, tire, boşluk veya bölü işaretini
		//ingilizce klavyedeki . noktaya çeviriyoruz.
		if ((c == ',') || (c == '-') ||
				(c == ' ') || (c == '/') ||
				(c == ':') || (c == ';') ||
				(c == '*')) {
			e.setKeyChar('.');
		}
		//txt nokta ile başlıyorsa onu temizliyoruz
		if (jtf.getText().startsWith(".")) {
			jtf.setText("");
		}
		//sağ ok tuşunda metni yeniden yazıyoruz.
		if (e.getKeyCode() == KeyEvent.VK_RIGHT) {
			jtf.setText(jtf.getText());
		}
		//nokta, en fazla 1 adet olabilir.
		int ns = 0;//noktaları saymamızı sağlıyor.
		char[] chr = jtf.getText().toCharArray();//bilgi kutusundaki karakterler dizi olarak çekiyoruz.
		String text_JTextFiled = jtf.getText();//bilgi kutusundaki string hali
		// Loops over the text read before any change; once a second dot is counted the last char
		// is cut and the count resets.
		for (int i = 0; i < jtf.getText().length(); i++) {//bilgi kutusundakiler döngü ile gezerek
			if (chr[i] == '.') {
				ns++;
			}
			if (ns > 1) {//son karakteri siliyor,
				//trim ile baştaki ve sondaki boşluk karakterini siliyoruz.
				text_JTextFiled = text_JTextFiled.substring(0,text_JTextFiled.length()-1);
				text_JTextFiled = text_JTextFiled.trim();
				ns = 0;
				jtf.setText(text_JTextFiled);//txt daki silinmiş kelimeyi basar.
			}
		}
	}

	/**
	 * Uses a limit of 1000000.
	 */
	public void MaxKontrolYap(JTextField textField) {

		JTextField jtf = null;
		jtf = textField;

		MaxKontrolYap(jtf, 1000000);
	}
	
	public void MaxKontrolYap(JTextField jtf, int maxSayiGelen) {

		int maxSayi = 1;
		maxSayi = maxSayiGelen;

		double cevirilenSayiDouble = 1;

		// Text that will not parse keeps the value 1, so no warning is shown for it.
		try {
			cevirilenSayiDouble = Double.parseDouble(jtf.getText());
		} catch (Exception e) {

		}

		if (cevirilenSayiDouble > maxSayi) {
			String dikkat = rb.getString("dikkat");
			String mesaj = rb.getString("mesajNumerikKontrol");
			JOptionPane.showMessageDialog(null, mesaj, dikkat, JOptionPane.WARNING_MESSAGE);
			// Only the last typed char is removed, so the field must be non-empty to get here.
			jtf.setText(jtf.getText().substring(0, jtf.getText().length() - 1));
		}
	}
}
