/*
 * Computes a child's height velocity from a previous and a current height, converts it to an SDS
 * and a percentile against a sex-specific reference table, and writes a styled report into a Swing
 * text pane. HesapYap reads the inputs from Degiskenler and _30_OrtakDegiskenler.OrtakDegiskenler
 * and stores the intermediate results in fields. It then calls SonucOlustur, which reads those
 * fields to build both a plain-text report and a styled one. setTextPaneSonuc must be called
 * before HesapYap, because SonucOlustur writes into that pane. Ekle appends each text fragment at
 * the end of the document.
 */
package com.velmenex.hesap;

import com.velmenex.data.height_velocity_sds_calculator_data_e;
import com.velmenex.data.height_velocity_sds_calculator_data_k;
import com.velmenex.degiskenler.Degiskenler;
import com.velmenex.ortakaraclar.OndalikFormat;
import com.velmenex.ortakaraclar.SDS_ve_Persentil_Hesap;
import com.velmenex.ortakaraclar.Yas_Hesap;
import com.velmenex.ortakaraclar.Yas_ara_ortalama_ss_getir;

import java.awt.Color;
import java.util.ResourceBundle;

import javax.swing.JTextPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

public class Hesap {
	
	private ResourceBundle rb;
	/**
	 * Target pane for the styled report; SonucOlustur clears and refills it on every run.
	 */
	private JTextPane textPaneSonuc;

	// Renkler
	private Color color_erkek = new Color(51, 125, 235);
	/**
	 * Foreground colours for the sex label s3b: color_erkek when cinsiyet is 1 and color_kiz when
	 * it is 2.
	 */
	private Color color_kiz = new Color(255, 0, 102);

	int i = 0;
	/**
	 * Reference rows for the chosen sex, handed to Yas_ara_ortalama_ss_getir.Ara; it stays null
	 * when cinsiyet is neither 1 nor 2.
	 */
	private double[][] DiziDouble = null; // SDS ve persentil için

	/**
	 * Age from birth date to examination date, as decimal years and as a year/month/day breakdown
	 * for the report.
	 */
	private double decimal_yas;
	private int yas_yil;
	private int yas_ay;
	private int yas_gun;
	
	private String dogum_tarih;
	private String muayene_tarih;
	private String onceki_tarih;
	private String onceki_boy;
	private String boy_uzunlugu;
	
	/**
	 * These results are written by HesapYap and read by SonucOlustur, so they only hold values for
	 * the most recent run.
	 */
	private double boyFarki_d;
	private int ondalik_basamak;
	private double zamanfarki_d;
	private double buyume_hizi;
	private double SS;
	private double PERSENTIL;
	/**
	 * Holds the out-of-range age message, or null when the age is between 2 and 18 inclusive.
	 */
	private String yas_var;
	
	public Hesap(ResourceBundle rb){
		this.rb = rb;
	}

