/*
 * Filters and repairs what is typed into numeric text fields. NumerikKontrolYap runs once per key
 * event and works in order: it consumes keys other than digits, a few separator characters and
 * delete keys, rewrites those separators to '.', clears text that begins with '.', then shortens
 * the field while it holds more than one '.'. MaxKontrolYap parses the field as a double. Above a
 * limit, which is 1,000,000 by default, it shows a localized warning and removes the last
 * character. The constructor's ResourceBundle supplies only that warning, so it must contain the
 * keys dikkat and mesaj_max.
 */
package com.lordavex.ortakaraclar;

import java.awt.event.KeyEvent;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;
import javax.swing.JTextField;

// -----------------------------------------------------------------------------
	public class NumerikKontrol {
// -----------------------------------------------------------------------------	
		
	
//--
		
		private ResourceBundle rb;
		
// -----------------------------------------------------------------------------
		public NumerikKontrol(ResourceBundle rb) {
// -----------------------------------------------------------------------------		
			this.rb = rb;
		}
		
// -----------------------------------------------------------------------------		
		public void NumerikKontrolYap(JTextField textField,KeyEvent e){
// -----------------------------------------------------------------------------		
			
			JTextField jtf=null;
			jtf=textField;
			
			//--------------------------------------------numerikKontrol başlangıç--
						
			//rakam haricindeki karakterleri kabul etmemek..
			char c = e.getKeyChar();
			// Any key outside this set is consumed, so it never reaches the field; the DEL
			// character (127) is let through along with backspace.
			if (!((c >= '0') && (c <= '9') || (c == '.') || (c == ',') || (c=='-')||
					(c==' ')|| c =='/' || (c == ':') || (c == ';') || (c=='*')||
			    c == KeyEvent.VK_BACK_SPACE || (c == KeyEvent.VK_DELETE)||(c==(char)127))) {
						    e.consume();
					  }
				
			 //virgülleri noktaya çevirmek.
			 if(c == ',' || (c=='-')|| (c==' ')|| (c =='/')|| (c == ':')
					 || (c == ';') || (c=='*')) {e.setKeyChar('.');}
		    
			 //metin noktayla başlıyorsa sil..
		    if(jtf.getText().startsWith(".")){jtf.setText("");}
			
			 //Sağ ok yön tusuyla yazının başına geçmemek..
			 if(e.getKeyCode() ==39)
			 jtf.setText(jtf.getText());
			 
		  //--------------------------------------------numerikKontrol bitiş
			
			//--------------------------------------------tekSeperator başlangıç
			int ns = 0;
			
			// The character array is a snapshot of the text, while the loop bound re-reads the
			// field, so the bound shrinks once the text has been cut.
			char[] chr = jtf.getText().toCharArray();
	        
	        String text_JTextFiled = jtf.getText();
			
			for (int i = 0; i <jtf.getText().length(); i++) {
	        	
	            if (chr[i] == '.') { 
	            ns = ns+1; 
	            }
	            
	            // A second '.' drops the last character. For "1.2." the count reaches 2 at index
	            // 3, the field becomes "1.2", and the count restarts at zero.
	            if (ns > 1) { 
	               
	            text_JTextFiled = text_JTextFiled.substring(0,text_JTextFiled.length()-1);   
	       		text_JTextFiled = text_JTextFiled.trim();
	       		ns=0;
				
	       		jtf.setText(text_JTextFiled);
	            }
			}
			//--------------------------------------------tekSeperator bitiş
		}
		
// -----------------------------------------------------------------------------
		public void MaxKontrolYap(JTextField textField) {
// -----------------------------------------------------------------------------
			
			JTextField jtf=null;
			jtf=textField;
		
			//Tek rakamlık işlemler için yaygın olarak, maksimum yazı boyutu ve değeri
			//kontrolü için öntanımlı olarak belirlenen 1.000.000 kullanıldı.
			MaxKontrolYap(jtf,1000000);	
		}
		
		
		
// -----------------------------------------------------------------------------
		public void MaxKontrolYap(JTextField jtf,int maxSayiGelen) {
// -----------------------------------------------------------------------------
			
		int maxSayi =1;
		maxSayi = maxSayiGelen;
	
		double cevirilenSayiDouble = 1;
		
		//yazılan bilgi sayıya çevrilmeye çalışılıyor. Hata olursa önemli değil.
		try{	
		// If parsing fails, as for empty text or a lone '.', the value stays 1 and so passes any
		// limit of 1 or more.
		cevirilenSayiDouble = Double.parseDouble(jtf.getText());
		}catch(Exception e){}
		
		// With the default limit, "1000001" parses above 1,000,000, so the warning shows and the
		// field becomes "100000".
		if(cevirilenSayiDouble > maxSayi){
			
			String dikkat = rb.getString("dikkat");
			String mesaj = rb.getString("mesaj_max");
			JOptionPane.showMessageDialog(null,mesaj,
					dikkat,JOptionPane.WARNING_MESSAGE);
  
			//MAKSİMUMDAN BÜYÜK RAKAMLARI GİRMESİN DİYE BOYUTUNU KISALTMAK GEREKLİ.
			jtf.setText(jtf.getText().substring(0,jtf.getText().length()-1));
		}
		
		
	}

}
