package com.priritro.mt_textfield_bean;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Chooses the language bundle; only Turkish and English are supported.
 */
public class Dil_Ayar {

	public Dil_Ayar() {

	}

	public ResourceBundle getResourceBundle() {
		Locale currentLocale = Locale.getDefault();

		// current Loclae dil alıyoruz
		String language = "";
		language = currentLocale.getLanguage();
		// Any default language other than Turkish falls back to English.
		if (!language.equals("tr")) {
			language = "en";
		}

		if (language.equals("tr")) {
			language = "tr";
		}

		Locale locale = new Locale(language);

		// getBundle: ilk parametre paket yolu + properties dosyasının taban adı
		ResourceBundle rb = ResourceBundle.getBundle("dt_textfield_bean.Dil", locale);

		return rb;
	}

	/**
	 * 0 selects Turkish and 1 English; any other value keeps Turkish.
	 */
	public ResourceBundle getResourceBundle(int dil) {

		String language = "tr";
		if (dil == 0)
			language = "tr";
		if (dil == 1)
			language = "en";

		Locale locale = new Locale(language);

		// getBundle: ilk parametre paket yolu + properties dosyasının taban adı
		ResourceBundle rb = ResourceBundle.getBundle("dt_textfield_bean.Dil", locale);

		return rb;
	}

}
