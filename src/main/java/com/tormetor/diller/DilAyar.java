/*
 * Chooses the Dil resource bundle in Turkish or English, either from the system locale or from a
 * stored language code.
 */
package com.tormetor.diller;

import java.util.Locale;
import java.util.ResourceBundle;

public class DilAyar {

	public DilAyar() {

	}

	public ResourceBundle getResourceBundle() {

		Locale currentLocale;
		currentLocale = Locale.getDefault();
		String language = currentLocale.getLanguage();

		// Any language other than Turkish falls back to English.
		if (!language.equals("tr")) {
			language = "en";
		}

		if (language.equals("tr")) {
			language = "tr";
		}

		Locale locale = new Locale(language);
		ResourceBundle rb = ResourceBundle.getBundle("com.tormetor.diller.Dil", locale);

		return rb;
	}

	public ResourceBundle getResourceBundle(int dil) {

		// Codes other than 0 and 1 keep the Turkish default.
		String language = "tr";
		if (dil == 0)
			language = "tr";
		if (dil == 1)
			language = "en";

		Locale locale = new Locale(language);
		ResourceBundle rb = ResourceBundle.getBundle("com.tormetor.diller.Dil", locale);

		return rb;

	}

}
