/*
 * Loads the dt_textfield_bean.Dil resource bundle in Turkish or English.
 */
package com.lordavex.mt_textfield_bean;

import java.util.Locale;
import java.util.ResourceBundle;

//bu sunuf dili belirleyip dil terslemesi dönüyor vs.
public class Dil_Ayar {
	public ResourceBundle getResourceBundle(){
		Locale currentLocale = Locale.getDefault();
		String language="";
		language = currentLocale.getLanguage();
		// Any default locale language other than "tr" falls back to English.
		if(!language.equals("tr")){
			language="en";
		}
		if(language.equals("tr")){
			language="tr";
		}
		Locale locale = new Locale(language);
		ResourceBundle rb = ResourceBundle.getBundle("dt_textfield_bean.Dil", locale);
		return rb;
	}
	public ResourceBundle getResourceBundle(int dil){
		// 0 selects Turkish and 1 English; any other value keeps the Turkish default.
		String language="tr";
		if(dil==0)
			language = "tr";
		if(dil==1)
			language="en";
		
		Locale locale = new Locale(language);
		ResourceBundle rb = ResourceBundle.getBundle("dt_textfield_bean.Dil", locale);
		return rb;
	}
}
