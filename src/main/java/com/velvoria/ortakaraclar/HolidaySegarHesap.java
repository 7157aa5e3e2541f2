package com.velvoria.ortakaraclar;

import java.text.NumberFormat;
import java.util.Locale;

public class HolidaySegarHesap {

	private String KALORI_TXT_FORMATLI = "";

	/**
	 * Holliday-Segar günlük kalori: ilk 10 kg için 100 kcal/kg, sonraki 10 kg için 50 kcal/kg,
	 * 20 kg üstü için 20 kcal/kg. Boş ya da yarım yazılmış kiloda sonuç "" kalır.
	 */
	public HolidaySegarHesap(String kiloKg) {
		try {
			double kilo_d = Double.parseDouble(kiloKg);
			double kalori;
			// For example, 15 kg gives 1000 + 250 = 1250, and 25 kg gives 1500 + 100 = 1600.
			if (kilo_d <= 10.0) {
				kalori = 100.0 * kilo_d;
			} else if (kilo_d <= 20.0) {
				kalori = 1000.0 + 50.0 * (kilo_d - 10.0);
			} else {
				kalori = 1500.0 + 20.0 * (kilo_d - 20.0);
			}
			// English format with no grouping and at most two decimals, so 1600.0 prints as
			// "1600".
			NumberFormat nf = NumberFormat.getInstance(Locale.ENGLISH);
			nf.setGroupingUsed(false);
			nf.setMaximumFractionDigits(2);
			KALORI_TXT_FORMATLI = nf.format(kalori);
		} catch (NumberFormatException | NullPointerException e) {
			KALORI_TXT_FORMATLI = "";
		}
	}

	public String getKALORI_TXT_FORMATLI() {
		return KALORI_TXT_FORMATLI;
	}

}
