/*
 * Normalizes a date text to dd.MM.yyyy and falls back to today's date for empty text, text without
 * exactly three dot-separated parts, or a non-numeric year. A year below 100 gets 2000 added, so a
 * two-digit year lands in the 2000s. The result is then parsed and reformatted with
 * SimpleDateFormat, which is lenient by default, so a month of 13 rolls into the first month of
 * the following year.
 */
package com.jalvinex.mt_textfield_bean;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TarihBicim {
	
	public String getTarihBicimli(String tarih_txt){
		Date df = null;
		
			if (tarih_txt.equals("")){tarih_txt=getBugun();}		
			
			String ayir = "[.]+";
			String[] tokens = tarih_txt.split(ayir);
			// "12.5" has two parts, so the whole input is replaced by today's date.
			if (tokens.length!= 3){
				tarih_txt=getBugun();
				tokens = tarih_txt.split(ayir);
			}
				   
			String gun =tokens[0];
			String ay=tokens[1];
			String yil=tokens[2];

			int yil_int;
			try {
				yil_int=Integer.parseInt(yil);
			} catch (NumberFormatException e) {
				// A year that does not parse discards the day and month too, replacing all three
				// parts with today's values.
				tokens=getBugun().split(ayir);
				gun=tokens[0];
				ay=tokens[1];
				yil_int=Integer.parseInt(tokens[2]);
			}
			if (yil_int<100){
				yil_int+=2000;				
			}
			
			String yeni_tarih = gun+"."+ay+"."+yil_int;
			
			
			
			try {
				// A non-numeric day or month makes parse throw, and today's date is used instead.
				df=new  SimpleDateFormat("dd.MM.yyyy").parse(yeni_tarih);
			
			} catch (ParseException e) {
				e.printStackTrace();
				
				try {
					df=new  SimpleDateFormat("dd.MM.yyyy").parse(getBugun());
				} catch (ParseException e1) {
					e1.printStackTrace();
				}
				}
			
			
			DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
			// Reformatting pads single digits, so "5.3" parts come back as "05.03".
			String tarihFormatli = dateFormat.format(df);
			if (tarihFormatli.contentEquals(getBugun())){
				tarihFormatli=getBugun();
			}
			return tarihFormatli;
		

	}
	
	private String getBugun() {
		DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
		String formatliBugun = dateFormat.format(new Date());
		return formatliBugun;
	}

}
