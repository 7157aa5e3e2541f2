/*
 * Formats a double as text using an English-locale NumberFormat with no grouping and a cap on
 * fraction digits, which defaults to two. Each constructor and each call stores its result in a
 * field, and the getter returns that field.
 */
package com.garrotor.ortakaraclar;

import java.text.NumberFormat;
import java.util.Locale;

public class DoubleToStringOndalik {

	private String TXT_FORMATLI ; 
	
	
	public DoubleToStringOndalik() {
		super();
	}

	public DoubleToStringOndalik(double gelenSayi) {
		super();
		doubleToStringOndalikYap(gelenSayi, 2);
	}
	
	public DoubleToStringOndalik(double gelenSayi,int ondalikbasamak) {
		super();
		doubleToStringOndalikYap(gelenSayi, ondalikbasamak);
	}


	public String doubleToStringOndalikYap(double gelenSayi) {
		doubleToStringOndalikYap(gelenSayi, 2);
		return TXT_FORMATLI;
	}

	public String doubleToStringOndalikYap(double gelenSayi, int ondalikbasamak) {
		NumberFormat nf = NumberFormat.getInstance(Locale.ENGLISH);
		nf.setGroupingUsed(false);
		// Only a maximum is set, so trailing zeros are dropped: 5.0 formats as "5" and 3.10 as
		// "3.1".
		nf.setMaximumFractionDigits(ondalikbasamak);
		TXT_FORMATLI = nf.format(gelenSayi);
		return TXT_FORMATLI;
	}

	public String getTXT_FORMATLI() {
		return TXT_FORMATLI;
	}

}
