package com.velmenex.dt_textfield_bean;

import java.util.Locale;
import java.util.ResourceBundle;

public class Dil_Ayar {

	/**
	 * Any default locale whose language is not Turkish falls back to English, so only "tr" and
	 * "en" bundles are ever requested.
	 */
	public ResourceBundle getResourceBundle() {
		
		// BUNDLE BELİRLE BAŞLANGIÇ
		
				// VARSAYILAN DİLDE ÇALIŞTIR
				
				Locale currentLocale = Locale.getDefault();
				String language = "";
				language = currentLocale.getLanguage();
				if (!language.equals("tr"))
				{
					language = "en";
				}
				// AYARLAR KONTROL ET VE MEVCUT DİLE ÇEVİR
				if (language.equals("tr"))
				{
					language = "tr";
				}
				
				// BUNDLE İÇİN YAPILACAK ÇALIŞMALAR BAŞLANGIÇ
				
				Locale locale = new Locale(language);
				// Base name here lacks the package prefix used in PopUPTextField and
				// TextFieldListener, so it resolves against a different classpath location.
				ResourceBundle rb = ResourceBundle.getBundle("dt_textfield_bean.Dil", locale);
				return rb;
	}
	/**
	 * 0 selects Turkish, 1 English; any other value keeps the Turkish default.
	 */
	public ResourceBundle getResourceBundle(int dil) {
		
		// BUNDLE BELİRLE BAŞLANGIÇ
		
				// 0: TÜRKÇE, 1: İNGİLİZCE
				
				String language = "tr";
				if (dil==0)
				{
					language = "tr";
				}
				if (dil==1)
				{
					language = "en";
				}
			
				// BUNDLE İÇİN YAPILACAK ÇALIŞMALAR BAŞLANGIÇ
				
				Locale locale = new Locale(language);
				ResourceBundle rb = ResourceBundle.getBundle("dt_textfield_bean.Dil", locale);
				return rb;
	}

}
