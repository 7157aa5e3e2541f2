/*
 * Picks the com.valrofen.diller.Dil resource bundle in Turkish or English, either from the
 * system's default locale or from a numeric language choice.
 */
package com.valrofen.diller;

import java.util.Locale;
import java.util.ResourceBundle;

public class DilAyar {

	public ResourceBundle getResourceBundle() {

		Locale Varsayilan_Yerel_Deger = Locale.getDefault();

		String dilim = Varsayilan_Yerel_Deger.getLanguage();

		// Every default language other than Turkish falls back to English, so a German system
		// locale loads the English bundle.
		if (!(dilim.equals("tr")))
			dilim = "en";
		if (dilim.equals("tr"))
			dilim = "tr";

		Locale locale = new Locale(dilim);
		ResourceBundle rb = ResourceBundle.getBundle("com.valrofen.diller.Dil", locale);

		return rb;
	}

	public ResourceBundle getResourceBundle(int dil) {

		// Programdan dil ayarı ile gelen yerelleşme dizinleri arasından seçim istenir

		String dilim = "tr";

		// Any value other than 0 or 1 keeps the Turkish default.
		if (dil == 0)
			dilim = "tr";
		if (dil == 1)
			dilim = "en";

		// 0 tr
		// 1 en

		Locale locale = new Locale(dilim);
		ResourceBundle rb = ResourceBundle.getBundle("com.valrofen.diller.Dil", locale);

		return rb;
	}

}
