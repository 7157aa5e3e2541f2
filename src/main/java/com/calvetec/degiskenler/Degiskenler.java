/*
 * Holds the shared static state for one calculation: the typed IGF1 and IGFBP3 text, age,
 * reference and unit selections, and the finished report text. Hesap reads these fields and writes
 * toplam_netice.
 */
package com.calvetec.degiskenler;

public class Degiskenler {

	public static String version = "v25.7.3";

	/*
	 * Program ismi
	 */
	public static String pgr_isim = "IGF1 IGFBP3 SDS Calculator ";
	
	/*
	 * Referans: 0 veya 1
	 */
	public static int referansIndex = 0;
	public static String referansItem = "";
	
	/**
	 * Kept as text. Hesap treats an empty string as "0" before parsing.
	 */
	public static String igf1_txt = "0";
	public static String igfbp3_txt = "0";
	
	/*
	 * Yaş...
	 */
	public static String yas_item = "";
	public static int yas_Index = 0;
	
	/*
	 * Birim IGF1
	 */
	public static int birim_a1_Index = 1;
	public static String birim_a1_item = "";
	
	public static int birim_a2_Index = 0;
	public static String birim_a2_item = "";
	
	/*
	 * Birim IGFBP3
	 */
	public static int birim_b1_Index = 1;
	public static String birim_b1_item = "";
	
	public static int birim_b2_Index = 0;
	public static String birim_b2_item = "";
	
	/*
	 * Sonuç ve Netice...
	 */
	public static String toplam_netice = "";
	
}
