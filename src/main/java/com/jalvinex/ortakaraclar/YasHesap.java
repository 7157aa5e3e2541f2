package com.jalvinex.ortakaraclar;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class YasHesap {
	
	private GregorianCalendar
	gregorianCalendar_muayeneTarih,
	gregorianCalendar_dogumTarih;

	private int yas_yil;
	private int yas_ay;
	private int yas_gun;
	
	public int getYas_yil() {
		return this.yas_yil;
	}
	public int getYas_ay() {
		return this.yas_ay;
	}
	public int getYas_gun() {
		return this.yas_gun;
	}

	private double yas_dec;
	
	public double getYas_dec() {
		return this.yas_dec;
	}
	
	public YasHesap(GregorianCalendar dogumTarih, GregorianCalendar muayeneTarih) {
		
		this.gregorianCalendar_muayeneTarih = muayeneTarih;
		this.gregorianCalendar_dogumTarih = dogumTarih;
		
		Yas_Hesap_Et();
		
	}
	
	/**
	 * Calendar months run 0-11, so the month math below works in that range.
	 */
	private void Yas_Hesap_Et() {

		int
		muayenetarih_gun,
		muayenetarih_ay,
		muayenetarih_yil,
		dt_gun,
		dt_ay,
		dt_yil;

		muayenetarih_gun = gregorianCalendar_muayeneTarih.get(Calendar.DAY_OF_MONTH);
		muayenetarih_ay = gregorianCalendar_muayeneTarih.get(Calendar.MONTH);
		muayenetarih_yil = gregorianCalendar_muayeneTarih.get(Calendar.YEAR);
		dt_gun = gregorianCalendar_dogumTarih.get(Calendar.DAY_OF_MONTH);
		dt_ay = gregorianCalendar_dogumTarih.get(Calendar.MONTH);
		dt_yil = gregorianCalendar_dogumTarih.get(Calendar.YEAR);

		int
		al1 = 0;//ay dönüşlerinde gün taşmasını engellemek için kullandık

		int
		sonuc1,
		sonuc2,
		sonuc3;

		//önce gün hesaplanıyor

		if (muayenetarih_gun >= dt_gun) {
			sonuc1 = muayenetarih_gun - dt_gun;
		} else {

			//muayene günü doğum gününden küçükse ay bir azaltılıp önceki ayın
			//gün sayısı kadar gün ödünç alınıyor

			// Month can fall to -1 in January; the month step below then borrows a year.
			muayenetarih_ay = muayenetarih_ay - 1;

			if (muayenetarih_ay == -1 || muayenetarih_ay == 0) {//aralık, ocak
				al1 = 31;
			}
			if (muayenetarih_ay == 1) {//şubat
				al1 = 28;
				// Leap year is any year divisible by 4, so 1900 and 2100 count as leap.
				if ((muayenetarih_yil % 4) == 0) {//artık yıl kontrolü
					al1 = 29;
				}
			}
			if (muayenetarih_ay == 2) {//mart
				al1 = 31;
			}
			if (muayenetarih_ay == 3) {//nisan
				al1 = 30;
			}
			if (muayenetarih_ay == 4) {//mayıs
				al1 = 31;
			}
			if (muayenetarih_ay == 5) {//haziran
				al1 = 30;
			}
			if (muayenetarih_ay == 6) {//temmuz
				al1 = 31;
			}
			if (muayenetarih_ay == 7) {//ağustos
				al1 = 31;
			}
			if (muayenetarih_ay == 8) {//eylül
				al1 = 30;
			}
			if (muayenetarih_ay == 9) {//Ekim
				al1 = 31;
			}
			if (muayenetarih_ay == 10) {//kasım
				al1 = 30;
			}
			if (muayenetarih_ay == 11) {//aralık
				al1 = 31;
			}

			// Example: exam 5 March 2021, birth 20 Jan gives 5+28-20 = 13 days, month 2-1-0 = 1.
			sonuc1 = muayenetarih_gun + al1 - Math.min(dt_gun, al1);
		}

		// sıra geldi ay hesabında...
		if (muayenetarih_ay >= dt_ay) {
			sonuc2 = muayenetarih_ay - dt_ay;
		} else {
			// Borrowing 12 months takes one year.
			muayenetarih_yil = muayenetarih_yil - 1;

			sonuc2 = (muayenetarih_ay + 12) - dt_ay;
		}

		// muayene ve doğum yılları arası farka sıra geldi
		sonuc3 = muayenetarih_yil - dt_yil;

		//sonuçları alanlara atıyoruz
		yas_yil = sonuc3;
		yas_ay = sonuc2;
		yas_gun = sonuc1;
		
		
		double
		yas_dec_ms_d,
		k1,
		k2,
		k3,
		k;

		//milisaniye farkı ondalıklı yıla çevriliyor
		yas_dec_ms_d = gregorianCalendar_muayeneTarih.getTimeInMillis() - gregorianCalendar_dogumTarih.getTimeInMillis();

		k1 = 1000.0 * 60.0 * 60.0;
		k2 = 24.0;
		k3 = 365.25;

		// Milliseconds in a 365.25-day year, 31557600000, so about 3.65e10 ms gives 1.16 years.
		k = k1 * k2 * k3;

		yas_dec = yas_dec_ms_d / k;

	}
	
	
}
