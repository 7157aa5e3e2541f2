/*
 * Loads the com.velmenex.diller.Dil message bundle in Turkish or English, from either the system
 * default language or a numeric preference.
 */
package com.velmenex.diller;

import java.util.Locale;
import java.util.ResourceBundle;

public class DilAyar {

	public DilAyar() {
	}

	public ResourceBundle getResourceBundle() { // sistem diline göre

		Locale currentLocale;
		currentLocale = Locale.getDefault();

		// Türkçe dışındaki tüm diller için İngilizce kullanılır
		String language = currentLocale.getLanguage();
		// Every language other than tr becomes en, so the second test only confirms tr.
		if (language.equals("tr") == false) {
			language = "en";
		}
		if (language.equals("tr") == true) {
			language = "tr";
		}

		Locale locale = new Locale(language);

		ResourceBundle rb = ResourceBundle.getBundle("com.velmenex.diller.Dil",
				locale);

		return rb;
	}

	public ResourceBundle getResourceBundle(int dil) { // dil tercihine göre


		// Values other than 0 and 1 fall back to tr.
		String language = "tr";
		if (dil == 0) { // tr
			language = "tr";
		}

		if (dil == 1) { // en
			language = "en";
		}

		Locale locale = new Locale(language);

		ResourceBundle rb = ResourceBundle.getBundle("com.velmenex.diller.Dil",
				locale);

		return rb;
	}

}
