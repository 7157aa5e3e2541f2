/*
 * Formats a double with English symbols, no grouping and at most the given number of decimals (2
 * by default); 1234.567 gives "1234.57".
 */
package com.velmenex.ortakaraclar;

import java.text.NumberFormat;
import java.util.Locale;

public class OndalikFormat {
	private String formatliString;
	
	public String OndalikFormatYap(double gelen) {
		return OndalikFormatYap(gelen,2);
	}

	public String OndalikFormatYap(double gelen, int basamak) {

		NumberFormat nf = NumberFormat.getInstance(Locale.ENGLISH);
		nf.setGroupingUsed(false); 
		nf.setMaximumFractionDigits(basamak);
		formatliString =nf.format(gelen);
		return formatliString;
	}

}
