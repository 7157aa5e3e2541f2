package com.zenvevia.ortakaraclar;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class YasHesap
{
	
	private GregorianCalendar gregorianCalendar_muayeneTarih;
	private GregorianCalendar gregorianCalendar_dogumTarih;
	private int yas_yil;
	private int yas_ay;
	private int yas_gun;
	private double yas_dec;
	
	public int getYas_yil()
	{
		return yas_yil;
	}
	
	public int getYas_ay()
	{
		return yas_ay;
	}
	
	public int getYas_gun()
	{
		return yas_gun;
	}
	
	public double getYas_dec()
	{
		return yas_dec;
	}
	
	/**
	 * The age is worked out once here and the getters only read the stored result.
	 */
	public YasHesap(GregorianCalendar dogumTarih, GregorianCalendar muayeneTarih)
	{
		this.gregorianCalendar_muayeneTarih = muayeneTarih;
		this.gregorianCalendar_dogumTarih = dogumTarih;
		Yas_Hesap_Et();
	}
	
	/**
	 * Subtracts day, month and year with borrowing; MONTH is zero-based (0 = January).
	 */
	private void Yas_Hesap_Et()
	{
		int muayenetarih_gun = gregorianCalendar_muayeneTarih
				.get(Calendar.DAY_OF_MONTH);
		int muayenetarih_ay = gregorianCalendar_muayeneTarih
				.get(Calendar.MONTH);
		int muayenetarih_yil = gregorianCalendar_muayeneTarih
				.get(Calendar.YEAR);
		
		int dt_gun = gregorianCalendar_dogumTarih.get(Calendar.DAY_OF_MONTH);
		int dt_ay = gregorianCalendar_dogumTarih.get(Calendar.MONTH);
		int dt_yil = gregorianCalendar_dogumTarih.get(Calendar.YEAR);
		
		// gün hesabı
		int sonuc1 = 0;
		if(muayenetarih_gun >= dt_gun)
			
			sonuc1 = muayenetarih_gun - dt_gun;
		
		else
		{
			
			int al1 = 0;
			
			// When a borrow is needed, the month is decreased by one and the day count of that
			// previous month is used (-1 stands for December of the year before).
			muayenetarih_ay = muayenetarih_ay - 1;
			
			if(muayenetarih_ay == 0) // ocak sonu
				
				al1 = 31;
			
			// şubat 28 gün normal yıllarda, 29 gün artık yıllarda
			if(muayenetarih_ay == 1) // şubat sonu
				
			{
				al1 = 28;
				
				// Only the rule of divisibility by 4 is used for February.
				if(
				
				(muayenetarih_yil % 4 == 0)
				
				)
					
					al1 = 29;
			}
			if(muayenetarih_ay == 2)
				// mart sonu
				
				al1 = 31;
			
			if(muayenetarih_ay == 3)
				// nisan sonu
				
				al1 = 30;
			
			if(muayenetarih_ay == 4)
				// mayıs sonu
				
				al1 = 31;
			
			if(muayenetarih_ay == 5)
				// haziran sonu
				
				al1 = 30;
			
			if(muayenetarih_ay == 6)
				// temmuz sonu
				
				al1 = 31;
			
			if(muayenetarih_ay == 7)
				// agustos sonu
				
				al1 = 31;
			
			if(muayenetarih_ay == 8)
				// eylül sonu
				
				al1 = 30;
			
			if(muayenetarih_ay == 9)
				// ekim sonu
				
				al1 = 31;
			
			if(muayenetarih_ay == 10)
				// kasım sonu
				
				al1 = 30;
			
			if(muayenetarih_ay == 11 || muayenetarih_ay == -1)
				// aralik sonu
				
				al1 = 31;
			
			// Example: birth 20 March, exam 10 May gives 10 + 30 - 20 = 20 days and 1 month.
			
			sonuc1 = muayenetarih_gun + al1 - Math.min(dt_gun, al1);
			
		}
		
		// ay hesabı
		int sonuc2 = 0;
		if(muayenetarih_ay >= dt_ay)
			
			sonuc2 = muayenetarih_ay - dt_ay;
		else
			
		{
			// A month borrow takes one year away, so birth in November and exam in March gives 4
			// months.
			muayenetarih_yil = muayenetarih_yil - 1;
			sonuc2 = muayenetarih_ay + 12 - dt_ay;
		}
		
		// yıl hesabı
		int sonuc3 = muayenetarih_yil - dt_yil;
		
		yas_yil = sonuc3;
		yas_ay = sonuc2;
		yas_gun = sonuc1;
		
		// yaş hesabı (basit yıl farkından bağımsız)
		
		double yas_dec_ms_d = ( // mil. sn.
		gregorianCalendar_muayeneTarih.getTimeInMillis()
				-
				gregorianCalendar_dogumTarih.getTimeInMillis()
				
		);
		
		// One year of 365.25 days is 31557600000 ms, so an exam exactly 730.5 days after birth
		// gives 2.0.
		double k1 = 1000 * 60 * 60;
		double k2 = 24;
		double k3 = 365.25;
		double k = k1 * k2 * k3;
		
		yas_dec = (yas_dec_ms_d / k);
		
		// yaş hesabı (basit yıl farkından bağımsız) -- bitti
		
	}
	
}
