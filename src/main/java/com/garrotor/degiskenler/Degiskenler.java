package com.garrotor.degiskenler;

public class Degiskenler {
	/**
	 * Language choice shared by the whole program; 0 selects Turkish and 1 English, matching the
	 * int overload of getResourceBundle.
	 */
	public static int dilTercih=0;//0=Türkçe,1=English
	/*---Program Açıklamaları----*/
	public static String version = "v25.7.3";
	public static String programAdi = "Blood Pressure Calculator";
	public static String SONUC = "";
	public static double yas = 0;
	
	public static String sistolikTan="0";
	public static String diyastolikTan="0";
	/**
	 * Number of digits shown after the decimal point in the result.
	 */
	public static int ondalik_basamak = 2;//Sonuç'a virgülden sonra kaç hane gözükecek?
	
	
}
