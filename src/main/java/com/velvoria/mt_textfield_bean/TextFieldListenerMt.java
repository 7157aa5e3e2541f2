/*
 * Wires a text field up as a date input. It sets a dd.MM.yyyy tooltip and adds the copy and paste
 * popup. Every key event is filtered through KeyKontrol, the day, month and year limits run after
 * each key release, and the text is reformatted when focus leaves. The three helpers are created
 * once per field, so the shared check state belongs to that field.
 */
package com.velvoria.mt_textfield_bean;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JTextField;

public class TextFieldListenerMt {

	public void listenerYap(JTextField textField,ResourceBundle rb) {
		    
		String language = rb.getLocale().getLanguage();
		 Locale locale = new Locale(language);
	 rb = ResourceBundle.getBundle("com.velvoria.mt_textfield_bean.Dil", locale);


		textField.setToolTipText("dd.MM.yyyy");  
		
	  new PopUPTextField(textField,rb);
	  
	  
	  KeyKontrol keyKontorol = new KeyKontrol();	 
	  GunAyYil_Kontrol gunAyYil_Kontrol = new GunAyYil_Kontrol(rb);
	  TarihBicim tarihBicim = new TarihBicim();
	  
	  	textField.addKeyListener(new KeyListener() {
					
					@Override
					public void keyTyped(KeyEvent e) {		
							
						keyKontorol.keyKontroYap(textField,e);
					}
					
					@Override
					public void keyReleased(KeyEvent e) {
						keyKontorol.keyKontroYap(textField,e);
						gunAyYil_Kontrol.gunAyYil_Kontrol_Yap(textField);
					}
					
					@Override
					public void keyPressed(KeyEvent e) {
						keyKontorol.keyKontroYap(textField,e);

						}
				});
				
				
				/// Focus Listener-----------Baþý--------------
				
				textField.addFocusListener(new FocusListener()
				{
							@Override
							public void focusLost(FocusEvent e){								
								// Hata yoksa metni tarih biçimine getir
								if(gunAyYil_Kontrol.getHATA_KODU() == 0)
								{
									// Reformatting is skipped while the date check reports an open
									// warning dialog, since that dialog itself takes focus from
									// the field.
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
