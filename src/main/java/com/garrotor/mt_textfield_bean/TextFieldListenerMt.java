/*
 * Turns a plain text field into a date field by wiring together the popup menu, key filter, range
 * check and reformatting. Keys are filtered when pressed and typed; on release they are filtered
 * again and the parts are range-checked. On focus loss the text is reformatted unless the
 * range-check flag is set.
 */
package com.garrotor.mt_textfield_bean;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JTextField;

/**
 * Özel Textfield Bileþenini bean olarak hazýr hale getiriyor...
 * 
 *
 */
public class TextFieldListenerMt {
	
	public void listenerYap(final JTextField textField, ResourceBundle rb){
		
		// The caller's bundle supplies only its language; labels and messages come from the Dil
		// bundle loaded here.
		String language = rb.getLocale().getLanguage();
		Locale currentLocale = new Locale(language);
		rb = ResourceBundle.getBundle("com.garrotor.mt_textfield_bean.Dil", currentLocale);
		
		
		textField.setToolTipText("dd.MM.yyyy");
		
		new PopUPTextField(textField,rb);
		
		final KeyKontrol keyKontorol = new KeyKontrol();
		
		
		final GunAyYil_Kontrol gunAyYil_Kontrol = new GunAyYil_Kontrol(rb);
		final TarihBicim tarihBicim = new TarihBicim();
				
		
		textField.addKeyListener(new KeyListener() {
			
			@Override
			public void keyTyped(final KeyEvent e) {
					keyKontorol.keyKontroYap(textField, e);
				
				
			}
		

			@Override
			public void keyReleased(final KeyEvent e) {
                keyKontorol.keyKontroYap(textField, e);
				
				gunAyYil_Kontrol.gunAyYil_Kontrol_Yap(textField);	
			
			}

			@Override
			public void keyPressed(final KeyEvent e) {
				char c = e.getKeyChar();
				// Only printable characters are filtered on key press, so arrow and control keys
				// are left alone here.
				if (c != KeyEvent.CHAR_UNDEFINED && !Character.isISOControl(c)) {
					keyKontorol.keyKontroYap(textField, e);
				}
				
			}
		});
		
		
		textField.addFocusListener(new FocusListener() {
			
			@Override
			public void focusLost(final FocusEvent e) {
				
			  final int hataKodu = gunAyYil_Kontrol.getHATA_KODU();
			  
			  if(hataKodu == 0){
				  final String ft = tarihBicim.getTarihBicimli(textField.getText());
				  textField.setText(ft);
			  }
				
			}
			
			@Override
			public void focusGained(final FocusEvent e) {
			}
		});

		
	}
	
	}
