/*
 * Converts between typed text and numbers: sayiNokta maps separators to a dot and parses the
 * result, and sayibicimYap formats a double in US style with comma grouping.
 */
package com.telvivia.ortakaraclar;

import java.text.NumberFormat;
import java.util.Locale;

public class SayiBicim 
{
	private String sayi_txt;
	
	private double sayi_d;
	
	public double sayiNokta(String gelenSayiTxt)
	 {
		
		
		// Blank or whitespace-only input parses as 0.0.
		gelenSayiTxt=gelenSayiTxt.trim();
		
		if (gelenSayiTxt.equals("") ){ gelenSayiTxt="0.0";	 }
		
		if (gelenSayiTxt.equals(" ")){ gelenSayiTxt="0.0";	 }
			
		sayi_txt=gelenSayiTxt;
		
		// Runs of spaces are replaced longest first, so four, three, two or one space each become
		// a single dot: "12  5" becomes "12.5".
		sayi_txt=sayi_txt.replace("    ", ".");
		
		sayi_txt=sayi_txt.replace("   ", ".");
		
		sayi_txt=sayi_txt.replace("  ", ".");
				
		sayi_txt=sayi_txt.replace(" ", ".");
		
		sayi_txt=sayi_txt.replace("-", ".");
		
		sayi_txt=sayi_txt.replace("/", ".");
		
	    sayi_txt=sayi_txt.replace(",", ".");
		
		sayi_txt=sayi_txt.replace(":", ".");
		
	    sayi_txt=sayi_txt.replace(";", ".");
		
	    // Text that still does not parse, such as "1.2.3", returns 0.0 instead of throwing.
	    try { sayi_d = Double.valueOf(sayi_txt); }
		
			catch (Exception e) { return 0.0; } 
		
	return sayi_d;
		
	} 
	
public String sayibicimYap(double gelenSayi_d){
		
	Locale en_US = new Locale("en", "US");
		
		NumberFormat ondalikFormat;	  
	    								ondalikFormat = NumberFormat.getNumberInstance(en_US);
	    								// Example: 1234.56789 gives "1,234.568".
	    								ondalikFormat.setMaximumFractionDigits(3);
	    								sayi_txt = ondalikFormat.format(gelenSayi_d);
	    	

return sayi_txt;

}

public String sayibicimYap(double gelen_sayi, int ondalik_basamak){
	
	Locale en_US = new Locale("en", "US");
	
	NumberFormat ondalikFormat;	  
    								ondalikFormat = NumberFormat.getNumberInstance(en_US);
    								ondalikFormat.setMaximumFractionDigits(ondalik_basamak);
    								sayi_txt = ondalikFormat.format(gelen_sayi);
    	

return sayi_txt;

}
	
	
	
}
