/*
 * Computes, once in the constructor, the age between a birth date and an examination date given as
 * day.month.year text. Each date is normalized and parsed into a GregorianCalendar. Yas_Hesap_Et
 * then fills whole years, months and days by borrowing, plus a decimal age in years of 365.25
 * days, which the getters return.
 */
package com.priritro.ortakaraclar;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.regex.Pattern;

public class YasHesap {

	private int yas_yil;
	private int yas_ay;
	private int yas_gun;
	private double yas_dec;

	public int getYas_yil() {
		return yas_yil;
	}

	public int getYas_ay() {
		return yas_ay;
	}

	public int getYas_gun() {
		return yas_gun;
	}

	public double getYas_dec() {
		return yas_dec;
	}

	public YasHesap(String dogumTarih, String muayeneTarih) {

		String cDogumTarih = getDuzeltilmisTarih(dogumTarih);
		String cMuayeneTarih = getDuzeltilmisTarih(muayeneTarih);

		GregorianCalendar GC_DogumTarih = getTxtToGC(cDogumTarih);
		GregorianCalendar GC_MuayeneTarih = getTxtToGC(cMuayeneTarih);

		Yas_Hesap_Et(GC_DogumTarih, GC_MuayeneTarih);

	}

	private void Yas_Hesap_Et(GregorianCalendar gregorianCalendar_dogumTarih, GregorianCalendar gregorianCalendar_muayeneTarih) {

		int muayenetarih_gun = gregorianCalendar_muayeneTarih.get(Calendar.DAY_OF_MONTH);
		int muayenetarih_ay = gregorianCalendar_muayeneTarih.get(Calendar.MONTH);
		int muayenetarih_yil = gregorianCalendar_muayeneTarih.get(Calendar.YEAR);

		int dt_gun = gregorianCalendar_dogumTarih.get(Calendar.DAY_OF_MONTH);
		int dt_ay = gregorianCalendar_dogumTarih.get(Calendar.MONTH);
		int dt_yil = gregorianCalendar_dogumTarih.get(Calendar.YEAR);

		int al1 = 0;

		int sonuc1;
		int sonuc2;
		int sonuc3;

		// Calendar.MONTH is zero-based, so after the borrow below, the month index names the
		// previous month, and -1 means December.
		if (muayenetarih_gun >= dt_gun) {
			sonuc1 = muayenetarih_gun - dt_gun;
		} else {
			muayenetarih_ay = muayenetarih_ay-1;
			// Borrows the length of the month before the examination month; leap year is any year
			// divisible by 4.
			if (muayenetarih_ay == 0 || muayenetarih_ay == -1) {
				al1 = 31;
			}
			if (muayenetarih_ay == 1) {
				al1 = 28;
				if (muayenetarih_yil % 4 == 0) {
					al1 = 29;
				}
			}
			if (muayenetarih_ay == 2) {
				al1 = 31;
			}
			if (muayenetarih_ay == 3) {
				al1 = 30;
			}
			if (muayenetarih_ay == 4) {
				al1 = 31;
			}
			if (muayenetarih_ay == 5) {
				al1 = 30;
			}
			if (muayenetarih_ay == 6) {
				al1 = 31;
			}
			if (muayenetarih_ay == 7) {
				al1 = 31;
			}
			if (muayenetarih_ay == 8) {
				al1 = 30;
			}
			if (muayenetarih_ay == 9) {
				al1 = 31;
			}
			if (muayenetarih_ay == 10) {
				al1 = 30;
			}
			if (muayenetarih_ay == 11) {
				al1 = 31;
			}
			// Example: birth 31 Jan 2020, exam 15 Mar 2021. Since 15 < 31, the month drops to
			// February and al1 = 28, so days = 15 + 28 - 28 = 15; months = 1 and years = 1.
			// Capping the birth day at al1 keeps the day count at or above the exam day.
			sonuc1 = muayenetarih_gun + al1 - Math.min(dt_gun, al1);
		}
		if (muayenetarih_ay >= dt_ay) {
			sonuc2 = muayenetarih_ay - dt_ay;
		} else {
			// Example: birth 20 Dec 2020, exam 10 Jan 2022. The month becomes -1 and days = 10 +
			// 31 - 20 = 21; then months = -1 + 12 - 11 = 0 and years = 2021 - 2020 = 1.
			muayenetarih_yil = muayenetarih_yil-1;
			sonuc2 = muayenetarih_ay + 12 - dt_ay;
		}
		sonuc3 = muayenetarih_yil - dt_yil;

		yas_yil = sonuc3;
		yas_ay = sonuc2;
		yas_gun = sonuc1;

		/**
		 * creating double type age
		 */
		double yas_dec_ms_d = gregorianCalendar_muayeneTarih.getTimeInMillis() - gregorianCalendar_dogumTarih.getTimeInMillis();
		double k1 = 1000 * 60 * 60;
		double k2 = 24;
		double k3 = 365.25;
		// k = 3,600,000 × 24 × 365.25 = 31,557,600,000 ms per year, so a span of 730.5 days gives
		// 2.0.
		double k = k1 * k2 * k3;
		yas_dec = yas_dec_ms_d / k;

	}

	private String getDuzeltilmisTarih(String tarih) {

		int gun_gelen = 0;
		int ay_gelen = 0;
		int yil_gelen = 0;

		String[] tokens = tarih.split(Pattern.quote("."));

		try {
			gun_gelen = Integer.parseInt(tokens[0]);
			ay_gelen = Integer.parseInt(tokens[1]);
			yil_gelen = Integer.parseInt(tokens[2]);
		} catch (Exception e) {
			gun_gelen = 0;
			ay_gelen = 0;
			yil_gelen = 0;

		}

		if (yil_gelen <= 99) {
			yil_gelen = yil_gelen + 2000;
		}

		String duzeltilmisTarih = gun_gelen + "." + ay_gelen + "." + yil_gelen;

		return duzeltilmisTarih;
	}

	private GregorianCalendar getTxtToGC(String txt_Tarih) {

		DateFormat dateFormat1 = new SimpleDateFormat("dd.MM.yyyy");
		Date tarihDate = null;
		try {
			tarihDate = dateFormat1.parse(txt_Tarih);
		} catch (ParseException e) {
			System.out.println("GC'e dönüşüm için gelen text dönüştürülemeyecek formattadır...");
			e.printStackTrace();
		}

		GregorianCalendar tarihGC = new GregorianCalendar();
		tarihGC.setTime(tarihDate);

		return tarihGC;

	}

}
