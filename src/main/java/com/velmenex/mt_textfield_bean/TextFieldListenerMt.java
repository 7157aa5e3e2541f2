/*
 * Adds date-entry behaviour to a caller's JTextField. It reloads this package's own "Dil" bundle
 * in the language of the bundle passed in, sets a date-pattern tooltip and attaches a popup. It
 * then creates one key checker, one day/month/year checker and one date formatter, which all later
 * events share through the listeners. Every key event goes to the key checker, and a key release
 * also runs the day/month/year check. On focus loss the text is reformatted, but only when that
 * checker's error code is 0.
 */
package com.velmenex.mt_textfield_bean;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JTextField;

public class TextFieldListenerMt {
	public void listenerYap(JTextField textField, ResourceBundle rb) {

		final JTextField textField_ = textField; // gelen jtf dışarıda initilaze
													// edilmiş o yüzden final
													// olması gerekiyor
		ResourceBundle rb_ = rb;

		// gelen bundle'ın dili ile bu paketin kendi Dil bundle'ı yükleniyor
		String language = rb_.getLocale().getLanguage();
		// Only the language is kept, so a bundle with locale tr_TR loads the tr variant of Dil,
		// and any country part is dropped.
		Locale  locale = new Locale(language);
		rb_ = ResourceBundle.getBundle("com.velmenex.mt_textfield_bean.Dil", locale);

		textField.setToolTipText("dd.MM.yyyy") ;
		new PopUPTextField(textField,rb_);
		
		// Oluşturulan sınıflar
		final KeyKontrol keyKontorol = new KeyKontrol();
		final GunAyYil_Kontrol gunAyYil_Kontrol = new GunAyYil_Kontrol(rb_);
		final TarihBicim tarihBicim = new TarihBicim();

		// The key checker may run up to three times for one printable keystroke: on press, typed
		// and release.
		textField.addKeyListener(new KeyListener() {
			@Override
			public void keyTyped(KeyEvent e) {
				keyKontorol.keyKontroYap(textField_, e);
			}

			@Override
			public void keyReleased(KeyEvent e) {
				keyKontorol.keyKontroYap(textField_, e);
				gunAyYil_Kontrol.gunAyYil_Kontrol_Yap(textField_);
			}

			@Override
			public void keyPressed(KeyEvent e) {
				char c = e.getKeyChar();
				// Keys such as arrows or Shift have no character (CHAR_UNDEFINED) or a control
				// character, so on press they never reach the key checker.
				if (c != KeyEvent.CHAR_UNDEFINED && !Character.isISOControl(c)) {
					keyKontorol.keyKontroYap(textField_, e);
				}
			}
		});

		textField.addFocusListener(new FocusListener() {

			@Override
			public void focusLost(FocusEvent e) {
				// A nonzero code from the last day/month/year check leaves the text as typed.
				if (gunAyYil_Kontrol.getHATA_KODU() == 0) { // fonksiyondan hata
															// 0 geldiyse
					String ft = tarihBicim.getTarihBicimli(textField_.getText());
					textField_.setText(ft);
				}
			}

			@Override
			public void focusGained(FocusEvent e) {
			}
		});
	}
}
