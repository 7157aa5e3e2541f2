/*
 * Filters keystrokes for a date text field. Typed characters other than digits and the separators
 * , - space / ; : * are discarded, and each separator is rewritten to a dot. A dot is then refused
 * at the start of the text, directly after another dot, and once the text already holds two dots,
 * which keeps input to the day.month.year shape. When the whole text is selected, the right and
 * left arrow keys move the caret to the end or the start.
 */
package com.velvoria.mt_textfield_bean;

import java.awt.event.KeyEvent;

import javax.swing.JTextField;

public class KeyKontrol{
	

	public void keyKontroYap(JTextField textField,KeyEvent e)
			{
		char c=e.getKeyChar(); 		 

       // Only KEY_TYPED events are discarded here; backspace and delete characters pass through.
       if ((c < '0' || c > '9' )  && (c != '.') && (c != ',') && (c != '-') && (c != ' ') && (c != '/')
    		   && (c !=';') &&  (c != ':') && (c != '*') && !( c ==KeyEvent.VK_BACK_SPACE )	      	    	  
    	       && !( c ==KeyEvent.VK_DELETE )  && !( e.getKeyCode() ==KeyEvent.VK_LEFT)
    	       && !  (e.getKeyCode() ==KeyEvent.VK_RIGHT)  
    	       && (e.getID() == KeyEvent.KEY_TYPED)
    		   ) 
        { e.consume();  }

		 //NOKTA OTOMATÝK EKLENSÝN 
        if ( ( (c == ','))||( (c == '-'))||( (c == ' '))||((c == '/'))||(c ==';') ||  (c == ':')||(c == '*') )
       { 
	      // From here on the typed separator reads as a dot, so every rule below treats it as one.
	      e.setKeyChar('.'); 
        }
       
       //Baþýna nokta veya defalarca nokta eklenme iþlemini denetle
       if (textField.getCaretPosition() == 0)//Sýfýrýncý caret positionsa
       {  
          // At caret position 0 a separator would start the text with a dot, so it is dropped.
          if (e.getKeyChar() == '.') 
          { 
        	  e.consume();  
          }  
          //Baþýna ayraç engeli
          if (e.getKeyChar() == ',') { e.consume();  }
          if (e.getKeyChar() == '-') { e.consume();  }
          if (e.getKeyChar() == ' ') { e.consume();  }
          if (e.getKeyChar() == '/') { e.consume();  }
          if (e.getKeyChar() == ';') { e.consume();  } 
          if (e.getKeyChar() == ':') { e.consume();  } 
          if (e.getKeyChar() == '*') { e.consume();  } 
          if (e.getKeyChar() == ' ') { e.consume();  } 
       
       }
	    
      //Yan yana virgül engellemeÇözümü	
   
       if (textField.getText() != null && !textField.getText().equals("")) //TextBoxda Yazý Var mýZE
        {     int caretPos = textField.getCaretPosition() - 1;//Caret Positiondan 1 Az	        	
	        		    
            if (caretPos < 0) { caretPos = 0;}         
            if (textField.getText().charAt(caretPos) == '.')//Daha önce virgül girildiyse
            {
            	if (e.getKeyChar() == '.') { e.consume(); }
                if (e.getKeyChar() == ',') { e.consume(); }
                if (e.getKeyChar() == '-') { e.consume(); }
                if (e.getKeyChar() == ' ') { e.consume(); }
                if (e.getKeyChar() == '/') { e.consume(); }
                if (e.getKeyChar() == ';') { e.consume(); }
                if (e.getKeyChar() == ':') { e.consume(); }
                if (e.getKeyChar() == '*') { e.consume(); }
                if (e.getKeyChar() == ' ') { e.consume(); }
            
             }
	        }//----textboxdaki---bitiþi
	      
            //Metnin tamamý seçiliyken yön tuþuyla imleci baþa veya sona taþý
    		  
    		  
		  try 
          {
              // getSelectedText returns null when nothing is selected, and the exception that
              // follows is swallowed, so the caret jump happens only when the whole text is
              // selected.
              if (textField.getSelectedText().contentEquals(textField.getText()))
           {//Yön tuþuna basýldýðýnda
        	   if (e.getKeyCode() == KeyEvent.VK_RIGHT)
                         textField.setCaretPosition(textField.getText().length());
               if(e.getKeyCode() == KeyEvent.VK_LEFT)
                 textField.setCaretPosition(0);
              }
  
          }
          catch(Exception e1) {  }
            
            //iki virgül nokta engel-----------Giriþ baþý---textboxdaki---------------------------------------
            int ns = 0;
            char[] chr = textField.getText().toCharArray();
           // Counts the dots in the current text; once two are found, as in 12.03.2024, any
           // further separator is dropped, while 12.03 still accepts one.
           for(int i=0;i<textField.getText().length();i++)
            {
                if (chr[i] == '.') { ns++; }
                if (ns == 2)//textboxda en fazla 2 nokta olsun
                {
                	if (e.getKeyChar() == '.') { e.consume(); }
                    if (e.getKeyChar() == ',') { e.consume(); }
                    if (e.getKeyChar() == '-') { e.consume(); }
                    if (e.getKeyChar() == ' ') { e.consume(); }
                    if (e.getKeyChar() == '/') { e.consume(); }
                    if (e.getKeyChar() == ';') { e.consume(); }
                    if (e.getKeyChar() == ':') { e.consume(); }
                    if (e.getKeyChar() == '*') { e.consume(); }    
                    if (e.getKeyChar() == ' ') { e.consume(); }    
                    
                }
            }
            //// iki virgül nokta engel---------------Giriþ Sonu---------------------------------------------------------
		
 }
}//---public class bitiþi
