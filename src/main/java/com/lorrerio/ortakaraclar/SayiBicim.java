/*
 * Converts between numeric text and doubles: sayiNokta reads input that uses any common separator
 * as the decimal point, and the sayibicimYap overloads format with US conventions. The fields keep
 * the last text and parsed value.
 */
package com.lorrerio.ortakaraclar;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * sayiNokta() metodu veya sayibicimYap() metodu ondalık ayracı noktaya çeviriyor. 
 * Ve ondalık basamak 3 basamaklı olacak şekilde biçimlendiriyor.
 *
 */
public class SayiBicim {
		

	private String sayi_txt;
	private double sayi_d;
	
	public double sayiNokta(String gelenSayiTxt){

		gelenSayiTxt = gelenSayiTxt.trim();
		if (gelenSayiTxt.equals("") || gelenSayiTxt.equals(" ") )
		gelenSayiTxt = "0.0";
		sayi_txt = gelenSayiTxt;
		// Longer space runs are replaced first, so up to four spaces collapse to one dot, as in
		// '12  5' to 12.5.
		sayi_txt = sayi_txt.replace("    ", ".");
		sayi_txt = sayi_txt.replace("   ", ".");
		sayi_txt = sayi_txt.replace("  ", ".");
		sayi_txt = sayi_txt.replace(" ", ".");
		sayi_txt = sayi_txt.replace("-", ".");
		sayi_txt = sayi_txt.replace("/", ".");
		sayi_txt = sayi_txt.replace(",", ".");
		sayi_txt = sayi_txt.replace(":", ".");
		sayi_txt = sayi_txt.replace(";", ".");							
		// Text with more than one separator, such as '1,2,3' becoming '1.2.3', fails here and
		// yields 0.0.
		try {sayi_d = Double.valueOf(sayi_txt);}
		catch (Exception ex)
		{return 0.0;}

		return sayi_d;
	}
	
	public String sayibicimYap(double gelenSayi_d){
		Locale en_US = new Locale("en", "US");
        NumberFormat ondalikFormat;
        ondalikFormat = NumberFormat.getNumberInstance(en_US);
        // Grouping stays on, so 1234.5678 formats as '1,234.568'.
        ondalikFormat.setMaximumFractionDigits(3);
        sayi_txt =  ondalikFormat.format(gelenSayi_d);			
		return sayi_txt;
	}
	public String sayibicimYap(double gelenSayi_d, int ondalik_sayisi){
		double gelen_sayi = gelenSayi_d;
		int ondalik_basamak = ondalik_sayisi;
		Locale en_US = new Locale("en", "US");
        NumberFormat ondalikFormat;
        ondalikFormat = NumberFormat.getNumberInstance(en_US);
        ondalikFormat.setMaximumFractionDigits(ondalik_basamak);
        sayi_txt =  ondalikFormat.format(gelen_sayi);					
		return sayi_txt;
	}
}
