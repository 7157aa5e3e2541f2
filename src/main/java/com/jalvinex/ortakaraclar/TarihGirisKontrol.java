package com.jalvinex.ortakaraclar;

import java.awt.event.KeyEvent;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public class TarihGirisKontrol  {
	
	private ResourceBundle rb;

	//---------------------------------------------------------------------------------
	// Numerik olmayan karakterlerin yazılmasını kısıtladık
	//---------------------------------------------------------------------------------
	public void TarihGirisKontrolYap(JTextField textField, KeyEvent e, ResourceBundle rb) {
		
		this.rb = rb;

		JTextField jtf = null;
		jtf = textField;

		char c = e.getKeyChar();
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
		//art arda iki nokta varsa son karakteri siliyoruz
		String str = "..";
		// Two dots in a row mean an empty part; the last char is cut.
		if (jtf.getText().contains(str)) {
			jtf.setText(jtf.getText().substring(0,jtf.getText().length()-1));
		}

		//sağ ok tuşunda metni yeniden yazıyoruz.
		if (e.getKeyCode() == KeyEvent.VK_RIGHT) {
			jtf.setText(jtf.getText());
		}
		//nokta, en fazla 2 adet olabilir.
		//gün.ay.yıl formatında tarih için
		int ns = 0;//noktaları saymamızı sağlıyor.
		char[] chr = jtf.getText().toCharArray();//bilgi kutusundaki karakterler dizi olarak çekiyoruz.
		String text_JTextFiled = jtf.getText();//bilgi kutusundaki string hali
		for (int i = 0; i < jtf.getText().length(); i++) {//bilgi kutusundakiler döngü ile gezerek
			if (chr[i] == '.') {
				ns++;
			}
			if (ns > 2) {//son karakteri siliyor,
				//trim ile baştaki ve sondaki boşluk karakterini siliyoruz.
				text_JTextFiled = text_JTextFiled.substring(0,text_JTextFiled.length()-1);
				text_JTextFiled = text_JTextFiled.trim();
				ns = 0;
				jtf.setText(text_JTextFiled);//txt daki silinmiş kelimeyi basar.
			}
		}
		//--------GUN.AY.YIL KONTROLÜ-------------------------------------------
		// The typed key reaches the text only after the key listeners, so the parts are checked then.
		SwingUtilities.invokeLater(() -> {
			if (textField.getText().length() > 1) {
				GunAyYilKontrolYap(textField);
			} else {
				hataKodu = 0;
			}
		});
	}
	
	private void GunAyYilKontrolYap(JTextField jtf) {
		String s1 = "";
		s1 = jtf.getText();
		
		String[] txtSplit = null;
		// A text ending in a dot gives no empty trailing part, since split drops it.
		txtSplit = jtf.getText().split("\\.");
		s1 = txtSplit[0];
		
		for (int i = 0; i < txtSplit.length; i++) {
			
			if (i == 0) {//gun
				int gunInt = 1;
				// An empty first part, or a part longer than int range, makes parseInt throw out
				// of the key handler.
				gunInt = Integer.parseInt(s1);
				if (gunInt > 31) {
					MesajGosterVeBirGeriGit(jtf);
				}
			}
			if (i == 1) {//ay
				String s2 = "";
				int ayInt = 1;
				
				s2 = txtSplit[1];
				ayInt = Integer.parseInt(s2);
				
				if (ayInt > 12) {
					MesajGosterVeBirGeriGit(jtf);
				}
			}
			if (i==2) {//yıl
				String s3 = "";
				int yilInt = 1;
				
				s3 = txtSplit[2];
				yilInt = Integer.parseInt(s3);
				
				// Years are capped at 2500; no lower bound on any part.
				if (yilInt > 2500) {
					MesajGosterVeBirGeriGit(jtf);
				}
			}
		}
		
		int textParcaSayisi = 0;
		textParcaSayisi = txtSplit.length;
		
		// hataKodu is static, so the last checked field sets it for every instance; 1 means three
		// parts.
		if (textParcaSayisi == 3) {
			hataKodu = 1;
		}
		if (textParcaSayisi != 3) {
			hataKodu = 0;
		}
		
	}
	
	private void MesajGosterVeBirGeriGit(JTextField jtf) {
			//mesaj göster
			JOptionPane.showMessageDialog(null,
					rb.getString("mesajTarihKontrol"),
					rb.getString("dikkat"),  
		            JOptionPane.WARNING_MESSAGE);
			if (jtf.getText().length() > 1) {
				// Text of one char is kept even when invalid.
				jtf.setText(jtf.getText().substring(0,jtf.getText().length()-1));
			}
	}
	
	private static int hataKodu = 0;
	
	public int HataKontrol() {
		return hataKodu;
	}
	
}
