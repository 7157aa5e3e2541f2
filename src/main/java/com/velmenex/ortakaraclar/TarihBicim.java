package com.velmenex.ortakaraclar;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.ResourceBundle;

public class TarihBicim {

	public TarihBicim(ResourceBundle rb) {

	}

	public String getTarihBicimli(String tarih_txt) {

		// One or more dots in a row count as a single separator.
		String ayir = "[.]+"; // değeri parçaları ayıracak olan regular expression

		String tokens[] = tarih_txt.split(ayir); // ayırıyoruz

		// Three parts are needed: day, month and year.
		String gun = tokens[0];
		String ay = tokens[1];
		String yil = tokens[2];

		int yil_int = Integer.parseInt(yil);

		// Two-digit years are read as 2000s, so "5.3.21" becomes "05.03.2021".
		if (yil_int < 100) {
			yil_int = yil_int + 2000;
		}

		String yeni_tarih = gun + "." + ay + "." + yil_int;

		/* burada tarihimizi Date tipine çevirdik */
		Date df = null;

		try {
			// Parsing again and then formatting adds zero padding to the day and the month.
			df = new SimpleDateFormat("dd.MM.yyyy").parse(yeni_tarih);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		/* ...sonra tarihi formatlı Stringe ceviriyoruz.. */

		// Now create the format object.
		DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
		// Finally get the formatted date string.
		String tarihFormatli = dateFormat.format(df);

		return tarihFormatli;

	}
}
