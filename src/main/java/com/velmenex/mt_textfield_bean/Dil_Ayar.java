/*
 * Picks the localized message bundle dt_textfield_bean.Dil, either from the system's default
 * language or from a numeric choice.
 */
package com.velmenex.mt_textfield_bean;

import java.util.Locale;
import java.util.ResourceBundle;

public class Dil_Ayar {

	public Dil_Ayar() {

	}

	public ResourceBundle getResourceBundle() {

		// locale ####################################################
		Locale currentLocale = Locale.getDefault();
		String language = "";

		language = currentLocale.getLanguage();

		// Any default language other than Turkish falls back to English.
		if (!language.equals("tr"))
			language = "en";

		if (language.equals("tr"))
			language = "tr";

		Locale locale = new Locale(language);
		ResourceBundle rb = ResourceBundle.getBundle("dt_textfield_bean.Dil", locale);
		return rb;
	}

	public ResourceBundle getResourceBundle(int dil) {

		// locale ####################################################
		String language = "tr";

		// 0 selects Turkish and 1 selects English; any other number keeps the Turkish default.
		if (dil == 0)
			language = "tr";

		if (dil == 1)
			language = "en";

		Locale locale = new Locale(language);
		ResourceBundle rb = ResourceBundle.getBundle("dt_textfield_bean.Dil", locale);

		return rb;
	}

}
