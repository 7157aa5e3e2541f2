/*
 * Holds mutable static fields shared across the application: the program name and version used in
 * the window title, plus calculation settings and inputs such as decimal places, glucose, insulin
 * and result text.
 */
package com.galsalor.degiskenler;

public class Degiskenler {
		
	//Programdan ilgili negiskenler
	public static String programAdi = "Insulin Resistance Calculator";
	public static String version = "v25.7.3";
		
	public static int referansIndeksi = 0;
	public static String referansItem = "";
	public static int rezistansDurum = 0;	
	
	public static int ondalik_basamak = 3;	
	
	public static String SONUC = "";
	public static String glukoz = "";
	public static String insulin = "";
	public static int pubertal_durum = 1;
}
