/*
 * Computes three insulin-resistance measures from the fasting glucose and insulin values held in
 * the shared Degiskenler fields, then builds a localized report and writes it into the PanelSonuc
 * text pane as styled text. HesapYap reads the inputs and computes the glucose/insulin ratio,
 * HOMA-IR and QUICKI, then calls SonuclariOlustur. That method has getYorum interpret each value
 * against cut-offs that depend on the selected reference and pubertal state. getYorum also sets
 * the giY, homaY and quickY flags. Those flags colour the report and are combined by
 * getRezistansDurum, so that method gives a meaningful answer only after HesapYap has run.
 */
package com.galsalor.hesap;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import com.galsalor.degiskenler.Degiskenler;
import com.galsalor.ortakaraclar.OndalikFormat;
import com.galsalor.paneller.PanelSonuc;

import java.awt.Color;
import java.util.ResourceBundle;

import javax.swing.text.Document;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

public class Hesap {
	
	/**
	 * Flags for the ratio, HOMA-IR and QUICKI results: a trailing "1" means the value indicates
	 * resistance, "0" means it does not. Only getYorum changes them, and they keep their last
	 * value between runs.
	 */
	private String giY ="A0";
	private String homaY = "B0";
	private String quickY = "C0";
	
	private ResourceBundle rb;
	private double glukoz_d, insulin_d, glukozInsulinOrani, homaIR, quickI;
	private String pubertalDurumTxt; 
	private int pubertalDurum, referansIndeksi;
	private String referans; 
	private PanelSonuc panelSonuc;
	
	public Hesap(ResourceBundle rb, PanelSonuc panelSonuc)
	{
		this.rb = rb;
		this.panelSonuc = panelSonuc;
	}
	
	/**
	 * Reads all inputs from Degiskenler on each call, so it can be rerun after the shared inputs
	 * change. It throws whatever parsing, the formatter or the document inserts throw.
	 */
	public void HesapYap() throws Throwable
	{
		OndalikFormat ondalikFormat = new OndalikFormat();
		
		
			referansIndeksi = Degiskenler.referansIndeksi;
			referans = Degiskenler.referansItem;
			pubertalDurum = Degiskenler.pubertal_durum; 
			
			pubertalDurumTxt="";
			
			// Only 1 (prepubertal) and 2 (pubertal) get a label; any other value leaves the text
			// empty.
			if (pubertalDurum==1)
			{
				pubertalDurumTxt=rb.getString("prePubertal");
			}
			
			if (pubertalDurum==2)
			{
				pubertalDurumTxt=rb.getString("pubertal");
			}
			
			/* GETIR glukoz */
			String glukoz = Degiskenler.glukoz;
			
			double glukoz_d=0;
			// An empty field becomes 0, which later hides the related report lines. Text that is
			// not a number makes parseDouble throw NumberFormatException.
			if (glukoz.equals("")){glukoz="0";}
			glukoz_d = Double.parseDouble(glukoz);
			// The local variable shadows the field, so it is copied back for SonuclariOlustur and
			// getRezistansDurum.
			this.glukoz_d = glukoz_d; // field icin sakla
			 
			/* GETIR insulin */
			String insulin = Degiskenler.insulin;
			double insulin_d=0;
			if (insulin.equals("")){insulin="0";}
			insulin_d = Double.parseDouble(insulin);
			this.insulin_d = insulin_d;
			
			/* glukoz / insulin oran hesaplaması */
			glukozInsulinOrani = getGukozInsulinOrani(glukoz_d, insulin_d);
			// Each index is passed through OndalikFormat before it is interpreted, so the cut-offs
			// in getYorum compare against the formatted value, not the raw quotient.
			glukozInsulinOrani = ondalikFormat.OndalikFormatYap(glukozInsulinOrani,Degiskenler.ondalik_basamak);

			/* HOMA IR indeksi hesaplamasi */
			homaIR=getHomaIRIndeksi(glukoz_d, insulin_d);
			homaIR=ondalikFormat.OndalikFormatYap(homaIR,Degiskenler.ondalik_basamak);

			/* Quick Indeksi hesaplaması */
			quickI=getQuickIndeksi(glukoz_d, insulin_d);
			quickI=ondalikFormat.OndalikFormatYap(quickI,Degiskenler.ondalik_basamak);
						
			/* yorumla ve sonuclari olustur */
			SonuclariOlustur();
			
	}

