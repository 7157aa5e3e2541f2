/*
 * Formats a double with English digits, no grouping and at most the given number of fraction
 * digits (2 by default). For example, 1234.567 becomes "1234.57".
 */
package com.calvetec.ortakaraclar;

import java.text.NumberFormat;
import java.util.Locale;

/**
 *Ondalık sayı formatlandırır
 */
public class OndalikFormat {

	private String formatliString;
	
	
	
	public String OndalikFormatYap(double gelen) {
		
		return OndalikFormatYap(gelen, 2);
	}
	
	public String OndalikFormatYap(double gelen, int basamak) {
		NumberFormat nf = NumberFormat.getInstance(Locale.ENGLISH);
		nf.setGroupingUsed(false);
		nf.setMaximumFractionDigits(basamak);
		formatliString = nf.format(gelen);
		
		return formatliString;
	}
}
