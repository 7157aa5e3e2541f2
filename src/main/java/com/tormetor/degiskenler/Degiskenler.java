/*
 * Shared mutable values used across the program: the version and name for titles and file names,
 * and SONUC, the result text that is copied or saved as PDF.
 */
package com.tormetor.degiskenler;

public class Degiskenler {

	public static String version = "v25.2.3";
	public static String programAdi = "Target Height Calculator";
	public static String cinsiyetSonuc = "erkek";
	public static String anneBoyTxt = "0";
	public static String babaBoyTxt = "0";
	public static int referansIndex=0;
	public static String referansItem="";
	
	public static String SONUC ="";
	
	
	

}
