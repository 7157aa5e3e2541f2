/*
 * Checks a day.month.year date typed into a text field, key by key. TarihGirisKontrolYap filters
 * characters the same way as the numeric check, maps separators to a dot, and removes a doubled
 * dot or a third dot. It then queues GunAyYilKontrolYap to run once the key has been applied. That
 * method splits the text on dots, warns and removes the last character when the day exceeds 31,
 * the month 12 or the year 2500. It sets hataKodu to 1 only when there are three parts, and
 * HataKontrol returns that flag.
 */
package com.telvivia.ortakaraclar;

import java.awt.event.KeyEvent;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public class TarihGirisKontrol 	
{
	/**
	 * Held per instance, so the result reflects the field this checker last checked.
	 */
	private int hataKodu=0;	
		
	private ResourceBundle rb;
		
		
	/**
	 * The bundle is stored on each call because MesajGosterVeBirGeriGit, run later from the queued
	 * check, reads it.
	 */
	public void TarihGirisKontrolYap(JTextField textField, KeyEvent e, ResourceBundle rb) {
		
		this.rb=rb;	
		
		JTextField jtf = null;
		
		jtf = textField;
			
		char c = e.getKeyChar();  
			
		if ((c < '0' || c > '9') && c != KeyEvent.VK_DELETE && c != '.' && c != ',' && c != '-' && c != ' ' 
				&& c != '/' && c != ':'&& c != ';'&& c != '*'
                && c != KeyEvent.VK_BACK_SPACE && c != KeyEvent.VK_DELETE
                && c !=127) {
            e.consume();
        } 
		
		if (c == ',' || c == '-' || c == ' ' || c == '/' || c == ':' || c == ';' || c == '*'){
			e.setKeyChar('.');
		
		}
		
		if (jtf.getText().startsWith(".")){
			jtf.setText("");
			
		}
        // For two dots in a row, the last character is removed, so "12.." becomes "12.".
        if (jtf.getText().contains("..")){
			
        	jtf.setText(jtf.getText().substring(0, jtf.getText().length() - 1));
			
		}
        
        if (e.getKeyCode() == KeyEvent.VK_RIGHT) {
            jtf.setText(jtf.getText());
        }
        
        { // 3 tane nokta olamaz
	         // Two dots are allowed for day, month and year; a third removes the last character,
	         // so "1.2.3." becomes "1.2.3".
	         int ns=0;
	     		
	     		char[] chr=jtf.getText().toCharArray(); 
	         	
	     		String text_JTextFiled=jtf.getText();
	     		
	     		for (int i=0;i<jtf.getText().length();i++){
	     		if (chr[i]=='.'){
	     			ns++;}		
	         	
	     		if (ns>2){
	         		text_JTextFiled = text_JTextFiled.substring(0, text_JTextFiled.length() - 1);
	         		text_JTextFiled=text_JTextFiled.trim();
	         		ns=0;
	             	jtf.setText(text_JTextFiled);
	             	
	        }}}  
        
        // The part check runs only once the text has at least two characters.
        // The typed key reaches the text only after the key listeners, so the parts are checked then.
        SwingUtilities.invokeLater(() -> { if (textField.getText().length()>1) { GunAyYilKontrolYap (textField);} });

	}

	
	private void GunAyYilKontrolYap(JTextField jtf) {
		
		String s1="";		
		s1=jtf.getText();	
		String txtSplit[]=null;
		// split drops trailing empty parts, so "12.5." gives two parts and hataKodu stays 0 until
		// a year digit is typed.
		txtSplit= jtf.getText().split("\\."); 
		
		s1=txtSplit[0];
		
		for(int i=0; i<txtSplit.length; i++){ 
		
			if (i==0){
				int gunInt=1;
				 // Example: a day of "32" triggers the warning and leaves "3".
				 gunInt=Integer.parseInt(s1);
				
				if (gunInt>31){MesajGosterVeBirGeriGit(jtf);}
			} 
			
			if (i==1){
				String s2="";
				int ayInt=1;
				s2=txtSplit[1];
				ayInt=Integer.parseInt(s2);
				
		    if (ayInt>12){MesajGosterVeBirGeriGit(jtf);}
				}
			
			if (i==2){
				String s3="";
				int yilInt=1;
				s3=txtSplit[2];
				yilInt=Integer.parseInt(s3);
				
		    if (yilInt>2500){MesajGosterVeBirGeriGit(jtf);}
				}
	
		}
						
		int textParcaSayisi=0; 
		textParcaSayisi=txtSplit.length;
		
		// A value of 1 means three parts were present, not that each one passed the range checks
		// above.
		if (textParcaSayisi==3){hataKodu=1;}
		
		    if (textParcaSayisi!=3){hataKodu=0;}
		
	}

	private void MesajGosterVeBirGeriGit(JTextField jtf) {
		
		String dikkat=rb.getString("dikkat");
		String mesaj =rb.getString("mesajTarihKontrol");
		JOptionPane.showMessageDialog(null, mesaj,dikkat,JOptionPane.WARNING_MESSAGE);
		
		// At least one character is always kept.
		if (jtf.getText().length()>1){
		jtf.setText(jtf.getText().substring(0, jtf.getText().length() - 1));}
		
	}
	
public int HataKontrol(){
	
	return hataKodu;	
	
}

}
