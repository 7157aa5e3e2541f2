/*
 * Shared mutable static state that the panels read and write: program labels, two colours, mirror
 * flags, source and display image sizes, the draw origin, and the zoom and list scroll values.
 * Grafik reads the flags, origin and display size on every paint, and ResimZoom computes the
 * display size from skrolDeger and the source size.
 */
package com.zaltario.degiskenler;

import java.awt.Color;

public class Degiskenler {

//===============================================================
	
	public static String programAdi = "BoneAge (Greulich&Pyle)";
	public static String version = "v25.7.3";
	public static String universite = "Balıkesir Üniveristesi"; 
	public static String fakulte = "Tıp Fakültesi ";
	public static String bilimDali = "Çocuk Endokrinolojisi Bilim Dalı";
	public static String programci = "Doç. Dr. Kemal Örnek";

	//=================================================================
	
	public static Color color_erkek=new Color(51, 153, 255);
	public static Color color_kiz=new Color(255, 0, 102);
	
	//===================================================================
	public static int counter_v=0;
	public static int counter_h=0;
	public static String cins_txt = "";
	
	//===================================================================
	
	public static int resim_ilk_en = 499;
	public static int resim_ilk_yuksek = 709;
	public static int resim_son_en=100;
	public static int resim_son_yuksek=100;
	
	public static int basX= 1;
	public static int basY=1;
	
	//zoom icin gerekli degisken
	public static int skrolDeger= 1;
	
	//Yaş listesinin scrol degeri: 
	public static int skrollpane_ver_deger=0; 
	public static int skrollpane_hor_deger=0; 
	
	//==============================
	public static int kemik_yas_indeks_combobox =0;
}
