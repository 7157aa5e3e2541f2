package com.zenvevia.mt_textfield_bean;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JTextField;

/**
 * BU CLASS GIRILEN VERILERI KONTROL ETMEK
 */

public class TextFieldListenerMt {

	public void listenerYap(JTextField textField,ResourceBundle rb) {
		String language = rb.getLocale().getLanguage();
		Locale locale = new Locale(language); // DEGISIKLIK YAPILACAK LOKASYON GIDIYORUZ
		rb = ResourceBundle.getBundle("com.zenvevia.mt_textfield_bean.Dil", locale);
		
		textField.setToolTipText("dd.MM.yyyy");
		// The popup uses the reloaded bundle so its labels match this field's language.
		new PopUPTextField(textField,rb); // POPUP MENÜYÜ ÇAĞIRIYORUZ

		// CLASSLAR İÇİN NESNE TANIMLAMALARI
		KeyKontrol keyKontorol = new KeyKontrol();
		final GunAyYil_Kontrol gunAyYil_Kontrol = new GunAyYil_Kontrol(rb);
		TarihBicim tarihBicim = new TarihBicim();

		// KEY LISTENER BAŞLIYOR
		textField.addKeyListener(new KeyListener() {

			@Override
			public void keyTyped(KeyEvent e) {
				// GELEN KARAKTERLERİ KONTROL ETMEK İÇİN KEY KONTROL CLASSTAN
				// GEÇİYORUZ
				keyKontorol.keyKontroYap(textField, e);

			}

			// Both checks run on release, after the key has reached the text, so they see the
			// updated content.
			@Override
			public void keyReleased(KeyEvent e) {

				// GELEN KARAKTERLERİ KONTROL ETMEK İÇİN KEY KONTROL CLASSTAN
				// GEÇİYORUZ
				keyKontorol.keyKontroYap(textField, e);

				// VE BURADA GÜN, AY VE YIL KONTROLNÜ YAPIYORUZ
				gunAyYil_Kontrol.gunAyYil_Kontrol_Yap(textField);
			}

			@Override
			public void keyPressed(KeyEvent e) {

				char c = e.getKeyChar();
				if (c != KeyEvent.CHAR_UNDEFINED && !Character.isISOControl(c)) {
					keyKontorol.keyKontroYap(textField, e);
				}
			}
		});

		// ///////////////////****************DİNLEYİCİ BLOĞU SONU///////////////

		// JTEXTFIELD DEN AYRILIRKEN DÜZENLEME METODU BAŞLIYOR
		textField.addFocusListener(new FocusListener() {
			@Override
			public void focusLost(FocusEvent e) {
				// Reformatting is skipped while a date correction is running, so a half-fixed
				// value is not rewritten.
				if (gunAyYil_Kontrol.getHATA_KODU() == 0) {
					String ft;
					ft = tarihBicim.getTarihBicimli(textField.getText());
					textField.setText(ft);
				}
			}

			@Override
			public void focusGained(FocusEvent e) {

			}
		});

	}
}