	public void HesapYap() {
	
		ondalik_basamak		= Degiskenler.ondalik_basamak;
		// An empty birth date is replaced by the examination date; SonucOlustur detects that
		// equality and hides the age lines.
		dogum_tarih			= _30_OrtakDegiskenler.OrtakDegiskenler.getDogum_tarih_OD();	
		
		if(dogum_tarih.equals(""))
			dogum_tarih = _30_OrtakDegiskenler.OrtakDegiskenler.getMuayene_tarih_OD();
		
		int cinsiyet		= _30_OrtakDegiskenler.OrtakDegiskenler.getCinsiyet_OD();
		muayene_tarih		= _30_OrtakDegiskenler.OrtakDegiskenler.getMuayene_tarih_OD();
		onceki_tarih		= Degiskenler.onceki_tarih;
		// A missing previous date becomes the examination date, and SonucOlustur hides the
		// interval and velocity when the two dates are equal.
		if(onceki_tarih == null || onceki_tarih.equals(""))
			onceki_tarih = _30_OrtakDegiskenler.OrtakDegiskenler.getMuayene_tarih_OD();
		
		onceki_boy			= Degiskenler.onceki_boy_uzunlugu;
		// A missing previous height is stored as "0", which SonucOlustur treats as "not entered"
		// and uses to hide the previous-height and velocity lines.
		if(onceki_boy =="" || onceki_boy==null || onceki_boy.equals(""))
			onceki_boy = "0";
		
		boy_uzunlugu		= _30_OrtakDegiskenler.OrtakDegiskenler.getBoy_OD();	
		if(boy_uzunlugu=="" || boy_uzunlugu==null || boy_uzunlugu.equals(""))
			boy_uzunlugu = "0";
		
		if(onceki_boy.equals(""))
			onceki_boy = "0";
		// Double.parseDouble throws NumberFormatException for non-numeric text, so the stored
		// strings must be numbers or the "0" default.
		double onceki_boy_d = Double.parseDouble(onceki_boy);	
		
		if(boy_uzunlugu.equals(""))
			boy_uzunlugu = "0";
		double boy_uzunlugu_d = Double.parseDouble(boy_uzunlugu);
		
		// For example, a current height of 120.0 and a previous height of 114.0 give a difference
		// of 6.0 cm.
		boyFarki_d = boy_uzunlugu_d - onceki_boy_d;
		
		Yas_Hesap zamanfarkiHesap = new Yas_Hesap(onceki_tarih, muayene_tarih);
		// Interval between the previous measurement and this examination, in decimal years, used
		// as the divisor for velocity.
		zamanfarki_d = zamanfarkiHesap.getYas_dec();

		Yas_Hesap yas_Hesap = new Yas_Hesap(dogum_tarih,muayene_tarih);
		decimal_yas	= yas_Hesap.getYas_dec();
		yas_yil			= yas_Hesap.getYas_yil();
		yas_ay			= yas_Hesap.getYas_ay();
		yas_gun 		= yas_Hesap.getYas_gun();
		
		// Velocity in cm per year: a 6.0 cm gain over 0.5 years gives 12.0.
		buyume_hizi = boyFarki_d / zamanfarki_d;
		
		Yas_ara_ortalama_ss_getir yas_ara_ortalama_ss_getir = new Yas_ara_ortalama_ss_getir();
		
		// cinsiyete gore ilgili tablodaki olcumleri al
		if (cinsiyet==1) {
			// Sex 1 selects the _e reference table and sex 2 the _k table.
			height_velocity_sds_calculator_data_e height_velocity_sds_calculator_data_e = new height_velocity_sds_calculator_data_e();
			DiziDouble = height_velocity_sds_calculator_data_e.list_gonder();
		}
		if (cinsiyet==2) {
			height_velocity_sds_calculator_data_k height_velocity_sds_calculator_data_k = new height_velocity_sds_calculator_data_k();
			DiziDouble = height_velocity_sds_calculator_data_k.list_gonder();
		}
		
		// Looks up the table row for the decimal age. A ClassNotFoundException is only printed, so
		// the getters below then return whatever state Ara left behind.
		try {
			yas_ara_ortalama_ss_getir
					.Ara(
							decimal_yas,
							DiziDouble,
							1);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		// Return value is discarded; only the mean and SD are used below.
		yas_ara_ortalama_ss_getir
				.getYas_bulunan();
		double bulunan_ortalama = yas_ara_ortalama_ss_getir
				.getOrtalama_bulunan();
		double bulunan_ss = yas_ara_ortalama_ss_getir
				.getSs_bulunan();

		// Velocity z-score against the reference for this age: a velocity of 12.0 with a mean of
		// 8.0 and an SD of 2.0 gives (12 - 8) / 2 = 2.0.
		SS = (buyume_hizi - bulunan_ortalama) / bulunan_ss;
		PERSENTIL = new SDS_ve_Persentil_Hesap().persentil_Hesapla(SS);
		
		// Reset on every run, so that an out-of-range message from an earlier call does not carry
		// over.
		yas_var = null;
		// yas_var replaces the SDS and percentile in the output for ages outside 2–18.
		if (decimal_yas > 18 || decimal_yas < 2) {
			yas_var = " " + rb.getString("yas_var");

		}
		
		SonucOlustur(cinsiyet, dogum_tarih);
			
	}

	/**
	 * Builds the report in two passes. It first fills string fragments and blanks them according
	 * to which inputs are missing, then joins them into plain text and appends them to the pane
	 * with changing styles. The blanking rules run in sequence, so a later rule can clear
	 * fragments an earlier rule left in place.
	 */
	private void SonucOlustur(int cinsiyet ,String dogum_tarih) {
		
		OndalikFormat ondalikFormat = new OndalikFormat();

		String s1 = rb.getString("sonuc_baslik");
		// Each line fragment starts with its own line break, so blanking a fragment removes the
		// whole line without leaving an empty row.
		String s2a= "\r\n"+"("+rb.getString("muayene_tarih");
		String s2b = _30_OrtakDegiskenler.OrtakDegiskenler.getMuayene_tarih_OD()+")"+"\r\n";
		String s3a = "\r\n"+rb.getString("cinsiyet")+" ";
		String s3b = "";
		if(cinsiyet==1) s3b = rb.getString("cinsiyet_erkek")+"\r\n";
		if(cinsiyet==2) s3b = rb.getString("cinsiyet_kiz")+"\r\n";
		String s4a = "\r\n"+rb.getString("dogum_tarih")+" ";
		String s4b = dogum_tarih;
		String takvim_yas_a = "\r\n"+rb.getString("yas");
		String takvim_yas_b = " "+ondalikFormat.OndalikFormatYap(decimal_yas,Degiskenler.ondalik_basamak) ;
		String takvim_yas_c = " ( "+yas_yil+" "+rb.getString("yil")+", "+yas_ay+" "+ rb.getString("ay")+", "+ yas_gun + " "+rb.getString("gun")+" )" +"\r\n";
		
		String onceki_boy_a = "\r\n"+rb.getString("onceki_boy")+" ";
		String onceki_boy_b = onceki_boy + " cm";
		String onceki_boy_c = " ( "+onceki_tarih+" )";
		
		String simdiki_boy_a = "\r\n"+rb.getString("boy_uzunlugu")+" ";
		String simdiki_boy_b = boy_uzunlugu + " cm";
		String simdiki_boy_c = " ( "+muayene_tarih+" )";
		
		String boyfarki_a = "\r\n"+rb.getString("boy_farki")+" "+ondalikFormat.OndalikFormatYap(boyFarki_d,ondalik_basamak)+" cm";
		String boyfarki_b = " ( "+rb.getString("zaman_farki")+" "+ondalikFormat.OndalikFormatYap(zamanfarki_d,ondalik_basamak)+" "+rb.getString("yil")+" )";
		
		String buyume_hizi_a = "\r\n\r\n"+rb.getString("buyume_hizi")+" "+ondalikFormat.OndalikFormatYap(buyume_hizi,ondalik_basamak)+" cm/"+rb.getString("yil");
			
		String buyume_hizi_b = " ( ";
		String buyume_hizi_c1 = "SDS: ";
		String buyume_hizi_c2 = ondalikFormat.OndalikFormatYap(SS,ondalik_basamak);
		String buyume_hizi_d = " ; ";
		String buyume_hizi_e1 = rb.getString("persentil")+" ";
		String buyume_hizi_e2 = ondalikFormat.OndalikFormatYap(PERSENTIL,ondalik_basamak);
		String buyume_hizi_f = " )";
		
		String kaynak = "\r\n\r\n"+rb.getString("referans");
		String kaynak_1 = " "+rb.getString("referans_1");
	
		
		String program_isim_version = "\r\n"+Degiskenler.pgr_isim+Degiskenler.version+" ";
		String copyright = rb.getString("copyright");
		
		// Outside ages 2 to 18, only c1 keeps text, so the velocity line shows the value followed
		// by the message instead of the SDS and percentile in parentheses.
		if (yas_var != null) {
			buyume_hizi_b = "";
			buyume_hizi_c1 = yas_var;
			buyume_hizi_c2 = "";
			buyume_hizi_d = "";
			buyume_hizi_e1 = "";
			buyume_hizi_e2 = "";
			buyume_hizi_f = "";
		}
		
		// bazı parametrelerin girilmemesi durumunda formatı bozmamak için bu verilerin içeriğini boşalt
		if(decimal_yas==0 || dogum_tarih.equals(_30_OrtakDegiskenler.OrtakDegiskenler.getMuayene_tarih_OD())){
			s4a="";
			s4b="";
			takvim_yas_a="";
			takvim_yas_b="";
			takvim_yas_c="";
			buyume_hizi_b = "";
			buyume_hizi_c1 = "";
			buyume_hizi_c2 = "";
			buyume_hizi_d = "";
			buyume_hizi_e1 = "";
			buyume_hizi_e2 = "";
			buyume_hizi_f = "";
		}	
		
		// Equal dates mean no previous date was given: the interval and the whole velocity line
		// go, but the previous height value is still shown.
		if(onceki_tarih.equals(_30_OrtakDegiskenler.OrtakDegiskenler.getMuayene_tarih_OD())){
			onceki_boy_c = "";
			boyfarki_b = "";
			buyume_hizi_a = "";
			buyume_hizi_b = "";
			buyume_hizi_c1 = "";
			buyume_hizi_c2 = "";
			buyume_hizi_d = "";
			buyume_hizi_e1 = "";
			buyume_hizi_e2 = "";
			buyume_hizi_f = "";
		}
		// A previous height of "0", whether defaulted or typed, hides the previous height, the
		// difference and the velocity.
		if(onceki_boy.equals("0")) {
			onceki_boy_a = "";
			onceki_boy_b = "";
			onceki_boy_c = "";
			boyfarki_a = "";
			boyfarki_b = "";
			buyume_hizi_a = "";
			buyume_hizi_b = "";
			buyume_hizi_c1 = "";
			buyume_hizi_c2 = "";
			buyume_hizi_d = "";
			buyume_hizi_e1 = "";
			buyume_hizi_e2 = "";
			buyume_hizi_f = "";
		}
		// Same rule for the current height.
		if(boy_uzunlugu.equals("0")) {
			simdiki_boy_a = "";
			simdiki_boy_b = "";
			simdiki_boy_c = "";
			boyfarki_a = "";
			boyfarki_b = "";
			buyume_hizi_a = "";
			buyume_hizi_b = "";
			buyume_hizi_c1 = "";
			buyume_hizi_c2 = "";
			buyume_hizi_d = "";
			buyume_hizi_e1 = "";
			buyume_hizi_e2 = "";
			buyume_hizi_f = "";
		}
		
		
		// Plain-text version, in the same fragment order as the styled insertion below.
		String SONUC = s1+s2a+s2b+ s3a + s3b+s4a+s4b+takvim_yas_a + takvim_yas_b + takvim_yas_c
				+onceki_boy_a+onceki_boy_b+onceki_boy_c
				+simdiki_boy_a+simdiki_boy_b+simdiki_boy_c
				+boyfarki_a+boyfarki_b
				+buyume_hizi_a+buyume_hizi_b+buyume_hizi_c1+buyume_hizi_c2+buyume_hizi_d+buyume_hizi_e1+buyume_hizi_e2+buyume_hizi_f
				+"\r\n" +program_isim_version + copyright;
		
		// The plain text is stored in the shared Degiskenler field for code outside this class.
		Degiskenler.toplam_netice = SONUC;
		// Cleared first because Ekle always appends at the current end of the document.
		textPaneSonuc.setText("");

		// Yazı sitili ve font büyüklüğünü ayarla
		SimpleAttributeSet attributeSet = new SimpleAttributeSet();
		Document doc = textPaneSonuc.getStyledDocument();
		StyleConstants.setFontFamily(attributeSet, "Arial");
		StyleConstants.setFontSize(attributeSet, 14);

		StyleConstants.setBold(attributeSet, true);
		Ekle(doc, s1, attributeSet);

		StyleConstants.setBold(attributeSet, false);
		StyleConstants.setFontSize(attributeSet, 14);
		StyleConstants.setItalic(attributeSet, true);
		StyleConstants.setForeground(attributeSet, new Color(50, 100, 150));
		Ekle(doc, s2a, attributeSet);
		Ekle(doc, s2b, attributeSet);
		

		StyleConstants.setItalic(attributeSet, false);
		StyleConstants.setForeground(attributeSet, Color.BLACK);
		Ekle(doc, s3a, attributeSet);

		if (cinsiyet==1) {
			StyleConstants.setForeground(attributeSet, color_erkek);
		} 
		if (cinsiyet==2) {
			StyleConstants.setForeground(attributeSet, color_kiz);
		}
		Ekle(doc, s3b, attributeSet);	
		
		
		StyleConstants.setForeground(attributeSet, Color.BLACK);
		Ekle(doc, s4a, attributeSet);
		Ekle(doc, s4b, attributeSet);
		
		
		Ekle(doc, takvim_yas_a, attributeSet);
		StyleConstants.setBold(attributeSet, true);
		Ekle(doc, takvim_yas_b, attributeSet);	
		StyleConstants.setBold(attributeSet, false);
		Ekle(doc, takvim_yas_c, attributeSet);
		
		Ekle(doc, onceki_boy_a, attributeSet);	
		Ekle(doc, onceki_boy_b, attributeSet);	
		Ekle(doc, onceki_boy_c, attributeSet);	
		
		Ekle(doc, simdiki_boy_a, attributeSet);	
		Ekle(doc, simdiki_boy_b, attributeSet);	
		Ekle(doc, simdiki_boy_c, attributeSet);	
		
		Ekle(doc, boyfarki_a, attributeSet);	
		Ekle(doc, boyfarki_b, attributeSet);	
		
		// Bold on a grey background for the velocity value and the opening parenthesis; bold stays
		// on until it is turned off before kaynak_1.
		StyleConstants.setBackground(attributeSet, new Color(230, 230, 230));
		StyleConstants.setBold(attributeSet, true);
		Ekle(doc, buyume_hizi_a, attributeSet);	
		Ekle(doc, buyume_hizi_b, attributeSet);	
		StyleConstants.setBackground(attributeSet, new Color(255, 255, 255));
		
		// Colour band by SDS: for example, -2.5 falls in the first branch (pink background, red
		// text), 0.7 in the green band, and 2.0 in the purple band.
		if (SS <= -2) {
			StyleConstants.setBackground(attributeSet, new Color(255, 235, 235));
			StyleConstants.setForeground(attributeSet, new Color(255, 0, 102));
		}
		if (SS > -2 && SS < 2) {
			StyleConstants.setBackground(attributeSet, new Color(235, 255, 235));
			StyleConstants.setForeground(attributeSet, new Color(0, 176, 80));
		}
		if (SS >= 2) {
			StyleConstants.setBackground(attributeSet, new Color(240, 230, 255));
			StyleConstants.setForeground(attributeSet, new Color(109, 40, 164));
		}
		Ekle(doc, buyume_hizi_c1, attributeSet);
		Ekle(doc, buyume_hizi_c2, attributeSet);
		
		StyleConstants.setBackground(attributeSet, new Color(255, 255, 255));
		StyleConstants.setForeground(attributeSet, new Color(0, 0, 0));
		Ekle(doc, buyume_hizi_d, attributeSet);
		
		// Repeated because the separator just reset the colours to black on white, and the
		// percentile must get the same band as the SDS.
		if (SS <= -2) {
			StyleConstants.setBackground(attributeSet, new Color(255, 235, 235));
			StyleConstants.setForeground(attributeSet, new Color(255, 0, 102));
		}
		if (SS > -2 && SS < 2) {
			StyleConstants.setBackground(attributeSet, new Color(235, 255, 235));
			StyleConstants.setForeground(attributeSet, new Color(0, 176, 80));
		}
		if (SS >= 2) {
			StyleConstants.setBackground(attributeSet, new Color(240, 230, 255));
			StyleConstants.setForeground(attributeSet, new Color(109, 40, 164));
		}
		
		Ekle(doc, buyume_hizi_e1, attributeSet);
		Ekle(doc, buyume_hizi_e2, attributeSet);
		
		StyleConstants.setBackground(attributeSet, new Color(255, 255, 255));
		StyleConstants.setForeground(attributeSet, new Color(0, 0, 0));
		Ekle(doc, buyume_hizi_f, attributeSet);
		
		// The reference heading is smaller and still bold, since bold was last turned on before
		// the velocity line.
		StyleConstants.setFontSize(attributeSet, 12);
		StyleConstants.setForeground(attributeSet, new Color(100,150,180));
		Ekle(doc, kaynak, attributeSet);
		
		
		StyleConstants.setFontSize(attributeSet, 14);
		StyleConstants.setBold(attributeSet, false);
		StyleConstants.setItalic(attributeSet, true);
		Ekle(doc, kaynak_1, attributeSet);
		
		StyleConstants.setForeground(attributeSet, new Color(120,120,150));

		Ekle(doc, program_isim_version, attributeSet);
		Ekle(doc, copyright, attributeSet);

		// Makes the report read-only for the user; the text is still replaced programmatically on
		// the next run.
		textPaneSonuc.setEditable(false);

	}
	
	
	/**
	 * Inserts at doc.getLength(), so the fragments appear in call order; fragments blanked to
	 * empty strings add nothing, and a BadLocationException is only printed.
	 */
	public void Ekle(Document doc, String str, SimpleAttributeSet attributeSet) {
		try {
			doc.insertString(doc.getLength(), str, attributeSet);
		} catch (BadLocationException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Must be called before HesapYap, because SonucOlustur uses this pane without setting it.
	 */
	public void setTextPaneSonuc(JTextPane textPaneSonuc) {
		this.textPaneSonuc = textPaneSonuc;
	}
}
