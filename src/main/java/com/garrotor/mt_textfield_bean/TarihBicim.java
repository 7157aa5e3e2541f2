/*
 * Normalises a date text to zero-padded dd.MM.yyyy, and falls back to today's date when the text
 * is empty, does not split into three dot-separated parts, or cannot be parsed.
 */
package com.garrotor.mt_textfield_bean;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TarihBicim {

	/**
	 * Doðru formatta bir tarih döndürür
	 * @param tarih_txt
	 * @return
	 * 
	 */
	public String getTarihBicimli(String tarih_txt) {

		String yeni_tarih = "empty";
		String tarihFormatli = "";
		String tokens[] = null;
		String ayir = "";
		String gun = "1";
		String ay = "1";
		String yil = "2000";

			ayir = "[.]+";
			
			if(tarih_txt.equals("")){
				tarih_txt=getBugun();
			}
			tokens = tarih_txt.split(ayir);

			if (tokens.length != 3) {
				tarih_txt = getBugun();
				ayir = "[.]+";
				tokens = tarih_txt.split(ayir);

			}

			gun = tokens[0];
			ay = tokens[1];
			yil = tokens[2];

			int yil_int;
			try {
				yil_int = Integer.parseInt(yil);
			} catch (final NumberFormatException e) {
				// A year that is not a number replaces day, month and year with today's.
				tokens = getBugun().split(ayir);
				gun = tokens[0];
				ay = tokens[1];
				yil_int = Integer.parseInt(tokens[2]);
			}
			// Years below 100 are taken as 2000s, e.g. "5.3.12" becomes "05.03.2012".
			if (yil_int < 100) {
				yil_int = yil_int + 2000;
			}

			yeni_tarih = gun + "." + ay + "." + yil_int;

			Date df = null;

			try {
				// SimpleDateFormat is lenient by default, so out-of-range values roll over, e.g.
				// "31.02.2012" gives "02.03.2012"; only text that cannot be parsed falls back to
				// today.
				df = new SimpleDateFormat("dd.MM.yyyy").parse(yeni_tarih);
			} catch (final ParseException e) {

				e.printStackTrace();
				try {
					df = new SimpleDateFormat("dd.MM.yyyy").parse(getBugun());
				} catch (final ParseException e1) {

					e1.printStackTrace();
				}

			}

			final DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");

			tarihFormatli = dateFormat.format(df);

		if (tarihFormatli.contentEquals(getBugun())) {
			tarihFormatli = getBugun();
		}

		return tarihFormatli;
	}

	/**
	 * Bugünün tarihini döndürür...
	 * 
	 * @return
	 */
	private String getBugun() {
		final DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
		final String formatliBugun = dateFormat.format(new Date());
		return formatliBugun;
	}

}
