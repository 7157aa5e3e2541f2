package com.garrotor.mt_textfield_bean;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Picks between a Turkish and an English bundle of the "dt_textfield_bean.Dil" family; any other
 * language falls back to English.
 */
public class Dil_Ayar {

	/**
	 * Dil ayarını yapar - Dil.properties den ilgili dil bilgilerini
	 * ResourceBundle ile çeker...
	 */
	public ResourceBundle getResourceBundle() {
		Locale currentLocale;
		ResourceBundle rb;
		String language = "";

		// get the default Locale
		currentLocale = Locale.getDefault();

		// get the Language
		language = currentLocale.getLanguage();

		
		// Every non-Turkish default locale is mapped to "en", so after this line language is only
		// ever "tr" or "en".
		if (!language.equals("tr")) {
			language = "en";
		}

		if (language.equals("tr")) {
			language = "tr";
		}

		// specify a LOCALE
		Locale locale = new Locale(language);

		// fetch the correct Resource Bundle
		rb = ResourceBundle.getBundle(
				"dt_textfield_bean.Dil", locale);

		return rb;
	}
	
	/**
	 * 0 selects Turkish and 1 English; any other value keeps the initial "tr".
	 */
	public ResourceBundle getResourceBundle(int dil) {
		ResourceBundle rb;
		String language = "tr";

		if (dil == 0) {
			language = "tr";
		}

		if (dil == 1) {
			language = "en";
		}
		// specify a LOCALE
		Locale locale = new Locale(language);

		// fetch the correct Resource Bundle
		rb = ResourceBundle.getBundle(
				"dt_textfield_bean.Dil", locale);

		return rb;
	}

}
