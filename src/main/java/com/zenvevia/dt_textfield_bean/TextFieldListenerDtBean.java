/*
 * Sets up a date text field for entry. It adds a format tooltip and the copy/paste popup, and
 * filters and validates every keystroke. After each key release it publishes the text to the
 * shared OrtakDegiskenler store. On focus loss it reformats the date and stores the result, but
 * only if the last validation left error code 0.
 */
package com.zenvevia.dt_textfield_bean;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JTextField;

public class TextFieldListenerDtBean {

	public void listenerYap(JTextField textField, ResourceBundle rb) {
		
	    //***** Resource Bundle *****//
	    // dil ayarları yapılıyor //

	  	String ulkeIsmi = rb.getLocale().getLanguage();
	  	Locale currentLocale = new Locale(ulkeIsmi);
	  	// The caller's bundle only supplies the language here; messages come from the package's
	  	// own bundle.
	  	rb = ResourceBundle.getBundle("com.zenvevia.dt_textfield_bean.DilDtBean", currentLocale);	
		
		textField.setToolTipText("dd.MM.yyyy");

		new PopUPTextFieldDtBean( textField, rb);

		final KeyKontrolDtBean keyKontorol = new KeyKontrolDtBean();
		// This checker's error code is set on each key release and read by the focus listener, so
		// the two listeners share its state.
		final GunAyYilKontrolDtBean gunAyYil_Kontrol = new GunAyYilKontrolDtBean(rb);
		final TarihBicimDtBean tarihBicim = new TarihBicimDtBean();
		
		
		textField.addKeyListener(new KeyListener() {
			
			@Override
			public void keyTyped(KeyEvent e) {
				
				keyKontorol.keyKontroYap(textField, e);
			}
			
			// ******* Tuşa bırakıldı *****************
			@Override
			public void keyReleased(KeyEvent e) {
				
				keyKontorol.keyKontroYap(textField, e);
				gunAyYil_Kontrol.gunAyYil_Kontrol_Yap(textField);
	
				OrtakDegiskenler.setDogum_tarih_OD(textField.getText());	
				
			}
			
			// ******* basıldı *****************
			
			@Override
			public void keyPressed(KeyEvent e) {
				
				char c = e.getKeyChar();
				// Only printable characters are filtered on press; control and undefined keys pass
				// through.
				if (c != KeyEvent.CHAR_UNDEFINED && !Character.isISOControl(c)) {
					keyKontorol.keyKontroYap(textField, e);
				}

			}
		});

		// Text box dan odak kayboldu
		textField.addFocusListener(new FocusListener() {
			
			@Override
			public void focusLost(FocusEvent e) {
				
				// TarihBicimDtBean fills in short years ("18.12.00" becomes "18.12.2000") and
				// returns an empty string when the result is today's date.
				if (gunAyYil_Kontrol.getHATA_KODU() == 0) {

					String ft = tarihBicim.getTarihBicimli(textField.getText());					
					textField.setText(ft);			
					OrtakDegiskenler.setDogum_tarih_OD(ft);
					
				}			
			}
			
			@Override
			public void focusGained(FocusEvent e) {
				
			}
		});




	  
	}
}
