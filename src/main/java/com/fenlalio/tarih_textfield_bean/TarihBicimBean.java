/*
 * Turns a dot-separated date string into dd.MM.yyyy form and uses today's date when the text lacks
 * three parts, has a year that is not a number, or fails to parse.
 */
package com.fenlalio.tarih_textfield_bean;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TarihBicimBean {
	/** All date formats are converted to Turkish format. Format: dd.MM.yyyy **/
	public TarihBicimBean(){

	}
	public String getTarihBicimli(String tarih_txt){   
		String yil = "",ay = "",gun = "";
		String ayir = "[.]+"; 
		String[] tokens = tarih_txt.split(ayir);
		// Example: "12.05" has two parts, so today's date is formatted instead.
		if (tokens.length != 3){
			tarih_txt = getBugun(); 
			tokens = tarih_txt.split(ayir);
		}	
		gun = tokens[0];
		ay = tokens[1];
		yil = tokens[2];	
		int yil_int;
		try {
			yil_int = Integer.parseInt(yil);
		} catch (NumberFormatException e) {
			tokens = getBugun().split(ayir);
			gun = tokens[0];
			ay = tokens[1];
			yil_int = Integer.parseInt(tokens[2]);
		}
		// Two-digit years are placed in the 2000s: "5.3.24" becomes "5.3.2024", which formats as
		// "05.03.2024".
		if (yil_int < 100){
			yil_int = 2000 + yil_int;
		}	
		String yeni_tarih = gun+"."+ay+"."+yil_int;		
		Date df = null;
		try {
			// SimpleDateFormat is lenient by default, so "31.02.2024" rolls over and comes back as
			// "02.03.2024"; a day or month that is not a number gives a ParseException and today's
			// date.
			df = new SimpleDateFormat("dd.MM.yyyy").parse(yeni_tarih);		
		} catch (ParseException e) {
			e.printStackTrace();
			try {
				df = new SimpleDateFormat("dd.MM.yyyy").parse(getBugun());		
			} catch (ParseException e1) {
				e1.printStackTrace();
			}
		}	
		DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");	
		String tarihFormatli = dateFormat.format(df);
		return tarihFormatli;
	}
	private String getBugun(){	
		DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");	
		String formatliBugun = dateFormat.format(new Date());		
		return formatliBugun;
	}	   

}
