/*
 * Wires a date text field for use. It sets a dd.MM.yyyy tooltip, adds the copy/paste popup,
 * filters keys on every key event, checks the day, month and year after each key release, and
 * reformats the text when focus is lost. After each key release and each focus loss, the current
 * text is stored through OrtakDegiskenler.setDogum_tarih_OD. The helpers are created once per call
 * and shared by the listeners.
 */
package com.priritro.dt_textfield_bean;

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

		String language = "";	
		language = rb.getLocale().getLanguage();
		Locale locale = new Locale(language);
		// Reloads DilDtBean in the passed bundle's language, so the popup labels and warning texts
		// come from that bundle.
		rb = ResourceBundle.getBundle("com.priritro.dt_textfield_bean.DilDtBean", locale);
		
		textField.setToolTipText("dd.MM.yyyy");

		//sağ tuş popup menü
		new PopUPTextFieldDtBean(textField, rb);
		
		// textFieldinden gelen degerleri kontrol ettiren modul
		final KeyKontrolDtBean keyKontorol = new KeyKontrolDtBean();
		
		final GunAyYilKontrolDtBean gunAyYil_Kontrol = new GunAyYilKontrolDtBean(rb);

		final TarihBicimDtBean tarihBicim = new TarihBicimDtBean();

		textField.addKeyListener(new KeyListener() {

			@Override
			public void keyTyped(KeyEvent e) {

				keyKontorol.keyKontroYap(textField, e);

			}

			@Override
			public void keyReleased(KeyEvent e) {
			
				// Filters again, then validates the parts; on release the text already holds the
				// new character.
				keyKontorol.keyKontroYap(textField, e);
				gunAyYil_Kontrol.gunAyYil_Kontrol_Yap(textField);
				OrtakDegiskenler.setDogum_tarih_OD(textField.getText());
			}

			@Override
			public void keyPressed(KeyEvent e) {
				
				char c = e.getKeyChar();
				// Skips control keys and keys without a character, filtering only printable input
				// here.
				if (c != KeyEvent.CHAR_UNDEFINED && !Character.isISOControl(c)) {
					keyKontorol.keyKontroYap(textField, e);	
				}
			}	
		});

		textField.addFocusListener(new FocusListener() {

			@Override
			public void focusLost(FocusEvent e) {
				// Reformats only when no warning is in progress. The text is stored either way,
				// including an empty reformatted result.
				if(gunAyYil_Kontrol.getHATA_KODU() == 0) {
					String ft = tarihBicim.getTarihBicimli(textField.getText());
					textField.setText(ft);

				}
				OrtakDegiskenler.setDogum_tarih_OD(textField.getText());
				}

			@Override
			public void focusGained(FocusEvent e) {

			}
		});
	

	}
}
