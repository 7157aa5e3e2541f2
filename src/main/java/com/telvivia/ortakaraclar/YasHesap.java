/*
 * Computes the age between a birth date and an examination date, all at construction. Yas_Hesap_Et
 * fills whole years, months and days by subtracting day, then month, then year with borrowing.
 * Separately, yas_dec is the elapsed milliseconds divided by a 365.25-day year. The getters only
 * read these stored results.
 */
package com.telvivia.ortakaraclar;

import java.util.GregorianCalendar;

public class YasHesap
{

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

	public double getYas_dec(){
		return yas_dec;
	}

	public YasHesap(GregorianCalendar dogumTarih, GregorianCalendar muayeneTarih){
	
		gregorianCalendar_muayeneTarih=muayeneTarih;
		gregorianCalendar_dogumTarih=dogumTarih;
		
	Yas_Hesap_Et( );
	

	}
	
	
	private void Yas_Hesap_Et()
	
	{
		int muayenetarih_gun=gregorianCalendar_muayeneTarih.get(GregorianCalendar.DAY_OF_MONTH);		
		int muayenetarih_ay=gregorianCalendar_muayeneTarih.get(GregorianCalendar.MONTH);	
		int muayenetarih_yil=gregorianCalendar_muayeneTarih.get(GregorianCalendar.YEAR);
		
		int dt_gun=gregorianCalendar_dogumTarih.get(GregorianCalendar.DAY_OF_MONTH);		
		int dt_ay=gregorianCalendar_dogumTarih.get(GregorianCalendar.MONTH);	
		int dt_yil=gregorianCalendar_dogumTarih.get(GregorianCalendar.YEAR);
		
		int sonuc1,sonuc2,sonuc3,al1;
		
		al1=0;
		
			if (muayenetarih_gun>=dt_gun){
			sonuc1= muayenetarih_gun-dt_gun;
			}
				else{
					
				// Borrowing for the day uses the length of the previous month; -1 stands for
				// December of the previous year.
				muayenetarih_ay--;
				// GregorianCalendar months run from 0 to 11, so after the decrement 0 is January
				// and -1 is December, both 31 days; 1 is February, with 29 days when the year
				// divides by 4.
				if (muayenetarih_ay==-1 || muayenetarih_ay==0){al1=31;}
				if (muayenetarih_ay==1){  al1=28; 

				if (muayenetarih_yil%4==0){ al1=29;}
			       }
				if (muayenetarih_ay==2){al1=31;}
				if (muayenetarih_ay==3){al1=30;}
				if (muayenetarih_ay==4){al1=31;}
				if (muayenetarih_ay==5){al1=30;}
				if (muayenetarih_ay==6){al1=31;}
				if (muayenetarih_ay==7){al1=31;}
				if (muayenetarih_ay==8){al1=30;}
				if (muayenetarih_ay==9){al1=31;}		    	
				if (muayenetarih_ay==10){al1=30;}
				if (muayenetarih_ay==11){al1=31;}
	 
					// The min caps the birth day at the borrowed month's length. Example: exam on
					// 10 March, birth on 31 January, non-leap year: the month becomes 1, al1 is
					// 28, and days = 10 + 28 - 28 = 10.
					sonuc1=(muayenetarih_gun+al1)-Math.min(dt_gun,al1);	
			  }
		
			if (muayenetarih_ay>=dt_ay){
			sonuc2= muayenetarih_ay-dt_ay;
			}
				else{
				// Borrowing a year: exam month 2 against birth month 5 gives 2 + 12 - 5 = 9
				// months, and the year is reduced by one.
				sonuc2=(muayenetarih_ay+12)-dt_ay;
				muayenetarih_yil--;
			    }

		sonuc3= muayenetarih_yil-dt_yil;
		
		yas_yil=sonuc3;
		yas_ay=sonuc2;
		yas_gun=sonuc1;
		
		// Yas Hesap
		
		double  yas_dec_ms_d,k1,k2,k3,k;
		
		// getTimeInMillis includes time of day and time zone, so yas_dec can differ slightly from
		// the year, month and day fields.
		yas_dec_ms_d=(gregorianCalendar_muayeneTarih.getTimeInMillis()-gregorianCalendar_dogumTarih.getTimeInMillis());
		
		// bir yilin milisaniye karsiligi: 365.25 * 24 * 60 * 60 * 1000
		
		k1= 60*60*1000;
		k2= 24;
		k3= 365.25;

          k=k1*k2*k3;
          // Example: 365.25 days in milliseconds, 31,557,600,000, gives yas_dec = 1.0.
          yas_dec=yas_dec_ms_d/k;
          
	}
}
