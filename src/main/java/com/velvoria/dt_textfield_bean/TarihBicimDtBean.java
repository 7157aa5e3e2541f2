/*
 * Normalizes date text to dd.MM.yyyy. Missing or malformed parts fall back to today's date, and
 * years below 100 get 2000 added. The result is reformatted through SimpleDateFormat, and a result
 * equal to today is returned as an empty string.
 */
package com.velvoria.dt_textfield_bean;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TarihBicimDtBean {
	public TarihBicimDtBean() {
	}

	public String getTarihBicimli(String tarih_txt) {

		if (tarih_txt.equals("")) {
			tarih_txt = getBugun();
		}

		String ayir = "[.]+";
		String[] tokens = tarih_txt.split(ayir);

		if (tokens.length != 3) {
			tarih_txt = getBugun();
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
			gun = tokens[0];
			ay = tokens[1];
			yil_int = Integer.parseInt(tokens[2]);
		}

		// For example "5.3.24" becomes "5.3.2024", which formats as "05.03.2024".
		if (yil_int < 100) {
			yil_int += 2000;
		}

		String yeni_tarih = gun + "." + ay + "." + yil_int;

		Date df = null;
		try {
			// The parser is lenient by default, so "31.02.2024" rolls over to "02.03.2024" instead
			// of failing.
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

		// Today's date, whether typed or used as a fallback, yields an empty field.
		if (tarihFormatli.contentEquals(getBugun())) {
			tarihFormatli = "";
		}

		return tarihFormatli;
	}

	private String getBugun() {
		DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
		String formatliBugun = dateFormat.format(new Date());
		return formatliBugun;
	}
}
