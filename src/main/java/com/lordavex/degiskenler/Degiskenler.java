package com.lordavex.degiskenler;

public class Degiskenler {

	public static String version = "v25.7.3";

	public static String pgr_isim = "Thyroid volume Calculator ";

	/**
	 * Written by yaz() on every calculation and read elsewhere; it holds only the last result
	 * text.
	 */
	public static String SONUC; // hesaplanan sonuçlar, diğer sınıfların erişimi için ortak değişken

}
