/*
 * Loads the com.calvetec.diller.Dil resource bundle in Turkish or English, chosen from the system
 * default locale or from an explicit index.
 */
package com.calvetec.diller;

import java.util.Locale;
import java.util.ResourceBundle;

public class DilAyar {
	
	public ResourceBundle getResourceBundle (){
	      
		Locale l_sistem = Locale.getDefault();
				
		String l_varsayilan = l_sistem.getLanguage();
		
		String dil_txt = l_varsayilan;
		// Any system language other than Turkish falls back to English, so only tr and en bundles
		// are requested.
		if (!l_varsayilan.equals("tr")) {
			dil_txt = "en";
		}
		
		if (dil_txt.equals("tr")) dil_txt = "tr";
		 
		Locale locale = new Locale(dil_txt);
		
		// dil_txt : tr, en
		
		ResourceBundle rb = ResourceBundle.getBundle("com.calvetec.diller.Dil",locale);
				
		return rb;
	      
	}  
	
	public ResourceBundle getResourceBundle (int dil1){
	      
		// Index 0 gives tr and 1 gives en. Any other value keeps the tr default.
		String dil_txt = "tr";
		if (dil1 == 0) dil_txt = "tr";
		if (dil1 == 1) dil_txt = "en";
		
		Locale locale = new Locale(dil_txt);
		
		ResourceBundle rb = ResourceBundle.getBundle("com.calvetec.diller.Dil",locale);
		         		
		return rb;
	      
	}
	
}
