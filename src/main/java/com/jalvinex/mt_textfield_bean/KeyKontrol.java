/*
 * Filters key events for a date text field. Only digits, the separators , - space / : ; * and dot,
 * backspace, delete and the left and right arrows are let through, and every allowed separator is
 * rewritten to a dot. A separator is then also dropped if the caret is at the start, if the
 * character before the caret is already a dot, or if the text already holds two dots. Consumed
 * events are not inserted by the field. When the whole text is selected, the arrow keys move the
 * caret to the end or the start.
 */
package com.jalvinex.mt_textfield_bean;

import java.awt.event.KeyEvent;

import javax.swing.JTextField;

public class KeyKontrol {

	public  void keyKontroYap(JTextField textField, KeyEvent e){
		
		
		// 0 - 9 arası rakamlar ve ayraç karakterleri dışında hiç bir karakter girişine
		// izin verme
	    	char c = e.getKeyChar();
	    	// Backspace and delete are compared as characters because their key codes equal their
	    	// characters. The arrows have no character, so they are compared by key code.
	    	if (!((c >= '0') && (c <= '9') || (c == '.') || (c == ',') || (c == '-')
	    			|| (c == ' ') || (c == '/') || (c == ':') || (c == ';') || (c == '*')
	    			|| (c == KeyEvent.VK_BACK_SPACE) || (c == KeyEvent.VK_DELETE)
	    			|| e.getKeyCode()==KeyEvent.VK_LEFT || e.getKeyCode()==KeyEvent.VK_RIGHT)) {
	    	    e.consume();

	    	}
	    	  /* Eğer geçerli tuş bir ayraç ise
	    	           . karekterine dönüştür...*/
	    	if ((c == ',') || (c == '-') || (c == ' ') || (c == '/') || (c == ':') || (c == ';') || (c == '*')) {
	    	    // Rewriting the character makes the field insert a dot, so "1/2" is typed as
	    	    // "1.2".
	    	    e.setKeyChar('.');
	    	}
	    	
	    	
	    	
	    	
	    	
	    	// METNİ İLK KARAKTERİ " . " vs OLAMAZ   	
	    	if (textField.getCaretPosition()==0){    		
	    		// Keeps the text from starting with a separator.
	    		if (e.getKeyChar()=='.')e.consume(); 
	    		if (e.getKeyChar()==',')e.consume(); 
	    		if (e.getKeyChar()=='-')e.consume(); 
	    		if (e.getKeyChar()==' ')e.consume();
	    		if (e.getKeyChar()=='/')e.consume(); 
	    		if (e.getKeyChar()==';')e.consume(); 
	    		if (e.getKeyChar()==':')e.consume(); 
	    		if (e.getKeyChar()=='*')e.consume(); 
	    		if (e.getKeyChar()==' ')e.consume();   		    		
	    	}
	    	
	    	
	    	
	    	
	    	// İMLEÇTEN ÖNCEKİ KARAKTER " . " ise ayraç yazma
	    	if (textField.getText()!=null && !textField.getText().equals("")){	    	
		    	// Looks at the character just before the caret; at caret 0 it looks at the first
		    	// character instead. With "12." and the caret at 3 this sees a dot, so "12.."
		    	// cannot be typed.
		    	int caretPos=textField.getCaretPosition()-1;
		    	if (caretPos<0){caretPos=0;}
		    	char bak = textField.getText().charAt(caretPos);	            	           	    	     	  	  
		    	   if ( bak=='.') {
		    		   if (e.getKeyChar()=='.')e.consume(); 
		    		   if (e.getKeyChar()==',')e.consume(); 
		    		   if (e.getKeyChar()=='-')e.consume(); 
		    		   if (e.getKeyChar()==' ')e.consume();
		    		   if (e.getKeyChar()=='/')e.consume(); 
		    		   if (e.getKeyChar()==';')e.consume(); 
		    		   if (e.getKeyChar()==':')e.consume(); 
		    		   if (e.getKeyChar()=='*')e.consume(); 
		    		   if (e.getKeyChar()==' ')e.consume(); 
		    		   
		    	   }
	    	}

	    	
	    	
	    	
	    	// METİNDE YANLIŞ KAYDIRMAYI ENGELLE
	    	try{
	    	// With no selection getSelectedText returns null. The resulting exception is swallowed
	    	// by the catch, so this block only acts when something is selected.
	    	if(textField.getSelectedText().contentEquals(textField.getText())){
	    		
	    		if (e.getKeyCode()==KeyEvent.VK_RIGHT){

	    			textField.setCaretPosition(textField.getText().length());
	    		}	    		
	    		if (e.getKeyCode()==KeyEvent.VK_LEFT){
	    			textField.setCaretPosition(0);

	    		}	    			    		    		
	    	}
	    	}catch(Exception ex){}
	    	   
	    	// METİNDE . FAZLA 2 KERE OLAMAZ
	    	int ns=0;
	    	char[] chr = textField.getText().toCharArray();       	           
	    	for (int i =0; i < textField.getText().length(); i++){                  
	    	   if(chr[i]=='.') { ns++;}
	    	  if(ns == 2) {	           		  
	    		   if (e.getKeyChar()=='.')e.consume(); 
		    		   if (e.getKeyChar()==',')e.consume(); 
		    		   if (e.getKeyChar()=='-')e.consume(); 
		    		   if (e.getKeyChar()==' ')e.consume();
		    		   if (e.getKeyChar()=='/')e.consume(); 
		    		   if (e.getKeyChar()==';')e.consume(); 
		    		   if (e.getKeyChar()==':')e.consume(); 
		    		   if (e.getKeyChar()=='*')e.consume(); 
		    		   if (e.getKeyChar()==' ')e.consume(); 
	    	  }           
	    	}
	    	
	  
	}
	
}
