package com.zenvevia.dt_textfield_bean;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Normalizes a typed date to dd.MM.yyyy, returning an empty string when the result equals today.
 */
public class TarihBicimDtBean {

	public String getTarihBicimli(String tarih_txt) {

		//***** Tarih Formatı Düzenleme *****//
		// Tarih yıl formatı kısltılmış ise tamamlama yapar - 18.12.00 gibi
		// Tarih hatalı girilmiş ise bugünün tarihini kullanır
		// Sonuç bugünün tarihi ise boş döner
		
	    if (tarih_txt.equals("")) {
			// An empty field is treated as today, and so returns empty at the end.
			tarih_txt = getBugun();
		}
		
  		String ayir = "[.]+";
	  	String [] tokens = tarih_txt.split(ayir);
	  	// A wrong token count falls back to today, so the three-token indexing below always has
	  	// three entries.
	  	if (tokens.length != 3) {
	  		tarih_txt = getBugun();
	  		tokens = tarih_txt.split(ayir);
	  	}
	  	

	    
	    String gun = tokens[0];
		String ay = tokens[1];
		String yil = tokens[2];
		
		// YIL hane sayısı 4ten küçük olamz.
		int yil_int;
		try {
			yil_int = Integer.parseInt(yil);
		} catch (NumberFormatException e) {
			tokens = getBugun().split(ayir);
			gun = tokens[0];
			ay = tokens[1];
			yil_int = Integer.parseInt(tokens[2]);
		}
		// Two-digit years are taken as 2000s, e.g. "18.12.00" becomes 18.12.2000; years below 100
		// never map to the 1900s.
		if (yil_int < 100) {
			yil_int = yil_int + 2000;
		}

		// Yeni dd.MM.yyyy format oluşturur
  		String yeni_tarih = gun + "." + ay + "." + yil_int;
  		Date df = null;
    	
   		try {
   			// SimpleDateFormat is lenient by default, so an out-of-range day or month rolls over
   			// instead of failing, e.g. 32.01.2020 becomes 01.02.2020.
   			df = new SimpleDateFormat("dd.MM.yyyy").parse(yeni_tarih);
   		} catch (ParseException e) {
		e.printStackTrace();
		// Tarih uygun bir formatta değil ise bu satırdan devam ediyor
		try {
			df = new SimpleDateFormat("dd.MM.yyyy").parse(getBugun());
		} catch (ParseException e1) {
			e1.printStackTrace();
		}
   		}

   		DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
   		String tarihFormatli = dateFormat.format(df);
   		

   		// A date equal to today is blanked, so the field stays empty rather than showing today.
   		if (tarihFormatli.contentEquals(getBugun())) {
 			tarihFormatli = "";	
 		}
   		

		return tarihFormatli;
	}
	
    
	//****** Bugünün tarihini veriri. ********//

    private String getBugun() {

        DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
        String formatliBugun = dateFormat.format(new Date());
		return formatliBugun;
	}



	
	
}
