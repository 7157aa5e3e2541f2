/*
 * Makes a plain JTextField act as a dd.MM.yyyy date field by attaching a popup menu, key
 * filtering, part range checks and reformatting on focus loss. One KeyKontrol, one
 * GunAyYil_Kontrol and one TarihBicim are created per field and shared by its listeners.
 */
package com.galsalor.mt_textfield_bean;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JTextField;

public class TextFieldListenerMt 
{
	public void listenerYap(final JTextField textField, ResourceBundle rb) 
	{
					
			//LANG_POPUP_TEXT****************************************************
			String language = rb.getLocale().getLanguage();
			Locale locale = new Locale(language);				
			rb = ResourceBundle.getBundle("com.galsalor.mt_textfield_bean.Dil", locale); 	
			//LANG_POPUP_TEXT****************************************************
			
			textField.setToolTipText("dd.MM.yyyy");
			@SuppressWarnings("unused")
			PopUPTextField popUP_Text = new PopUPTextField(textField,  rb);
			final KeyKontrol keyKontorol = new KeyKontrol();
			final GunAyYil_Kontrol gunAyYil_Kontrol = new GunAyYil_Kontrol(rb);
			final TarihBicim tarihBicim = new TarihBicim();		
			
			textField.addKeyListener(new KeyListener() 
			{	
				public void keyTyped(KeyEvent e) 
				{
					keyKontorol.keyKontroYap(textField, e);
				}	
				// Range checks run on release, after the typed character has reached the field
				// text.
				public void keyReleased(KeyEvent e) 
				{
					keyKontorol.keyKontroYap(textField, e);
					gunAyYil_Kontrol.gunAyYil_Kontrol_Yap(textField);
				}	
				public void keyPressed(KeyEvent e) 
				{
					char c = e.getKeyChar();
					// Presses that carry no printable character, such as arrows or backspace, are
					// not filtered here.
					if (c != KeyEvent.CHAR_UNDEFINED && !Character.isISOControl(c))
					{
						keyKontorol.keyKontroYap(textField, e);
					}
				}
			});//KEYLISTENER
			//FOCUSLOST
			textField.addFocusListener(new FocusListener() 
			{	
				public void focusLost(FocusEvent e) 
				{
					// Reformatting is skipped while a range warning is open, so it cannot rewrite
					// text that is being corrected.
					if(gunAyYil_Kontrol.getHATA_KODU()==0)
					{
					  	String ft = tarihBicim.getTarihBicimli(textField.getText());
					  	textField.setText(ft);
					}
				}	
				@Override
				public void focusGained(FocusEvent e)
				{
				}
			});//FOCUSLOST
	}
}
