/*
 * Turns a JTextField into a date entry field. It adds the copy/paste menu, filters every key event
 * through KeyKontrol, checks the part limits after each key release, and rewrites the text as a
 * full dd.MM.yyyy date when focus is lost.
 */
package com.lordavex.mt_textfield_bean;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JTextField;

public class TextFieldListenerMt{
  public void listenerYap(final JTextField textField,ResourceBundle rb1){
	String language = rb1.getLocale().getLanguage();
	Locale locale = new Locale(language);
	// The package's own Dil bundle is loaded in the language of the bundle passed in.
	final ResourceBundle rb = ResourceBundle.getBundle("com.lordavex.mt_textfield_bean.Dil", locale);
	textField.setToolTipText("dd.MM.yyyy");                            
	new PopUPTextField(textField, rb);
	final KeyKontrol keyKontorol = new KeyKontrol();
	final GunAyYil_Kontrol gunAyYil_Kontrol = new GunAyYil_Kontrol(rb);
	final TarihBicim tarihBicim = new TarihBicim();
	textField.addKeyListener(new KeyListener() {
		public void keyTyped(KeyEvent e) {
			keyKontorol.keyKontroYap(textField, e);
		}
		public void keyReleased(KeyEvent e) {
			keyKontorol.keyKontroYap(textField, e);
			gunAyYil_Kontrol.gunAyYil_Kontrol_Yap(textField);
		}
		public void keyPressed(KeyEvent e) {
			char c = e.getKeyChar();
			// Only printable characters are filtered on press; control and undefined keys pass
			// untouched.
			if (c != KeyEvent.CHAR_UNDEFINED && !Character.isISOControl(c)) {
				keyKontorol.keyKontroYap(textField, e);
			}
		}
	});

	textField.addFocusListener(new FocusListener() {
		public void focusLost(FocusEvent e) {
			// Reformatting is skipped while the checker reports 1, which it sets only during its
			// warning.
			if(gunAyYil_Kontrol.getHATA_KODU()==0){
				String ft = tarihBicim.getTarihBicimli(textField.getText());//tüm girdileri sağlıklı ayarlayıp geri döner
				textField.setText(ft);
			}
		}
		public void focusGained(FocusEvent e) {}
	});

  }
}
