/*
 * Computes an age from birth and exam calendars once, at construction, and exposes it through
 * getters. Years, months and days come from subtracting field by field, borrowing the length of
 * the month before the exam month when the exam day is smaller, and a year when the month is
 * smaller. A decimal age in years comes separately from the millisecond difference.
 */
package com.tormetor.ortakaraclar;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class Yas_Hesap {
	/**
	 * Yas hesap sınıfıdır. gelen bilgilere göre hesaplamaktadır.
	 */

	private GregorianCalendar gregorianCalendar_muayeneTarih;
	private GregorianCalendar gregorianCalendar_dogumTarih;
	private int yas_yil;
	private int yas_ay;
	private int yas_gun;
	private double yas_dec;// yaşı ondalık hesap sistemiyle verir.getter yardımıyla erişmek icin.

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

	public Yas_Hesap(GregorianCalendar dogumTarih, GregorianCalendar muayeneTarih) {
		this.gregorianCalendar_muayeneTarih = muayeneTarih;
		this.gregorianCalendar_dogumTarih = dogumTarih;
		Yas_Hesap_Et();
	}

	private void Yas_Hesap_Et() {

		// Length of the borrowed month; e.g. birth 20 January, exam 5 March 2023 borrows
		// February's 28 days, giving 5 + 28 - 20 = 13 days, then 1 month and 0 years.
		int alınacağı = 0;

		int muayenetarih_gun = gregorianCalendar_muayeneTarih.get(Calendar.DAY_OF_MONTH);
		int muayenetarih_ay = gregorianCalendar_muayeneTarih.get(Calendar.MONTH);
		int muayenetarih_yil = gregorianCalendar_muayeneTarih.get(Calendar.YEAR);

		int dt_gun = gregorianCalendar_dogumTarih.get(Calendar.DAY_OF_MONTH);
		int dt_ay = gregorianCalendar_dogumTarih.get(Calendar.MONTH);
		int dt_yil = gregorianCalendar_dogumTarih.get(Calendar.YEAR);

		int sonuc1;
		int sonuc2;
		int sonuc3;
		if (muayenetarih_gun >= dt_gun) {
			sonuc1 = muayenetarih_gun - dt_gun;
		} else {

			/**
			 * Geri çekilen aya göre alınacak günler...
			 */
			muayenetarih_ay = (muayenetarih_ay - 1);
			// Calendar.MONTH is zero-based, so after stepping back 0 is January and -1 means
			// December, borrowed for an exam in January.
			if (muayenetarih_ay == 0 || muayenetarih_ay == -1) {
				alınacağı = 31;
			}
			if (muayenetarih_ay == 1) {
				alınacağı = 28;
				// Leap years are every exam year divisible by four.
				if (muayenetarih_yil % 4 == 0) {
					alınacağı = 29;
				}
			}
			if (muayenetarih_ay == 2) {
				alınacağı = 31;
			}
			if (muayenetarih_ay == 3) {
				alınacağı = 30;
			}
			if (muayenetarih_ay == 4) {
				alınacağı = 31;
			}
			if (muayenetarih_ay == 5) {
				alınacağı = 30;
			}
			if (muayenetarih_ay == 6) {
				alınacağı = 31;
			}
			if (muayenetarih_ay == 7) {
				alınacağı = 31;
			}
			if (muayenetarih_ay == 8) {
				alınacağı = 30;
			}
			if (muayenetarih_ay == 9) {
				alınacağı = 31;
			}
			if (muayenetarih_ay == 10) {
				alınacağı = 30;
			}
			if (muayenetarih_ay == 11) {
				alınacağı = 31;
			}

			// Math.min caps the birth day at the borrowed month's length, e.g. birth 31 January
			// and exam 5 March 2023 give 5 + 28 - 28 = 5 days.
			sonuc1 = (muayenetarih_gun + alınacağı) - Math.min(dt_gun, alınacağı);
		}
		if (muayenetarih_ay >= dt_ay) {
			sonuc2 = muayenetarih_ay - dt_ay;
		} else {
			muayenetarih_yil = (muayenetarih_yil - 1);
			sonuc2 = (muayenetarih_ay + 12) - dt_ay;
		}
		sonuc3 = muayenetarih_yil - dt_yil;

		yas_yil = sonuc3;
		yas_ay = sonuc2;
		yas_gun = sonuc1;

		/**
		 * milisaniye bilgisinden ondalık sıstem ssaliseye yaşı çevirme.
		 */

		double yas_dec_ms_d = gregorianCalendar_muayeneTarih.getTimeInMillis()
				- gregorianCalendar_dogumTarih.getTimeInMillis();

		// Divides by the milliseconds in a 365.25-day year, so the time of day in both calendars
		// also counts.
		double k1 = 1000.0 * 60.0 * 60.0;// millisaniye.dakika.saat
		double k2 = 24.0;// günlük saat
		double k3 = 365.25;// yıllık gün

		double k = (k1 * k2 * k3);// bölen olan değer alındı.

		yas_dec = yas_dec_ms_d / k;

	}

}
