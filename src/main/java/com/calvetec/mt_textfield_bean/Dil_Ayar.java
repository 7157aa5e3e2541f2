package com.calvetec.mt_textfield_bean;

import java.util.Locale;
import java.util.ResourceBundle;

public class Dil_Ayar {

	public Dil_Ayar() {

	}

	/**
	 * Every system language other than Turkish falls back to the English bundle.
	 */
	public ResourceBundle getResourceBundle() {
		// BILGISAYARIN DIL AYARINA BAKILDI
		Locale currentLocale = Locale.getDefault();

		// KAYNAK DOSYASININ YOLUNU AYARLA
		String language = "";

		// AYARLANACAK YOLUN DILI
		language = currentLocale.getLanguage();

		// EGERKI BILGISAYAR DILI TURKCE DEGIL ISE
		if (!language.equals("tr")) {
			// BILGISAYAR DILINI IN YAP ENGLISH
			language = "en";
		}

		// EGERKI BILGISAYAR DILI TURKCE ISE
		if (language.equals("tr")) {
			language = "tr";
		}

		// KAYNAGIN YOLUNU AYARLA
		Locale locale = new Locale(language);

		// YENI YOLU YUKLE
		ResourceBundle rb = ResourceBundle.getBundle("dt_textfield_bean.Dil", locale);

		return rb;
	}

	/**
	 * 0 selects Turkish and 1 English; any other value also gives Turkish.
	 */
	public ResourceBundle getResourceBundle(int dil) {
		// KAYNAK DOSYASININ YOLUNU AYARLA
		String language = "tr";

		// 0 ISE TURKCE
		if (dil == 0) {
			language = "tr";
		}

		// 1 ISE ENGLISH
		if (dil == 1) {
			language = "en";
		}

		// KAYNAGIN YOLUNU AYARLA
		Locale locale = new Locale(language);

		// YENI YOLU YUKLE
		ResourceBundle rb = ResourceBundle.getBundle("dt_textfield_bean.Dil", locale);

		return rb;
	}
}
