package com.calvetec.ortakaraclar;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Yaş hesaplar
 * 
 */
public class Yas_Hesap {

	private GregorianCalendar gregorianCalendar_muayeneTarih;
	private GregorianCalendar gregorianCalendar_dogumTarih;

	private int yas_yil;
	private int yas_ay;
	private int yas_gun;
	
	private double yas_dec;
	

	/**
	 * @return the yas_yil
	 */
	public int getYas_yil() {
		return yas_yil;
	}

	/**
	 * @return the yas_ay
	 */
	public int getYas_ay() {
		return yas_ay;
	}

	/**
	 * @return the yas_gun
	 */
	public int getYas_gun() {
		return yas_gun;
	}

	/**
	 * @return the yas_dec
	 */
	public double getYas_dec() {
		return yas_dec;
	}

	/**
	 * Yaş hesaplar
	 * 
	 * @param dogumTarih Gregorian takvim bazında doğum tarihi
	 * @param muayeneTarih Gregorian takvim bazında muayene tarihi
	 */
	public Yas_Hesap(GregorianCalendar dogumTarih, GregorianCalendar muayeneTarih) {

		gregorianCalendar_muayeneTarih = muayeneTarih;
		gregorianCalendar_dogumTarih = dogumTarih;

		Yas_Hesap_Et();

	}

	/**
	 * Subtracts day, month and year separately with borrowing, and also works out a decimal age.
	 */
	private void Yas_Hesap_Et() {

		// MUAYENE TARİHİNDEN GÜN AY YIL BİLGİLERİ ALINIR**********
		int gun1 = gregorianCalendar_muayeneTarih.get(Calendar.DAY_OF_MONTH);
		int ay1 = gregorianCalendar_muayeneTarih.get(Calendar.MONTH);
		int yil1 = gregorianCalendar_muayeneTarih.get(Calendar.YEAR);

		// DOĞUM TARİHİNDEN AY GÜN YIL BİLGİLERİ ALINIR**********
		int gun2 = gregorianCalendar_dogumTarih.get(Calendar.DAY_OF_MONTH);
		int ay2 = gregorianCalendar_dogumTarih.get(Calendar.MONTH);
		int yil2 = gregorianCalendar_dogumTarih.get(Calendar.YEAR);

		int al = 0;
		int sonuc1, sonuc2, sonuc3;

		// MUAYENE GÜNÜ DOĞUM GÜNÜNE EŞİT VEYA SONRAYSA************
		if (gun1 >= gun2) {
			sonuc1 = gun1 - gun2;
		} // MUAYENE GÜNÜ DOĞUM GÜNÜNDEN ÖNCEYSE (BİR AY ÖDÜNÇ ALINIR)**************
		else {

			// Borrowing days takes one month away; in January this gives -1, so the month step
			// below then borrows a year.
			ay1 = ay1 - 1;

			// Months are 0-based; the days of the month before the visit month are borrowed.
			if (ay1 == 0 || ay1 == -1)
				al = 31;
			if (ay1 == 1) {
				al = 28;
				// Leap year is taken as any year divisible by 4.
				if (yil1 % 4 == 0) {
					al = 29;
				}
			}
			if (ay1 == 2)
				al = 31;
			if (ay1 == 3)
				al = 30;
			if (ay1 == 4)
				al = 31;
			if (ay1 == 5)
				al = 30;
			if (ay1 == 6)
				al = 31;
			if (ay1 == 7)
				al = 31;
			if (ay1 == 8)
				al = 30;
			if (ay1 == 9)
				al = 31;
			if (ay1 == 10)
				al = 30;
			if (ay1 == 11)
				al = 31;

			sonuc1 = (gun1 + al) - Math.min(gun2, al);

		}

		// MUAYENE AYI DOĞUM AYINA EŞİT VEYA SONRAYSA**************
		if (ay1 >= ay2) {
			sonuc2 = ay1 - ay2;
		} // MUAYENE AYI DOĞUM AYINDAN ÖNCEYSE (BİR YIL ÖDÜNÇ ALINIR)*************
		else {
			yil1 = yil1 - 1;
			// Borrowing a month takes away a year, e.g. month 2 minus birth month 5 gives 2+12-5 =
			// 9.
			sonuc2 = (ay1 + 12) - ay2;
		}

		sonuc3 = yil1 - yil2;

		yas_yil = sonuc3;
		yas_ay = sonuc2;
		yas_gun = sonuc1;
		
		// Decimal age is the millisecond difference divided by 365.25 days, so 2 years of 730.5
		// days gives 2.0.
		double yas_dec_ms_d = gregorianCalendar_muayeneTarih.getTimeInMillis() - gregorianCalendar_dogumTarih.getTimeInMillis();
		
		double k1 = 1000 * 60 * 60; 
		double k2 = 24; 
		double k3 = 365.25; 
		
		// 3600000 ms * 24 * 365.25 = 31557600000 ms per year.
		double k = k1 * k2 * k3;
		
		yas_dec = yas_dec_ms_d / k;
		
	}

}
