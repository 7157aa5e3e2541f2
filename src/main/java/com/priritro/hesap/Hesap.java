/*
 * Turns the shared patient inputs (birth and exam dates, sex, height, weight, head circumference)
 * into a growth report. hesap_YAP computes age with YasHesap and looks up LMS values per measure
 * with yasAra_LSM_getir, then turns each measurement into an SDS and percentile. It also derives
 * BMI weight thresholds, an obesity comment, height-age, weight-for-height and body surface. It
 * writes a checkbox-filtered plain text to Degiskenler.NETICE plus graph strings, and renders a
 * styled report into the text pane through Ekle. Build it with a ResourceBundle and call all four
 * setters before hesap_YAP, which uses every injected widget.
 */
package com.priritro.hesap;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import com.priritro.data.boykiloYas;
import com.priritro.data.yasAra_LSM_getir;
import com.priritro.degiskenler.Degiskenler;
import com.priritro.ortakaraclar.OndalikFormat;
import com.priritro.ortakaraclar.SDSPersentilHesap;
import com.priritro.ortakaraclar.YasHesap;
import com.priritro.ortakaraclar.YuzeyHesap;

import java.awt.Color;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

public class Hesap {
	/**
	 * Widgets injected through the setters: hesap_YAP writes the pane, and KontrolBasCevresi shows
	 * or hides the head-circumference field and both of its labels.
	 */
	private JTextPane textPaneSonuc;
	private JTextField textField_bas_cevresi;
	private JLabel lbl_bas_cevresi;
	private JLabel lbl_cm_bas_cevresi;
	/**
	 * Source of every localized label; each getString call needs its key present, or
	 * ResourceBundle throws MissingResourceException.
	 */
	private ResourceBundle rb;
	/**
	 * Foreground for the sex text in the pane: color_erkek when cinsiyet_int is 1, color_kiz when
	 * it is 2, black otherwise.
	 */
	private Color color_erkek = new Color(51,125,235);
	private Color color_kiz = new Color(255,0,102);
	
	/**
	 * Only stores the bundle; the widgets arrive later through the setters.
	 */
	public Hesap (ResourceBundle rb){
		this.rb = rb;
	}
	
