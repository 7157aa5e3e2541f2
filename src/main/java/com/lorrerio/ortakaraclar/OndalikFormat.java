package com.lorrerio.ortakaraclar;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Bu sınıf ondalıkta virgüllü sayılar için nokta hesaplarında kullanılıyor. 
 * Girilen double tipteki sayıyı ondalık ksımı noktalı olacak şekilde string'e çeviriyor. 
 */
public class OndalikFormat {
		

	private String formatliString; 
	
	public String OndalikFormatYap(double gelen){
		return OndalikFormatYap(gelen, 2);
	}
	/**
	 * English locale always gives '.' as decimal separator and grouping is off, e.g. 1234.5678
	 * with 2 digits gives "1234.57".
	 */
	public String OndalikFormatYap(double gelen,int basamak){
		NumberFormat nf = NumberFormat.getInstance(Locale.ENGLISH);
		nf.setGroupingUsed(false);
		nf.setMaximumFractionDigits(basamak);
        formatliString = nf.format(gelen);			
	return formatliString;
	}
}
