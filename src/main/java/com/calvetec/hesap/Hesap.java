/*
 * Turns typed IGF1 and IGFBP3 values into SDS scores and percentiles and writes a styled report
 * into a JTextPane. HesapYap reads the inputs from Degiskenler and the sex from OrtakDegiskenler.
 * It scales each value by its chosen numerator and denominator units, picks reference tables by
 * referansIndex, then calls SonucOlustur to build the report. The same report text is stored in
 * Degiskenler.toplam_netice. setTextPaneSonuc must be called before HesapYap, because SonucOlustur
 * writes straight into that pane.
 */
package com.calvetec.hesap;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import com.calvetec.data.igf_data_01;
import com.calvetec.data.igf_data_02;
import com.calvetec.degiskenler.Degiskenler;
import com.calvetec.ortakaraclar.OndalikFormat;
import com.calvetec.ortakaraclar.SDS_ve_Persentil_Hesap;

import java.awt.Color;
import java.util.ResourceBundle;

import javax.swing.JTextPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

public class Hesap {

	/**
	 * Localized labels for every report piece, supplied once at construction.
	 */
	private ResourceBundle rb;
	
	/**
	 * Typed text kept for display, separate from the unit-scaled doubles below.
	 */
	private String girilen_igf1_txt;
	private String girilen_igfbp3_txt;
	
	/**
	 * Sex code from OrtakDegiskenler. The report treats 1 as male and 2 as female.
	 */
	private int cinsiyet;
	
	/**
	 * Values after unit scaling. These, not the typed text, go to the reference tables.
	 */
	private double igf1_d;
	private double igfbp3_d;
	
	private int yasIndex;
	
	private double igf1_sds;
	private double igf1_per;
	
	private double igfbp3_sds;
	private double igfbp3_per;
	
	private JTextPane textPaneSonuc;	
	
	 String[][] liste = null;
	 
	 /**
	  * Text colours for the sex label: color_erkek for code 1, color_kiz for code 2.
	  */
	 private Color color_erkek = new Color(51, 125, 235);
	 private Color color_kiz = new Color(255, 0, 102);
	
	/**
	 * Only the bundle is set here. The output pane arrives later through setTextPaneSonuc.
	 */
	public Hesap (ResourceBundle rb){
		
		this.rb = rb;
		
	}

	//------------------------------------------------------------------------------------------------------------
	
