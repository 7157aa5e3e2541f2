/*
 * Normalises a field's text into a dd.MM.yyyy string, falling back to today's date when the text
 * cannot be used. Text that is empty, does not split into three dot-separated parts, has a
 * non-numeric year or fails to parse is replaced by today. Years below 100 are moved into the
 * 2000s, and the result is formatted again so day and month always get two digits.
 */
package com.priritro.mt_textfield_bean;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TarihBicim {
	/**
	 * Textfield metnini dd.MM.yyyy (24.11.2019) biçimiyle formatlar
	 */
	
		public String getTarihBicimli(String tarih_txt) {

		if (tarih_txt.equals(""))
			tarih_txt = getBugun();
		
		String ayir = "[.]+";
		// "[.]+" treats a run of dots as a single separator.
		String[] tokens = tarih_txt.split(ayir);
		if (tokens.length != 3) {
			tarih_txt = getBugun();
			tokens = tarih_txt.split(ayir);
		}
		String gun = tokens[0];
		String ay = tokens[1];
		String yil = tokens[2];
		// yıl 100 ü geçmezse
		int yil_int;
		try {
			yil_int = Integer.parseInt(yil);
		} catch (NumberFormatException e) {
			// A non-numeric year takes all three parts from today, not only the year.
			tokens = getBugun().split(ayir);
			gun = tokens[0];
			ay = tokens[1];
			yil_int = Integer.parseInt(tokens[2]);
		}
		// Any year from 0 to 99 is shifted, so a year token of 19 becomes 2019.
		if (yil_int < 100)
			yil_int = yil_int + 2000;

		String yeni_tarih = gun + "." + ay + "." + yil_int;

		// -----------------------------------------------------------------------------------------------------------------
		Date df = null;
		try {
			// SimpleDateFormat is lenient by default, so an out-of-range value rolls over instead
			// of failing: day 32 of month 1 becomes day 1 of month 2.
			df = new SimpleDateFormat("dd.MM.yyyy").parse(yeni_tarih);

		} catch (ParseException e) {

			e.printStackTrace();

			try {
				df = new SimpleDateFormat("dd.MM.yyyy").parse(getBugun());
			} catch (ParseException e1) {
				e1.printStackTrace();

			}
		}

		// -----------------------------------------------------------------------------------------------------------------
		DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
		// Formatting pads single digits, so a day of 5 is written as 05.
		String tarihFormatli = dateFormat.format(df);
		// -----------------------------------------------------------------------------------------------------------------
		// string bugün ile karşılaştırılıyor
		// -------------------------------------------------------------------
		if (tarihFormatli.contentEquals(getBugun()))
			tarihFormatli = getBugun();
		// -------------------------------------------------------------------

		return tarihFormatli;

	}
	
	/*
	 *  BUGÜNÜN TARİHİ
	 */
	private String getBugun() {
		DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
		Date date = new Date();
		String formatliBugun = dateFormat.format(date);
		return formatliBugun;
	}
}
