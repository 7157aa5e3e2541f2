/*
 * Filters keys for a date field so that it holds only digits and dots. Accepted separators are
 * turned into '.', and any other character is consumed. A separator is also consumed at the start
 * of the field, right after a dot, or once the text already holds two dots. The checks read the
 * field's current text and caret position, and all three key listeners in TextFieldListenerDtBean
 * call this method.
 */
package com.fenlalio.tarih_textfield_bean;

import java.awt.event.KeyEvent;

import javax.swing.JTextField;

public class KeyKontrolBean {

	/**
	 * Girilen tuşu denetler: yalnızca rakam, ayraç ve düzenleme tuşlarına izin verir,
	 * ayraçları . yapar. Başa, bir noktanın hemen arkasına ya da iki noktadan sonra
	 * ayraç girilmesini engeller.
	 */
	public void keyKontroYap(final JTextField textField, KeyEvent e) {
		char c = e.getKeyChar();
		// An empty branch means the key is accepted; backspace, delete and the left and right
		// arrows also pass.
		if ((c >= '0') && (c <= '9') || (c == '.') || (c == ',') || (c ==	'-') 
				|| (c == ' ') || (c == '/')|| (c == ':')|| (c == ';') || (c == '*')
				|| (c == KeyEvent.VK_BACK_SPACE)|| (c == KeyEvent.VK_DELETE)|| (e.getKeyCode() == KeyEvent.VK_LEFT)|| (e.getKeyCode() == KeyEvent.VK_RIGHT)) {
		}else{      	   
			e.consume(); // Geçersiz karakteri etkisiz hale getir.
		}

		// Once rewritten here, every accepted separator reaches the later checks as '.'.
		if ((c == ',') || (c ==	'-') || (c == ' ') || (c == '/') || (c == ':') || (c == ';') || (c == '*')){
			e.setKeyChar('.');
		}
		if (textField.getCaretPosition() == 0){
			if (e.getKeyChar()=='.'){e.consume();}
			if (e.getKeyChar()==','){e.consume();}
			if (e.getKeyChar()=='-'){e.consume();}
			if (e.getKeyChar()==' '){e.consume();}
			if (e.getKeyChar()=='/'){e.consume();}
			if (e.getKeyChar()==';'){e.consume();}
			if (e.getKeyChar()==':'){e.consume();}	
			if (e.getKeyChar()=='*'){e.consume();}
			if (e.getKeyChar()==' '){e.consume();}
		}
		if(textField.getText() == null || textField.getText().equals("")){

		}else{
			// This is the character left of the caret; it is clamped to 0, so at the start of the
			// field the first character is tested.
			int caretPos = textField.getCaretPosition()-1;
			if (caretPos<0){caretPos=0;}
			if (textField.getText().charAt(caretPos)=='.'){ // İmlecin solundaki karakter . ise ayraç girilmesini engelle.
				if (e.getKeyChar()=='.'){e.consume();}
				if (e.getKeyChar()==','){e.consume();}
				if (e.getKeyChar()=='-'){e.consume();}
				if (e.getKeyChar()==' '){e.consume();}
				if (e.getKeyChar()=='/'){e.consume();}
				if (e.getKeyChar()==';'){e.consume();}
				if (e.getKeyChar()==':'){e.consume();}
				if (e.getKeyChar()=='*'){e.consume();}
				if (e.getKeyChar()==' '){e.consume();}			
			}
		}
		try{
			// getSelectedText is null when nothing is selected, and the catch swallows that, so
			// the arrows only jump to the end or start when the whole text is selected.
			if (textField.getSelectedText().contentEquals(textField.getText())){
				if (e.getKeyCode() == KeyEvent.VK_RIGHT){textField.setCaretPosition(textField.getText().length());}
				if (e.getKeyCode() == KeyEvent.VK_LEFT){textField.setCaretPosition(0);}
			}
		}catch (Exception e2){}
		int ns=0;
		char[] chr = textField.getText().toCharArray();
		for(int i=0;i<textField.getText().length();i++){
			if (chr[i] =='.'){
				ns=ns+1;
			}
			// ns counts the dots seen so far; once it reaches 2, as in "12.05.", any further
			// separator is consumed.
			if (ns==2){
				if (e.getKeyChar()=='.'){e.consume();}
				if (e.getKeyChar()==','){e.consume();}
				if (e.getKeyChar()=='-'){e.consume();}
				if (e.getKeyChar()==' '){e.consume();}
				if (e.getKeyChar()=='/'){e.consume();}
				if (e.getKeyChar()==';'){e.consume();}
				if (e.getKeyChar()==':'){e.consume();}	
				if (e.getKeyChar()=='*'){e.consume();}
				if (e.getKeyChar()==' '){e.consume();}
			}				
		}			   	   
	}
}
