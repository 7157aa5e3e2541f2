/*
 * Turns a plain JTextField into a dd.MM.yyyy date field. It reloads the Dil bundle, attaches a
 * popup and sends each key event through a KeyKontrol and a GunAyYil_Kontrol. When the field loses
 * focus, TarihBicim rewrites the text. One GunAyYil_Kontrol instance is shared by the key listener
 * and the focus listener: the check run on key release sets the code that focusLost reads.
 */
package com.calvetec.mt_textfield_bean;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JTextField;

public class TextFieldListenerMt {
	public void listenerYap(final JTextField textField, ResourceBundle rb) {

		// Only the language of the given bundle's locale is kept, so a country variant is dropped
		// before the Dil bundle is loaded.
		String dil = rb.getLocale().getLanguage();
		Locale locale = new Locale(dil);
		rb = ResourceBundle
				.getBundle("com.calvetec.mt_textfield_bean.Dil", locale);

		textField.setToolTipText("dd.MM.yyyy");
		new PopUPTextField(textField, rb);

		// The three helpers are created once per field and captured by both listeners, so any
		// state they hold lasts across events for that field.
		final KeyKontrol keyKontorol = new KeyKontrol();
		final GunAyYil_Kontrol gunAyYil_Kontrol = new GunAyYil_Kontrol(rb);
		final TarihBicim tarihBicim = new TarihBicim();

		textField.addKeyListener(new KeyListener() {

			/**
			 * @see java.awt.event.KeyListener#keyTyped(java.awt.event.KeyEvent)
			 */
			public void keyTyped(KeyEvent e) {

				keyKontorol.keyKontroYap(textField, e);
			}

			/**
			 * @see java.awt.event.KeyListener#keyReleased(java.awt.event.KeyEvent)
			 */
			public void keyReleased(KeyEvent e) {
				keyKontorol.keyKontroYap(textField, e);
				gunAyYil_Kontrol.gunAyYil_Kontrol_Yap(textField);
			}

			/**
			 * @see java.awt.event.KeyListener#keyPressed(java.awt.event.KeyEvent)
			 */
			public void keyPressed(KeyEvent e) {
				char c = e.getKeyChar();
				// keyPressed forwards only printable characters, while keyTyped and keyReleased
				// forward every event.
				if (c != KeyEvent.CHAR_UNDEFINED && !Character.isISOControl(c)) {
					keyKontorol.keyKontroYap(textField, e);
				}
			}
		});

		textField.addFocusListener(new FocusListener() {

			/**
			 * @see java.awt.event.FocusListener#focusLost(java.awt.event.FocusEvent)
			 */
			public void focusLost(FocusEvent e) {

				// The text is reformatted only when the most recent key-release check left the
				// code at 0.
				if (gunAyYil_Kontrol.getHATA_KODU() == 0) {

					String ft = tarihBicim.getTarihBicimli(textField.getText());
					textField.setText(ft);
				}
			}

			/**
			 * @see java.awt.event.FocusListener#focusGained(java.awt.event.FocusEvent)
			 */
			public void focusGained(FocusEvent e) {

			}

		});
	}
}
