/*
 * Loads the DilDtBean resource bundle for the date field helpers in Turkish or English, picked
 * from the JVM default locale or from a numeric preference.
 */
package com.garrotor.dt_textfield_bean;

import java.util.Locale;
import java.util.ResourceBundle;

public class DilAyarDtBean {
	public ResourceBundle getResourceBundle(){
	    Locale currentLocale = Locale.getDefault();
	    String language = "";
	    
	    language = currentLocale.getLanguage();
	    // Any default language other than Turkish becomes English, so only the tr and en bundles
	    // are looked up.
	    if(!language.equals("tr")){
	       language = "en";
	    }
	    if(language.equals("tr")){
	       language = "tr";
	    }
	    
	    Locale locale = new Locale(language);
	    ResourceBundle rb = ResourceBundle.getBundle("com.garrotor.dt_textfield_bean.DilDtBean", locale);
	    return rb;
	 }
	
	public ResourceBundle getResourceBundle(int dil){
	   
	    // Codes other than 0 or 1 stay Turkish, e.g. dil=7 loads tr.
	    String language = "tr";
	    
	    if(dil==0){
	    	language = "tr";
	    }
	    if(dil==1){
	    	language = "en";
	    }
	    
	    Locale locale = new Locale(language);
	    ResourceBundle rb = ResourceBundle.getBundle("com.garrotor.dt_textfield_bean.DilDtBean", locale);
	    return rb;
	 }
}
