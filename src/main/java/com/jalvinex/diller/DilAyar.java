/*
 * Loads the "com.jalvinex.diller.Dil" resource bundle in Turkish or English, either from the
 * system default locale or from an explicit index.
 */
package com.jalvinex.diller;

import java.util.Locale;
import java.util.ResourceBundle;

public class DilAyar {
	
	public ResourceBundle getResourceBundle(){
		ResourceBundle rb;
		String dil=""; 
		Locale locale_bundle = Locale.getDefault(); 
		String dil_ = locale_bundle.getLanguage();  
		// Any default language other than Turkish falls back to English.
		if(!dil_.equals("tr")){ 
			dil ="en"; 
		} 
		if(dil_.equals("tr")){ 
			dil = "tr"; 
		}
		locale_bundle = new Locale(dil); 		
		rb = ResourceBundle.getBundle("com.jalvinex.diller.Dil",locale_bundle); 
		return rb; 
	}
	
	/**
	 * 0 gives Turkish and 1 English; any other value keeps the Turkish default.
	 */
	public ResourceBundle getResourceBundle(int dil){
		ResourceBundle rb;
		String dil_="tr"; 
		if(dil == 0) 
		{ 
			dil_ = "tr"; 
		} 
		if(dil == 1) 
		{ 
			dil_ = "en"; 
		} 
		Locale locale_bundle = new Locale(dil_); 
		rb = ResourceBundle.getBundle("com.jalvinex.diller.Dil",locale_bundle); 
		return rb; 
	
	}
	
	
}
