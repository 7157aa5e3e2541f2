/*
 * Keeps a text field in a decimal-number form while the user types, and caps its value.
 * NumerikKontrolYap runs on each key event: it drops characters other than digits and a few
 * separators, turns those separators into a dot, and trims a second dot. MaxKontrolYap parses the
 * text and, above the limit, warns and removes the last character. The bundle given to the
 * constructor supplies the warning texts.
 */
package com.telvivia.ortakaraclar;

import java.awt.event.KeyEvent;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;
import javax.swing.JTextField;

public class NumerikKontrol_Pah 	
	{
	private ResourceBundle rb;
		
	public NumerikKontrol_Pah(ResourceBundle rb){
		this.rb=rb;
	}
	
	public void NumerikKontrolYap(JTextField textField, KeyEvent e) {
		   	
			JTextField jtf = null;
			
			jtf = textField; 
	       			
			char c = e.getKeyChar();
			
			// Allowed key chars are digits, the dot, the separators , - space / : ; *, backspace
			// and delete (127); any other is consumed and never reaches the field.
			if ((c < '0' || c > '9') && c != KeyEvent.VK_DELETE && c != '.' && c != ',' && c != '-' && c != ' ' 
					&& c != '/' && c != ':'&& c != ';'&& c != '*'
	                && c != KeyEvent.VK_BACK_SPACE && c != KeyEvent.VK_DELETE
	                && c !=127) {
	            e.consume();
	        } 
			
			// Rewrites an allowed separator to a dot, so typing "3,5" gives "3.5".
			if (c == ',' || c == '-' || c == ' ' || c == '/' || c == ':' || c == ';'|| c == '*'){
				e.setKeyChar('.');
			}
			
			// A leading dot clears the whole field.
			if (jtf.getText().startsWith(".")){
				jtf.setText("");
			}
	        
	        if (e.getKeyCode() == KeyEvent.VK_RIGHT) {
	            jtf.setText(jtf.getText());
	        }
	        
	        { 
		         // Counts the dots in the current text and drops the last character once a second
		         // dot is seen; "1.2." becomes "1.2".
		         int ns=0;
		     		
		     		char[] chr=jtf.getText().toCharArray(); 
		         	
		     		String text_JTextFiled=jtf.getText();
		     		
		     		for (int i=0;i<jtf.getText().length();i++){
		     		if (chr[i]=='.'){
		     			ns++;}		
		         	
		     		if (ns>1){
		         		text_JTextFiled = text_JTextFiled.substring(0, text_JTextFiled.length() - 1);
		         		text_JTextFiled=text_JTextFiled.trim();
		         		ns=0;
		             	jtf.setText(text_JTextFiled);
		             	
		        }}}     
		}

	public void MaxKontrolYap(JTextField textField) {
		
		JTextField jtf = null;
		
		jtf = textField;
			
		// Default cap of one million.
		int maxSayi = 1000000;
		
		MaxKontrolYap(jtf, maxSayi);
	
	
	}

	public void MaxKontrolYap(JTextField jtf, int maxSayiGelen) {
				
		int maxSayi = 1;
		
		maxSayi = maxSayiGelen;
		
		double cevirilenSayiDouble = 1;   
						        	
			// Text that does not parse, such as "." alone, leaves the value at 1, so no warning is
			// shown for it.
			try {   
		        	cevirilenSayiDouble =  Double.parseDouble(jtf.getText()); 
		    	      }
		        catch (Exception ex) {}
	         	
		        if (cevirilenSayiDouble>maxSayi){ 
		        	
		        	String dikkat=rb.getString("dikkat");
					String mesaj =rb.getString("mesajNumerikKontrol");
					JOptionPane.showMessageDialog(null, mesaj,dikkat,JOptionPane.WARNING_MESSAGE);
		            	
		            // Removes only the last character: 1000001 under the default cap becomes
		            // 100000.
		            jtf.setText(jtf.getText().substring(0, jtf.getText().length() - 1));
		         }
	        
	}

	
	
	
	
}
