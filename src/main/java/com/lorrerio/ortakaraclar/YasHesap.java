/*
 * Computes an age from a birth date to a visit date once, in the constructor, and keeps it for the
 * getters. The age is given as whole years, months and days by calendar subtraction with
 * borrowing, plus a decimal age from elapsed milliseconds. Calendar.MONTH is zero-based, so month
 * numbers below run from 0 for January.
 */
package com.lorrerio.ortakaraclar;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class YasHesap {
	/**
	 * Gelen muayenetarih ve dogumTarih yıl ayr gun olmak üzere ayrıntlı yaş hesaplar
	 * Çalışma şekli gregoryen takvime göre tamamen takvim hesabıdır.
	 */
	private GregorianCalendar gregorianCalendar_muayeneTarih;
	private GregorianCalendar gregorianCalendar_dogumTarih;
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

	public YasHesap(GregorianCalendar dogumTarih, GregorianCalendar muayeneTarih){
		gregorianCalendar_muayeneTarih = muayeneTarih;
		gregorianCalendar_dogumTarih = dogumTarih;
		Yas_Hesap_Et();
	}
	
	private void Yas_Hesap_Et() { 
		int muayenetarih_gun = 0;
		int muayenetarih_ay = 0;
		int muayenetarih_yil = 0;
		muayenetarih_gun = gregorianCalendar_muayeneTarih.get(Calendar.DAY_OF_MONTH);
		muayenetarih_ay = gregorianCalendar_muayeneTarih.get(Calendar.MONTH);
		muayenetarih_yil = gregorianCalendar_muayeneTarih.get(Calendar.YEAR);
							
		int dt_gun = 0;
		int dt_ay = 0;
		int dt_yil = 0;
		dt_gun = gregorianCalendar_dogumTarih.get(Calendar.DAY_OF_MONTH);
		dt_ay = gregorianCalendar_dogumTarih.get(Calendar.MONTH);
		dt_yil = gregorianCalendar_dogumTarih.get(Calendar.YEAR);
			
		int sonuc1 = 0;
		int sonuc2 = 0;
		int sonuc3 = 0;
		int al1 = 0;
						
		// When the visit day is earlier, a month is borrowed and its length added. A birth day of
		// 31 in a 28-day February counts as 28, so 31 Jan to 1 Mar in a non-leap year gives 1
		// month and 1 day.
		if (muayenetarih_gun >= dt_gun)
		sonuc1 = muayenetarih_gun - dt_gun;
		 else 
		 {
			 muayenetarih_ay = muayenetarih_ay - 1;
			 // al1 is the length of the month before the visit month; December's 31 is
			 // used for month -1.
			 if (muayenetarih_ay <= 0)
				 al1 = 31; 
			   if (muayenetarih_ay == 1)
			   {al1 = 28;
				// Every year divisible by 4 is treated as leap.
				if (muayenetarih_yil%4 == 0)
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
				sonuc1 = muayenetarih_gun + al1 - Math.min(dt_gun, al1);
		   }
		 
		 // Borrowing a year: from 10 Mar 2000 to 5 Jan 2020 the month becomes -1, giving 19 years,
		 // 9 months and 26 days.
		 if (muayenetarih_ay >= dt_ay)
		 sonuc2 = muayenetarih_ay - dt_ay;
		 else 
			{
			 muayenetarih_yil = muayenetarih_yil - 1;
			 sonuc2 = 12 + muayenetarih_ay - dt_ay;
			}
		 sonuc3 = muayenetarih_yil - dt_yil;
		 
		 yas_yil = sonuc3;
		 yas_ay = sonuc2;
		 yas_gun = sonuc1;
		 double yas_dec_ms_d = gregorianCalendar_muayeneTarih.getTimeInMillis() - gregorianCalendar_dogumTarih.getTimeInMillis() ;
		 double k1 = 3.6e6;// bir saatteki milisaniye
		 
		 double k2 = 24; 
		 double k3 = 365.25;
		 // k is 31,557,600,000 ms, one year of 365.25 days; the difference also counts time of
		 // day.
		 double k = k1 * k2 * k3;
		 yas_dec = yas_dec_ms_d /  k;		 
	}
	 
}
