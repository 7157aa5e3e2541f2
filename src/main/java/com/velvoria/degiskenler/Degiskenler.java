/*
 * Mutable public static values shared program-wide; programAdi and version form the main window's
 * title prefix.
 */
package com.velvoria.degiskenler;

public class Degiskenler {

	public static int dilTercih = 0;
	public static String version = "v25.7.3";
	public static String programAdi = "Calorie Requirement Calculator";
	public static int aktiviteKatsayisi=1;
	public static String SONUC = "";	
	public static double yas;

}
