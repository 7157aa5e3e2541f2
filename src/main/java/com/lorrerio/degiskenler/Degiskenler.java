package com.lorrerio.degiskenler;

public class Degiskenler {

	public static String version = "v25.7.3";
	public static String pgr_isim = "Unit Converter ";
	
	/**
	 * Holds the last text built by Hesap.SonucOlustur; the copy and PDF menu items read it from
	 * here.
	 */
	public static String toplam_netice = "";
	
	public static int panel_veri_giris_status = 1;  // 0: TextField Sonuc 1: TextField Giris
	public static int secilen_ComboBox = 0;     // combobox index
	public static int secilen_Table = 0;        // table row index
	
	/**
	 * Decimal places passed to OndalikFormatYap when a result is written back.
	 */
	public static int basamak_sayisi = 3;
}
