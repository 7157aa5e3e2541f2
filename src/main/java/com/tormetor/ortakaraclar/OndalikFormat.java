/*
 * Rounds a double to a number of fraction digits, two by default, by formatting it with English
 * symbols and no grouping and then parsing it back; e.g. 3.14159 gives 3.14.
 */
package com.tormetor.ortakaraclar;

import java.text.NumberFormat;
import java.util.Locale;

public class OndalikFormat {

	private double formatliDouble;

	public double OndalikFormatYap(double gelen) {

		return OndalikFormatYap(gelen, 2);

	}

	public double OndalikFormatYap(double gelen, int basamak) {

		NumberFormat nf = NumberFormat.getInstance(Locale.ENGLISH);
		nf.setMaximumFractionDigits(basamak);
		nf.setGroupingUsed(false); // binlik ayırıcı parseDouble'ı bozmasın

		String formatliString = nf.format(gelen);

		try {
			formatliDouble = Double.parseDouble(formatliString);
		} catch (Exception e) {

		}
		return formatliDouble;
	}

}
