package com.lordavex.ortakaraclar;

import java.text.NumberFormat;
import java.util.Locale;

import javax.swing.JOptionPane;

// -----------------------------------------------------------------------------
public class SayiBicim {
// -----------------------------------------------------------------------------
		
//--
	private String sayi_txt;
//--
	private double sayi_d;

// -------------------------------------------------------------------
	public double sayiNokta(String gelenSayiTxt) {
// -------------------------------------------------------------------
		
   
		gelenSayiTxt = gelenSayiTxt.trim();
   
		// Blank input is treated as zero rather than reported as an error.
		if(gelenSayiTxt.equals("")||gelenSayiTxt.equals(" ")){
			gelenSayiTxt ="0.0";
		  }
   
		//tabloda ayrac “,” girilmiş olarak gelen parametrelerdeki “,” ayraçları “.” 
		//olarak değiştiriyoruz çünkü Double.parseDouble(sayi_txt) ile parse oluyoruz. .
		//--------------------------------- başlangıç  
		sayi_txt =gelenSayiTxt;
   
		// Longer runs of spaces are replaced first so each run becomes a single dot; "1  5"
		// becomes "1.5".
		sayi_txt =sayi_txt.replace("    ",".");   //4 Boşluk
		sayi_txt =sayi_txt.replace("   ",".");    //3 Boşluk
		sayi_txt =sayi_txt.replace("  ",".");     //2 Boşluk   
		sayi_txt =sayi_txt.replace(" ",".");      //1 Boşluk   
		// The dash becomes a dot too, so negative numbers are read as decimals.
		sayi_txt =sayi_txt.replace("-",".");      //Kısa Çizgi
		sayi_txt =sayi_txt.replace("/",".");      //Eğik Çizgi
		sayi_txt =sayi_txt.replace(",",".");      //Virgül
		sayi_txt =sayi_txt.replace(":",".");      //iki Nokta 
		sayi_txt =sayi_txt.replace(";",".");      //Noktalı virgül
		//--------------------------------- bitiş  
		
		//Text alanından gelen sayı dizinini double a çevirip.. 
		//ona göre işlem yapacağız..
		// -----------------------------------------------------------------------
		
			try {
			// Text with more than one dot after replacement, such as "1.2.3", fails here.
			sayi_d = Double.parseDouble(sayi_txt);
  
			} catch(Exception e){
		
				// On a parse failure a dialog appears and 0 is returned, so callers cannot tell it
				// from a real zero.
				JOptionPane.showMessageDialog(null,"Dil girişinde hata var");
				return 0;
			}
			return sayi_d;
	}
	
// -------------------------------------------------------------------
	public String sayibicimYap(double gelenSayi_d) {
// -------------------------------------------------------------------
		Locale en_US = new Locale("en", "US");
		//formatlama --başlangıç
		NumberFormat ondalikFormat =NumberFormat.getNumberInstance(en_US);
		
		//3 basamaklı hassasiyet..
		ondalikFormat.setMaximumFractionDigits(3);
		// Precision is at most 3 fractional digits, e.g. 2.34567 gives "2.346".
		sayi_txt	= ondalikFormat.format(gelenSayi_d);
		//formatlama --bitiş
		
		
		return sayi_txt;
	}
	
	//onluk basamak direk biçimlendirmeye dahil edilmiş..
	public String sayibicimYap(double gelenSayi_d, int ondalik_sayisi) {
// -------------------------------------------------------------------

		double gelen_sayi = gelenSayi_d;
		// The caller picks the fractional digit limit instead of the fixed 3.
		int ondalik_basamak = ondalik_sayisi;

		Locale en_US = new Locale("en", "US");
		
		//formatlama --başlangıç
		NumberFormat ondalikFormat =NumberFormat.getNumberInstance(en_US);

		ondalikFormat.setMaximumFractionDigits(ondalik_basamak);
		sayi_txt = ondalikFormat.format(gelen_sayi);
		//formatlama --bitiş
		
		return sayi_txt;

	}
}
