/*
 * Filters key events on a date text field so that only digits, separators and editing keys get
 * through. Common separators are turned into dots. A separator is then consumed if it would come
 * first, follow an existing dot, or add a third dot, so typing builds at most three dot-separated
 * parts.
 */
package com.priritro.dt_textfield_bean;

import java.awt.event.KeyEvent;

import javax.swing.JTextField;

public class KeyKontrolDtBean {

	public void keyKontroYap(JTextField textField, KeyEvent e) {
		
		// Consumes any character other than digits, the listed separators, backspace and delete,
		// unless the key code is the left or right arrow.
		char c = e.getKeyChar();
		
		//sayi kontrolu		
		if (!((c >= '0') && (c <= '9') ||
		 (c == '.') || (c == ',') || (c == '-')|| (c == ' ') || (c == '/') || (c == ';') || (c == ':')
		 || (c == '*') || (c == KeyEvent.VK_BACK_SPACE) || (c == KeyEvent.VK_DELETE) || e.getKeyCode() == KeyEvent.VK_LEFT
		 || e.getKeyCode() == KeyEvent.VK_RIGHT)) {
			e.consume();
		  }
		
		//-- ve . kontrolu
		if(c == ',' || c == '-' || c == ' ' || c == '/' || c == ':' || c == ';' || c == '*'){
			// Comma, dash, space, slash, colon, semicolon and star become a dot, so the later
			// getKeyChar checks see a dot.
			e.setKeyChar('.');
		}
		
		//basta . olmamali
		if (textField.getCaretPosition() == 0){
			// Drops a separator typed at the start, so the text never begins with a dot.
			if(e.getKeyChar() == '.')	e.consume();
			if(e.getKeyChar() == ',')	e.consume();
			if(e.getKeyChar() == '-')	e.consume();
			if(e.getKeyChar() == ' ')	e.consume();
			if(e.getKeyChar() == '/')	e.consume();
			if(e.getKeyChar() == ';')	e.consume();
			if(e.getKeyChar() == ':')	e.consume();
			if(e.getKeyChar() == '*')	e.consume();
			if(e.getKeyChar() == ' ')	e.consume();
		}	
		
		//yan yana iki tane . olmamali
		if (textField.getText() != null && ! textField.getText().equals("")){
			// Looks at the character left of the caret (the first character when the caret is at
			// 0) and drops a separator that would follow a dot. This way 12. cannot become 12.. by
			// typing.
			int caretPos = textField.getCaretPosition() - 1;
			if (caretPos < 0) caretPos = 0;
			if(textField.getText().charAt(caretPos) == '.'){
				if(e.getKeyChar() == '.')	e.consume();
				if(e.getKeyChar() == ',')	e.consume();
				if(e.getKeyChar() == '-')	e.consume();
				if(e.getKeyChar() == ' ')	e.consume();
				if(e.getKeyChar() == '/')	e.consume();
				if(e.getKeyChar() == ';')	e.consume();
				if(e.getKeyChar() == ':')	e.consume();
				if(e.getKeyChar() == '*')	e.consume();
				if(e.getKeyChar() == ' ')	e.consume();
			}
		}
		
		//select var ise en basa ya da sona goturme
		try{
		// When the whole text is selected, right arrow moves the caret to the end and left arrow
		// to the start. getSelectedText returns null with no selection, and the resulting
		// exception is swallowed.
		if (textField.getSelectedText().contentEquals(textField.getText())){
			if(e.getKeyCode() == KeyEvent.VK_RIGHT) textField.setCaretPosition(textField.getText().length());
			if(e.getKeyCode() == KeyEvent.VK_LEFT) textField.setCaretPosition(0);
		}
		}catch(Exception ex){
		}
		
		//2 nokta varken 3.sini koma engelleme
		char[] chr = textField.getText().toCharArray();
		// Counts dots while scanning; once two are seen, any separator is consumed, so 01.02.2020
		// takes no third dot.
		int ns = 0;
		  for (int i = 0; i < textField.getText().length(); i++) {
		    if (chr [i] == '.') ns++;
		    if (ns == 2) {
		    	if(e.getKeyChar() == '.')	e.consume();
		    	if(e.getKeyChar() == ',')	e.consume();
		    	if(e.getKeyChar() == '-')	e.consume();
		    	if(e.getKeyChar() == ' ')	e.consume();
		    	if(e.getKeyChar() == '/')	e.consume();
		    	if(e.getKeyChar() == ';')	e.consume();
		    	if(e.getKeyChar() == ':')	e.consume();
		    	if(e.getKeyChar() == '*')	e.consume();
		    	if(e.getKeyChar() == ' ')	e.consume();
		    }
		  }
	}
}
