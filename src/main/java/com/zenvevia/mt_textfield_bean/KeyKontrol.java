package com.zenvevia.mt_textfield_bean;

import java.awt.event.KeyEvent;

import javax.swing.JTextField;

/** BU CLASS KLAVYEDEN GİRİLEN DEĞERLERİ KONTROL EDİYOR
 * MESEL  DEVAMLI NOKTA VB
 */


public class KeyKontrol {
	/**
	 * BU METOT KONTROLUMUUZU BAŞLATiYOR. HER BİR ŞARTA GÖRE KONTROLLERİ YAPIYOR.
	 * METIN KUTUSUNU VE EVENT I ALYAN
	 */
	
	public void keyKontroYap(JTextField textField, KeyEvent e){
		/**
    	 * Gerekli kontroller yapılıyor
    	 */
		char c = e.getKeyChar();  //BASILAN TUSU ALIYORUZ
		// BASILABİLECEK TUŞ DEĞİLSE OLAYI TÜKETİYORUZ
		  if (!((c >= '0') && (c <= '9') ||  (c == '.') || (c == ',') || (c == '-') || (c == ' ') || (c == '/')  ||(c == ':')  || (c == ';')|| (c == '*')||
			  (c == KeyEvent.VK_BACK_SPACE) || (c == KeyEvent.VK_DELETE) || 
             (e.getKeyCode() == KeyEvent.VK_LEFT) || (e.getKeyCode() == KeyEvent.VK_RIGHT)))
		  	 {e.consume();}
		  		 
		  

		  	/**
		  	 * AYIRAÇ KARAKTERLERİ NOKTAYA ÇEVRİLİYOR
		  	 */
		  	 if(c == ',' || c == '-' || c == ' ' || c == '/'   || c == ':' || c == ';' || c == '*'){
 				// Every allowed separator is turned into a dot, so all later checks only need to
 				// look at '.'.
 				e.setKeyChar('.');
 				}	
  
  
 			 /*
 			  * EĞER İMLEÇ İLK HALDE ŞU VARSA DİKKATE ALMAYACAK
 			  */
  
 			  if (textField.getCaretPosition() == 0) {
  
 				  // A separator at the very start is dropped, so text never begins with a dot.
 				  if (e.getKeyChar() == '.') {
 					e.consume();
 				}
  
 				  if (e.getKeyChar() == ',') {
 					e.consume();
 				  		}

 				  if (e.getKeyChar() == '-') {
 					e.consume();
 				  		}
 				  if (e.getKeyChar() == ' ') {
 					e.consume();
 				  		}
 				  if (e.getKeyChar() == '/') {
 					e.consume();
 				  		}
 				  if (e.getKeyChar() == ';') {
 					e.consume();
 				  		}
 				  if (e.getKeyChar() == ':') {
 					e.consume();
 				  		}
 				  if (e.getKeyChar() == '*') {
 					e.consume();
 				  		}
 				  if (e.getKeyChar() == ' ') {
 					e.consume();
 				  		}
  			}//textField.getCaretPosition() == 0 SONU
			    
  			   
  			  /*
   			  * İMLEÇTEN BİR ÖNCEKİ HARFİ ALIYOR 
   			  * HARF NOKTA İSE VERİ GİRİŞİNE İZİN VERMEYECEK FAKAT METIN BOS VEYA
   			  * NULL DEĞİL İSE
   			  */   
              if (!(textField.getText()==null || textField.getText().equals(""))) { //JTEXTFIELD BOŞ DEĞİLSE
            // caretPos is clamped to 0 so that charAt never gets -1 when the caret is at the
            // start.
            int caretPos=textField.getCaretPosition()-1;  //ÖNCEKİ HARF
            if(caretPos<0){
            	caretPos=0;
            }
   				// A separator right after a dot is dropped, so "12..5" cannot be typed.
   				if ((textField.getText().charAt(caretPos) == '.')  ) {
   				  if (e.getKeyChar() == '.') {
   					e.consume();
   				}
   				  if (e.getKeyChar() == ',') {
   					e.consume();
   				  		}

   				  if (e.getKeyChar() == '-') {
   					e.consume();
   				  		}
   				  if (e.getKeyChar() == ' ') {
   					e.consume();
   				  		}
   				  if (e.getKeyChar() == '/') {
   					e.consume();
   				  		}
   				  if (e.getKeyChar() == ';') {
   					e.consume();
   				  		}
   				  if (e.getKeyChar() == ':') {
   					e.consume();
   				  		}
   				  if (e.getKeyChar() == '*') {
   					e.consume();
   				  		}
   				  if (e.getKeyChar() == ' ') {
   					e.consume();
   				  		}
   				 
   			    }//charat SONU 
	        }//if textfield boşmu şartı sonu

              
              
              
              /*******************************************
               * TÜM METİN SEÇİLİYKEN SAĞ/SOL OK İMLECİ SONA/BAŞA TAŞIR
               *******************************************/
              try{
              // With nothing selected getSelectedText returns null and the catch below swallows
              // the exception.
              if(textField.getSelectedText().contentEquals(textField.getText())){
            	  if(e.getKeyCode() == KeyEvent.VK_RIGHT){
            		  textField.setCaretPosition(textField.getText().length());
            	  }
            	  if(e.getKeyCode() == KeyEvent.VK_LEFT){
            		  textField.setCaretPosition(0);
            	  }
            	          	  
              } //JTEXTFIELD IN SEÇİLEN YAZI İLE GERÇEK YAZISI EŞİŞTİĞİNDE KONTROL}
              
              }catch(Exception e1){}
              
              
              
              //İKİ NOKTADAN SONRA YENİ AYIRAÇ GİRİLMEMELİ
              
              int ns = 0;
              char chr[] = textField.getText().toCharArray(); //GELEN YAZI İÇİN TOCHARARRAY KULLAN
              // Once two dots are counted any further separator is dropped, keeping at most three
              // parts.
              for (int i = 0; i < textField.getText().length(); i++)
              {
                  if (chr[i] == '.')
                  {
                      ns += 1;
                  }
                  if(ns==2){
                	  if (e.getKeyChar() == '.') {
        			    	e.consume();
        			    }
            			  if (e.getKeyChar() == ',') {
            				 e.consume();
            			  }

            			  if (e.getKeyChar() == '-') {
            				                e.consume();
            			  }
            			  if (e.getKeyChar() == ' ') {
            				                e.consume();
            			  }
            			  if (e.getKeyChar() == '/') {
            				               e.consume();
            			  }
            			  if (e.getKeyChar() == ';') {
            				                e.consume();
            			  }
            			  if (e.getKeyChar() == ':') {
            				               e.consume();
            			  }
            			  if (e.getKeyChar() == '*') {
            				                e.consume();
            			  }
            			  if (e.getKeyChar() == ' ') {
            				                e.consume();
            			  }  
                  }
              }

              
          }

}
