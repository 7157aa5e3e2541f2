/*
 * Converts between typed number text and doubles that use a dot as the decimal separator.
 * sayiNokta maps common separators to dots and parses the result, while the sayibicimYap overloads
 * format a double in en_US style with comma grouping and capped fraction digits. The sayi_txt
 * field is scratch storage that every call overwrites.
 */
package com.jalvinex.ortakaraclar;

import java.text.NumberFormat;
import java.util.Locale;

public class SayiBicim {

	//---------------------------------------------------------------------------------
	// Sayıları nokta ondalık ayırıcılı (en_US) biçime çevirir
	//---------------------------------------------------------------------------------

	private double sayi_d;
	private String sayi_txt;
	
	public double sayiNokta(String gelenSayiTxt) {


		gelenSayiTxt = gelenSayiTxt.trim();

		if (gelenSayiTxt.equals("") || gelenSayiTxt.equals(" ")) {
			gelenSayiTxt = "0.0";
		}

		sayi_txt = gelenSayiTxt;
		// Each space, dash, slash, comma, colon or semicolon becomes a dot, so "3,5" parses as
		// 3.5.
		sayi_txt = sayi_txt.replace("    ", ".");
		sayi_txt = sayi_txt.replace("   ", ".");
		sayi_txt = sayi_txt.replace("  ", ".");
		sayi_txt = sayi_txt.replace(" ", ".");
		sayi_txt = sayi_txt.replace("-", ".");
		sayi_txt = sayi_txt.replace("/", ".");
		sayi_txt = sayi_txt.replace(",", ".");
		sayi_txt = sayi_txt.replace(":", ".");
		sayi_txt = sayi_txt.replace(";", ".");
		
		try {
			sayi_d = Double.valueOf(sayi_txt);
		} catch (Exception e) {
			// Text that still is not a valid double, such as "1.2.3", returns 0 instead of an
			// error.
			return 0;
		}
		return sayi_d;
	}

	public String sayibicimYap(double gelenSayi_d) {

		Locale en_US = new Locale("en", "US");

		// en_US output uses a dot and comma grouping, such as 1234.5 gives "1,234.5".
		NumberFormat ondalikFormat = NumberFormat.getNumberInstance(en_US);
		ondalikFormat.setMaximumFractionDigits(3);
		sayi_txt = ondalikFormat.format(gelenSayi_d);

		return sayi_txt;
	}
	
	public String sayibicimYap(double gelenSayi_d, int ondalik_sayisi) {

		double gelen_sayi = gelenSayi_d;
		int ondalik_basamak = ondalik_sayisi;
		
		Locale en_US = new Locale("en", "US");

		NumberFormat ondalikFormat = NumberFormat.getNumberInstance(en_US);
		// For example, 1234.5678 with 2 digits gives "1,234.57".
		ondalikFormat.setMaximumFractionDigits(ondalik_basamak);
		sayi_txt = ondalikFormat.format(gelen_sayi);

		return sayi_txt;
	}
}
