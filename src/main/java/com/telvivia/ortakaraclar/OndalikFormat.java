/*
 * Formats a double with an English decimal point, spaces as thousands separators, and at most two
 * or a given number of fraction digits.
 */
package com.telvivia.ortakaraclar;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

public class OndalikFormat 
{
	private String formatliString;
	
	public String OndalikFormatYap(double gelen) {
		
		int basamak =2;
		
		return OndalikFormatYap(gelen, basamak);
	}
	
	public String OndalikFormatYap(double gelen, int basamak) 
	{
		 NumberFormat nf = NumberFormat.getInstance(Locale.ENGLISH);
	     DecimalFormatSymbols customSymbol = new DecimalFormatSymbols( Locale.ENGLISH );
	     customSymbol.setGroupingSeparator(' ');
	     ((DecimalFormat)nf).setDecimalFormatSymbols(customSymbol);
	     nf.setGroupingUsed(true);
	        
	     nf.setMaximumFractionDigits(basamak);// virgülden sonra en fazla basamak kadar hane
	        
	     // Example: 1234567.891 with two digits gives "1 234 567.89"; half-even rounding applies
	     // and trailing zeros are dropped, so 2.50 prints as "2.5".
	     formatliString = nf.format(gelen);
	     
	     return formatliString;
		
	}

		
	
}
