/*
 * Loads the com.velvoria.diller.Dil bundle in Turkish or English, chosen either from the default
 * locale or from a numeric preference.
 */
package com.velvoria.diller;

import java.util.Locale;
import java.util.ResourceBundle;

public class DilAyar {

	public ResourceBundle getResourceBundle() {
		
		Locale currentLocale = Locale.getDefault();
		
		String language = currentLocale.getLanguage();
		
		// Any default language other than "tr" becomes "en"; the following check leaves "tr"
		// unchanged.
		if (!language.equals("tr")) {
			language = "en";
		}
		
		if (language.equals("tr")) {
			language = "tr";
		}
				
		Locale locale = new Locale(language);
		ResourceBundle rb = ResourceBundle.getBundle("com.velvoria.diller.Dil", locale);
		return rb;

	}
	
	
	public ResourceBundle getResourceBundle(int dil) {
		// 0 gives tr, 1 gives en, and any other value keeps the tr default.
		String language = "tr";
		if (dil==0)
			language = "tr";
		if (dil==1)
			language = "en";
				
		Locale locale = new Locale(language);
		ResourceBundle rb = ResourceBundle.getBundle("com.velvoria.diller.Dil", locale);
		return rb;

	}

}