	private void SonuclariOlustur() throws Throwable
	{
		String sonuc = "";
		String yorum="";
		
		String header = rb.getString("programAdiUzun")+"\r\n";
		String header_sonuc="";
		String header_tarih ="("+rb.getString("muayene_tarih")+OrtakDegiskenler.getMuayene_tarih_OD()+")"+"\r\n"+"\r\n";
		String pubertal= rb.getString("pubertalDurum") + " ";
		String mezgezDurum = pubertalDurumTxt+"\r\n"+"\r\n";
		String glukoz=rb.getString("glukoz");
		String glukozSonuc=glukoz_d + " " + rb.getString("glukozBirim")+"\r\n";
		String insulin=rb.getString("insulin");
		String insulinSonuc=insulin_d + " " + rb.getString("insulinBirim")+"\r\n"+"\r\n";
		
		String Italic_gukozInsulinOrani ="";
		String Italic_gukozInsulinOrani_sonuc ="";
		String Italic_homaIR ="";
		String Italic_homaIR_sonuc ="";
		String Italic_quickI ="";
		String Italic_quickI_sonuc ="";
		
		String kaynak = rb.getString("referans")+referans+"\r\n";
		String info = "\r\n"+rb.getString("programAdi") + " " + Degiskenler.version + " " + rb.getString("copyright");
		
		// getYorum is called once per index before any text is inserted because it also sets the
		// flags that pick the red colour further down.
		yorum = getYorum(glukozInsulinOrani,1,pubertalDurum,referansIndeksi);
		Italic_gukozInsulinOrani=rb.getString("glukozInsulinOrani")+" ";
		Italic_gukozInsulinOrani_sonuc=glukozInsulinOrani + "  " + "\t" + yorum+"\r\n";
		
		yorum = getYorum(homaIR,2,pubertalDurum,referansIndeksi);
		Italic_homaIR=rb.getString("homaIR");
		Italic_homaIR_sonuc=homaIR + "  " + "\t" + yorum+"\r\n";
		
		yorum = getYorum(quickI,3,pubertalDurum,referansIndeksi);
		Italic_quickI=rb.getString("quickI");
		Italic_quickI_sonuc=quickI + "    " + "\t" + yorum+"\r\n";
		
		// Reference 0 has no pubertal-specific cut-offs, so the pubertal line is left out of the
		// report.
		if (referansIndeksi==0){
			pubertal="";
			mezgezDurum="";}
 		// A non-positive input blanks its own line and all three index lines, because the indices
 		// are meaningless then. For example, insulin 0 makes the ratio Infinity.
 		if (glukoz_d<=0) {glukoz="";glukozSonuc="";Italic_gukozInsulinOrani="";Italic_gukozInsulinOrani_sonuc="";Italic_homaIR="";Italic_homaIR_sonuc="";Italic_quickI=""; Italic_quickI_sonuc="";yorum="";}
		if (insulin_d<=0) {insulin="";insulinSonuc="";Italic_gukozInsulinOrani="";Italic_gukozInsulinOrani_sonuc="";Italic_homaIR="";Italic_homaIR_sonuc="";Italic_quickI=""; Italic_quickI_sonuc="";yorum="";}
		
		sonuc = header + header_sonuc + header_tarih + pubertal + mezgezDurum + glukoz + glukozSonuc + insulin + insulinSonuc + Italic_gukozInsulinOrani + Italic_gukozInsulinOrani_sonuc + Italic_homaIR + Italic_homaIR_sonuc + Italic_quickI + Italic_quickI_sonuc + "\r\n"+ kaynak+ info;
		// The plain-text report is also kept in Degiskenler.SONUC, separate from the styled pane
		// content.
		Degiskenler.SONUC=sonuc;
		
		////////////////////////////////////////
		// OUTPUT'u PanelSonuc'a aktar
		////////////////////////////////////////
		
		panelSonuc.getTextPaneSonuc().setText("");
		// A single attribute set is changed step by step and reused for every insert, so each
		// segment inherits whatever was set before it. Reordering the set calls changes the
		// styling of later segments.
		SimpleAttributeSet attributeSet = new SimpleAttributeSet();
	    Document doc = panelSonuc.getTextPaneSonuc().getStyledDocument();
	
		StyleConstants.setFontFamily(attributeSet, "Arial");
		StyleConstants.setFontSize(attributeSet, 14);
		StyleConstants.setBold(attributeSet, true);
		doc.insertString(doc.getLength(), header, attributeSet);
		
		// header_sonuc
		StyleConstants.setBold(attributeSet, false);
		StyleConstants.setItalic(attributeSet, true);
		StyleConstants.setForeground(attributeSet, new Color(50,100,150));
		doc.insertString(doc.getLength(), header_sonuc, attributeSet);
		
		// header_tarih
		doc.insertString(doc.getLength(), header_tarih, attributeSet);
		
		// pubertal
		StyleConstants.setItalic(attributeSet, false);
		StyleConstants.setForeground(attributeSet, new Color(0,0,0));
		StyleConstants.setBold(attributeSet, true);
		doc.insertString(doc.getLength(), pubertal, attributeSet);
		
		// mezgezDurum
		StyleConstants.setBold(attributeSet, false);
		// The pubertal label is shown in pink; the foreground is set back to black before the
		// glucose line.
		if (pubertalDurum==2){StyleConstants.setForeground(attributeSet, new Color(255,0,102));}
		doc.insertString(doc.getLength(), mezgezDurum, attributeSet);
		
		//glukoz 
		StyleConstants.setForeground(attributeSet, new Color(0,0,0));
		StyleConstants.setBold(attributeSet, true);
		doc.insertString(doc.getLength(), glukoz, attributeSet);
		
		//glukozSonuc
		StyleConstants.setBold(attributeSet, false);
		doc.insertString(doc.getLength(), glukozSonuc, attributeSet);
		
		//insulin
		StyleConstants.setBold(attributeSet, true);
		doc.insertString(doc.getLength(), insulin, attributeSet);
		
		//insulinSonuc
		StyleConstants.setBold(attributeSet, false);
		doc.insertString(doc.getLength(), insulinSonuc, attributeSet);

		//Italic_gukozInsulinOrani
		StyleConstants.setBold(attributeSet, true);
		doc.insertString(doc.getLength(), Italic_gukozInsulinOrani, attributeSet);
		
		//Italic_gukozInsulinOrani_sonuc
		StyleConstants.setBold(attributeSet, false);
		// Result values turn red when getYorum flagged them; the colour is set back to black
		// before the next label.
		if (giY=="A1") {StyleConstants.setForeground(attributeSet, Color.RED);}
		doc.insertString(doc.getLength(), Italic_gukozInsulinOrani_sonuc, attributeSet);

		//Italic_homaIR
		StyleConstants.setForeground(attributeSet, Color.BLACK);
		StyleConstants.setBold(attributeSet, true);
		doc.insertString(doc.getLength(), Italic_homaIR, attributeSet);
		
		//Italic_homaIR_sonuc
		StyleConstants.setBold(attributeSet, false);
		if (homaY=="B1") {StyleConstants.setForeground(attributeSet, Color.RED);}
		doc.insertString(doc.getLength(), Italic_homaIR_sonuc, attributeSet);

		//Italic_quickI
		StyleConstants.setForeground(attributeSet, Color.BLACK);
		StyleConstants.setBold(attributeSet, true);
		doc.insertString(doc.getLength(), Italic_quickI, attributeSet);
		
		//Italic_quickI_sonuc
		StyleConstants.setBold(attributeSet, false);
		if (quickY=="C1") {StyleConstants.setForeground(attributeSet, Color.RED);}
		doc.insertString(doc.getLength(), Italic_quickI_sonuc, attributeSet);
		
		StyleConstants.setForeground(attributeSet, Color.BLACK);
		doc.insertString(doc.getLength(), "\r\n\r\n", attributeSet);
		
		//kaynak
		StyleConstants.setForeground(attributeSet, new Color(175,175,175));
		StyleConstants.setItalic(attributeSet, true);
		doc.insertString(doc.getLength(), kaynak, attributeSet);
		StyleConstants.setItalic(attributeSet, false);
		
		//info
		StyleConstants.setItalic(attributeSet, true);
		StyleConstants.setForeground(attributeSet, new Color(120,120,150));
		StyleConstants.setFontFamily(attributeSet, "Arial");
		doc.insertString(doc.getLength(), info, attributeSet);
		// The pane is made read-only after it is filled.
		panelSonuc.getTextPaneSonuc().setEditable(false);
		
	
	}

	
/*  Hesaplama ile ilgili all private kodlar burada */	
	
