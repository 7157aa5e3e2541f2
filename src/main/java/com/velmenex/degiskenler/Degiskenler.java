/*
 * Mutable program-wide static values; the program name and version are joined into the main window
 * title.
 */
package com.velmenex.degiskenler;

public class Degiskenler {

	public static String version = "v25.7.3";
	public static String pgr_isim = "Height Velocity Calculator ";  

	public static int referansIndex = 0;
	public static String referansItem = "";
	public static int ondalik_basamak = 2;
	public static String onceki_tarih = "";
	public static String onceki_boy_uzunlugu = "0";
	
	public static String toplam_netice = "";
}
