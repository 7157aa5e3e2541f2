/*
 * Turns a plain JTextField into a date field with a dd.MM.yyyy tooltip and the copy and paste
 * menu. Keys are filtered through KeyKontrol, and ranges are checked through GunAyYil_Kontrol
 * after each key release. Text is reformatted through TarihBicim when focus is lost. The three
 * helpers are created once per field and shared by its listeners.
 */
package com.velmenex.dt_textfield_bean;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JTextField;

public class TextFieldListener {

	public void listenerYap(JTextField textField, ResourceBundle rb) {

		String language = rb.getLocale().getLanguage();
		
		textField.setToolTipText("dd.MM.yyyy"); // TOOL TİP TEXT ÜRETME
		
		Locale locale = new Locale(language);
		rb = ResourceBundle.getBundle("com.velmenex.dt_textfield_bean.Dil", locale);
	
		new PopUPTextField(textField, rb); // KOPYALA / YAPIŞTIR POPUP MENÜSÜ
		
		
		KeyKontrol keyKontorol = new KeyKontrol(); // KEY KONTROL YAP
		GunAyYil_Kontrol gunAyYil_Kontrol = new GunAyYil_Kontrol(rb); // TARİH KONTROL YAP
		TarihBicim tarihBicim = new TarihBicim(); // TARİH BİÇİMLENDİR
		
		//------------------- KEY ÇALIŞTIR --------------------------- 
		textField.addKeyListener(new KeyListener() {
	    	public void keyTyped(KeyEvent e) {

				keyKontorol.keyKontroYap(textField,e);

	    	}
			@Override
			public void keyReleased(KeyEvent e) {

				
				keyKontorol.keyKontroYap(textField,e);
				// Range checks run on release, once the typed character is already in the text.
				gunAyYil_Kontrol.gunAyYil_Kontrol_Yap(textField);
						
			}

			@Override
			public void keyPressed(KeyEvent e) {

				char c = e.getKeyChar();
				// Only printable characters are filtered on press; arrows, backspace and other
				// control keys pass through.
				if (c != KeyEvent.CHAR_UNDEFINED && !Character.isISOControl(c)) {
					keyKontorol.keyKontroYap(textField,e);
				}
			}	
	
	    });
		//------------------- KEY BİTİŞ ---------------------------
		

		
		// --------------------- FOCUS BAŞLANGIÇ------------------------------
		textField.addFocusListener(new FocusListener() { // ODAK KAYBOLDUĞUNDA TARİHİ BİÇİMLENDİR
            public void focusGained(FocusEvent e)
            {

            }

            public void focusLost(FocusEvent e)
            {
            	// Skipped while a range warning is being handled. TarihBicim turns "5.3.24" into
            	// "05.03.2024" and returns "" when it falls back to today, so unreadable text is
            	// cleared.
            	if(gunAyYil_Kontrol.getHATA_KODU()==0) {
					String ft  = tarihBicim.getTarihBicimli(textField.getText());
					textField.setText(ft);	
				}
            }
        });
		// --------------------- FOCUS BİTİŞ ----------------------------------
	
	}
}
