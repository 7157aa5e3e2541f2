/*
 * Turns a plain text field into a birth date input. It sets a dd.MM.yyyy tooltip, adds the copy
 * and paste menu, and passes key events through KeyKontrolDtBean and GunAyYilKontrolDtBean. On
 * focus loss it reformats the text with TarihBicimDtBean. The text is copied into
 * OrtakDegiskenler's birth date after each key release and after reformatting.
 */
package com.garrotor.dt_textfield_bean;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JTextField;

public class TextFieldListenerDtBean {

	public TextFieldListenerDtBean() {

	}

	public void listenerYap(final JTextField textField, ResourceBundle rb) {
		String language = rb.getLocale().getLanguage();
		Locale locale = new Locale(language);
		// The caller's bundle only supplies a language; DilDtBean is loaded for it and passed to
		// the menu and the day-month-year checker.
		rb = ResourceBundle.getBundle("com.garrotor.dt_textfield_bean.DilDtBean", locale);
		textField.setToolTipText("dd.MM.yyyy");
		new PopUPTextFieldDtBean(textField, rb);

		final KeyKontrolDtBean keyKontorol = new KeyKontrolDtBean();
		final GunAyYilKontrolDtBean gunAyYil_Kontrol = new GunAyYilKontrolDtBean(rb);
		final TarihBicimDtBean tarihBicim = new TarihBicimDtBean();

		textField.addKeyListener(new KeyListener() {

			public void keyTyped(KeyEvent e) {
				keyKontorol.keyKontroYap(textField, e);
			}

			public void keyReleased(KeyEvent e) {
				keyKontorol.keyKontroYap(textField, e);
				gunAyYil_Kontrol.gunAyYil_Kontrol_Yap(textField);
				// Stored on every key release, even before the text forms a complete date.
				OrtakDegiskenler.setDogum_tarih_OD(textField.getText());
			}

			public void keyPressed(KeyEvent e) {
				char c = e.getKeyChar();
				// Undefined and control characters are filtered out here, so such keys reach the
				// checker only through keyTyped and keyReleased.
				if (c != KeyEvent.CHAR_UNDEFINED && !Character.isISOControl(c)) {
					keyKontorol.keyKontroYap(textField, e);
				}
			}
		});

		textField.addFocusListener(new FocusListener() {

			public void focusLost(FocusEvent e) {

				// Reformatting runs only when the last check left error code 0; otherwise the text
				// stays as typed.
				if (gunAyYil_Kontrol.getHATA_KODU() == 0) {
					String ft = tarihBicim.getTarihBicimli(textField.getText());
					textField.setText(ft);
					OrtakDegiskenler.setDogum_tarih_OD(ft);
				}

			}

			public void focusGained(FocusEvent e) {
			}
		});
	}
}
