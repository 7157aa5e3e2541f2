/*
 * Picks a resource bundle for the base name com.priritro.diller.Dil, either from the JVM default
 * locale or from a numeric choice. In both cases the language is narrowed to Turkish or English.
 */
package com.priritro.diller;

import java.util.Locale;
import java.util.ResourceBundle;

public class DilAyar {
	
	public ResourceBundle getResourceBundle(){
	    
	    Locale currentLocale = Locale.getDefault();
	    String language = currentLocale.getLanguage();
	    
	    // Any default language other than tr falls back to en, so de or fr gives the English
	    // bundle; the next check leaves tr unchanged.
	    if (!language.equals("tr")) {
	      language = "en";
	    }
	    if (language.equals("tr")) {
	        language = "tr";
	    }      

	    Locale locale = new Locale(language);
	    ResourceBundle rb = ResourceBundle.getBundle(
	      "com.priritro.diller.Dil", locale
	    );
	    
	    return rb;
	  }
	
	public ResourceBundle getResourceBundle(int dil){
	    
	    // Starts as Turkish, so index 0 or any unknown index such as 5 gives the tr bundle, and
	    // only 1 gives en.
	    String language = "tr";
	    
	    if (dil == 0) {
	      language = "tr";
	    }
	    if (dil == 1) {
	        language = "en";
	    }      

	    Locale locale_tr_en = new Locale(language);
	    ResourceBundle rb = ResourceBundle.getBundle(
	      "com.priritro.diller.Dil", locale_tr_en
	    );
	    
	    return rb;
	  }

}
