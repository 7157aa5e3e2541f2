/*
 * Computes a body-mass index once, in the constructor, from height and weight strings and keeps it
 * as formatted text for the getter.
 */
package com.velvoria.ortakaraclar;

import java.text.NumberFormat;
import java.util.Locale;

public class BmiHesap {

	private String BMI_TXT_FORMATLI = "";

	/**
	 * BMI = kilo (kg) * 10000 / boy (cm)^2. Boş, yarım yazılmış ya da sıfır değerde sonuç "" kalır.
	 */
	public BmiHesap(String boyCm, String kiloKg) {
		try {
			double boy_d = Double.parseDouble(boyCm);
			double kilo_d = Double.parseDouble(kiloKg);
			if (boy_d > 0 && kilo_d > 0) {
				NumberFormat nf = NumberFormat.getInstance(Locale.ENGLISH);
				nf.setGroupingUsed(false);
				nf.setMaximumFractionDigits(2);
				// Formats with a dot, no grouping and at most two decimals: 170 cm and 65 kg give
				// 22.4913, shown as "22.49".
				BMI_TXT_FORMATLI = nf.format(kilo_d * 10000.0 / (boy_d * boy_d));
			}
		} catch (NumberFormatException | NullPointerException e) {
			BMI_TXT_FORMATLI = "";
		}
	}

	public String getBMI_TXT_FORMATLI() {
		return BMI_TXT_FORMATLI;
	}

}
