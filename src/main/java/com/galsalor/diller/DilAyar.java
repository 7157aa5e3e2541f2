/*
 * Loads the com.galsalor.diller.Dil bundle in Turkish or English, chosen either from the JVM's
 * default locale or from a numeric preference.
 */
package com.galsalor.diller;

import java.util.Locale;
import java.util.ResourceBundle;

public class DilAyar {
		
	public ResourceBundle getResourceBundle() {
		
		Locale currentLocale = Locale.getDefault();
		String tercih_dil = currentLocale.getLanguage();
		
		// Any default language other than "tr" becomes "en"; the following line leaves "tr"
		// unchanged.
		if(!tercih_dil.equals("tr")) tercih_dil = "en";
		if(tercih_dil.equals("tr")) tercih_dil = "tr";

		Locale locale = new Locale(tercih_dil);		

		ResourceBundle rb = ResourceBundle.getBundle("com.galsalor.diller.Dil", locale);
		return rb;
		
	}
	
	public ResourceBundle getResourceBundle(int dil) {
			
		// 0 selects Turkish and 1 English; any other value falls back to Turkish.
		String tercih_dil = "tr";
		if(dil == 0) tercih_dil = "tr";
		if(dil == 1) tercih_dil = "en";
		Locale locale = new Locale(tercih_dil);		
		
		ResourceBundle rb = ResourceBundle.getBundle("com.galsalor.diller.Dil", locale);
		return rb;
		
	}
}
