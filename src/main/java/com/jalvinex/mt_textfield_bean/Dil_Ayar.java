/*
 * Picks the "dt_textfield_bean.Dil" resource bundle in Turkish or English. The parameterless
 * method follows the default locale, and the int method follows an explicit selector index.
 */
package com.jalvinex.mt_textfield_bean;

import java.util.Locale;
import java.util.ResourceBundle;

public class Dil_Ayar {

    
    // EĞER PROGRAM İÇİNDE BİR KEZ OLSUN DİL SEÇMEK İSTERSEK
    public ResourceBundle getResourceBundle() {
    	Locale currentLocale = Locale.getDefault();
    	
    	String language="";
    	language=currentLocale.getLanguage();
        
        // Any default language other than Turkish falls back to English, so only these two bundles
        // are ever requested.
        if (!language.equals("tr")){
        	language="en";
        }
        
        if (language.equals("tr")){
        	language="tr";
        }
    	
    	
    	Locale locale = new Locale(language);
      
        // getBundle throws MissingResourceException if no bundle with this base name is found.
        ResourceBundle rb = ResourceBundle.getBundle("dt_textfield_bean.Dil", locale);
        return rb;
    }
    
    // EĞER PROGRAM İÇİNDE DİL SELECTOR olsun istersek
    public ResourceBundle getResourceBundle(int dil) {
        	// Index 0 selects Turkish and 1 selects English. Any other value keeps the Turkish
        	// default.
        	String language="tr";
        	if (dil==0){
        		language="tr";
        	}
        	if (dil==1){
        		language="en";
        	}    	
        	Locale locale = new Locale(language);
          
            ResourceBundle rb = ResourceBundle.getBundle("dt_textfield_bean.Dil", locale);
            
        return rb;
    }
    
    
}