	private double getGukozInsulinOrani(double glukoz, double insulin)
	{
		double glukozInsulinOrani=0;
		glukozInsulinOrani=glukoz/insulin;
		return glukozInsulinOrani;
	}
	
	private double getHomaIRIndeksi(double glukoz, double insulin)
	{
		double homaIR=0;
		// Example: glucose 90 and insulin 10 give 900 / 405 = 2.22.
		homaIR=(glukoz*insulin)/405;
		return homaIR;
	}
	
	private double getQuickIndeksi(double glukoz, double insulin)
	{
		double quickIndeksi=0;
		// Example: glucose 90 and insulin 10 give 1 / (1.954 + 1) ≈ 0.339. A zero input makes
		// log10 return -Infinity instead of throwing an exception.
		quickIndeksi=1/(Math.log10(glukoz)+Math.log10(insulin));
		return quickIndeksi;
	}
	
	/**
	 * turIR selects the index: 1 is the ratio, 2 is HOMA-IR and 3 is QUICKI. For a referansIndeksi
	 * other than 0 or 1 it returns an empty string and leaves the flag unchanged.
	 */
	private String getYorum(double deger, int turIR, int pubertalDurum, int referansIndeksi)
	{
		String yorum="";
		
		/* Glukoz/Insulin Orani yorum */
		if (turIR==1 && (referansIndeksi==0 || referansIndeksi==1) )
		{
			// Here a low ratio means resistance. For example, 90/10 = 9.0 is not below 5.6, so the
			// result is IR_YOK and giY becomes A0.
			if (deger < 5.6) {yorum = rb.getString("IR_VAR"); giY="A1";}
			else {yorum = rb.getString("IR_YOK"); giY="A0";}
		}
		
		/* HOMA IR Indeksi yorum */
		if (turIR==2 && (referansIndeksi==0 || referansIndeksi==1) )
		{
			if (deger > 2.7) {yorum = rb.getString("IR_VAR"); homaY = "B1";}
			else {yorum = rb.getString("IR_YOK"); homaY="B0";}
		}
			
		/* Quick Indeksi yorum */
		if (turIR==3 && (referansIndeksi==0 || referansIndeksi==1) )
		{
			if (deger < 0.328) {yorum = rb.getString("IR_VAR"); quickY="C1";}
			else {yorum = rb.getString("IR_YOK"); quickY="C0";}
		}
		
		/* HOMA IR Indeksi yorum, referans 1 ve prepubertal durum icin */
		if (turIR==2 && referansIndeksi==1 && pubertalDurum==1)
		{
			if (deger > 2.5) {yorum = rb.getString("IR_VAR"); homaY = "B1";}
			else {yorum = rb.getString("IR_YOK"); homaY="B0";}
		}
		
		/* HOMA IR Indeksi yorum, referans 1 ve pubertal durum icin */
		if (turIR==2 && referansIndeksi==1 && pubertalDurum==2)
		{
			if (deger > 4.0) {yorum = rb.getString("IR_VAR"); homaY = "B1";}
			else {yorum = rb.getString("IR_YOK"); homaY="B0";}
		}
		
		return yorum;
	}
	
