/*
 * Picks the Dil resource bundle for Turkish or English, either from the JVM default locale or from
 * a numeric choice.
 */
package com.zaltario.diller;

import java.util.Locale;
import java.util.ResourceBundle;

public class DilAyar {
	
	public ResourceBundle getResourceBundle() {//sistemde hangi dil varsa onu getiriyor.
		Locale currentLocale = Locale.getDefault();//sistemde hangi dil varsa onu getir
	    String language = currentLocale.getLanguage();
	    
	    // Any default language other than tr falls back to en, so only two bundles are requested.
	    if (language.equals("tr") == false) {
	    	language = "en";
	    }
	    
	    if (language.equals("tr")) {
	    	language = "tr";
	    }
	    
	    Locale locale = new Locale(language);
	    ResourceBundle rb = ResourceBundle.getBundle("com.zaltario.diller.Dil",locale);
	    return rb;
	}
	
	public ResourceBundle getResourceBundle(int dil) {
	    String language = "tr";
	    
	    // Values other than 0 and 1 keep the initial tr.
	    if (dil == 0) { // 0 turkce
	    	language = "tr";
	    }
	    if (dil == 1) { // 1 Ingilizce
	    	language = "en";
	    }
	    
	    Locale locale = new Locale(language);
	    ResourceBundle rb = ResourceBundle.getBundle("com.zaltario.diller.Dil",locale);
	    return rb;
	}
	
}
