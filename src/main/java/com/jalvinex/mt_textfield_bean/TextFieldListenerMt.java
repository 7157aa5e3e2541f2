/*
 * Turns a plain JTextField into a date-entry field by wiring together the other helpers of this
 * package. It reloads the package bundle for the caller's language, sets a dd.MM.yyyy tooltip,
 * adds the copy/paste popup, and registers key and focus listeners. Each key event passes through
 * KeyKontrol, and a key release also runs the part checks of GunAyYil_Kontrol. When focus is lost,
 * the text is reformatted by TarihBicim unless a part warning is open.
 */
package com.jalvinex.mt_textfield_bean;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JTextField;

public class TextFieldListenerMt {

	public void listenerYap(final JTextField textField, ResourceBundle rb){
						

		
	    // DİL
	    String language = rb.getLocale().getLanguage();
	    Locale locale = new Locale(language);
	    rb = ResourceBundle.getBundle("com.jalvinex.mt_textfield_bean.Dil", locale);
	 
	    // TOOLTİP
	    textField.setToolTipText("dd.MM.yyyy");
	    
	    
		
		
		
		// POPÜP MENÜ TEXTFİELD İÇİN
		new PopUPTextField(textField, rb);
		
		// One instance of each helper is shared by all events of this field, so GunAyYil_Kontrol
		// keeps its parsed state from one key release to the next.
		final KeyKontrol keyKontorol=new KeyKontrol();
		
		final GunAyYil_Kontrol gunAyYil_Kontrol = new GunAyYil_Kontrol(rb);
	    final TarihBicim tarihBicim= new TarihBicim();
		
		
		textField.addKeyListener(new KeyListener(){

			@Override
			public void keyTyped(KeyEvent e) {
				
				keyKontorol.keyKontroYap(textField, e);			
			}

			@Override
			public void keyReleased(KeyEvent e) {
				
				keyKontorol.keyKontroYap(textField, e);	
				gunAyYil_Kontrol.gunAyYil_Kontrol_Yap(textField);
				
			}

			@Override
			public void keyPressed(KeyEvent e) {
				
				char c = e.getKeyChar();
				// Only printable characters are filtered on press, so control keys such as
				// backspace and the arrows pass through here untouched.
				if (c != KeyEvent.CHAR_UNDEFINED && !Character.isISOControl(c)) {
					keyKontorol.keyKontroYap(textField, e);	
				}
				
			}
			
		});
		
		
		
		textField.addFocusListener(new FocusListener(){

			@Override
			public void focusGained(FocusEvent e) {
				
			}

			@Override
			public void focusLost(FocusEvent e) {
			
				// Skips reformatting while the warning dialog holds focus; HATA_KODU is 1 during
				// that time.
				if (gunAyYil_Kontrol.getHATA_KODU()==0){
					String ft=tarihBicim.getTarihBicimli(textField.getText());
					textField.setText(ft);		
				}			
			}
			
		});
		
		

	}

}
