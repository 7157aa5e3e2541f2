/*
 * Filters key events on a field typed as day.month.year and checks the range of each part.
 * TarihGirisKontrolYap filters keys the same way as the numeric filter, but it allows two dots and
 * removes a doubled '..'. It defers the range check with invokeLater. GunAyYilKontrolYap splits
 * the text on '.'. It warns and drops the last character when the day is over 31, the month over
 * 12 or the year over 2500. It also records in hataKodu whether the text has three parts, which
 * HataKontrol returns. The bundle must reach TarihGirisKontrolYap before any warning can be shown.
 */
package com.zenvevia.ortakaraclar;

import java.awt.event.KeyEvent;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public class TarihGirisKontrol
{
	
	/**
	 * The field is static, so every instance shares it: it holds 1 when the last check saw three
	 * parts and 0 otherwise.
	 */
	private static int hataKodu = 0;
	private ResourceBundle rb;
	
	public void TarihGirisKontrolYap(JTextField textField, KeyEvent e,
			ResourceBundle rb)
	{
		this.rb = rb;
		JTextField jtf = null;
		jtf = textField;
		char c = e.getKeyChar();
		
		if((c < '0' || c > '9') && c != '.' && c != ',' && c != '-'
				&& c != ' ' && c != '/' && c != ':' && c != ';' && c != '*')
			if(c != KeyEvent.VK_BACK_SPACE && c != KeyEvent.VK_DELETE
					&& c != KeyEvent.VK_DELETE )
				e.consume();
		
		if(c == ',' || c == '-' || c == ' ' || c == '/' || c == ':'
				|| c == ';' || c == '*')
			
			e.setKeyChar('.');
		
		if(jtf.getText().startsWith("."))
			
			jtf.setText("");
		
		// A doubled dot such as '12..' loses its last character and becomes '12.'.
		CharSequence charSequence = "..";
		if(jtf.getText().contains(charSequence))
			
			jtf.setText(jtf.getText().substring(0, jtf.getText().length() - 1));
		
		if(e.getKeyCode() == KeyEvent.VK_RIGHT)
			
			jtf.setText(jtf.getText());
		
		int ns = 0;
		
		char[] chr = jtf.getText().toCharArray();
		String text_JTextFiled = jtf.getText();
		
		for(int i = 0; i < jtf.getText().length(); i++)
			
		{
			
			if(chr[i] == '.')
				
				ns++;
			
			// A third dot is one too many for day.month.year, so '1.2.2000.' becomes '1.2.2000'.
			if(ns > 2)
				
			{
				
				text_JTextFiled = text_JTextFiled.substring(0,
						text_JTextFiled.length() - 1);
				text_JTextFiled = text_JTextFiled.trim();
				ns = 0;
				jtf.setText(text_JTextFiled);
				
			}
			
		}
		
		// Range checks run once there are at least two characters.
		// The typed key reaches the text only after the key listeners, so the parts are checked then.
		SwingUtilities.invokeLater(() -> {
			if(textField.getText().length() > 1)
			
				GunAyYilKontrolYap(textField);
		});
		
	}
	
	private void GunAyYilKontrolYap(JTextField jtf)
	{
		
		String[] txtSplit = null;
		
		// split drops trailing empty strings, so '12.' yields one part and '12.05.' yields two.
		txtSplit = jtf.getText().split("\\.");
		
		for(int i = 0; i < txtSplit.length; i++)
			
		{
			
			if(i == 0)
				
			{
				
				String s = "";
				s = txtSplit[0];
				
				int x = 1;
				
				x = Integer.parseInt(s);
				
				if(x > 31)
					
				{
					
					MesajGosterVeBirGeriGit(jtf);
					
				}
				
			}
			
			if(i == 1)
				
			{
				
				String s = "";
				
				int x = 1;
				
				s = txtSplit[1];
				
				x = Integer.parseInt(s);
				
				if(x > 12)
					
				{
					
					MesajGosterVeBirGeriGit(jtf);
					
				}
				
			}
			
			if(i == 2)
				
			{
				
				String s = "";
				
				int x = 1;
				
				s = txtSplit[2];
				
				x = Integer.parseInt(s);
				
				if(x > 2500)
					
				{
					
					MesajGosterVeBirGeriGit(jtf);
					
				}
				
			}
			
		}
		
		int textParcaSayisi = 0;
		
		textParcaSayisi = txtSplit.length;
		
		if(textParcaSayisi == 3)
			
			hataKodu = 1;
		
		if(textParcaSayisi != 3)
			
			hataKodu = 0;
		
	}
	
	private void MesajGosterVeBirGeriGit(JTextField jtf)
	{
		JOptionPane.showMessageDialog(null, rb.getString("mesajTarihKontrol"),
				rb.getString("dikkat"), JOptionPane.WARNING_MESSAGE);
		
		// Text of a single character is left as it is.
		if(jtf.getText().length() > 1)
			
			jtf.setText(jtf.getText().substring(0, jtf.getText().length() - 1));
		
	}
	
	public int HataKontrol()
	{
		return hataKodu;
	}
	
}
