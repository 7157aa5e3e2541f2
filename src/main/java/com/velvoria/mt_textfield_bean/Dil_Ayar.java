/*
 * Loads the dt_textfield_bean.Dil resource bundle in Turkish or English. The language comes either
 * from the system default locale, where any language other than Turkish falls back to English, or
 * from a code where 0 is Turkish and 1 is English.
 */
package com.velvoria.mt_textfield_bean;

import java.util.Locale;
import java.util.ResourceBundle;

public class Dil_Ayar {
	public   Dil_Ayar() {
		
	}
	public ResourceBundle getResourceBundle()
	{
		 Locale currentLocale = Locale.getDefault();
		  String language = "";
		  language = currentLocale.getLanguage();
			
			if (language.equals("tr")) {
				language = "tr";
			}else {
				language="en";
				}
			
			//Program dilini belirle
			if (language.equals("tr")) {
				language = "tr";			
			}
			
			Locale locale = new Locale(language);
     	   ResourceBundle rb = ResourceBundle.getBundle("dt_textfield_bean.Dil", locale);
		return rb;
		
	}	
	
		public ResourceBundle getResourceBundle(int dil)
		{	
			// Codes other than 0 and 1 keep Turkish.
			String language = "tr";	
			/*
			* 0=tr,1=en
			* 
			*/
			if(dil==0) { language = "tr";}
				
			if(dil==1) { language = "en";}
				
			
			Locale locale = new Locale(language);
     	   ResourceBundle rb = ResourceBundle.getBundle("dt_textfield_bean.Dil", locale);
		return rb;
		}

}
