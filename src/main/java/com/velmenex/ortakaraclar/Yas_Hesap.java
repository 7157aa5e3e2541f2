package com.velmenex.ortakaraclar;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.regex.Pattern;

public class Yas_Hesap {
	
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
	
	/**
	 * Both dates are normalized first, so a two-digit year counts as 20xx before parsing.
	 */
	public Yas_Hesap(String dogumTarih,String muayeneTarih) {
		// doğum tarihi ve muayeneTarih'ten yaş hesabı yapıyoruz
		// yaş hesabı için yıl iki haneliyse 2000'li yıllara çeviriyoruz
		String cDogumTarih = getDuzeltilmisTarih(dogumTarih);
		String cMuayeneTarih = getDuzeltilmisTarih(muayeneTarih);
		
		GregorianCalendar GC_DogumTarih = getTxtToGC(cDogumTarih);
		GregorianCalendar GC_MuayeneTarih = getTxtToGC(cMuayeneTarih);
		Yas_Hesap_Et(GC_DogumTarih,GC_MuayeneTarih);
	}

	private void Yas_Hesap_Et(GregorianCalendar gregorianCalendar_dogumTarih,  GregorianCalendar gregorianCalendar_muayeneTarih) {
		
		int muayenetarih_gun =	gregorianCalendar_muayeneTarih.get(Calendar.DAY_OF_MONTH);
		int muayenetarih_ay =	gregorianCalendar_muayeneTarih.get(Calendar.MONTH);
		int muayenetarih_yil =	gregorianCalendar_muayeneTarih.get(Calendar.YEAR);
		
		int dt_gun = 	gregorianCalendar_dogumTarih.get(Calendar.DAY_OF_MONTH);
		int dt_ay =	gregorianCalendar_dogumTarih.get(Calendar.MONTH);
		int dt_yil =	gregorianCalendar_dogumTarih.get(Calendar.YEAR);

		int al1 = 0;
		 
		int sonuc1;
		// Day subtraction with a borrow. When the exam day is smaller than the birth day, one month
		// is borrowed and the length of the month before the exam month is added.
		if (muayenetarih_gun >= dt_gun) {
			sonuc1 = muayenetarih_gun-dt_gun;
		}else {
			// Calendar.MONTH is zero-based, so 0 is January and 1 is February. Every year
			// divisible by 4 gets 29 days.
			muayenetarih_ay = muayenetarih_ay-1;
			if (muayenetarih_ay == 0 || muayenetarih_ay == -1) {al1 = 31;} 
			if (muayenetarih_ay == 1) {al1 = 28; if (muayenetarih_yil % 4 == 0) {al1 = 29;}}
			if (muayenetarih_ay == 2) {al1 = 31;}
			if (muayenetarih_ay == 3) {al1 = 30;}
			if (muayenetarih_ay == 4) {al1 = 31;}
			if (muayenetarih_ay == 5) {al1 = 30;}
			if (muayenetarih_ay == 6) {al1 = 31;}
			if (muayenetarih_ay == 7) {al1 = 31;}
			if (muayenetarih_ay == 8) {al1 = 30;}
			if (muayenetarih_ay == 9) {al1 = 31;}
			if (muayenetarih_ay == 10) {al1 = 30;}
			if (muayenetarih_ay == 11) {al1 = 31;}
			// Example: birth 20.05.2010, exam 10.03.2020. The day gives 10+29-20 = 19 and the
			// month becomes 1. Since 1 < 4, a year is borrowed: 1+12-4 = 9 months. The year gives
			// 2019-2010 = 9, so the age is 9 years, 9 months and 19 days.
			sonuc1 = muayenetarih_gun+al1-Math.min(dt_gun, al1);
		}
		int sonuc2; // ay hesabı
		// When a borrow takes the month to -1, it is still handled here by the year borrow.
		if (muayenetarih_ay >= dt_ay) {sonuc2 = muayenetarih_ay-dt_ay;} 
		else {muayenetarih_yil=muayenetarih_yil - 1; sonuc2 = muayenetarih_ay+12-dt_ay;}	
		int sonuc3 = muayenetarih_yil - dt_yil;

		yas_yil = sonuc3;
		yas_ay = sonuc2;
		yas_gun = sonuc1;
		
		double yas_dec_ms_d =  gregorianCalendar_muayeneTarih.getTimeInMillis() - gregorianCalendar_dogumTarih.getTimeInMillis();
		// yukarıdaki değer milisaniye olarak geldi, aşağıda 1 yılı milisaniye cinsinden yazıp yaşı bu şekilde bulacağız
		double k1 = (60 * 60 * 1000);  // bir saat milisaniye
		double k2 = 24; // bir günün saati
		double k3 = 365.25; //
		// One year is 365.25 days, 31,557,600,000 ms. Ten such years give 10.0.
		double k = k1*k2*k3; // bir sene milisaniye
		yas_dec = yas_dec_ms_d/k;
	}
	
	private String getDuzeltilmisTarih(String tarih) {
		int gun_gelen = 0;
		int ay_gelen = 0;
		int yil_gelen = 0;
		
		// The dot is quoted, so it is a literal separator and not "any character".
		String[] tokens = tarih.split(Pattern.quote(".")); // nokta düz karakter olarak ayraç kabul ediliyor
		try {
			gun_gelen = Integer.parseInt(tokens[0]);
			ay_gelen = Integer.parseInt(tokens[1]);
			yil_gelen = Integer.parseInt(tokens[2]);
		} catch (Exception e) {
			// Text that cannot be parsed becomes 0.0.2000.
			gun_gelen = 0;
			ay_gelen = 0;
			yil_gelen = 0;
		}
		if (yil_gelen <= 99) { yil_gelen=2000+yil_gelen;}
		
		
		String duzeltilmisTarih = gun_gelen+"."+ay_gelen+"."+yil_gelen;
		
		return duzeltilmisTarih;
	}

	private GregorianCalendar getTxtToGC(String txt_Tarih) {
		DateFormat dateFormat1 =new SimpleDateFormat("dd.MM.yyyy");
		java.util.Date tarihDate = null;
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
