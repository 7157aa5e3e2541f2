/*
 * Filters keystrokes for a date text field so it holds only digits and '.' separators.
 * Separator-like characters are first rewritten to '.', so the later position checks mostly match
 * '.'. A separator is refused at the start of the text, right after another '.', and once two dots
 * already exist, which gives at most three parts as in day.month.year. It takes the field and the
 * key event, and consuming the event drops the character.
 */
package com.garrotor.dt_textfield_bean;

import java.awt.event.KeyEvent;

import javax.swing.JTextField;

public class KeyKontrolDtBean {

	    /*KEY
	     --------------------------KEY------------------------------   */


	public void keyKontroYap(JTextField textField,KeyEvent e){
		// Only this first check uses the saved char; later checks call e.getKeyChar() again
		// because it may have been changed to '.'.
		char c = e.getKeyChar();

	    // Anything other than digits, the listed separators, backspace, delete or the left/right
	    // arrows is consumed. The arrows are matched by key code because they have no printable
	    // char.
	    if (!(((c >= '0') && (c <= '9')) || (c ==  '.') || (c== ',')
	        || (c == '-') || (c == ' ')|| (c == '/')|| (c == ':')||
	        (c == ';')|| (c == '*')||(c == KeyEvent.VK_BACK_SPACE) ||
	        (c == KeyEvent.VK_DELETE) || (e.getKeyCode()==KeyEvent.VK_LEFT) ||
	        (e.getKeyCode()==KeyEvent.VK_RIGHT))
	        ){
	        e.consume();

	    }
	    
	    /*Ayirac karakterler . olarak yazilir*/
	    
	    if(c == ',' || c == '-'  || c == ' '|| c == '/' || c == ':'
	            || c == ';'||c == '*'){
	            // For example, typing '/' after '12' puts '12.' in the field, and the checks below
	            // then see '.'.
	            e.setKeyChar('.');
	        }



	    /*Ayirac en basa girilemez*/
	    if(textField.getCaretPosition() == 0){

	        // A separator typed at the start is refused, so the text never begins with '.' and its
	        // first part is never empty.
	        if(e.getKeyChar() == '.')
	            e.consume();

	        if(e.getKeyChar() == ',')
	            e.consume();

	        if(e.getKeyChar() == '-')
	            e.consume();

	        if(e.getKeyChar() == ' ')
	            e.consume();

	        if(e.getKeyChar() == '/')
	            e.consume();

	        if(e.getKeyChar() == ';')
	            e.consume();

	        if(e.getKeyChar() == ':')
	            e.consume();

	        if(e.getKeyChar() == '*')
	            e.consume();

	        if(e.getKeyChar() == ' ')
	            e.consume();


	    }

	    /* Imlecten onceki karakter . ise yeni bir ayirac girilemez
	     * (art arda iki nokta olmasin).
	     */
	    if(textField.getText() != null && !textField.getText().equals(""))
	    {

	        // This looks at the character just left of the caret. At caret 0 the index is clamped
	        // to 0, so the first character is checked instead.
	        int caretPos = textField.getCaretPosition()-1;//imlecten onceki karakter

	        if(caretPos < 0)
	            caretPos =0;
	        
	        // Refusing a separator right after '.' prevents an empty part such as in '12..2020'.
	        if(textField.getText().charAt(caretPos) == '.')
	        {

	            if(e.getKeyChar() == '.')
	                e.consume();

	            if(e.getKeyChar() == ',')
	                e.consume();

	            if(e.getKeyChar() == '-')
	                e.consume();

	            if(e.getKeyChar() == ' ')
	                e.consume();

	            if(e.getKeyChar() == '/')
	                e.consume();

	            if(e.getKeyChar() == ';')
	                e.consume();

	            if(e.getKeyChar() == ':')
	                e.consume();

	            if(e.getKeyChar() == '*')
	                e.consume();

	            if(e.getKeyChar() == ' ')
	                e.consume();



	        }

	    }

	    /* Tum yazi seciliyken sag ok imleci en sona, sol ok en basa gonderir.
	     * Secili yazi yoksa getSelectedText() null doner; hata yakalanip yok sayilir.
	     */
	    try{

	        if(textField.getSelectedText().contentEquals(textField.getText())){
	            if(e.getKeyCode()==KeyEvent.VK_RIGHT)
	                textField.setCaretPosition(textField.getText().length());

	            if(e.getKeyCode()==KeyEvent.VK_LEFT)
	                textField.setCaretPosition(0);
	        }

	    }catch(Exception ex){}






	    // ns counts the dots seen up to each index. Once it reaches two, separators are refused,
	    // so '01.02.2020' cannot get a third dot.
	    int ns=0;
	    char [] chr = textField.getText().toCharArray();

	    for(int i=0;i<textField.getText().length();i++){//noktalari sayiyoruz; iki nokta varsa yeni ayirac girilemez


	        if(chr[i]=='.')
	            ns++;


	        // ns only grows, so after the second dot this block runs on every remaining iteration
	        // and consumes the same event again with no further effect.
	        if(ns==2){


	            if(e.getKeyChar() == '.')
	                e.consume();

	            if(e.getKeyChar() == ',')
	                e.consume();

	            if(e.getKeyChar() == '-')
	                e.consume();

	            if(e.getKeyChar() == ' ')
	                e.consume();

	            if(e.getKeyChar() == '/')
	                e.consume();

	            if(e.getKeyChar() == ';')
	                e.consume();

	            if(e.getKeyChar() == ':')
	                e.consume();

	            if(e.getKeyChar() == '*')
	                e.consume();

	            if(e.getKeyChar() == ' ')
	                e.consume();
	        }




	    }   


	}
	/*     --------------------------KEY------------------------------   */
	
}
