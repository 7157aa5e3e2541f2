package com.zenvevia.mt_textfield_bean;

import java.util.Locale;
import java.util.ResourceBundle;

/**BU CLASS LOKASYONA GÖRE SEÇİLEN DILE GÖRE GEREKLİ ÇALIŞMALARI YAPIYOR
 */


public class Dil_Ayar {
	
	/*
	 * BU NOKTADA SADECE 
	 * İNGİLİZCE VE TÜRKCE OLARAK AYARLANDI ANAHTARLARI ÇAĞIRIYORUZ
	 */
		public ResourceBundle getResourceBundle() {
			Locale currentLocale = Locale.getDefault(); //LOKASYON ÇEKİLDİ
			String language = "";  //BULUNAN DILIN İLK 2 HARFİ BURAYA ATANACAK
			language=currentLocale.getLanguage();
			// Any locale other than Turkish falls back to English, so only "tr" and "en" bundles
			// are ever asked for.
			if(!language.equals("tr")){   // LOKASYON TÜRKÇE DEĞİLSE İNGİLİZCE OLSUN
				language="en";
			}
			if(language.equals("tr")){  // LOKASYON TÜRKÇE İSE TÜRKÇE KALACAK
				language="tr";
			}
			
			Locale locale = new Locale(language);  //DEGISIKLIK YAPILACAK LOKASYON GIDIYORUZ
			  ResourceBundle rb = ResourceBundle.getBundle(
			      "dt_textfield_bean.Dil", locale);  //RESOURCE BUNDLE OLAN Dİl DOSYASI DEĞİŞTİ
			return rb;	//DONDURULUYOR
		}


		/*
		 * YUKARIDAKİNİN  BENZERİ OLSAA DA BU METOT EELLE HANGI DIL
		 * İSE DIYE SORUYORUUZ
		 * 0 İSE TR
		 * 1 İSE EN
		 */
		
			public ResourceBundle getResourceBundle(int dil) {
				// Values other than 0 and 1 keep the Turkish default.
				String language = "tr";  //VARSAYILAN DIL TÜRKÇE NERE ÇAĞIRIRSA
				if(dil==0){
					language="tr";
				}
				if(dil==1){
					language="en";
				}			
				
						

				Locale locale = new Locale(language);  //DEGISIKLIK YAPILACAK LOKASYON GIDIYORUZ
				  ResourceBundle rb = ResourceBundle.getBundle(
				      "dt_textfield_bean.Dil", locale);  //RESOURCE BUNDLE OLAN Dİl DOSYASI DEĞİŞTİ
				return rb;	//DONDURULUYOR
			}
}
