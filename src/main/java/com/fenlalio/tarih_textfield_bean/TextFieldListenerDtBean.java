/*
 * Sets up a text field for date entry: a tooltip, the copy and paste menu, key filtering on every
 * key event, range checks on key release, and reformatting to dd.MM.yyyy when focus leaves. The
 * three helpers are made once per field and shared by the listeners, so GunAyYilKontrolBean's
 * state carries over from one keystroke to the next.
 */
package com.fenlalio.tarih_textfield_bean;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JTextField;

public class TextFieldListenerDtBean {
	/** This class manages all date operations of a textField. **/
	public TextFieldListenerDtBean(){

	}
	public void listenerYap(final JTextField textField, ResourceBundle rb){
		String language = rb.getLocale().getLanguage();
		Locale locale = new Locale(language);
		// The given bundle supplies only the language; messages come from DilDtBean in that
		// language.
		rb = ResourceBundle.getBundle("com.fenlalio.tarih_textfield_bean.DilDtBean",locale);
		textField.setToolTipText("dd.MM.yyyy");
		new PopUPTextFieldBean(textField, rb);

		final KeyKontrolBean keyKontorol = new KeyKontrolBean();
		final GunAyYilKontrolBean gunAyYil_Kontrol = new GunAyYilKontrolBean(rb);
		final TarihBicimBean tarihBicim = new TarihBicimBean();

		textField.addKeyListener(new KeyListener() {
			@Override
			public void keyTyped(KeyEvent e) {
				keyKontorol.keyKontroYap(textField, e);
			}
			@Override
			public void keyReleased(KeyEvent e) {
				// On release the typed character is already in the field, so the range check sees
				// the new text.
				keyKontorol.keyKontroYap(textField, e);
				gunAyYil_Kontrol.gunAyYil_Kontrol_Yap(textField);
			}
			@Override
			public void keyPressed(KeyEvent e) {
				char c = e.getKeyChar();
				// Only printable characters are filtered on key press; control keys such as
				// backspace skip the filter here.
				if (c != KeyEvent.CHAR_UNDEFINED && !Character.isISOControl(c)) {
					keyKontorol.keyKontroYap(textField, e);
				}
			}
		});

		textField.addFocusListener(new FocusListener() {
			@Override
			public void focusLost(FocusEvent e) {

				// Reformatting is skipped while a warning is open, since the modal dialog takes
				// focus from the field.
				if (gunAyYil_Kontrol.getHATA_KODU() ==0){
					String ft = tarihBicim.getTarihBicimli(textField.getText());
					textField.setText(ft);
				}
			}
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
	}
}
