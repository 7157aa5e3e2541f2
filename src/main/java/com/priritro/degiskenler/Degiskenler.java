/*
 * Keeps program-wide settings and shared results as public static fields. Any class can read or
 * overwrite them, so each value here is process-wide state with no synchronization.
 */
package com.priritro.degiskenler;

public class Degiskenler {

	// PROGRAM AYARLARI
	// SURUM
	public static String version = "v25.7.3";
	
	//PROGRAM ISMI
	public static String pgr_isim = "Growth Evaluator";
	
	//STANDART REFERANS KAYNAGI
	public static int default_kaynak_index = 1;
	
	//REFERANS SIKLIGI
	public static String referansItem_txt =  "";
	
	//BAS CEVRESI ON DEGER
	public static String bas_cevresi_txt = "0";

	/**
	 * Has no initial value and stays null until some code assigns it.
	 */
	public static String NETICE;
	
	//ONDALIK HANE SAYISI
	public static int ondalik_basamak = 2;
	
	//YAS DEGERLERI
	public static double yas_d = 0;
	
	//GRAFIK DEGERI
	public static String kilo_sonuclar_txt_grafik, boy_sonuclar_txt_grafik, bmi_sonuclar_txt_grafik;

	public static int grafik_tema_tercih_index = 0;
	
	/**
	 * All sixteen flags start true and stay true until a caller clears one.
	 */
	public static  boolean checkBox_Baslik = true, checkBox_MuayeneTarih = true, checkBox_Cinsiyet = true, checkBox_DogumTarih = true,
			checkBox_TakvimYas = true, checkBox_KiloYas = true, checkBox_BoyYas = true, checkBox_Kilo = true, checkBox_Boy = true,
			checkBox_BasCevresi = true, checkBox_BMI = true, checkBox_BoyaGoreKilo = true, checkBox_BoyaGoreIdalKilo = true, checkBox_VucutYuzey = true,
			checkBox_Referans = true, checkBox_Copyright = true;
	
	public static int mark_size = 11;

	
}
