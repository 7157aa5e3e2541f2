/*
 * Rounds doubles to a given number of fraction digits, 2 by default, by formatting them with an
 * English NumberFormat. It then returns either the parsed double or the formatted string.
 */
package com.lordavex.ortakaraclar;

import java.text.NumberFormat;
import java.util.Locale;

// -----------------------------------------------------------------------------
public class OndalikFormat {
// -----------------------------------------------------------------------------
	
	private double formatliDouble;

// -----------------------------------------------------------------------------
	public double OndalikFormatYap(double gelen) {
// -----------------------------------------------------------------------------	
		return OndalikFormatYap(gelen, 2);
	}

// -----------------------------------------------------------------------------
	public double OndalikFormatYap(double gelen, int basamak) {
// -----------------------------------------------------------------------------	

		NumberFormat nf = NumberFormat.getInstance(Locale.ENGLISH);
		// With 2 digits, 1234.567 formats as "1234.57" and parses back to 1234.57.
		nf.setMaximumFractionDigits(basamak);
		//binlik ayraç (1,234.5) Double.parseDouble ile çözülemez..
		nf.setGroupingUsed(false);
	  	  
		String formatliString = nf.format(gelen);
		formatliDouble = Double.parseDouble(formatliString);
		return formatliDouble;
	}
	
	public String OndalikFormatYapTxt(double gelen, int basamak){
		
		NumberFormat nf = NumberFormat.getInstance(Locale.ENGLISH);
		nf.setMaximumFractionDigits(basamak);
	   
		// Grouping stays on here, so 1234.567 with 2 digits gives "1,234.57"; this string is meant
		// for display, not for Double.parseDouble.
		String formatliString = nf.format(gelen);
		return formatliString;
		
	}
}
