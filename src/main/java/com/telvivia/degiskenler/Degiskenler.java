/*
 * Mutable static state read and written across the program: name and version text, decimal digit
 * count, last summary text, and the current input and unit and operation selections.
 */
package com.telvivia.degiskenler;

public class Degiskenler {
	
	public static String version = "v25.7.3";
	public static String pgr_isim = "Radiation Unit Converter ";
	
	public static int basamak_sayisi = 2;
	public static String toplam_netice = "";

	public static String girilen_txt = "0";

	public static int ilk_birim_index = 0;
	public static int ikinci_birim_index = 0;
	public static int islem_index = 0;
	public static String ilk_birim_item = "";
	public static String ikinci_birim_item = "";
	public static String islem_item = "";
	

}
