/*
 * Loads the date-field message bundle in Turkish or English, chosen either from the default locale
 * or from a numeric code.
 */
package com.velvoria.dt_textfield_bean;

import java.util.Locale;
import java.util.ResourceBundle;

public class DilAyarDtBean {

	public DilAyarDtBean() {

	}

	public ResourceBundle getResourceBundle() {
		Locale currentLocale = Locale.getDefault();
		String language = "";
		language = currentLocale.getLanguage();

		// Any default-locale language other than Turkish falls back to English, so only these two
		// locales are ever requested.
		if (!(language.equals("tr")))
			language = "en";

		if (language.equals("tr"))
			language = "tr";
		Locale locale = new Locale(language);
		ResourceBundle rb = ResourceBundle.getBundle("com.priritro.dt_textfield_bean.DilDtBean", locale);
		return rb;
	}

	/**
	 * Code 0 gives Turkish and 1 gives English; any other value keeps the Turkish default.
	 */
	public ResourceBundle getResourceBundle(int dil) {
		String language = "tr";
		if (dil == 0) {
			language = "tr";
		}
		if (dil == 1) {
			language = "en";
		}
		Locale locale = new Locale(language);
		ResourceBundle rb = ResourceBundle.getBundle("com.priritro.dt_textfield_bean.DilDtBean", locale);
		return rb;
	}

}
