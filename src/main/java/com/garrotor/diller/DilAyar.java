/*
 * Loads the Dil resource bundle in Turkish or English, picked either from the JVM default locale
 * or from a numeric language preference.
 */
package com.garrotor.diller;

import java.util.Locale;
import java.util.ResourceBundle;

public class DilAyar {
	public ResourceBundle getResourceBundle(){
	    Locale currentLocale = Locale.getDefault();
	    String language = "";
	    
	    language = currentLocale.getLanguage();
	    // Every default language except Turkish falls back to English, so only tr or en is ever
	    // requested.
	    if(!language.equals("tr")){
	       language = "en";
	    }
	    if(language.equals("tr")){
	       language = "tr";
	    }
	    
	    Locale locale = new Locale(language);
	    ResourceBundle rb = ResourceBundle.getBundle("com.garrotor.diller.Dil", locale);
	    return rb;
	 }
	
	public ResourceBundle getResourceBundle(int dil){
	   
	    // Codes other than 0 or 1 keep this Turkish default, e.g. dil=5 loads tr.
	    String language = "tr";
	    
	    if(dil==0){
	    	language = "tr";
	    }
	    if(dil==1){
	    	language = "en";
	    }
	    
	    Locale locale = new Locale(language);
	    ResourceBundle rb = ResourceBundle.getBundle("com.garrotor.diller.Dil", locale);
	    return rb;
	 }
}
