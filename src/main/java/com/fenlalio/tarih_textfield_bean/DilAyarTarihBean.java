package com.fenlalio.tarih_textfield_bean;

import java.util.Locale;
import java.util.ResourceBundle;

public class DilAyarTarihBean {
	
	public ResourceBundle getResourceBundle(){	    
		Locale currentLocale = Locale.getDefault();
		String language="";
		language = currentLocale.getLanguage();
		// Every language other than Turkish is mapped to English.
		if (!language.equals("tr")){ //Sadece Türkçe için türkçe olmasını istiyoruz, diğer tüm diller için İngilizce
			language="en";
		}
		
		if (language.equals("tr")){
			language = "tr";
		}
		 
		Locale locale = new Locale(language);
		ResourceBundle rb = ResourceBundle.getBundle("com.fenlalio.dt_textfield_bean.DilDtBean",locale);	
		return rb;
	}
	/** Returns the resource bundle for the given language
	 * @param dil 0 : -Türkçe ,1 : -English **/
	public ResourceBundle getResourceBundle(int dil){	 
		String language = "tr";
		if (dil == 0){
			language = "tr";
		}
		if (dil == 1){
			language = "en";
		}
		Locale locale = new Locale(language);
		ResourceBundle rb = ResourceBundle.getBundle("com.fenlalio.dt_textfield_bean.DilDtBean", locale);	
		return rb;
	}
}
