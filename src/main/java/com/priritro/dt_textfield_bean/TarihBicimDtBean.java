/*
 * Normalizes a dotted date text to zero-padded dd.MM.yyyy. Unusable input is replaced with today's
 * date, two-digit years are expanded, and a result equal to today comes back as an empty string.
 */
package com.priritro.dt_textfield_bean;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TarihBicimDtBean {

	public String getTarihBicimli(String tarih_txt) {
		
			// Empty input, or input without three parts (runs of dots count as one separator),
			// falls back to today.
			if(tarih_txt.equals("")) tarih_txt = getBugun();
			String ayir = "[.]+"; //bir veya daha fazla siralanmis nokta
	        String[] tokens = tarih_txt.split(ayir);
	        if(tokens.length != 3){
	        	tarih_txt = getBugun();
	        	tokens = tarih_txt.split(ayir);
	        }
	        String gun = tokens[0];
	        String ay = tokens[1];
	        String yil = tokens[2];
	        
	        int yil_int;
	        // A non-numeric year replaces all three parts with today's.
	        try {
	        	yil_int = Integer.parseInt(yil);
	        } catch (NumberFormatException e) {
	        	tokens = getBugun().split(ayir);
	        	gun = tokens[0];
	        	ay = tokens[1];
	        	yil_int = Integer.parseInt(tokens[2]);
	        }
	        // Years below 100 are moved into the 2000s, so 5.3.24 becomes 5.3.2024 and then
	        // formats as 05.03.2024.
	        if(yil_int < 100)
	        	yil_int = yil_int + 2000;
	        
	        String yeni_tarih = gun + "." + ay + "." + yil_int;
			
			Date df = null;
			try {
				// SimpleDateFormat is lenient by default, so out-of-range parts roll over; for
				// example, 31.02.2023 parses as 03.03.2023. A parse failure falls back to today.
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

			// Both the fallback and a real entry of today's date return empty here.
			if (tarihFormatli.contentEquals(getBugun()))
				tarihFormatli = "";
			
			return tarihFormatli;
	}
	
	private String getBugun(){		
		
		 DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy"); 
		 Date bugun = new Date();
		 String formatliBugun = dateFormat.format(bugun);
		 return formatliBugun;
	}
	}
