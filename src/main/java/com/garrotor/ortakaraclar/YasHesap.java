/*
 * Computes an age from a birth date and an exam date given as day.month.year text. The constructor
 * normalizes both strings and parses them into calendars. It then derives an age in years, months
 * and days, plus a decimal age in years. The getters only return these stored values; nothing is
 * recomputed after construction.
 */
package com.garrotor.ortakaraclar;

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
	

	public YasHesap(String dogumTarih, String muayeneTarih) {

		// iki haneli yıla 2000 eklenir: 02.01.98 => 2.1.2098
		String cDogumTarih = getDuzeltilmisTarih(dogumTarih);
		String cMuayeneTarih = getDuzeltilmisTarih(muayeneTarih);

		GregorianCalendar GC_DogumTarih = getTxtToGC(cDogumTarih);
		GregorianCalendar GC_MuayeneTarih = getTxtToGC(cMuayeneTarih);
		
		Yas_Hesap_Et(GC_DogumTarih, GC_MuayeneTarih );

	}

	private void Yas_Hesap_Et(GregorianCalendar gregorianCalendar_dogumTarih , GregorianCalendar gregorianCalendar_muayeneTarih ) {
		
		/*
		 * Yaş yıl, ay ve gün olarak hesaplanır. Muayene günü doğum gününden
		 * küçükse önceki aydan gün ödünç alınır, ay küçükse önceki yıldan 12 ay alınır.
		 */
		
		int muayenetarih_gun = gregorianCalendar_muayeneTarih.get(Calendar.DAY_OF_MONTH);
		int muayenetarih_ay = gregorianCalendar_muayeneTarih.get(Calendar.MONTH);
		int muayenetarih_yil = gregorianCalendar_muayeneTarih.get(Calendar.YEAR);

		int dt_gun = gregorianCalendar_dogumTarih.get(Calendar.DAY_OF_MONTH);
		int dt_ay = gregorianCalendar_dogumTarih.get(Calendar.MONTH);
		int dt_yil = gregorianCalendar_dogumTarih.get(Calendar.YEAR);
		
		//GUN ve AY HESABINI YAPALIM...
		int al1 = 0;
		int sonuc1, sonuc2, sonuc3;
		// If the exam day is earlier than the birth day, the month is decremented and the days of
		// the previous month are borrowed. For example, birth on the 20th and exam on 10 March
		// gives 10 + 28 - 20 = 18 days.
		if (muayenetarih_gun >= dt_gun) {
			sonuc1 = muayenetarih_gun - dt_gun;
		} else {
			muayenetarih_ay = muayenetarih_ay - 1;
			// Calendar months are zero-based, so after the decrement 0 means the previous month
			// was January and -1 means the exam fell in January; both borrow 31 days.
			if (muayenetarih_ay == 0 || muayenetarih_ay == -1)
				al1 = 31;
			if (muayenetarih_ay == 1) {
				al1 = 28;
				// Every year divisible by four is treated as a leap year.
				if (muayenetarih_yil % 4 == 0)
					al1 = 29;
			}
			if (muayenetarih_ay == 2)
				al1 = 31;
			if (muayenetarih_ay == 3)
				al1 = 30;
			if (muayenetarih_ay == 4)
				al1 = 31;
			if (muayenetarih_ay == 5)
				al1 = 30;
			if (muayenetarih_ay == 6)
				al1 = 31;
			if (muayenetarih_ay == 7)
				al1 = 31;
			if (muayenetarih_ay == 8)
				al1 = 30;
			if (muayenetarih_ay == 9)
				al1 = 31;
			if (muayenetarih_ay == 10)
				al1 = 30;
			if (muayenetarih_ay == 11)
				al1 = 31;

			// Math.min caps the birth day at the borrowed month's length. For example, an exam on
			// 5 May with a birth on the 31st borrows April's 30 days: 5 + 30 - 30 = 5.
			sonuc1 = muayenetarih_gun + al1 - Math.min(dt_gun, al1);
		}
		// Uses the month after any decrement above; if it is still before the birth month, a year
		// is borrowed. For example, exam month 2 and birth month 5 give 2 + 12 - 5 = 9 months.
		if (muayenetarih_ay >= dt_ay) {
			sonuc2 = muayenetarih_ay - dt_ay;
		} else {
			muayenetarih_yil = muayenetarih_yil - 1;
			sonuc2 = muayenetarih_ay + 12 - dt_ay;
		}
		sonuc3 = muayenetarih_yil - dt_yil;

		this.yas_yil=sonuc3; 
		this.yas_ay=sonuc2;
		this.yas_gun=sonuc1;
			
		
		// ondalık yaş: geçen milisaniye / 365.25 günlük yılın milisaniyesi
		
		double yas_dec_ms_d= (gregorianCalendar_muayeneTarih.getTimeInMillis()
				-gregorianCalendar_dogumTarih.getTimeInMillis());
		
		double k1=(1000*60*60);
		double k2=24;
		double k3=365.25;
		
		double k = k1*k2*k3;
		
		// Divides the elapsed milliseconds by 3,600,000 × 24 × 365.25, so a span of exactly 365.25
		// days gives 1.0.
		yas_dec=(yas_dec_ms_d / k); 
		
	}
	
	
	private String getDuzeltilmisTarih(String tarih) {

		int gun_gelen = 0;
		int ay_gelen = 0;
		int yil_gelen = 0;

		// Splits on a literal dot; a missing or non-numeric part resets all three parts to 0,
		// which yields the text 0.0.2000.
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

		if (yil_gelen <= 99)
			yil_gelen = yil_gelen + 2000;

		String duzeltilmisTarih = gun_gelen + "." + ay_gelen + "." + yil_gelen;

		return duzeltilmisTarih;

	}

	private GregorianCalendar getTxtToGC(String txt_Tarih) {

		// SimpleDateFormat parses leniently by default, so out-of-range parts such as day 0 roll
		// over into a neighbouring month instead of failing.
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
	
	
	//GETTER METODLARI...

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

}
