/*
 * Holds program-wide static state: name, version, selected reference and age, entered BMD text,
 * and the last report text.
 */
package com.jalvinex.degiskenler;

public class Degiskenler {

	public static String version="v25.7.3";
	public static String pgr_isim="BMD(DXA) SDS Calculator ";

	public static int referansIndex = 0;
	public static String referansItem = "";
	public static int yasIndex = 0;
	public static String txtBMD = "0";
	public static String yas_item="";
	public static String toplam_netice="";
}
