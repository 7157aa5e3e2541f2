/*
 * Turns a plain JTextField into a date-entry field by wiring this package's helpers to it.
 * listenerYap reloads the Dil bundle in the caller's language and adds a tooltip and the copy and
 * paste popup. It filters keystrokes through KeyKontrol and runs GunAyYil_Kontrol after each key
 * release. On focus loss it rewrites the text through TarihBicim unless a validation warning is
 * open.
 */
package com.priritro.mt_textfield_bean;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JTextField;

public class TextFieldListenerMt {

	
	/*
	 * Textfield kontrolü yapar...
	 */
	
	public void listenerYap(JTextField textField, ResourceBundle rb) {
		String language = rb.getLocale().getLanguage();
		Locale locale = new Locale(language);
		rb = ResourceBundle.getBundle("com.priritro.mt_textfield_bean.Dil", locale);
		
		textField.setToolTipText("dd.MM.yyyy"); // kullanıcıya yardım balonu...
		// Constructing it attaches the popup menu to the field, so the reference is not needed
		// afterwards.
		PopUPTextField popUPTextField = new PopUPTextField(textField, rb); // sadece yapıştırma ve kopyalama
		KeyKontrol keyKontorol = new KeyKontrol(); // tuş kontrolü yapıyoruz
		GunAyYil_Kontrol gunAyYil_Kontrol = new GunAyYil_Kontrol(rb);
		TarihBicim tarihBicim = new TarihBicim();

		/*
		 * TEXT FIELD
		 */
		textField.addKeyListener(new KeyListener() {

			// keyTyped is the event whose consumption keeps a character out of the field.
			public void keyTyped(KeyEvent e) {

				keyKontorol.keyKontroYap(textField, e);

			}

			public void keyReleased(KeyEvent e) {

				// By release time the key has changed the text, so the day, month and year limits
				// are checked against the updated value.
				keyKontorol.keyKontroYap(textField, e);

				/*
				 * Eğer key (keyReleased) textField da yanlış 31 - 12 - 2500 gibi değerler
				 * girerse sıfırlıyoruz veya sileyerek uyarır.
				 */
				gunAyYil_Kontrol.gunAyYil_Kontrol_Yap(textField);

			}

			public void keyPressed(KeyEvent e) {

				char c = e.getKeyChar();
				// Only printable characters are filtered on press, so backspace, delete and arrows
				// skip it.
				if (c != KeyEvent.CHAR_UNDEFINED && !Character.isISOControl(c)) {
					keyKontorol.keyKontroYap(textField, e);
				}

			}
		});
		/*
		 * FOCUS LOST
		 */
		textField.addFocusListener(new FocusListener() {

			@Override
			public void focusGained(FocusEvent e) {
			}

			@Override
			
			public void focusLost(FocusEvent e) {

				// The modal warning dialog takes focus away; while it is shown HATA_KODU is 1 and
				// the text is left unformatted.
				if (gunAyYil_Kontrol.getHATA_KODU() == 0) {
					String ft = tarihBicim.getTarihBicimli(textField.getText());
					textField.setText(ft);
				}
			}
		}); // ****************************************************************************
	} // listener
} // class