	public void HesapYap (){
		
		String igf1_txt = Degiskenler.igf1_txt;
		// An empty field counts as 0, which later hides that analyte's line in the report.
		// Non-numeric text makes parseDouble throw NumberFormatException.
		if (igf1_txt.contentEquals("")) igf1_txt = "0";
		girilen_igf1_txt = igf1_txt;
		
		String igfbp3_txt = Degiskenler.igfbp3_txt;
		if (igfbp3_txt.contentEquals("")) igfbp3_txt = "0";
		girilen_igfbp3_txt = igfbp3_txt;
		
		cinsiyet = OrtakDegiskenler.getCinsiyet_OD();
		
		yasIndex = Degiskenler.yas_Index;
		
		 igf1_d  = Double.parseDouble(igf1_txt);
		 igfbp3_d  = Double.parseDouble(igfbp3_txt);
		
		// Birim dönüşümleri: seçilen birim indeksine göre değer ölçekleniyor
		
		//IGF1: pay birimi
		if (Degiskenler.birim_a1_Index == 0) igf1_d = igf1_d * 1000;
		
		// Index 1 leaves the value unchanged. Example: with a1 index 0 and a2 index 1, an entry of
		// 2 becomes 2 × 1000 × 10 = 20000. Indexes outside 0–2 apply no factor.
		if (Degiskenler.birim_a1_Index == 1) igf1_d = igf1_d * 1;
		
		if (Degiskenler.birim_a1_Index == 2) igf1_d = igf1_d / 1000;
		
		
		//IGF1: payda birimi
		if (Degiskenler.birim_a2_Index == 0) igf1_d = igf1_d * 1;
		
		if (Degiskenler.birim_a2_Index == 1) igf1_d = igf1_d * 10;
		
		if (Degiskenler.birim_a2_Index == 2) igf1_d = igf1_d * 1000;
		
		
		//IGFBP3: pay birimi
		if (Degiskenler.birim_b1_Index == 0) igfbp3_d = igfbp3_d * 1000;
		
		if (Degiskenler.birim_b1_Index == 1) igfbp3_d = igfbp3_d * 1;
		
		if (Degiskenler.birim_b1_Index == 2) igfbp3_d = igfbp3_d / 1000;
		
		
		//IGFBP3: payda birimi
		if (Degiskenler.birim_b2_Index == 0) igfbp3_d = igfbp3_d * 1;
		
		// IGFBP3 uses the same factors as IGF1, read from its own b1 and b2 indexes.
		if (Degiskenler.birim_b2_Index == 1) igfbp3_d = igfbp3_d * 10;
		
		if (Degiskenler.birim_b2_Index == 2) igfbp3_d = igfbp3_d * 1000;
		
		
		
		// SDS değerleri ...
		igf_data_01 data1 = new igf_data_01();
		igf_data_02 data2 = new igf_data_02();
		
				
		// If referansIndex is neither 0 nor 1, neither branch runs. The SDS fields then keep
		// whatever values they held before.
		if (Degiskenler.referansIndex == 0) {
			
			// Each lookup takes the age index, the sex code and the scaled value.
			igf1_sds = data1.gonderIGF1_SDS(yasIndex, cinsiyet, igf1_d);
			igfbp3_sds = data1.gonderIGFBP3_SDS(yasIndex, cinsiyet, igfbp3_d);
			
		}
		
		
		if (Degiskenler.referansIndex == 1) {
			
			// Under reference 1, IGF1 is multiplied by 0.131 before lookup, so 200 becomes 26.2.
			// IGFBP3 is passed unchanged.
			igf1_sds = data2.gonderIGF1_SDS(yasIndex, cinsiyet, igf1_d * 0.131);
			igfbp3_sds = data2.gonderIGFBP3_SDS(yasIndex, cinsiyet, igfbp3_d);
			
		}
		
		SDS_ve_Persentil_Hesap per_hes = new SDS_ve_Persentil_Hesap();
		
		// Percentiles are derived from the SDS values alone.
		igf1_per = per_hes.persentil_Hesapla(igf1_sds);
		igfbp3_per = per_hes.persentil_Hesapla(igfbp3_sds);
		
		// Runs even when an input is 0. The report then drops that analyte's line.
		SonucOlustur(); //Sonuç ekrana veriliyor...
		
	}

	
	//------------------------------------------------------------------------------------------------------------
	
	
	private void SonucOlustur(){
		
		OndalikFormat ondalikFormat = new OndalikFormat();
		
		// Every line break is CRLF, so toplam_netice carries those separators.
		String s1 = rb.getString("sonuc_baslik") + "\r\n";
		
		String s2a = "(" + rb.getString("tarih");
		String s2b = " " + OrtakDegiskenler.getMuayene_tarih_OD() + ")" + "\r\n";
		
		String cinsiyet_txt = rb.getString("cinsiyet");
		String cinsiyet_kiz = rb.getString("cinsiyet_kiz");
		String cinsiyet_erkek = rb.getString("cinsiyet_erkek");
		// Stays empty for any sex code other than 1 or 2.
		String cinsiyet = "";
		if (OrtakDegiskenler.getCinsiyet_OD() == 1) cinsiyet = cinsiyet_erkek;
		if (OrtakDegiskenler.getCinsiyet_OD() == 2) cinsiyet = cinsiyet_kiz;
		String c1a = "\r\n" + cinsiyet_txt + " ";
		String c1b = cinsiyet;
		
		String yas_a = "\r\n" + rb.getString("yas") + " ";
		String yas_b = Degiskenler.yas_item;
		String yas_c = " " + rb.getString("yil");
		
		
		String s3a = "\r\n\r\n" + rb.getString("igf1");
		
		
		// Ondalik format burada...
		girilen_igf1_txt = ondalikFormat.OndalikFormatYap ( Double.parseDouble(girilen_igf1_txt)  );
		String s3b = " " + girilen_igf1_txt;
				
		String s3c = " " + Degiskenler.birim_a1_item + "/" + Degiskenler.birim_a2_item + " ";
		
		// The pieces are kept as separate strings so each can be inserted below with its own
		// style.
		String s6 = "(", s6a = " SDS: ", s6b = ondalikFormat.OndalikFormatYap (igf1_sds, 2), s7 = " ; " ,
				s8a = rb.getString("persentil") + " ", 
				s8b = ondalikFormat.OndalikFormatYap (igf1_per, 2) + " ", s8c = ")"; 
		
		
		// When IGF1 is 0, every IGF1 piece is blanked. The plain text and the styled pane then
		// both omit that line while the rest stays.
		if (girilen_igf1_txt.contentEquals("0")) {
			
			s3a = "";
			s3b = "";
			s3c = "";
			
			s6 = "";
			s6a = "";
			s6b = "";
			s7 = "";
			s8a = "";
			s8b = "";
			s8c = "";
			
		}
		
		//-----
		String s13a = "\r\n\r\n" + rb.getString("igfbp3");
		// IGFBP3 text is shown as typed, without OndalikFormat. The check below therefore matches
		// only the exact text "0", which includes the default given to an empty field.
		String s13b = " " + girilen_igfbp3_txt;
		
		String s13c = " " + Degiskenler.birim_b1_item + "/" + Degiskenler.birim_b2_item + " ";
		
		String s16 = "(", s16a = " SDS: ", s16b = ondalikFormat.OndalikFormatYap (igfbp3_sds, 2), s17 = " ; " ,
				s18a = rb.getString("persentil") + " ", 
				s18b = ondalikFormat.OndalikFormatYap (igfbp3_per, 2) + " ", s18c = ")"; 
		
		
		if (girilen_igfbp3_txt.contentEquals("0")) {
			
			s13a = "";
			s13b = "";
			s13c = "";
			
			s16 = "";
			s16a = "";
			s16b = "";
			s17 = "";
			s18a = "";
			s18b = "";
			s18c = "";
			
		}
		
		
		//-----
		String kaynak_a = "\r\n\r\n\r\n" + rb.getString("referans") + " ";
		String kaynak_b = Degiskenler.referansItem;
		
		
		String program_isim_version = "\r\n" + Degiskenler.pgr_isim + Degiskenler.version + " ";
		
		String copyright = rb.getString("copyright");
		
		// The same pieces are joined here for toplam_netice and inserted one by one below with
		// styles. A change to either side must be mirrored in the other.
		String netice =  s1 + 
						 s2a + s2b +
						
						 c1a + c1b +
						 
						 yas_a + yas_b + yas_c +
						 
						 s3a + s3b + s3c + s6 + s6a + s6b + s7 + 
						 s8a + s8b + s8c +
						 
						 s13a + s13b + s13c + s16 + s16a + s16b + s17 + 
						 s18a + s18b + s18c +
						 
						 kaynak_a + kaynak_b + 
						 program_isim_version + copyright + "\r\n";
		
		Degiskenler.toplam_netice = netice;
		
		// Clearing first makes each call replace the previous report, because Ekle always appends.
		textPaneSonuc.setText( "" );
		
		
		// One attribute set is changed and reused throughout, so each attribute stays in effect
		// until it is set again. The order of the setter calls decides how each piece looks.
		SimpleAttributeSet attributeSet = new SimpleAttributeSet();
		Document doc = textPaneSonuc.getStyledDocument();
		
		
		StyleConstants.setFontFamily(attributeSet, "Arial" );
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
		Ekle(doc, c1a, attributeSet);
		
		// For sex codes other than 1 or 2, the foreground stays black.
		if (OrtakDegiskenler.getCinsiyet_OD() == 1) StyleConstants.setForeground(attributeSet, color_erkek);
		if (OrtakDegiskenler.getCinsiyet_OD() == 2) StyleConstants.setForeground(attributeSet, color_kiz);
		Ekle(doc, c1b, attributeSet);
		
		StyleConstants.setForeground(attributeSet, Color.BLACK);
		Ekle(doc, yas_a, attributeSet);
		Ekle(doc, yas_b, attributeSet);
		Ekle(doc, yas_c, attributeSet);
				
		
		StyleConstants.setBold(attributeSet, true);
		Ekle(doc, s3a, attributeSet);
		
		StyleConstants.setBackground(attributeSet, new Color(230,230,230));
		Ekle(doc, s3b, attributeSet);
		Ekle(doc, s3c, attributeSet);
		
		StyleConstants.setBackground(attributeSet, new Color(255,255,255));
		Ekle(doc, s6, attributeSet);
		// Colour bands: SDS ≤ -2 reddish, strictly between -2 and 2 green, ≥ 2 purple. For
		// example, -2.0 falls in the low band and 1.99 in the middle one.
		if (igf1_sds <= -2) StyleConstants.setBackground(attributeSet, new Color(255,235,235));
		if (igf1_sds > -2 && igf1_sds < 2 ) StyleConstants.setBackground(attributeSet, new Color(235,255,235));
		if (igf1_sds >= 2) StyleConstants.setBackground(attributeSet, new Color(240,230,255));
		Ekle(doc, s6a, attributeSet);
		
		if (igf1_sds <= -2) {
			StyleConstants.setBackground(attributeSet, new Color(255,235,235));
			StyleConstants.setForeground(attributeSet, new Color(255,0,102));
		}
		if (igf1_sds > -2 && igf1_sds < 2 ) {
			StyleConstants.setBackground(attributeSet, new Color(235,255,235));
			StyleConstants.setForeground(attributeSet, new Color(0,176,80));
		}
		if (igf1_sds >= 2) {
			StyleConstants.setBackground(attributeSet, new Color(240,230,255));
			StyleConstants.setForeground(attributeSet, new Color(109,40,164));
		}
		Ekle(doc, s6b, attributeSet);
		// Only the foreground is reset here, so s7 and s8a keep the band background.
		StyleConstants.setForeground(attributeSet, new Color(0,0,0));
		Ekle(doc, s7, attributeSet);
		Ekle(doc, s8a, attributeSet);
		if (igf1_sds <= -2) {
			StyleConstants.setBackground(attributeSet, new Color(255,235,235));
			StyleConstants.setForeground(attributeSet, new Color(255,0,102));
		}
		if (igf1_sds > -2 && igf1_sds < 2 ) {
			StyleConstants.setBackground(attributeSet, new Color(235,255,235));
			StyleConstants.setForeground(attributeSet, new Color(0,176,80));
		}
		if (igf1_sds >= 2) {
			StyleConstants.setBackground(attributeSet, new Color(240,230,255));
			StyleConstants.setForeground(attributeSet, new Color(109,40,164));
		}
		Ekle(doc, s8b, attributeSet);
		StyleConstants.setForeground(attributeSet, new Color(0,0,0));
		// Both colours are reset so the closing parenthesis and the following block start on
		// white.
		StyleConstants.setBackground(attributeSet, new Color(255,255,255));
		Ekle(doc, s8c, attributeSet);
		
		
		//---------
		StyleConstants.setBold(attributeSet, true);
		// The IGFBP3 block repeats the IGF1 styling, keyed on igfbp3_sds.
		Ekle(doc, s13a, attributeSet);
		
		StyleConstants.setBackground(attributeSet, new Color(230,230,230));
		Ekle(doc, s13b, attributeSet);
		Ekle(doc, s13c, attributeSet);
		
		StyleConstants.setBackground(attributeSet, new Color(255,255,255));
		Ekle(doc, s16, attributeSet);
		if (igfbp3_sds <= -2) StyleConstants.setBackground(attributeSet, new Color(255,235,235));
		if (igfbp3_sds > -2 && igfbp3_sds < 2 ) StyleConstants.setBackground(attributeSet, new Color(235,255,235));
		if (igfbp3_sds >= 2) StyleConstants.setBackground(attributeSet, new Color(240,230,255));
		Ekle(doc, s16a, attributeSet);
		
		if (igfbp3_sds <= -2) {
			StyleConstants.setBackground(attributeSet, new Color(255,235,235));
			StyleConstants.setForeground(attributeSet, new Color(255,0,102));
		}
		if (igfbp3_sds > -2 && igfbp3_sds < 2 ) {
			StyleConstants.setBackground(attributeSet, new Color(235,255,235));
			StyleConstants.setForeground(attributeSet, new Color(0,176,80));
		}
		if (igfbp3_sds >= 2) {
			StyleConstants.setBackground(attributeSet, new Color(240,230,255));
			StyleConstants.setForeground(attributeSet, new Color(109,40,164));
		}
		Ekle(doc, s16b, attributeSet);
		StyleConstants.setForeground(attributeSet, new Color(0,0,0));
		Ekle(doc, s17, attributeSet);
		Ekle(doc, s18a, attributeSet);
		if (igfbp3_sds <= -2) {
			StyleConstants.setBackground(attributeSet, new Color(255,235,235));
			StyleConstants.setForeground(attributeSet, new Color(255,0,102));
		}
		if (igfbp3_sds > -2 && igfbp3_sds < 2 ) {
			StyleConstants.setBackground(attributeSet, new Color(235,255,235));
			StyleConstants.setForeground(attributeSet, new Color(0,176,80));
		}
		if (igfbp3_sds >= 2) {
			StyleConstants.setBackground(attributeSet, new Color(240,230,255));
			StyleConstants.setForeground(attributeSet, new Color(109,40,164));
		}
		Ekle(doc, s18b, attributeSet);
		StyleConstants.setForeground(attributeSet, new Color(0,0,0));
		StyleConstants.setBackground(attributeSet, new Color(255,255,255));
		Ekle(doc, s18c, attributeSet);
		
		
		StyleConstants.setFontSize(attributeSet, 12);
		StyleConstants.setForeground(attributeSet, new Color(100, 150, 180));
		
		
		StyleConstants.setFontSize(attributeSet, 12);
		StyleConstants.setForeground(attributeSet, new Color(100, 150, 180));
		// Bold is still on from the IGFBP3 heading, so the reference label is bold, smaller and
		// muted.
		Ekle(doc, kaynak_a, attributeSet);
		
		
		StyleConstants.setFontSize(attributeSet, 14);
		StyleConstants.setBold(attributeSet, false);
		StyleConstants.setItalic(attributeSet, true);
		Ekle(doc, kaynak_b, attributeSet);
		
		StyleConstants.setForeground(attributeSet, new Color(120, 120, 150));
		Ekle(doc, program_isim_version, attributeSet);
		
		
		//copyright
		Ekle(doc, copyright, attributeSet);
						
		// Read-only blocks user edits only. The next call still rewrites the pane through its
		// document.
		textPaneSonuc.setEditable(false);
		
		
	}

	/**
	 * Appends s at the document's current end, so call order sets report order. A
	 * BadLocationException is only printed, and that piece is left out.
	 */
	public void Ekle(Document doc, String s, SimpleAttributeSet attributeSet)
	
	{
		try
			
		{
			doc.insertString(doc.getLength(), s, attributeSet);

		} catch (BadLocationException e)
			
		{
			e.printStackTrace();
		}

	}
	
	//------------------------------------------------------------------------------------------------------------

	public void setTextPaneSonuc (JTextPane textPaneSonuc){
		// Must be set before HesapYap. SonucOlustur uses this pane directly.
		this.textPaneSonuc = textPaneSonuc;
	}
	
}
