package com.valrofen.degiskenler;

import javax.swing.JLabel;

public class Degiskenler {

	/**
	 * Shown on the intro window ahead of the start message.
	 */
	public static String version = "v25.7.3";

	/**
	 * Text of the intro window's logo label.
	 */
	public static String pgr_isim = "ValroFen";

	/**
	 * Name of the chosen box, shown in the main window's title.
	 */
	public static String kutu_isim;

	public static JLabel aktif_olan_kutu;

	/**
	 * 1 once the settings' Uygula has restarted the main window.
	 */
	public static int aktif_valrofen_varmi;

	public static int gezilen_kutu;

	/**
	 * Size of the small menu's lower picture, set by PanelKucukMenu.
	 */
	public static int alt_lbl_genislik;
	public static int alt_lbl_yukseklik;

}
