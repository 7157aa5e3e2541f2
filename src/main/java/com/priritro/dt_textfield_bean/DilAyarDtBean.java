/*
 * Loads the DilDtBean resource bundle that the date text field helpers use. The language comes
 * from the JVM default locale or from an index and is narrowed to tr or en.
 */
package com.priritro.dt_textfield_bean;

import java.util.Locale;
import java.util.ResourceBundle;

public class DilAyarDtBean {

	public ResourceBundle getResourceBundle() {
		
		Locale currentLocale = Locale.getDefault();
		String language = "";
		language = currentLocale.getLanguage();

		// A default locale such as de or fr maps to en; tr passes through unchanged.
		if (!language.equals("tr")) {
			language = "en";
		}
		if (language.equals("tr")) {
			language = "tr";
		}

		Locale locale = new Locale(language);
		ResourceBundle rb = ResourceBundle.getBundle("com.priritro.dt_textfield_bean.DilDtBean", // full qualified name of the bundle
				locale);

		return rb;
	}
	
	public ResourceBundle getResourceBundle(int dil) {

		// Index 0 or any unknown index gives tr, and 1 gives en.
		String language = "tr";

		if (dil == 0) {
			language = "tr";
		}
		if (dil == 1) {
			language = "en";
		}

		Locale locale = new Locale(language);
		ResourceBundle rb = ResourceBundle.getBundle(
				"com.priritro.dt_textfield_bean.DilDtBean", // full qualified name of the bundle
				locale);

		return rb;
	}
}
