/*
 * Filters key events on a text field so that it holds a single decimal number, and warns when the
 * parsed value goes over a limit. NumerikKontrolYap runs for each key. It drops keys that are not
 * digits, separators or erase keys, and turns every separator into '.'. It clears text that starts
 * with '.' and cuts the last character once a second '.' appears. MaxKontrolYap is called
 * separately with the field, and the constructor's bundle supplies its warning text.
 */
package com.zenvevia.ortakaraclar;

import java.awt.event.KeyEvent;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;
import javax.swing.JTextField;

public class NumerikKontrolPah
{
	
	private ResourceBundle rb;
	
	public NumerikKontrolPah(ResourceBundle rb)
	{
		this.rb = rb;
	}
	
	public void NumerikKontrolYap(JTextField textField,KeyEvent e)
	{
		
		JTextField jtf = null;
		jtf = textField;
		
		char c = e.getKeyChar();
		
		
		if((c < '0' || c > '9') && c != '.' && c != ',' && c != '-'
				&& c != ' ' && c != '/' && c != ':' && c != ';' && c != '*')
			if(c != KeyEvent.VK_BACK_SPACE && c != KeyEvent.VK_DELETE
					&& c != KeyEvent.VK_DELETE )
				
				e.consume();
		
		// Comma, dash, space, slash, colon, semicolon and asterisk all become '.', so typing
		// '12,5' gives '12.5'.
		if(c == ',' || c == '-' || c == ' ' || c == '/' || c == ':'
				|| c == ';' || c == '*')
			
			e.setKeyChar('.');
		
		if(jtf.getText().startsWith("."))
			
			jtf.setText("");
		
		if(e.getKeyCode() == KeyEvent.VK_RIGHT)
			
			jtf.setText(jtf.getText());
		
		// birden fazla nokta girilirse son karakter silinir
		int ns = 0;
		
		char[] chr = jtf.getText().toCharArray();
		String text_JTextFiled = jtf.getText();
		
		// The loop bound rereads the field on each pass, so after a cut the loop ends earlier. For
		// example, '1.2.' reaches a count of 2 at index 3 and becomes '1.2'.
		for(int i = 0; i < jtf.getText().length(); i++)
			
		{
			
			if(chr[i] == '.')
				
				ns++;
			
			if(ns > 1)
				
			{
				
				text_JTextFiled = text_JTextFiled.substring(0,
						text_JTextFiled.length() - 1);
				text_JTextFiled = text_JTextFiled.trim();
				ns = 0;
				jtf.setText(text_JTextFiled);
				
			}
			
		}
		
		
	}
	
	public void MaxKontrolYap(JTextField textField)
	{
		JTextField jtf = null;
		jtf = textField;
		MaxKontrolYap(jtf, 1000000);
		
	}
	
	public void MaxKontrolYap(JTextField jtf, int maxSayiGelen)
	{
		int maxSayi = 1;
		maxSayi = maxSayiGelen;
		
		double cevirilenSayiDouble = 1;
		
		try {
			
			// Text that does not parse, such as empty or '-', leaves the value at 1, so it passes
			// unless the limit is below 1.
			cevirilenSayiDouble = Double.parseDouble(jtf.getText());
		
		} catch(Exception e) {
			
		}
		
		if(cevirilenSayiDouble > maxSayi)
			
		{
			
			String dikkat = rb.getString("dikkat");
			
			String mesaj = rb.getString("mesajNumerikKontrol");
			
			JOptionPane.showMessageDialog(null, mesaj
					,
					dikkat, JOptionPane.WARNING_MESSAGE);
			
			// Only the last character is removed, so '10000000' with the default limit becomes
			// '1000000'.
			jtf.setText(jtf.getText().substring(0, jtf.getText().length() - 1));
		}
		
	}
}
