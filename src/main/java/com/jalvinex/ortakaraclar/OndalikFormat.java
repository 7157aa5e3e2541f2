package com.jalvinex.ortakaraclar;

import java.text.NumberFormat;
import java.util.Locale;

public class OndalikFormat {

	//---------------------------------------------------------------------------------
	// Gelen double sayının ondalık kısmını verilen basamak sayısına (varsayılan iki)
	// indirip string olarak döndürür.
	// metod, locale da english kullandığından doğrudan virgül yerine . /nokta ile ondalık
	// bir string veriyor.
	// ---------------------------------------------------------------------------------

	private String formatliString;

	public String OndalikFormatYap(double gelen) {

		return OndalikFormatYap(gelen, 2);
	}
	
	/**
	 * English locale always gives a dot as the separator; no grouping, so 12345.678 with 2 digits
	 * gives "12345.68".
	 */
	public String OndalikFormatYap(double gelen, int basamak) {

		NumberFormat nf = NumberFormat.getInstance(Locale.ENGLISH);
		nf.setGroupingUsed(false);
		nf.setMaximumFractionDigits(basamak);

		formatliString = nf.format(gelen);

		return formatliString;
	}

}
