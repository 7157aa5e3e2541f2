package com.lordavex.mt_textfield_bean;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TarihBicim {
	/**
	 * Normalises input to dd.MM.yyyy. Empty or badly split input becomes today's date, and a
	 * two-digit year becomes 20xx, so "5.3.24" gives "05.03.2024".
	 */
	public String getTarihBicimli(String tarih_txt) {
		if (tarih_txt.equals("")) {
			tarih_txt = getBugun();// boş girilirse bugünün tarihini ver
		}
		String ayir = "[.]+";// burdaki mantık şu metnin içindeki noktalara göre ayır diyoruz.
		// A leading dot gives an empty first part, which is still counted.
		String[] tokens = tarih_txt.split(ayir);// burdaki kodla da şu textFieldin içindekileri ayırtoruz
		if (tokens.length != 3) {
			tarih_txt = getBugun();// etmeyen girilerse yine de bugünün tarihini göster
			tokens = tarih_txt.split(ayir);// burdaki kodla da şu textFieldin içindekileri ayırtoruz
		}
		String gun = tokens[0];
		String ay = tokens[1];
		String yil = tokens[2];

		//iki haneli yıla 2000 ekliyoruz
		int yil_int;
		try {
			yil_int = Integer.parseInt(yil);
		} catch (NumberFormatException e) {
			tokens = getBugun().split(ayir);// sayı olmayan yıl girilirse bugünün tarihini ver
			gun = tokens[0];
			ay = tokens[1];
			yil_int = Integer.parseInt(tokens[2]);
		}
		if (yil_int < 100) {
			yil_int += 2000;
		}

		String yeni_tarih = gun + "." + ay + "." + yil_int;//bu gelen tarihi eski kalıpa dönüştürmeye yarar olsun.
		Date df = null;//yenitarihten date türünde objeyi oluşturmamız bizim için daha anlamlı biçimine getirmek için
		{
			try {
				// SimpleDateFormat is lenient by default, so "31.2.2024" rolls over into March
				// instead of failing.
				df = new SimpleDateFormat("dd.MM.yyyy").parse(yeni_tarih);//burda yenii tarihten date türünde öcje oluşturma
			} catch (ParseException e) {
				e.printStackTrace();
				try {
					df = new SimpleDateFormat("dd.MM.yyyy").parse(getBugun());//eğer bizim ayristirmamizda hata olursa ya da saçma bilgi gelirse bugünün tarihini at
				} catch (ParseException e1) {
					e1.printStackTrace();
				}
			}
		}
		//burdaki kodlarla istediğimiz bicime cevirip cevirilmeyen tarihi çeviriyoruz.donderiyoruz vs.
		DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
		String tarihFormatli = dateFormat.format(df);
		if(tarihFormatli.contentEquals(getBugun()))
			tarihFormatli=getBugun();
		return tarihFormatli;
	}

	private String getBugun() {
		DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
		String formatliBugun = dateFormat.format(new Date());
		return formatliBugun;
	}
}
