/*
 * Checks numeric input in text fields, with messages taken from the bundle passed to the
 * constructor. NumerikKontrolYap is meant for key events: it drops disallowed characters, turns
 * separators into '.', clears text that starts with '.', and keeps at most one dot. MaxKontrolYap
 * warns and removes the last character once the field's value goes above a limit.
 */
package com.velmenex.ortakaraclar;

import java.awt.event.KeyEvent;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;
import javax.swing.JTextField;

public class NumerikKontrol {
	
	private ResourceBundle rb;
	public NumerikKontrol(ResourceBundle rb) {
		this.rb = rb;
	}
	
	public void NumerikKontrolYap(JTextField textField, KeyEvent e) {
		
		JTextField jtf = null;
		jtf = textField;
		
		// Java ile sadece rakam girisine izin ver 
		  char c=e.getKeyChar();
		  // Digits, '.', the separator characters, backspace and delete pass; any other character
		  // is consumed so it never reaches the field.
		  if ( (c < '0' || c > '9')&& c != '.'&& c != ','&& c != '-'&& c != ' ' && c != '/'&& c != ':'  && c != ';' && c != '*' &&  c!= KeyEvent.VK_BACK_SPACE && c!= KeyEvent.VK_DELETE && c!= KeyEvent.VK_DELETE ) {
		      e.consume();
		  }
		  // Rewriting the event's character only affects an event not yet inserted, so typing
		  // "3,5" shows "3.5".
		  if (c==',') { e.setKeyChar('.');}
		  if (c=='-') { e.setKeyChar('.');}
		  if (c==' ') { e.setKeyChar('.');}
		  if (c=='/') { e.setKeyChar('.');}
		  if (c==':') { e.setKeyChar('.');}
		  if (c==';') { e.setKeyChar('.');}
		  if (c=='*') { e.setKeyChar('.');}
		 
		  if (jtf.getText().startsWith("."))  {jtf.setText("");}
		 		
		  // sağ ok tuşu herhangi bir deyişiklike neden olmasın
		  if (e.getKeyCode() == KeyEvent.VK_RIGHT) {
			  jtf.setText(jtf.getText());
		  }
		  
		  
			// burada noktanın kaç kez kullanıldığını say,
			// birden fazla nokta varsa sondaki karakteri sil
					int ns=0; 
					char chr[] =jtf.getText().toCharArray();
					String text_JTextFiled = jtf.getText();
					// When a second dot is counted, the last character is cut and the count
					// restarts; e.g. "1.2." becomes "1.2".
					for (int i=0; i<jtf.getText().length();i++){
						
						if (chr[i]=='.') ns++;
						if (ns>1)  {  
							text_JTextFiled = text_JTextFiled.substring(0,text_JTextFiled.length() - 1);
							text_JTextFiled=text_JTextFiled.trim();
							ns=0;
							jtf.setText(text_JTextFiled);
						}
					}
	  }
	
	public void MaxKontrolYap(JTextField textField) {
		JTextField jtf = null;
		jtf = textField;
		// The default limit is 1,000,000.
		MaxKontrolYap(jtf, 1000000);
	}
	
	public void MaxKontrolYap(JTextField jtf, int maxSayiGelen) {
		int maxSayi = 1;
		maxSayi = maxSayiGelen;
		double cevirilenSayiDouble = 1;  
		try {
			// Empty or non-numeric text keeps the value 1, so with the default limit no warning is
			// shown.
			cevirilenSayiDouble = Double.parseDouble(jtf.getText());
		} catch (Exception e) {
		}
		// For example "1000001" is above 1000000, so after the warning the field becomes "100000".
		if (cevirilenSayiDouble>maxSayi) {
			
			String dikkat = rb.getString("dikkat");
			String mesaj = rb.getString("mesajNumerikKontrol");
			JOptionPane.showMessageDialog(null, mesaj, dikkat, JOptionPane.WARNING_MESSAGE);
			jtf.setText(jtf.getText().substring(0, jtf.getText().length() -1)); // en son harfi sil
		}
	}

}
