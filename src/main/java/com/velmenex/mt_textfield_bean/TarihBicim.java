package com.velmenex.mt_textfield_bean;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Normalises a d.m.y string to dd.MM.yyyy, falling back to today's date for empty or malformed
 * input.
 */
public class TarihBicim {

	public TarihBicim() {

	}

	public String getTarihBicimli(String tarih_txt) {

		String gun, ay, yil; // ---- tarih bicimleme

		if (tarih_txt.equals(""))
			tarih_txt = getBugun();

		String ayir = "[.]+";
		String[] tokens = tarih_txt.split(ayir);

		if (tokens.length != 3) { // --- eger hatali tarih girildi ise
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

		// Two-digit years are taken as 2000s: "5.3.24" becomes 05.03.2024.
		if (yil_int < 100)
			yil_int = yil_int + 2000;

		String yeni_tarih = gun + "." + ay + "." + yil_int, tarihFormatli;
		Date df = null;

		try {
			// SimpleDateFormat is lenient here, so out-of-range values roll over, e.g. 32.01.2024
			// becomes 01.02.2024.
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
		tarihFormatli = dateFormat.format(df);

		if (tarihFormatli.contentEquals(getBugun()))
			tarihFormatli = getBugun();

		return tarihFormatli;

	}

	private String getBugun() {
		DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
		String formatliBugun = dateFormat.format(new Date());

		return formatliBugun;
	}

}
