/*
 * Loads the com.telvivia.diller.Dil resource bundle in Turkish or English, chosen either from the
 * JVM default locale or from a numeric code.
 */
package com.telvivia.diller;

import java.util.Locale;
import java.util.ResourceBundle;

public class DilAyar {

	public  DilAyar() 
	{

	}
	
	public ResourceBundle getResourceBundle()
	{
		Locale loc = Locale.getDefault();
		String diller =  loc.getLanguage();
		
		String dil = "en";
		
		// Any default language other than Turkish falls back to English.
		if (diller.equals("tr"))
		{
		dil = "tr";
		}
	
		if (dil.equals("tr"))
		{
		dil = "tr";
		}
		
		
		Locale locale = new Locale( dil );
		ResourceBundle rb = ResourceBundle.getBundle( "com.telvivia.diller.Dil", locale );
			
		return rb;
	}
	
	public ResourceBundle getResourceBundle(int dil) 
	{
		String s_dil = "tr" ;
		
		// Codes other than 0 and 1 keep Turkish.
		if(dil==0) { s_dil = "tr";}  
		if(dil==1) { s_dil = "en"; }

		Locale locale = new Locale( s_dil );
		ResourceBundle rb = ResourceBundle.getBundle( "com.telvivia.diller.Dil", locale );		
		return rb;
	}
}
