package com.velmenex.dt_textfield_bean;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Normalises typed text to dd.MM.yyyy; empty or malformed input yields "".
 */
public class TarihBicim {

	public String getTarihBicimli(String tarih_txt) {
		boolean varsayilan = false;
		
		if (tarih_txt.equals(""))
		{ 
			tarih_txt = getBugun();
			varsayilan = true;
			
		}
		
		// TARİH FORMATINA UYGUN BİÇİME GETİRME BAŞLANGIÇ
		String ayir = "[.]+";
		String[] tokens = tarih_txt.split(ayir);
		// Input without three parts is replaced by today, which is then blanked at the end.
		if(tokens.length!=3) {
			tarih_txt=getBugun();
			varsayilan = true;
			tokens = tarih_txt.split(ayir);
		}
		String gun = tokens[0]; 
		String ay = tokens[1]; 
		String yil = tokens[2]; 

		int yil_int;
		try {
			yil_int = Integer.parseInt(yil);
		} catch (NumberFormatException e) {
			tokens = getBugun().split(ayir);
			varsayilan = true;
			gun = tokens[0];
			ay = tokens[1];
			yil_int = Integer.parseInt(tokens[2]);
		}
		// Two-digit years map into 2000–2099, e.g. "5.3.24" becomes 5.3.2024.
		if (yil_int<100){ // Eğer yıl girişi 2 haneli ise 2000 ekle
			yil_int +=2000;
		}

		String yeni_tarih = gun + "." + ay + "." + yil_int;
		
		Date df = null;
		try {
			// SimpleDateFormat is lenient by default, so out-of-range parts roll over, e.g.
			// 31.2.2023 becomes 03.03.2023.
			df = new SimpleDateFormat("dd.MM.yyyy").parse(yeni_tarih); // String -> Date dönüşümü
		} catch (ParseException e) {

			e.printStackTrace();
			varsayilan = true;
			try {
				df = new SimpleDateFormat("dd.MM.yyyy").parse(getBugun()); // ayrıştırılamazsa bugünü yaz
			} catch (ParseException e1) {

				e1.printStackTrace();
			}
		}

		DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
		String tarihFormatli = dateFormat.format(df);

		// When today's date was used as a fallback, the result is returned as "".
		if (varsayilan){
			tarihFormatli = "";	
		}
		return tarihFormatli;
	}
	
	// BUGÜNÜN TARİHİNİ ALMA BAŞLANGIÇ
	private String getBugun() {
		
		DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
		
		Date date = new Date();
		String formatliBugun = dateFormat.format(date);

		return formatliBugun;
	}
	

	
	}
