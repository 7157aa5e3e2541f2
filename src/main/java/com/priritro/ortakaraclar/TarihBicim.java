/*
 * Normalizes day.month.year text to zero-padded dd.MM.yyyy and adds 2000 to years below 100, so
 * "5.3.23" becomes "05.03.2023".
 */
package com.priritro.ortakaraclar;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.ResourceBundle;

public class TarihBicim {

	public TarihBicim(ResourceBundle rb) {}

	public String getTarihBicimli(String tarih_txt) {
		
		String ayir = "[.]+";
		// A run of dots counts as one separator, and the input needs at least three parts or the
		// indexing below throws.
		String[] tokens = tarih_txt.split(ayir);

		String gun = tokens[0];
		String ay = tokens[1];
		String yil = tokens[2];
		
		int yil_int = Integer.parseInt(yil);
		if(yil_int<100){
			yil_int=yil_int+2000;
		}

		String yeni_tarih = gun + "." + ay + "." + yil_int;

		Date df = null;
		
		try {
			// SimpleDateFormat is lenient by default, so out-of-range values roll over instead of
			// failing: "31.2.2023" becomes "03.03.2023".
			df = new SimpleDateFormat("dd.MM.yyyy").parse(yeni_tarih);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		
		DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
		String tarihFormatli = dateFormat.format(df);

		return tarihFormatli;
	}

}
