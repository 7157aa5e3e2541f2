/*
 * Keystroke filter for day.month.year date fields: it lets only digits and separators through,
 * turns separators into dots, and limits the dots. After Swing has inserted the key, it checks
 * each part's range and warns. The ResourceBundle passed on each call is kept for the warning
 * texts. The static hataKodu records, across all instances, whether the last checked text had
 * three parts.
 */
package com.lorrerio.ortakaraclar;

import java.awt.event.KeyEvent;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public class TarihGirisKontrol {
	static private int hataKodu = 0;
	private ResourceBundle rb;

	public void TarihGirisKontrolYap(JTextField textField,
			KeyEvent e,ResourceBundle rb){
		this.rb = rb;
		JTextField jtf = null; jtf = textField;
		char c = e.getKeyChar();																			
		if(!(((c>='0')&&(c<='9')) || (c=='.') || (c==',')|| (c=='-') || (c==' ')||(c=='/') || (c==':') || (c==';') || (c=='*') ||
				(c=='\b')||(c=='\177')||(c==KeyEvent.VK_DELETE))) {
	      e.consume();
	    }
		if ((c==',') || (c=='-') || (c==' ')||(c=='/') || (c==':') || (c==';') ||(c=='*'))
			e.setKeyChar('.');
		if (jtf.getText().startsWith("."))
			jtf.setText("");
		CharSequence charSequence = "..";
		// A doubled dot loses its last character, so '12..' becomes '12.'.
		if (jtf.getText().contains(charSequence)){
			jtf.setText(jtf.getText().substring(0, jtf.getText().length()-1));
		}
		if (e.getKeyCode() == KeyEvent.VK_RIGHT){
			jtf.setText(jtf.getText());
		}

		int ns = 0;
		char chr[] = jtf.getText().toCharArray();
		String text_JTextFiled = jtf.getText();
		for (int i=0; i<jtf.getText().length(); i++){  
			if (chr[i]=='.')
				ns++;
			// When a third dot is counted, the text loses its last character.
			if (ns > 2) {
				text_JTextFiled = text_JTextFiled.substring(0, text_JTextFiled.length()-1);		
				text_JTextFiled = 	 text_JTextFiled.trim();							    	
				ns = 0;
				jtf.setText(text_JTextFiled);
			}
		}
		// The typed key reaches the text only after the key listeners, so the parts are checked then.
		SwingUtilities.invokeLater(() -> {
			if(textField.getText().length() > 1){
				GunAyYilKontrolYap(textField);
			}
		});
	}
	private void GunAyYilKontrolYap(JTextField jtf)  {
		String s1 = "";
		s1 = jtf.getText();
		String[] txtSplit = null;	 
		// Parts are split once from the text on entry, so each failing part warns and drops one
		// more character. Split also drops trailing empty parts, so '12.' gives one part.
		txtSplit  = jtf.getText().split("\\.");
		s1 = txtSplit[0];
		for (int i=0; i< txtSplit.length; i++) {
			if(i == 0)  {
				int gunInt = 1;
				// An empty or non-numeric first part counts as out of range.
				gunInt = sayiyaCevir(s1);
				if(gunInt > 31)  {				
					MesajGosterVeBirGeriGit(jtf);
				}
			}
			if(i == 1) {
				String s2 = "";
				int ayInt = 1;
				s2 = txtSplit[1];
				ayInt = sayiyaCevir(s2);
				// For '12.13', month 13 fails and the text becomes '12.1'.
				if(ayInt > 12)  {				
					MesajGosterVeBirGeriGit(jtf);
				}	
			} 
			if(i == 2) {
				String s3 = "";
				int yilInt = 1;
				s3 = txtSplit[2];
				yilInt = sayiyaCevir(s3);
				if(yilInt > 2500)  {				
					MesajGosterVeBirGeriGit(jtf);
				}	
			} 
		}
		int textParcaSayisi = 0;
		textParcaSayisi = txtSplit.length;
		if(textParcaSayisi == 3){hataKodu = 1;};
		if(textParcaSayisi != 3){hataKodu = 0;};					
	}
	private void MesajGosterVeBirGeriGit(JTextField jtf)  {
		JOptionPane.showMessageDialog(null,
		 rb.getString("mesajTarihKontrol"),rb.getString("dikkat"),
		 JOptionPane.WARNING_MESSAGE);
		if(jtf.getText().length() > 1)
			jtf.setText(jtf.getText().substring(0, jtf.getText().length()-1));
	}
	/**
	 * Returns 1 when the last checked text had exactly three parts, else 0.
	 */
	public int HataKontrol()  {
			return hataKodu;
	}				
	private int sayiyaCevir(String s)  {
		try {
			return Integer.parseInt(s);
		} catch (NumberFormatException ex) {
			return Integer.MAX_VALUE;
		}
	}

}