	/**
	 * Maps each of the eight flag combinations to a code from 1 to 8 and stores the code in
	 * Degiskenler.rezistansDurum. For example, 90/10 yields A0, B0 and C0, which gives 1. Glucose
	 * 100 with insulin 20 gives a ratio of 5.0, a HOMA-IR of 4.94 and a QUICKI of 0.303, which
	 * sets all three flags and gives 8.
	 */
	public int getRezistansDurum()
	{
		int rezistansDurum=0;
		
		if (giY.equals("A0") && homaY.equals("B0") && quickY.equals("C0"))
			{
				rezistansDurum = 1 ; // hic dirence ait bir om yok
			}
		
		if (giY.equals("A1") && homaY.equals("B0") && quickY.equals("C0"))
			{
				rezistansDurum = 2 ;
			}
		
		if (giY.equals("A0") && homaY.equals("B1") && quickY.equals("C0"))
			{
				rezistansDurum = 3 ;
			}
		
		if (giY.equals("A0") && homaY.equals("B0") && quickY.equals("C1"))
			{
				rezistansDurum = 4 ;
			}
		
		if (giY.equals("A1") && homaY.equals("B1") && quickY.equals("C0"))
			{
				rezistansDurum = 5 ;
			}
		
		if (giY.equals("A1") && homaY.equals("B0") && quickY.equals("C1"))
			{
				rezistansDurum = 6 ;
			}
		
		if (giY.equals("A0") && homaY.equals("B1") && quickY.equals("C1"))
			{
				rezistansDurum = 7 ;
			}
		
		if (giY.equals("A1") && homaY.equals("B1") && quickY.equals("C1"))
			{
				rezistansDurum = 8 ;
			}

		// These checks come after the mapping, so a missing or non-positive input always yields 0
		// whatever the flags from an earlier run say.
		if (insulin_d<=0) {rezistansDurum=0;}	
		if (glukoz_d<=0) {rezistansDurum=0;}	
		
		Degiskenler.rezistansDurum=rezistansDurum;
		return rezistansDurum;
	}
	
		
}
