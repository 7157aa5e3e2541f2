package com.lorrerio.diller;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Picks the "com.lorrerio.diller.Dil" bundle, either from the system locale or from an
 * explicit index.
 */
public class DilAyar {
	
	
	// 0: "tr"    1: "en"
	
	// dil durumuna göre resourseBundle hazırlanıyor   
	public  ResourceBundle getResourceBundle(){ 
					
		Locale currentLocale = Locale.getDefault();       // Bilgisayardaki mevcut dili alır 
		String mevcutDil = currentLocale.getLanguage();
		
		// Any system language other than Turkish falls back to the English bundle.
		if(!mevcutDil.contentEquals("tr")) {
			mevcutDil = "en";
		}
		
		
		if(mevcutDil.contentEquals("tr")) {
				
				mevcutDil = "tr";
		}
		
			
		Locale locale = new Locale(mevcutDil);
		ResourceBundle rb = ResourceBundle.getBundle("com.lorrerio.diller.Dil", locale);
			
		return rb;
	}		
	
	
	// dil durumuna göre resourseBundle hazırlanıyor   
	public  ResourceBundle getResourceBundle(int dilIndex){ 
					
		// Any index other than 0 or 1 keeps the Turkish default.
		String yeniDil ="tr";
		
		if(dilIndex == 0)	yeniDil = "tr";
		if(dilIndex == 1) yeniDil="en";
		
		Locale locale = new Locale(yeniDil);
		ResourceBundle rb = ResourceBundle.getBundle("com.lorrerio.diller.Dil", locale);
			
		return rb;
	}		

	
}
