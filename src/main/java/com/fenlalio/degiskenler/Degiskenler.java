/*
 * Static program name and version, read for the window title.
 */
package com.fenlalio.degiskenler;

public class Degiskenler {
	public static String version = "v25.7.3";
	public static String programAdi = "Growth Hormon Calculator";

	public static String SONUC;
}
