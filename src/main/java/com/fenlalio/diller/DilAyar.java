package com.fenlalio.diller;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Dil Ayarları
 */
public class DilAyar {
	/**
	 * Sistemin varsayılan dili Türkçe ise Türkçe, değilse İngilizce dil paketini verir.
	 */
	public ResourceBundle getResourceBundle() {
		// Any default language other than "tr" falls back to the English bundle. The second check
		// changes nothing.
		Locale currentLocale = Locale.getDefault();
		String language = currentLocale.getLanguage();
		if (!language.equals("tr")) {
			language = "en";
		}
		if (language.equals("tr")) {
			language = "tr";
		}

		Locale locale = new Locale(language);
		ResourceBundle rb = ResourceBundle.getBundle("com.fenlalio.diller.Dil", locale);
		return rb;
	}

	/**
	 * Dil numarasını girerek kullanmak için (0: tr, 1: en)
	 */
	public ResourceBundle getResourceBundle(int dil) {
		// Any number other than 0 or 1 gives Turkish.
		String language = "tr";
		if (dil == 0)
			language = "tr";
		if (dil == 1)
			language = "en";

		Locale locale = new Locale(language);
		ResourceBundle rb = ResourceBundle.getBundle("com.fenlalio.diller.Dil", locale);
		return rb;
	}

}
