/*
 * Filters each key event so the field holds only digits and at most two dots. The separators ',',
 * '-', space, '/', ';', ':' and '*' are turned into '.'. A separator is consumed when the caret is
 * at the start, when the character before the caret is a dot, or when the text already has two
 * dots. When the whole text is selected, an arrow key sends the caret to that end. Key and caret
 * details are printed to standard output.
 */
package com.velmenex.dt_textfield_bean;

import java.awt.event.KeyEvent;

import javax.swing.JTextField;

public class KeyKontrol {

	public void keyKontroYap(JTextField textField, KeyEvent e) {
		
		
		char c = e.getKeyChar();
		   // Anything other than a digit, a separator, backspace, delete or a left or right arrow
		   // is consumed, so it is never inserted.
		   if (!((c >= '0') && (c <= '9') ||
		        (c == KeyEvent.VK_PERIOD) || (c == ',') || (c == '-') || (c==' ') || (c=='/') || (c==';') || (c==':') || (c=='*')
		   || (c == KeyEvent.VK_BACK_SPACE) || (c == KeyEvent.VK_DELETE) 
		   || (e.getKeyCode()==KeyEvent.VK_LEFT) || (e.getKeyCode()==KeyEvent.VK_RIGHT)
		     ))
		   {
		     	e.consume();

		   }
		   
	    	if ((c == ',') || (c == '-') || (c==' ') || (c=='/') || (c==';') || (c==':') || (c=='*')) 
	    	{
		    
	    		// Rewriting the key char makes the field insert '.' for any of these separators.
	    		e.setKeyChar('.');
	    	}
	   
	    	// NOKTA İLK SIRADA İSE ENGELLE
	   if( textField.getCaretPosition()==0) {
	    	if(e.getKeyChar()=='.') {
	    		e.consume();
	    	}
	    	if(e.getKeyChar()==',') {
	    		e.consume();
	    	}
	    	if(e.getKeyChar()=='-') {
	    		e.consume();
	    	}
	    	if(e.getKeyChar()==' ') {
	    		e.consume();
	    	}
	    	if(e.getKeyChar()=='/') {
	    		e.consume();
	    	}
	    	if(e.getKeyChar()==';') {
	    		e.consume();
	    	}
	    	if(e.getKeyChar()==':') {
	    		e.consume();
	    	}
	    	if(e.getKeyChar()=='*') {
	    		e.consume();
	    	}
	    	if(e.getKeyChar()==' ') {
	    		e.consume();
	    	}

	    }
		System.out.println("Key kode:"+e.getKeyCode());
		System.out.println("caret pos:"+ textField.getCaretPosition());
	    System.out.println("index:"+textField.getText().lastIndexOf('.'));

	    
	    // ÇİFTE NOKTAYI ENGELLE

	   {
		   System.out.println("caret"+textField.getCaretPosition());
		   
		   
		   System.out.println( textField.getText()==null);
		   System.out.println( textField.getText().equals(""));
		   if(textField.getText() != null && !textField.getText().equals("") ) {
			   
			   // Looks at the character just before the caret, clamped to the first character at
			   // caret 0. For "12." with the caret at 3, charAt(2) is '.', so another separator is
			   // dropped.
			   int caretPos  = textField.getCaretPosition()-1;
			   if(caretPos<0) {
				   caretPos = 0;		   
			   }
			   
		   if(textField.getText().charAt(caretPos)=='.') {
				    if(e.getKeyChar()=='.') {
				    	e.consume();
				    }
				    if(e.getKeyChar()==',') {
				    	e.consume();
				    }
				    if(e.getKeyChar()=='-') {
				    	e.consume();
				    }
				    if(e.getKeyChar()==' ') {
				    	e.consume();
				    }
				    if(e.getKeyChar()=='/') {
				    	e.consume();
				    }
				    if(e.getKeyChar()==';') {
				    	e.consume();
				    }
				    if(e.getKeyChar()==':') {
				    	e.consume();
				    }
				    if(e.getKeyChar()=='*') {
				    	e.consume();
				    }
				    if(e.getKeyChar()==' ') {
				    	e.consume();
				    }

		   		}
		   }
	   }
	   
	 // Şayet texte seçim yapıldı ise tamamı seçilecek yönlendir
	   
	   try 
	   {	   
		   // getSelectedText returns null when nothing is selected; the resulting exception is
		   // caught and ignored.
		   if(textField.getSelectedText().contentEquals(textField.getText())) {
				if(e.getKeyCode()==KeyEvent.VK_RIGHT)
					textField.setCaretPosition(textField.getText().length());
				if(e.getKeyCode()==KeyEvent.VK_LEFT)
					textField.setCaretPosition(0);
		   }
	   }
			   
		catch(Exception  err) 
		{
			
			
		}
	   
		   
	   
	   
	   // GİRİLEN NOKTA SAYISINI SAY İKİDEN FAZLA NOKTA OLMASI ENGELLE
	   
	   int ns=0;
		   char[] chr = textField.getText().toCharArray();
		   
		   for(int i =0;i<textField.getText().length();i++){
			   		 
			   if (chr[i]=='.') {
				   ns++;
			   }

				// This is checked inside the loop, so once two dots are counted any separator is
				// consumed: "1.2.20" rejects another wherever the caret is.
				if(ns==2){
					    if(e.getKeyChar()=='.') {
					    	e.consume();
					    }
					    if(e.getKeyChar()==',') {
					    	e.consume();
					    }
					    if(e.getKeyChar()=='-') {
					    	e.consume();
					    }
					    if(e.getKeyChar()==' ') {
					    	e.consume();
					    }
					    if(e.getKeyChar()=='/') {
					    	e.consume();
					    }
					    if(e.getKeyChar()==';') {
					    	e.consume();
					    }
					    if(e.getKeyChar()==':') {
					    	e.consume();
					    }
					    if(e.getKeyChar()=='*') {
					    	e.consume();
					    }
					    if(e.getKeyChar()==' ') {
					    	e.consume();
					    }

		   }
		  }
	   
		   


	}
	
}