	/**
	 * Runs the whole calculation and rendering in one pass, reading inputs from OrtakDegiskenler
	 * and Degiskenler and writing NETICE, yas_d, bas_cevresi_txt and the three graph strings back
	 * to Degiskenler.
	 */
	public void hesap_YAP(){
		
		String dogum_tarih_txt = OrtakDegiskenler.getDogum_tarih_OD();
		// A missing birth date is replaced by today's date string, and later checks against
		// getBugun() treat that value as "no birth date" and hide the age-dependent output; a
		// birth date really entered as today is handled the same way.
		if(dogum_tarih_txt == null || dogum_tarih_txt.equals("")){
			// girilmemis, bugun kabul ediliyor
			dogum_tarih_txt = getBugun();
		}
		String muayene_tarih_txt = OrtakDegiskenler.getMuayene_tarih_OD();
		int referans_index_int = Degiskenler.default_kaynak_index;
		int cinsiyet_int = OrtakDegiskenler.getCinsiyet_OD();
		// Empty text becomes "0" so parsing succeeds; any other non-numeric text makes parseDouble
		// throw NumberFormatException out of this method.
		String boy_txt = OrtakDegiskenler.getBoy_OD(); if (boy_txt.equals("")){boy_txt = "0";}
		double boy_d = Double.parseDouble(boy_txt);
		String kilo_txt = OrtakDegiskenler.getKilo_OD(); if (kilo_txt.equals("")){kilo_txt = "0";}
		double kilo_d = Double.parseDouble(kilo_txt);
		// The defaulted "0" is written back to the shared field so the later check that blanks the
		// head-circumference row sees it.
		String bas_cevresi_txt = Degiskenler.bas_cevresi_txt; if (bas_cevresi_txt.equals("")){bas_cevresi_txt = "0";}
		Degiskenler.bas_cevresi_txt = bas_cevresi_txt;
		// Parsed before KontrolBasCevresi runs. If that method resets the shared text to "0" for
		// an age past the reference range, the SDS below still uses the typed value, but the
		// display row is blanked.
		double bas_cevresi_d = Double.parseDouble(bas_cevresi_txt);
		
		// Age comes from the two date strings; the decimal age in years is also published as
		// Degiskenler.yas_d.
		YasHesap yas_Hesap = new YasHesap(dogum_tarih_txt,muayene_tarih_txt);
		double yas_decimal_d = yas_Hesap.getYas_dec();Degiskenler.yas_d = yas_decimal_d;
		int yas_yil_int = yas_Hesap.getYas_yil();
		int yas_ay_int = yas_Hesap.getYas_ay();
		int yas_gun_int = yas_Hesap.getYas_gun();
		
		// referansa gore bas cevresi alani gosteriliyor ya da gizleniyor
		KontrolBasCevresi(yas_decimal_d,referans_index_int);
		
		
		// One finder object serves every lookup. Measure code 1 is height, 2 weight, 3 head
		// circumference and 4 BMI, and age is passed in months, so 7.5 years goes in as 90.
		yasAra_LSM_getir yasara_lms_getir = new yasAra_LSM_getir();
		// ilk olarak boy bulunuyor
		try {
			yasara_lms_getir.Ara(yas_decimal_d * 12,cinsiyet_int, 1,referans_index_int);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		
		// The L, M and S fields are copied out right after each Ara call, before the object is
		// reused for the next measure.
		double L = yasara_lms_getir.L_bulunan;
    double M = yasara_lms_getir.M_bulunan;
    double S = yasara_lms_getir.S_bulunan;
    
    SDSPersentilHesap sds_ve_Persentil_Hesap = new SDSPersentilHesap();
    // SDS comes from the L, M, S triple and the measured height; the percentile is then derived
    // from that SDS alone.
    double boy_SDS_d = sds_ve_Persentil_Hesap.sds_Hesapla(L,M,S,boy_d);
    
    double boy_PERSENTIL_d = sds_ve_Persentil_Hesap.persentil_Hesapla(boy_SDS_d);
    
    // AGIRLIK
    try {
			yasara_lms_getir.Ara(yas_decimal_d * 12,cinsiyet_int, 2,referans_index_int);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
    
    double L2 = yasara_lms_getir.L_bulunan;
    double M2 = yasara_lms_getir.M_bulunan;
    double S2 = yasara_lms_getir.S_bulunan;
    
    double kilo_SDS_d = sds_ve_Persentil_Hesap.sds_Hesapla(L2,M2,S2,kilo_d);
    
    double kilo_PERSENTIL_d = sds_ve_Persentil_Hesap.persentil_Hesapla(kilo_SDS_d);
    
    // BAS CEVRESI
    try {
			yasara_lms_getir.Ara(yas_decimal_d * 12,cinsiyet_int, 3,referans_index_int);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
    
    double L3 = yasara_lms_getir.L_bulunan;
    double M3 = yasara_lms_getir.M_bulunan;
    double S3 = yasara_lms_getir.S_bulunan;
    
    double bas_cevresi_SDS_d = sds_ve_Persentil_Hesap.sds_Hesapla(L3,M3,S3,bas_cevresi_d);
    
    double bas_cevresi_PERSENTIL_d = sds_ve_Persentil_Hesap.persentil_Hesapla(bas_cevresi_SDS_d);
    
    // BMI
    try {
			yasara_lms_getir.Ara(yas_decimal_d * 12,cinsiyet_int, 4,referans_index_int);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
    
    double L4 = yasara_lms_getir.L_bulunan;
    double M4 = yasara_lms_getir.M_bulunan;
    double S4 = yasara_lms_getir.S_bulunan;
    
    // BMI is kg divided by height in m squared, with height in cm, hence the 10000. The added 0.1
    // keeps the divisor non-zero when height is 0. Example: 30 kg at 130 cm gives 300000 / 16900.1
    // ≈ 17.75.
    double bmi_d = (kilo_d * 10000d) / (boy_d*boy_d + 0.1);
    
    double bmi_SDS_d = sds_ve_Persentil_Hesap.sds_Hesapla(L4,M4,S4,bmi_d);
    
    double bmi_PERSENTIL_d = sds_ve_Persentil_Hesap.persentil_Hesapla(bmi_SDS_d);
   
    //BMI Kilo seviyesi hesaplaniyor (50,85,95 persentil icin)
    double BMI_yas_ve_cinse_gore_50P_degeri = 0;
    // Inverse LMS: BMI = M * (1 + L*S*Z)^(1/L). With Z = 0 the bracket is 1, so the result is M,
    // the median BMI for this age and sex.
    double SDS_degeri = 0;
	double aaa1 = 1d + ( SDS_degeri * S4 * L4  );
	double aaa2 = Math.pow(aaa1, 1/L4);
	BMI_yas_ve_cinse_gore_50P_degeri = M4 * aaa2;
	
	// Converts a BMI back to a weight at the child's height. Example: BMI 16 at 120 cm gives 16 *
	// 14400 / 10000 = 23.04 kg.
	double kilo_Per50 = BMI_yas_ve_cinse_gore_50P_degeri * boy_d * boy_d / 10000d;
	
	
    double BMI_yas_ve_cinse_gore_85P_degeri = 0d;
    // The SDS of the 85th percentile of a standard normal distribution, fed through the same
    // inverse LMS formula as the median.
    double SDS_degeri_85P = 1.03645d;
	double bbb1 = 1d + ( SDS_degeri_85P * S4 * L4  );
	double bbb2 = Math.pow(bbb1, 1/L4);
	BMI_yas_ve_cinse_gore_85P_degeri = M4 * bbb2;
	
	double kilo_Per85 = BMI_yas_ve_cinse_gore_85P_degeri * boy_d * boy_d / 10000d;
	
	
    double BMI_yas_ve_cinse_gore_95P_degeri = 0d;
    // The SDS of the 95th percentile of a standard normal distribution.
    double SDS_degeri_95P = 1.6448d;
	double ccc1 = 1d + ( SDS_degeri_95P * S4 * L4  );
	double ccc2 = Math.pow(ccc1, 1/L4);
	BMI_yas_ve_cinse_gore_95P_degeri = M4 * ccc2;
	
	double kilo_Per95 = BMI_yas_ve_cinse_gore_95P_degeri * boy_d * boy_d / 10000d;
	
	
	// Severity bands are 120% and 140% of the 95th-percentile weight; a P95 weight of 40 kg gives
	// 48 kg and 56 kg.
	double kilo_Per95_120 = kilo_Per95 * 120d / 100d;
	double kilo_Per95_140 = kilo_Per95 * 140d / 100d;

	// These threshold weights always use 2 decimals, independent of Degiskenler.ondalik_basamak.
	OndalikFormat of_1 = new OndalikFormat();
	String kilo_Per50_txt = of_1.OndalikFormatYap(kilo_Per50, 2);
	String kilo_Per85_txt = of_1.OndalikFormatYap(kilo_Per85, 2);
	String kilo_Per95_txt = of_1.OndalikFormatYap(kilo_Per95, 2);
	String kilo_Per95_120_txt = of_1.OndalikFormatYap(kilo_Per95_120, 2);
	String kilo_Per95_140_txt = of_1.OndalikFormatYap(kilo_Per95_140, 2);
	
	// Console copies of the thresholds; the pane shows the same strings in the table at the end.
	System.out.println("50 Persentil kilo:  " + kilo_Per50_txt );
	System.out.println("85 Persentil kilo:  " + kilo_Per85_txt );
	System.out.println("95 persentil kilo:  " + kilo_Per95_txt );
	System.out.println("95 persentil+%120:  " + kilo_Per95_120_txt );
	System.out.println("95 persentil+%140:  " + kilo_Per95_140_txt );
    
	    // The checks run in rising severity and each match overwrites yorum, so the last true one
	    // wins. Example: BMI 36 with weight between P95 and 120% of P95 first sets comment 2, then
	    // comment 3 through BMI ≥ 35.
	    String yorum = "";
    	if(bmi_PERSENTIL_d >= 85d && bmi_PERSENTIL_d < 95d){
    		yorum = "  [" + rb.getString("obezite_yorum_1") + "]";
    	}
    	
    	// Obezite
    	if( (kilo_d >= kilo_Per95 && kilo_d < kilo_Per95_120) || (bmi_d >= 30 && bmi_d < 35) ){
    		yorum = "  [" + rb.getString("obezite_yorum_2") + "]";
    	}
	
    	// Ciddi Obezite
    	if( (kilo_d >= kilo_Per95_120 && kilo_d < kilo_Per95_140) || (bmi_d >= 35 && bmi_d < 40) ){
    		yorum = "  [" + rb.getString("obezite_yorum_3") + "]";
    	}
    	
    	// Morbid Obezite
    	if( (kilo_d >= kilo_Per95_140) || (bmi_d >= 40) ){
    		yorum = "  [" + rb.getString("obezite_yorum_4") + "]"; 
    	}
    	
    	System.out.println(yorum);
	    
    
    // Boya gore ideal kilonun bulunmasi icin boyun yasi bulunuyor
	boykiloYas boykiloyas = new boykiloYas();
    double boy_yas = 0d, kilo_yas = 0d;	
    try {
    	boy_yas = boykiloyas.Ara(boy_d, cinsiyet_int, 1, referans_index_int);
    	kilo_yas = boykiloyas.Ara(kilo_d, cinsiyet_int, 2, referans_index_int);
    } catch (ClassNotFoundException e) {
    	e.printStackTrace();
    }
    
    // Buna gore ideal kilo bulunuyor
    try{ 
    // Height-age is already in months, so it goes into Ara unscaled. The weight median M at that
    // age is taken as the ideal weight for this height.
    yasara_lms_getir.Ara( boy_yas ,cinsiyet_int, 2,referans_index_int);
    }catch(ClassNotFoundException e){ e.printStackTrace();}
    double ideal_kilo_d = yasara_lms_getir.M_bulunan;
    
    // Boya gore kilolar hesaplaniyor
    double boyagorekilo_d = (kilo_d * 100d) / ideal_kilo_d;
	
    // Vucut yuzeyi hesaplaniyor
    YuzeyHesap yuzey_hesapla = new YuzeyHesap();
    // Two surface estimates: one from weight alone and one by Mosteller from weight and height;
    // the Mosteller one is the only one blanked when height is missing.
    double kilo_yuzey = yuzey_hesapla.yuzeyKg(kilo_d);
    double mosteller_yuzey = yuzey_hesapla.yuzeyMosteller(kilo_d, boy_d); // cm cinsinden
    
    // Netice String haline getiriliyor bunun icin acilan Stringler
  	
  	int ondalik_basamak = Degiskenler.ondalik_basamak;
  	
  	OndalikFormat ondalikFormat = new OndalikFormat();
  	
  	String program_isim = rb.getString("program_adi");
  	
  	// Most pieces start with a line break, so setting a piece to "" removes its whole line from
  	// both outputs.
  	String cinsiyet_1 = "\r\n" + rb.getString("cinsiyet"); 
  	String cinsiyet = "";
  	// cinsiyet_int 1 selects the male text and 2 the female text; any other value leaves it empty.
  	if (cinsiyet_int == 1){
  		cinsiyet = rb.getString("cinsiyet_erkek");
  	}
  	if (cinsiyet_int == 2){
  		cinsiyet = rb.getString("cinsiyet_kiz");
  	}
  	String cinsiyet_2 = " " + cinsiyet; 
  	
  	String muayene_tarih_1 = rb.getString("muayene_tarih"); 
  	String muayene_tarih_2 = muayene_tarih_txt;
  	// The header with the exam date is built before the clearing below, so it still shows the
  	// date; the cleared muayene_tarih_1/2 are only used in the plain text.
  	String sonucMuayeneTarihTxt = "\r\n " +  "( " + muayene_tarih_1 + 
  			                          " " + muayene_tarih_2  + " )";
  	if ( muayene_tarih_txt.equals(getBugun()) ){
  		muayene_tarih_1 = "";
  		muayene_tarih_2 = "";
  	}
  	
  	String dogum_tarih_1 = "\r\n" + rb.getString("dogum_tarih");
  	String dogum_tarih_2 = " " + dogum_tarih_txt;
  	
  	String takvim_yas_1 = "\r\n" + rb.getString("takvim_yas");
  	// Decimal age with the configured digits, followed by the whole years, months and days from
  	// YasHesap.
  	String takvim_yas_2 = " " + ondalikFormat.OndalikFormatYap(yas_decimal_d, ondalik_basamak) + " " + rb.getString("yil");
  	String takvim_yas_3 = " ( " + yas_yil_int + " " + rb.getString("yil") + 
  			                      ", " + yas_ay_int +  " " + rb.getString("ay") + 
  			                      ", " + yas_gun_int + " " + rb.getString("gun") + " )";
  	
  	String agirlik_yas_1 = "\r\n" + rb.getString("agirlik_yas"); 
  	// Weight-age in months is shown in years.
  	String agirlik_yas_2 = " " + ondalikFormat.OndalikFormatYap(kilo_yas/12d, ondalik_basamak) + " " + rb.getString("yil");
  	// A weight-age of exactly 0 hides the label and value.
  	if(kilo_yas == 0){
  		agirlik_yas_1 =  "";
  		agirlik_yas_2 = "";
  	}
  	
  	String boy_yas_1 = "\r\n"  + rb.getString("boy_yas");
  	String boy_yas_2 = " " + ondalikFormat.OndalikFormatYap(boy_yas/12d, ondalik_basamak) + " " + rb.getString("yil");
  	if(boy_yas == 0){
  		boy_yas_1 =  "";
  		boy_yas_2 = "";
  	}
  	
  	// ALT SATIR
  	String aralik = "\r\n";
  	
  	// @ KILO
  	String agirlik_1 = "\r\n" + rb.getString("kilo");       	
  	// Shows the raw shared weight text rather than the defaulted kilo_txt; when the weight is
  	// empty or "0" this row is blanked below anyway.
  	String agirlik_2 = " " + OrtakDegiskenler.getKilo_OD();
  	String agirlik_3 = " kg";
  	String agirlik_SDS_txt = " ( SDS:";
  	String agirlik_SDS = " " + ondalikFormat.OndalikFormatYap(kilo_SDS_d, ondalik_basamak);
  	String agirlik_noktalivirgul = "; ";
  	String agirlik_persentil_txt = rb.getString("persentil");
  	String agirlik_PER = " " + ondalikFormat.OndalikFormatYap(kilo_PERSENTIL_d, ondalik_basamak);
  	String agirlik_parentez_kapa = " )";
  	
  	
  	// grafik icin kilo sonucu
  	Degiskenler.kilo_sonuclar_txt_grafik	=   cinsiyet_1 +
  					cinsiyet_2 + takvim_yas_1 + takvim_yas_2 + takvim_yas_3 + 
  					agirlik_1 + agirlik_2 + agirlik_3 + agirlik_SDS_txt + 
  					agirlik_SDS + agirlik_noktalivirgul + agirlik_persentil_txt + 
  					agirlik_PER + agirlik_parentez_kapa + " " + "\r\n";
  	
  	// @ BOY
  	String boy_1 = "\r\n" + rb.getString("boy");       	
  	String boy_2 = " " + boy_txt;
  	String boy_3 = " cm";
  	String boy_SDS_txt = " ( SDS:";
  	String boy_SDS = " " + ondalikFormat.OndalikFormatYap(boy_SDS_d, ondalik_basamak);
  	String boy_noktalivirgul = "; ";
  	String boy_persentil_txt = rb.getString("persentil");
  	String boy_PER = " " + ondalikFormat.OndalikFormatYap(boy_PERSENTIL_d, ondalik_basamak);
  	String boy_parentez_kapa = " )";
  	
  	// The graph strings are assembled before the blanking blocks further down, so they keep their
  	// SDS and percentile parts even when the report hides them.
  	Degiskenler.boy_sonuclar_txt_grafik	=   cinsiyet_1 +
						cinsiyet_2 + takvim_yas_1 + takvim_yas_2 + takvim_yas_3 +
						boy_1 + boy_2 + boy_3 + boy_SDS_txt + 
						boy_SDS + boy_noktalivirgul + boy_persentil_txt + 
						boy_PER + boy_parentez_kapa + " " + "\r\n";
  	
  	// @ BAS CEVRESI
  	String bas_cevresi_1 = "\r\n" + rb.getString("bas_cevresi");       	
  	// Reads the shared field, which KontrolBasCevresi may already have reset to "0".
  	String bas_cevresi_2 = " " + Degiskenler.bas_cevresi_txt;
  	String bas_cevresi_3 = " cm";
  	String bas_cevresi_SDS_txt = " ( SDS:";
  	String bas_cevresi_SDS = " " + ondalikFormat.OndalikFormatYap(bas_cevresi_SDS_d, ondalik_basamak);
  	String bas_cevresi_noktalivirgul = "; ";
  	String bas_cevresi_persentil_txt = rb.getString("persentil");
  	String bas_cevresi_PER = " " + ondalikFormat.OndalikFormatYap(bas_cevresi_PERSENTIL_d, ondalik_basamak);
  	String bas_cevresi_parentez_kapa = " )";
  	
  	String bmi_1 = "\r\n" + rb.getString("bmi");
  	// BMI value followed by kg/m with a superscript two.
  	String bmi_2 = " " + ondalikFormat.OndalikFormatYap(bmi_d, ondalik_basamak) + " kg/m\u00B2";  
  	String bmi_SDS_txt = " ( SDS:";
  	String bmi_SDS = " " + ondalikFormat.OndalikFormatYap(bmi_SDS_d, ondalik_basamak);
  	String bmi_noktalivirgul = "; ";
  	String bmi_persentil_txt = rb.getString("persentil");
  	String bmi_PER = " " + ondalikFormat.OndalikFormatYap(bmi_PERSENTIL_d, ondalik_basamak);
  	String bmi_parentez_kapa = " )";
	
  	
  	// The comment is cleared for a missing birth date, weight or height before the BMI graph
  	// string is built, so that string carries no comment in those cases.
  	if( dogum_tarih_txt.equals(getBugun()) ){
  	  yorum = "";
  	}
  	
  	// kilo_txt was already defaulted from "" to "0", so in practice this matches the "0" case.
  	if( kilo_txt.equals("") || kilo_txt.equals("0") ){
  		yorum = "";
  	}
  	
  	if( boy_txt.equals("") || boy_txt.equals("0") ){
  		yorum ="";
  	}
  	
  	// Unlike the other two graph strings, this one appends the obesity comment after the BMI line.
  	Degiskenler.bmi_sonuclar_txt_grafik	=   cinsiyet_1 +
						cinsiyet_2 + bmi_1 + bmi_2 + bmi_SDS_txt + 
						bmi_SDS + bmi_noktalivirgul + bmi_persentil_txt + 
						bmi_PER + bmi_parentez_kapa + " " + "\r\n" + " " + yorum;
  	
  	String boyagore_kilo_1 = "\r\n" + rb.getString("boyagore_kilo");
  	String boyagore_kilo_2 = " " + ondalikFormat.OndalikFormatYap(boyagorekilo_d, ondalik_basamak) + " %";
  	String boya_gore_idal_kilo_1 = "\r\n" + rb.getString("boya_gore_ideal_kilo");
  	String boya_gore_idal_kilo_2 = " " + ondalikFormat.OndalikFormatYap(ideal_kilo_d, ondalik_basamak) + " kg";
  	// Starts with two line breaks, leaving a blank line before the surface line.
  	String vucut_yuzey_1 = "\r\n\r\n" + rb.getString("vucut_yuzeyi") + " " + ondalikFormat.OndalikFormatYap(kilo_yuzey, ondalik_basamak) + " m\u00B2";
  	String vucut_yuzey_2 = " ( " + rb.getString("mosteller") + " " + ondalikFormat.OndalikFormatYap(mosteller_yuzey, ondalik_basamak) + " m\u00B2" + " )";
  	String kaynak_1 = "\r\n\r\n" + rb.getString("referans");
  	String kaynak_2 = " " + Degiskenler.referansItem_txt;
  	String prog_isim_version = "\r\n" + Degiskenler.pgr_isim + " " + Degiskenler.version + " ";
  	String copyright = rb.getString("copyright");
  	
  	// Without a weight, the weight, BMI and weight-for-height rows and both surface values are
  	// hidden.
  	if( kilo_txt.equals("") || kilo_txt.equals("0") ){
  		agirlik_1 = agirlik_2 = agirlik_3 = agirlik_SDS_txt = agirlik_SDS = agirlik_noktalivirgul = agirlik_persentil_txt = agirlik_PER = agirlik_parentez_kapa = "";
  		bmi_1 = bmi_2 = bmi_SDS_txt = bmi_SDS = bmi_noktalivirgul = bmi_persentil_txt = bmi_PER = bmi_parentez_kapa = "";
  		boyagore_kilo_1 = boyagore_kilo_2 = boya_gore_idal_kilo_1 = boya_gore_idal_kilo_2 = "";
  		vucut_yuzey_1 = vucut_yuzey_2 = "";
  		yorum = "";
  	}
  	
  	// Without a height, the height, BMI and weight-for-height rows are hidden; only the Mosteller
  	// part goes, since the weight-only surface does not need height.
  	if( boy_txt.equals("") || boy_txt.equals("0") ){
  		boy_1 = boy_2 = boy_3 = boy_SDS_txt = boy_SDS = boy_noktalivirgul = boy_persentil_txt = boy_PER = boy_parentez_kapa = "";
  		bmi_1 = bmi_2 = bmi_SDS_txt = bmi_SDS = bmi_noktalivirgul = bmi_persentil_txt = bmi_PER = bmi_parentez_kapa = "";
  		boyagore_kilo_1 = boyagore_kilo_2 = boya_gore_idal_kilo_1 = boya_gore_idal_kilo_2 = "";
  		vucut_yuzey_2 = "";
  		yorum = "";
  	}
  	
  	// Covers both an empty entry and the "0" written by the defaulting or by KontrolBasCevresi.
  	if( Degiskenler.bas_cevresi_txt.equals("") || Degiskenler.bas_cevresi_txt.equals("0")){
  		bas_cevresi_1 = bas_cevresi_2 = bas_cevresi_3 = bas_cevresi_SDS_txt = bas_cevresi_SDS = bas_cevresi_noktalivirgul = bas_cevresi_persentil_txt = bas_cevresi_PER = bas_cevresi_parentez_kapa = "";
  	}
  	
  	// Without a birth date, the date and age lines and every SDS and percentile part are hidden;
  	// the measured values themselves stay.
  	if( dogum_tarih_txt.equals(getBugun())){
  				dogum_tarih_1 = dogum_tarih_2 = 
  				takvim_yas_1 = takvim_yas_2 = takvim_yas_3 =
  				agirlik_SDS_txt =agirlik_SDS = agirlik_noktalivirgul=agirlik_persentil_txt=agirlik_PER=agirlik_parentez_kapa=
  				boy_SDS_txt = boy_SDS = boy_noktalivirgul = boy_persentil_txt = boy_PER = boy_parentez_kapa=
  				bas_cevresi_SDS_txt = bas_cevresi_SDS=bas_cevresi_noktalivirgul=bas_cevresi_persentil_txt=bas_cevresi_PER=bas_cevresi_parentez_kapa=
  				bmi_SDS_txt = bmi_SDS = bmi_noktalivirgul = bmi_persentil_txt = bmi_PER = bmi_parentez_kapa =
  				yorum = "";
  	}
		
  	// SECENEK YAPILAR  	
  	String copy_program_isim = program_isim;
  		// The copy_ variables apply the user's checkboxes, and they feed only the plain text in
  		// NETICE; the styled pane below uses the unfiltered pieces.
  		if( !Degiskenler.checkBox_Baslik ){copy_program_isim =""; }
  		
  	// The header date line is filtered by the same checkbox as the exam-date pair below it.
  	String copy_muayne_tarih = sonucMuayeneTarihTxt;
  		if( !Degiskenler.checkBox_MuayeneTarih ){copy_muayne_tarih =""; }

  	String copy_cinsiyet_1 = cinsiyet_1;
	String copy_cinsiyet_2 = cinsiyet_2;
  		if( !Degiskenler.checkBox_Cinsiyet ){copy_cinsiyet_1 =""; copy_cinsiyet_2=""; }
  		
  	String copy_muayene_tarih_1 = muayene_tarih_1;
  	String copy_muayene_tarih_2 = muayene_tarih_2;
  		if( !Degiskenler.checkBox_MuayeneTarih ){copy_muayene_tarih_1 =""; copy_muayene_tarih_2="";}

  	String copy_dogum_tarih_1 = dogum_tarih_1; 
  	String copy_dogum_tarih_2 = dogum_tarih_2;     
  		if(!Degiskenler.checkBox_DogumTarih	){copy_dogum_tarih_1 =""; copy_dogum_tarih_2="";}
  	
  	String copy_takvim_yas_1  = takvim_yas_1; 
  	String copy_takvim_yas_2  = takvim_yas_2; 
  	String copy_takvim_yas_3  = takvim_yas_3; 
  	    if(!Degiskenler.checkBox_TakvimYas ){copy_takvim_yas_1 = copy_takvim_yas_2 = copy_takvim_yas_3 = "";}
  	    
  	String copy_agirlik_yas_1 = agirlik_yas_1;
  	String copy_agirlik_yas_2 = agirlik_yas_2;
  	    if(!Degiskenler.checkBox_KiloYas){copy_agirlik_yas_1 = copy_agirlik_yas_2 ="" ;}
  	    
  	String copy_boy_yas_1     = boy_yas_1; 
  	String copy_boy_yas_2     = boy_yas_2;
  	    if(!Degiskenler.checkBox_BoyYas){copy_boy_yas_1 = copy_boy_yas_2 = "";}
  	
  	String copy_agirlik_1 = agirlik_1;
  	String copy_agirlik_2 = agirlik_2;
  	String copy_agirlik_3 = agirlik_3;
  	String copy_agirlik_SDS_txt = agirlik_SDS_txt;
  	String copy_agirlik_SDS = agirlik_SDS;
  	String copy_agirlik_noktalivirgul = agirlik_noktalivirgul;
  	String copy_agirlik_persentil_txt = agirlik_persentil_txt;
  	String copy_agirlik_PER = agirlik_PER;
  	String copy_agirlik_parentez_kapa = agirlik_parentez_kapa;
  	    if(!Degiskenler.checkBox_Kilo){
	  	    copy_agirlik_1=copy_agirlik_2=copy_agirlik_3=copy_agirlik_SDS_txt=copy_agirlik_SDS=copy_agirlik_noktalivirgul=
	  	    copy_agirlik_persentil_txt=copy_agirlik_PER=copy_agirlik_parentez_kapa = "";
  	    }

  	String copy_boy_1 = boy_1;
  	String copy_boy_2 = boy_2;
  	String copy_boy_3 = boy_3;
  	String copy_boy_SDS_txt = boy_SDS_txt;
  	String copy_boy_SDS = boy_SDS;
  	String copy_boy_noktalivirgul = boy_noktalivirgul;
  	String copy_boy_persentil_txt = boy_persentil_txt;
  	String copy_boy_PER = boy_PER;
  	String copy_boy_parentez_kapa = boy_parentez_kapa;
  	    if(!Degiskenler.checkBox_Boy){
	  	    copy_boy_1=copy_boy_2=copy_boy_3=copy_boy_SDS_txt=copy_boy_SDS=copy_boy_noktalivirgul=
	  	    copy_boy_persentil_txt=copy_boy_PER=copy_boy_parentez_kapa = "";
  	    }

  	String copy_bas_cevresi_1 = bas_cevresi_1;
  	String copy_bas_cevresi_2 = bas_cevresi_2;
  	String copy_bas_cevresi_3 = bas_cevresi_3;
  	String copy_bas_cevresi_SDS_txt = bas_cevresi_SDS_txt;
  	String copy_bas_cevresi_SDS = bas_cevresi_SDS;
  	String copy_bas_cevresi_noktalivirgul = bas_cevresi_noktalivirgul;
  	String copy_bas_cevresi_persentil_txt = bas_cevresi_persentil_txt;
  	String copy_bas_cevresi_PER = bas_cevresi_PER;
  	String copy_bas_cevresi_parentez_kapa = bas_cevresi_parentez_kapa;
  	    if(!Degiskenler.checkBox_BasCevresi){
	  	    copy_bas_cevresi_1=copy_bas_cevresi_2=copy_bas_cevresi_3=copy_bas_cevresi_SDS_txt=copy_bas_cevresi_SDS=copy_bas_cevresi_noktalivirgul=
	  	    copy_bas_cevresi_persentil_txt=copy_bas_cevresi_PER=copy_bas_cevresi_parentez_kapa = "";
  	    }

  	String copy_bmi_1 = bmi_1;
  	String copy_bmi_2 = bmi_2;
  	String copy_bmi_SDS_txt = bmi_SDS_txt;
  	String copy_bmi_SDS = bmi_SDS;
  	String copy_bmi_noktalivirgul = bmi_noktalivirgul;
  	String copy_bmi_persentil_txt = bmi_persentil_txt;
  	String copy_bmi_PER = bmi_PER;
  	String copy_bmi_parentez_kapa = bmi_parentez_kapa;
  	    if(!Degiskenler.checkBox_BMI){
	  	    copy_bmi_1=copy_bmi_2=copy_bmi_SDS_txt=copy_bmi_SDS=copy_bmi_noktalivirgul=
	  	    copy_bmi_persentil_txt=copy_bmi_PER=copy_bmi_parentez_kapa = "";
  	    }
  	    
  	String copy_boyagore_kilo_1 = boyagore_kilo_1;
  	String copy_boyagore_kilo_2 = boyagore_kilo_2;
  	    if(!Degiskenler.checkBox_BoyaGoreKilo){copy_boyagore_kilo_1 = copy_boyagore_kilo_2="";}
  	    
  	String copy_boya_gore_idal_kilo_1 = boya_gore_idal_kilo_1;
  	String copy_boya_gore_idal_kilo_2 = boya_gore_idal_kilo_2;
  	    if(!Degiskenler.checkBox_BoyaGoreIdalKilo){copy_boya_gore_idal_kilo_1 = copy_boya_gore_idal_kilo_2="";}
  	    
  	String copy_vucut_yuzey_1 = vucut_yuzey_1;
  	String copy_vucut_yuzey_2 = vucut_yuzey_2;
  	    if(!Degiskenler.checkBox_VucutYuzey){copy_vucut_yuzey_1 = copy_vucut_yuzey_2="";}
  	    
  	String copy_kaynak_1 = kaynak_1;
  	String copy_kaynak_2 = kaynak_2;
  	    if(!Degiskenler.checkBox_Referans){copy_kaynak_1 = copy_kaynak_2="";}

  	String copy_prog_isim_version = prog_isim_version;
  	String copy_copyright = copyright;
	    if(!Degiskenler.checkBox_Copyright){copy_prog_isim_version = copy_copyright="";}
  	    
  	// Plain-text report in fixed order. yorum is appended without a checkbox, so it appears even
  	// when the BMI row is switched off.
  	String sonuc = copy_program_isim + copy_muayne_tarih +"\r\n" + 
  			copy_cinsiyet_1 + copy_cinsiyet_2 + 
  			copy_muayene_tarih_1 + copy_muayene_tarih_2 + 
  			copy_dogum_tarih_1 + copy_dogum_tarih_2 + 
  			copy_takvim_yas_1 + copy_takvim_yas_2 + copy_takvim_yas_3 + 
  			copy_agirlik_yas_1 + copy_agirlik_yas_2 + 
  			copy_boy_yas_1 + copy_boy_yas_2 + "\r\n" +
  			copy_agirlik_1 + copy_agirlik_2 + copy_agirlik_3 + copy_agirlik_SDS_txt +
  			copy_agirlik_SDS + copy_agirlik_noktalivirgul + copy_agirlik_persentil_txt + 
  			copy_agirlik_PER + copy_agirlik_parentez_kapa + 
  			copy_boy_1 + copy_boy_2 + copy_boy_3 +copy_boy_SDS_txt + 
  			copy_boy_SDS + copy_boy_noktalivirgul + copy_boy_persentil_txt + 
  			copy_boy_PER + copy_boy_parentez_kapa +  
  			copy_bas_cevresi_1 + copy_bas_cevresi_2 + copy_bas_cevresi_3 + copy_bas_cevresi_SDS_txt + 
  			copy_bas_cevresi_SDS + copy_bas_cevresi_noktalivirgul + copy_bas_cevresi_persentil_txt + 
  			copy_bas_cevresi_PER + copy_bas_cevresi_parentez_kapa + "\r\n" +
  			copy_bmi_1 + copy_bmi_2 + copy_bmi_SDS_txt +
  			copy_bmi_SDS + copy_bmi_noktalivirgul + copy_bmi_persentil_txt + 
  			copy_bmi_PER + copy_bmi_parentez_kapa + " " + yorum + 
  			copy_boyagore_kilo_1 + copy_boyagore_kilo_2 + 
  			copy_boya_gore_idal_kilo_1 + copy_boya_gore_idal_kilo_2 + 
  			copy_vucut_yuzey_1 + copy_vucut_yuzey_2 + 
  			copy_kaynak_1 + copy_kaynak_2 + 
  			copy_prog_isim_version + copy_copyright;
  	
  	//Netice yazilmaya baslandi
		Degiskenler.NETICE = sonuc;
		// The pane is cleared and then refilled piece by piece in a fixed order.
		textPaneSonuc.setText("");
		// One attribute set is reused throughout; each StyleConstants call changes the style used
		// by the Ekle calls that follow it.
		SimpleAttributeSet attributeSet = new SimpleAttributeSet();		
		Document doc = textPaneSonuc.getStyledDocument();
		StyleConstants.setFontFamily(attributeSet, "Arial");		
		StyleConstants.setFontSize(attributeSet, 14);
		StyleConstants.setBold(attributeSet, true); // kalin yazili olmasi isteniyor
		Ekle(doc,program_isim,attributeSet);
		StyleConstants.setBold(attributeSet, false);			
		StyleConstants.setFontSize(attributeSet, 13);
		StyleConstants.setItalic(attributeSet, true);
		StyleConstants.setForeground(attributeSet, new Color(50,100,150));
		Ekle(doc,sonucMuayeneTarihTxt,attributeSet);
		Ekle(doc,"\r\n",attributeSet);
		StyleConstants.setItalic(attributeSet, false);
		StyleConstants.setForeground(attributeSet, Color.BLACK);
		
		StyleConstants.setBold(attributeSet, true);
		Ekle(doc,cinsiyet_1,attributeSet);
		StyleConstants.setBold(attributeSet, false);
 						
		// The sex value takes the male or female colour and then goes back to black.
		if(cinsiyet_int == 1){
		StyleConstants.setForeground(attributeSet, color_erkek);
		}
		if(cinsiyet_int == 2){
        StyleConstants.setForeground(attributeSet, color_kiz);
        }
		Ekle(doc,cinsiyet_2,attributeSet);
		StyleConstants.setForeground(attributeSet, Color.BLACK);
				
		StyleConstants.setBold(attributeSet, true);
		Ekle(doc,dogum_tarih_1,attributeSet);
		StyleConstants.setBold(attributeSet, false);
		Ekle(doc,dogum_tarih_2,attributeSet);				
									
		
		StyleConstants.setBold(attributeSet, true);
		Ekle(doc,takvim_yas_1,attributeSet);
		StyleConstants.setBold(attributeSet, false);
		Ekle(doc,takvim_yas_2,attributeSet);
		Ekle(doc,takvim_yas_3,attributeSet);										
		
		
					
        StyleConstants.setBold(attributeSet, true);                      
        Ekle(doc,agirlik_yas_1,attributeSet);
        StyleConstants.setBold(attributeSet, false);
        Ekle(doc,agirlik_yas_2,attributeSet);
		
        StyleConstants.setBold(attributeSet, true);
        Ekle(doc,boy_yas_1,attributeSet);
        StyleConstants.setBold(attributeSet, false);
        Ekle(doc,boy_yas_2,attributeSet);
        
		Ekle(doc,aralik,attributeSet);										
		
		StyleConstants.setBold(attributeSet, true);
		Ekle(doc,agirlik_1,attributeSet);
		StyleConstants.setBold(attributeSet, false);
		Ekle(doc,agirlik_2,attributeSet);
		StyleConstants.setForeground(attributeSet, Color.BLACK);
		Ekle(doc,agirlik_3,attributeSet);
		Ekle(doc,agirlik_SDS_txt,attributeSet);	
		// SDS colouring: at or below -2 or at or above 2 gives the red tone, anything strictly
		// between gives green. Example: -2.3 is red, 1.1 is green.
		if(kilo_SDS_d <= -2){StyleConstants.setForeground(attributeSet, new Color(255,0,102));}
		if(kilo_SDS_d >= 2) { StyleConstants.setForeground(attributeSet, new Color(255,0,102));}
		if(kilo_SDS_d > -2 && kilo_SDS_d < 2){StyleConstants.setForeground(attributeSet, new Color(0,176,80));}
		Ekle(doc,agirlik_SDS,attributeSet);	
		StyleConstants.setForeground(attributeSet, Color.BLACK);
		Ekle(doc,agirlik_noktalivirgul,attributeSet);
		Ekle(doc,agirlik_persentil_txt,attributeSet);	
		// The percentile text is coloured by the SDS thresholds, not by the percentile value.
		if(kilo_SDS_d <= -2){StyleConstants.setForeground(attributeSet, new Color(255,0,102));}
		if(kilo_SDS_d >= 2) { StyleConstants.setForeground(attributeSet, new Color(255,0,102));}
		if(kilo_SDS_d > -2 && kilo_SDS_d < 2){StyleConstants.setForeground(attributeSet, new Color(0,176,80));}
		Ekle(doc,agirlik_PER,attributeSet);	
		StyleConstants.setForeground(attributeSet, Color.BLACK);
		Ekle(doc,agirlik_parentez_kapa,attributeSet);
		
		
		StyleConstants.setBold(attributeSet, true);
		Ekle(doc,boy_1,attributeSet);
		StyleConstants.setBold(attributeSet, false);
		Ekle(doc,boy_2,attributeSet);
		StyleConstants.setForeground(attributeSet, Color.BLACK);
		Ekle(doc,boy_3,attributeSet);
		Ekle(doc,boy_SDS_txt,attributeSet);
		// Same SDS colouring rule as for weight, applied to the height SDS.
		if(boy_SDS_d <= -2){StyleConstants.setForeground(attributeSet, new Color(255,0,102));}
		if(boy_SDS_d >= 2) { StyleConstants.setForeground(attributeSet, new Color(255,0,102));}
		if(boy_SDS_d > -2 && boy_SDS_d < 2){StyleConstants.setForeground(attributeSet, new Color(0,176,80));}
		Ekle(doc,boy_SDS,attributeSet);	
		StyleConstants.setForeground(attributeSet, Color.BLACK);
		Ekle(doc,boy_noktalivirgul,attributeSet);
		Ekle(doc,boy_persentil_txt,attributeSet);
		if(boy_SDS_d <= -2){StyleConstants.setForeground(attributeSet, new Color(255,0,102));}
		if(boy_SDS_d >= 2) { StyleConstants.setForeground(attributeSet, new Color(255,0,102));}
		if(boy_SDS_d > -2 && boy_SDS_d < 2){StyleConstants.setForeground(attributeSet, new Color(0,176,80));}
		Ekle(doc,boy_PER,attributeSet);	
		StyleConstants.setForeground(attributeSet, Color.BLACK);
		Ekle(doc,boy_parentez_kapa,attributeSet);
		
		
		
		StyleConstants.setBold(attributeSet, true);
		Ekle(doc,bas_cevresi_1,attributeSet);
		StyleConstants.setBold(attributeSet, false);
		Ekle(doc,bas_cevresi_2,attributeSet);
		StyleConstants.setForeground(attributeSet, Color.BLACK);
		Ekle(doc,bas_cevresi_3,attributeSet);
		Ekle(doc,bas_cevresi_SDS_txt,attributeSet);	
		// Same SDS colouring rule, applied to the head-circumference SDS.
		if(bas_cevresi_SDS_d <= -2){StyleConstants.setForeground(attributeSet, new Color(255,0,102));}
		if(bas_cevresi_SDS_d >= 2) { StyleConstants.setForeground(attributeSet, new Color(255,0,102));}
		if(bas_cevresi_SDS_d > -2 && bas_cevresi_SDS_d < 2){StyleConstants.setForeground(attributeSet, new Color(0,176,80));}
		Ekle(doc,bas_cevresi_SDS,attributeSet);	
		StyleConstants.setForeground(attributeSet, Color.BLACK);
		Ekle(doc,bas_cevresi_noktalivirgul,attributeSet);
		Ekle(doc,bas_cevresi_persentil_txt,attributeSet);	
		if(bas_cevresi_SDS_d <= -2){StyleConstants.setForeground(attributeSet, new Color(255,0,102));}
		if(bas_cevresi_SDS_d >= 2) { StyleConstants.setForeground(attributeSet, new Color(255,0,102));}
		if(bas_cevresi_SDS_d > -2 && bas_cevresi_SDS_d < 2){StyleConstants.setForeground(attributeSet, new Color(0,176,80));}
		Ekle(doc,bas_cevresi_PER,attributeSet);
		StyleConstants.setForeground(attributeSet, Color.BLACK);
		Ekle(doc,bas_cevresi_parentez_kapa,attributeSet);
		Ekle(doc,aralik,attributeSet);
		
		
		
		StyleConstants.setBold(attributeSet, true);
		Ekle(doc,bmi_1,attributeSet);
		StyleConstants.setBold(attributeSet, false);		
		// The adult BMI colouring applies only when age is over 18 or the birth date is missing.
		// Later lines override earlier ones, so 31 turns yellow and then red, while 18.5 to under
		// 25 stays black.
		if((bmi_d >= 25) && (yas_decimal_d > 18 || dogum_tarih_txt.equals("") || dogum_tarih_txt.equals(getBugun())) ){StyleConstants.setForeground(attributeSet, new Color(184,163,20));}
		if((bmi_d >= 30) && (yas_decimal_d > 18 || dogum_tarih_txt.equals("") || dogum_tarih_txt.equals(getBugun())) ){ StyleConstants.setForeground(attributeSet, new Color(255,0,102));}
		if((bmi_d < 18.5) && (yas_decimal_d > 18 || dogum_tarih_txt.equals("") || dogum_tarih_txt.equals(getBugun())) ){StyleConstants.setForeground(attributeSet, new Color(255,0,102));}
		Ekle(doc,bmi_2,attributeSet);
		StyleConstants.setForeground(attributeSet, Color.BLACK);
		Ekle(doc,bmi_SDS_txt,attributeSet);
		// Same SDS colouring rule, applied to the BMI SDS.
		if(bmi_SDS_d <= -2){StyleConstants.setForeground(attributeSet, new Color(255,0,102));}
		if(bmi_SDS_d >= 2) { StyleConstants.setForeground(attributeSet, new Color(255,0,102));}
		if(bmi_SDS_d > -2 && bmi_SDS_d < 2){StyleConstants.setForeground(attributeSet, new Color(0,176,80));}
		Ekle(doc,bmi_SDS,attributeSet);	
		StyleConstants.setForeground(attributeSet, Color.BLACK);
		Ekle(doc,bmi_noktalivirgul,attributeSet);
		Ekle(doc,bmi_persentil_txt,attributeSet);
		
		// BMI percentile bands: under 5 red, 5 to under 85 green, 85 to under 95 yellow, 95 and
		// above red.
		if(bmi_PERSENTIL_d < 5){StyleConstants.setForeground(attributeSet, new Color(255,0,102));}//kirmizi
		if(bmi_PERSENTIL_d >= 85 && bmi_PERSENTIL_d < 95){StyleConstants.setForeground(attributeSet, new Color(184,163,20));}//sari
		if(bmi_PERSENTIL_d >= 5 && bmi_PERSENTIL_d < 85){StyleConstants.setForeground(attributeSet, new Color(0,176,80));}//yesil
		if(bmi_PERSENTIL_d >= 95){StyleConstants.setForeground(attributeSet, new Color(255,0,102));}//kirmizi
		Ekle(doc,bmi_PER,attributeSet);	
		StyleConstants.setForeground(attributeSet, Color.BLACK);
		Ekle(doc,bmi_parentez_kapa,attributeSet);

		// yorum yazma baslangici
		if(bmi_PERSENTIL_d >= 85 && bmi_PERSENTIL_d < 95 || (bmi_d >= 25 && bmi_d < 30) ){StyleConstants.setForeground(attributeSet, new Color(184,163,20));}//sari
		// This overrides the yellow from the line above, so a BMI of 32 at the 90th percentile
		// prints the comment in red. In the yellow condition just before it, && binds tighter than
		// ||.
		if(bmi_PERSENTIL_d >= 95 || bmi_PERSENTIL_d < 5 || (bmi_d >= 30)  ){StyleConstants.setForeground(attributeSet, new Color(255,0,102));}//kirmizi
		Ekle(doc,yorum,attributeSet);
		
		
		
		StyleConstants.setForeground(attributeSet, Color.BLACK);
		StyleConstants.setBold(attributeSet, true);
		Ekle(doc,boyagore_kilo_1,attributeSet); 
		StyleConstants.setBold(attributeSet, false);
		// Weight-for-height bands: under 90 red, 90 to under 110 green, 110 to under 120 yellow,
		// 120 and above red. Example: 125 is set yellow, then overridden to red.
		if(boyagorekilo_d < 90){StyleConstants.setForeground(attributeSet, new Color(255,0,102));}//kirmizi
		if(boyagorekilo_d >= 110){StyleConstants.setForeground(attributeSet, new Color(184,163,20));}//sari
		if(boyagorekilo_d >= 120){StyleConstants.setForeground(attributeSet, new Color(255,0,102));}//kirmizi
		if(boyagorekilo_d >= 90 && boyagorekilo_d < 110){StyleConstants.setForeground(attributeSet, new Color(0,176,80));}//yesil
		Ekle(doc,boyagore_kilo_2,attributeSet);
		StyleConstants.setForeground(attributeSet, Color.BLACK);
		StyleConstants.setBold(attributeSet, true);
		Ekle(doc,boya_gore_idal_kilo_1,attributeSet);
		StyleConstants.setBold(attributeSet, false);
		// The ideal weight is always shown in green.
		StyleConstants.setForeground(attributeSet, new Color(0,176,80));
		Ekle(doc,boya_gore_idal_kilo_2,attributeSet);
		StyleConstants.setBold(attributeSet, false);
		StyleConstants.setForeground(attributeSet, new Color(225,150,115));
		Ekle(doc,vucut_yuzey_1,attributeSet);
		
		Ekle(doc,vucut_yuzey_2,attributeSet); // Mosteller yuzeyi de yazdirilir
		
		// Reference and footer use a smaller font and muted colours.
		StyleConstants.setFontSize(attributeSet, 12);
		StyleConstants.setForeground(attributeSet, new Color(100,150,180));
		Ekle(doc,kaynak_1,attributeSet);
		
		StyleConstants.setFontSize(attributeSet, 12);
		StyleConstants.setBold(attributeSet, false);
		StyleConstants.setItalic(attributeSet, true);
		Ekle(doc,kaynak_2,attributeSet);
		
		
		StyleConstants.setItalic(attributeSet, true);                  
        StyleConstants.setForeground(attributeSet, new Color(120,120,150));
        Ekle(doc,prog_isim_version,attributeSet);      
        Ekle(doc,copyright,attributeSet); 
        StyleConstants.setItalic(attributeSet, false);
        StyleConstants.setForeground(attributeSet, new Color(0,0,0)); // siyaha don
		
        // BMI persentil degerleri yaziliyor. Yas, kilo ya da boy girilmemisse yazilmayacak
        if( !dogum_tarih_txt.equals(getBugun())      && 
        	!kilo_txt.equals("") && !kilo_txt.equals("0") && 
        	!boy_txt.equals("") && !boy_txt.equals("0")){
	        // The threshold table is printed only when a birth date, weight and height were all
	        // given, since the thresholds depend on age and height.
	        StyleConstants.setFontSize(attributeSet, 11);
	        Ekle(doc,aralik,attributeSet);
	        StyleConstants.setForeground(attributeSet, new Color(32,85,138));
	        Ekle(doc,aralik,attributeSet);
	        StyleConstants.setBold(attributeSet, true);
	        Ekle(doc,rb.getString("bmi_2"),attributeSet);
	        Ekle(doc,aralik,attributeSet);
	        StyleConstants.setBold(attributeSet, false);
	        Ekle(doc,"-------------------------------------------------------------------",attributeSet);
	        StyleConstants.setForeground(attributeSet, new Color(0,0,0)); // siyaha don
	        Ekle(doc,aralik,attributeSet);	        
	        
	        Ekle(doc,rb.getString("bmi_50_p_degeri") ,attributeSet);
	        StyleConstants.setForeground(attributeSet, new Color(0,176,80));
	        // The tabs align the kg values under one another.
	        Ekle(doc,"   \t   \t" + kilo_Per50_txt ,attributeSet);
	        StyleConstants.setForeground(attributeSet, new Color(0,0,0)); // siyaha don
	        Ekle(doc,"  kg" ,attributeSet);
	        Ekle(doc,aralik,attributeSet);
	        
	        Ekle(doc,rb.getString("bmi_85_p_degeri"),attributeSet);
	        StyleConstants.setForeground(attributeSet, new Color(184,163,20));
	        Ekle(doc,"   \t   \t" + kilo_Per85_txt,attributeSet);
	        StyleConstants.setForeground(attributeSet, new Color(0,0,0)); // siyaha don
	        Ekle(doc,"  kg",attributeSet);
	        Ekle(doc,aralik,attributeSet);
	        
	        Ekle(doc,rb.getString("bmi_95_p_degeri"),attributeSet);
	        StyleConstants.setForeground(attributeSet, new Color(255,0,102));
	        Ekle(doc,"   \t   \t" + kilo_Per95_txt,attributeSet);
	        StyleConstants.setForeground(attributeSet, new Color(0,0,0)); // siyaha don
	        Ekle(doc,"  kg",attributeSet);
	        Ekle(doc,aralik,attributeSet);
	        
	        Ekle(doc,rb.getString("bmi_95_p_120_degeri"),attributeSet); // 95 persentilin %120'si
	        StyleConstants.setForeground(attributeSet, new Color(255,0,0));
	        Ekle(doc,"     \t"   + kilo_Per95_120_txt,attributeSet);
	        StyleConstants.setForeground(attributeSet, new Color(0,0,0)); // siyaha don
	        Ekle(doc,"  kg",attributeSet);
	        Ekle(doc,aralik,attributeSet);
	        
	        Ekle(doc,rb.getString("bmi_95_p_140_degeri"),attributeSet); // 95 persentilin %140'i
	        StyleConstants.setForeground(attributeSet, new Color(255,0,0));
	        StyleConstants.setBold(attributeSet, true);        
	        Ekle(doc,"     \t"   + kilo_Per95_140_txt,attributeSet);
	        StyleConstants.setBold(attributeSet, false);
	        StyleConstants.setForeground(attributeSet, new Color(0,0,0)); // siyaha don
	        Ekle(doc,"  kg",attributeSet);
	        Ekle(doc,aralik,attributeSet);
	        
	        StyleConstants.setForeground(attributeSet, new Color(32,85,138));// kaynak rengi
	        Ekle(doc,"-------------------------------------------------------------------",attributeSet);
	        Ekle(doc,aralik,attributeSet);
	        StyleConstants.setForeground(attributeSet, new Color(32,85,138));// kaynak rengi
	        StyleConstants.setItalic(attributeSet, true);
	        StyleConstants.setFontSize(attributeSet, 9);
	        // A fixed source note printed in 9-point italics under the table.
	        Ekle(doc,"* Clinical Practice Guideline for the Evaluation and Treatment of Children and Adolescents With Obesity. Pediatrics. 2023 Feb 1;151(2). ",attributeSet);
	        StyleConstants.setItalic(attributeSet, false);
        }
                
		// Made read-only after filling so the user cannot edit the report.
		textPaneSonuc.setEditable(false);
	}
	
	/**
	 * Hides the head-circumference inputs for ages beyond the chosen reference's data and forces
	 * the shared value to "0".
	 */
	private void KontrolBasCevresi(double yas_decimal_d, int referans){
		// Referansin bas cevresi verisi olmayan yaslarda alan gizleniyor
		
		double yas_ay_olarak = yas_decimal_d * 12;
		
		// Everything is shown again first, so inputs hidden on an earlier run come back when age
		// or reference change.
		textField_bas_cevresi.setVisible(true);
		lbl_bas_cevresi.setVisible(true);
		lbl_cm_bas_cevresi.setVisible(true); 
		// Reference 0 stops at 216 months (18 years), 1 at 36 months, 2 at 60 months; other
		// reference indexes never hide the field. The non-short-circuit & evaluates both sides,
		// which gives the same result here because neither side has side effects.
		if ((yas_ay_olarak > 216) & (referans == 0)){
			
			textField_bas_cevresi.setText("");
			textField_bas_cevresi.setVisible(false);
			lbl_bas_cevresi.setVisible(false);
			lbl_cm_bas_cevresi.setVisible(false);
			// The "0" makes the report blank the head-circumference row.
			Degiskenler.bas_cevresi_txt =  "0"; 
		}
		
		if ((yas_ay_olarak > 36) & (referans == 1)){
			textField_bas_cevresi.setText("");
			textField_bas_cevresi.setVisible(false);
			lbl_bas_cevresi.setVisible(false);
			lbl_cm_bas_cevresi.setVisible(false);
			Degiskenler.bas_cevresi_txt = "0";
		}
		
		if ((yas_ay_olarak > 60) & (referans == 2)){
			textField_bas_cevresi.setText("");
			textField_bas_cevresi.setVisible(false);
			lbl_bas_cevresi.setVisible(false);
			lbl_cm_bas_cevresi.setVisible(false);
			Degiskenler.bas_cevresi_txt = "0";
		}
	}
	
	/**
	 * The four setters inject the widgets that hesap_YAP and KontrolBasCevresi use, and must be
	 * called before hesap_YAP.
	 */
	public void setTextPaneSonuc (JTextPane textPaneSonuc){
		this.textPaneSonuc = textPaneSonuc; 
	}	    
	public void setTextField_bas_cevresi (JTextField textField_bas_cevresi){
		this.textField_bas_cevresi = textField_bas_cevresi;
	}
	public void setlbl_bas_cevresi (JLabel lbl_bas_cevresi){
		this.lbl_bas_cevresi = lbl_bas_cevresi;
	}
	public void setlbl_cm_bas_cevresi (JLabel lbl_cm_bas_cevresi){
		this.lbl_cm_bas_cevresi = lbl_cm_bas_cevresi;
	}
	
	// Netice alanina yazi yazdiriliyor
	public void Ekle(Document doc, String s, SimpleAttributeSet attributeSet) {
		// Appends s at the current end of the document with the given attributes; a
		// BadLocationException is printed and that piece is skipped.
		try {
			doc.insertString(doc.getLength(), s, attributeSet); 
			}
			catch (BadLocationException e) {
				e.printStackTrace();
		}
	}
	
	private String getBugun(){
		
		// Today as dd.MM.yyyy. The date comparisons in hesap_YAP are plain string equality, so
		// they only match input dates written in this same pattern.
		DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
		String formatliBugun = dateFormat.format( new Date() );        
		return formatliBugun;
		
	}
	
}
