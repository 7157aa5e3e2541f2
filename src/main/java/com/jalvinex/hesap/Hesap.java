/*
 * Turns an entered BMD value into an SDS score and a percentile, then writes a styled report into
 * a text pane. HesapYap reads the shared selections from Degiskenler and OrtakDegiskenler, picks
 * one of five reference tables by referansIndex, converts the SDS to a percentile and calls
 * SonucOlustur. SonucOlustur builds localized text pieces from the bundle, stores the plain report
 * in Degiskenler.toplam_netice and appends the same pieces to the pane with changing attributes.
 * Results pass between the two methods through instance fields.
 */
package com.jalvinex.hesap;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import com.jalvinex.data.Dxa_Data_1;
import com.jalvinex.data.Dxa_Data_2;
import com.jalvinex.data.Dxa_Data_3;
import com.jalvinex.data.Dxa_Data_4;
import com.jalvinex.data.Dxa_Data_5;
import com.jalvinex.degiskenler.Degiskenler;
import com.jalvinex.ortakaraclar.OndalikFormat;
import com.jalvinex.ortakaraclar.SDSPersentilHesap;

import java.awt.Color;
import java.util.ResourceBundle;

import javax.swing.JTextPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

public class Hesap {

	private ResourceBundle rb;
	private JTextPane textPaneSonuc;
	String[][] liste = null;
	
	/**
	 * Entered BMD text as the report shows it; "0" when nothing was entered. It stays null until
	 * HesapYap has run, so SonucOlustur needs HesapYap first.
	 */
	private String girilen_txt;
	private Dxa_Data_1 data1;
	private Dxa_Data_2 data2;
	private Dxa_Data_3 data3;
	private Dxa_Data_4 data4;
	private Dxa_Data_5 data5;
	/**
	 * Results handed from HesapYap to SonucOlustur; both are 0.0 until a calculation runs.
	 */
	private double dexaSDS_d;
	private double dexaPERSENTIL_d;
	
	/**
	 * Text colour for the sex value in the report: this one for code 1, color_kiz for code 2.
	 */
	private Color color_erkek = new Color(51, 125, 235);
	private Color color_kiz = new Color(255,0,102);

	
	public Hesap(ResourceBundle rb, JTextPane textPaneSonuc)
	{
		this.rb=rb;
		this.textPaneSonuc=textPaneSonuc;

	}

	
	/**
	 * Takes no parameters and reads every input from shared static state, so callers must set
	 * Degiskenler and OrtakDegiskenler before calling.
	 */
	public void HesapYap() {
		data1 = new Dxa_Data_1();
		data2 = new Dxa_Data_2();
		data3 = new Dxa_Data_3();
		data4 = new Dxa_Data_4();
		data5 = new Dxa_Data_5();
		
		double dexa_sds_d = 0.0;
		double dexa_persentil_d = 0.0;
		
		String bmd_txt = Degiskenler.txtBMD;
		
		// An empty entry becomes "0", which SonucOlustur takes to mean no measurement, so it
		// leaves out the BMD lines.
		if (bmd_txt.contentEquals("")) 
			bmd_txt = "0";
		
		girilen_txt = bmd_txt;
		
		int cinsiyet = OrtakDegiskenler.getCinsiyet_OD();
		int yasIndex =  Degiskenler.yasIndex;
		int referansIndex =  Degiskenler.referansIndex;

		// Text that is not a number makes parseDouble throw NumberFormatException, which is not
		// caught here.
		double bmd_d = Double.parseDouble(bmd_txt); 
		// Only indices 0 to 4 select a table. Any other index leaves the SDS at 0.0, and that
		// value still goes on to the percentile step.
		if(referansIndex == 0) 
		{ 
			dexa_sds_d = data1.Hesapla(yasIndex,cinsiyet,bmd_d); 
		}
		if(referansIndex == 1) 
		{ 
			dexa_sds_d = data2.Hesapla(yasIndex,cinsiyet,bmd_d); 
		}
		if(referansIndex == 2) 
		{ 
			dexa_sds_d = data3.Hesapla(yasIndex,cinsiyet,bmd_d); 
		}
		if(referansIndex == 3) 
		{ 
			dexa_sds_d = data4.Hesapla(yasIndex,cinsiyet,bmd_d); 
		}
		if(referansIndex == 4) 
		{ 
			dexa_sds_d = data5.Hesapla(yasIndex,cinsiyet,bmd_d); 
		}
		
			
		dexaSDS_d = dexa_sds_d;

		
		SDSPersentilHesap sds_ve_persentil_hesapla = new SDSPersentilHesap();
		
		dexa_persentil_d = sds_ve_persentil_hesapla.persentil_Hesapla(dexa_sds_d);
		
		dexaPERSENTIL_d = dexa_persentil_d;

		
		SonucOlustur();
	}
	
	/**
	 * Builds each part of the report once as a string and uses the parts twice. They are joined
	 * into Degiskenler.toplam_netice as plain text with CRLF breaks, and also inserted one by one
	 * into the pane so each part can carry its own style.
	 */
	public void SonucOlustur()
	{ 
		OndalikFormat ondalikFormat = new OndalikFormat();

 		String s1 = rb.getString("sonuc_baslik") + "\r\n"; 
 		String s2a = "(" + rb.getString("tarih");
 		String s2b = " " + OrtakDegiskenler.getMuayene_tarih_OD() + ")" + "\r\n";
 		String cinsiyet_txt = rb.getString("cinsiyet");
 		String cinsiyet_kiz = rb.getString("cinsiyet_kiz");
 		String cinsiyet_erkek = rb.getString("cinsiyet_erkek");
 		String cinsiyetTxt = "";
 		
 		// Codes other than 1 and 2 leave the sex text empty.
 		if(OrtakDegiskenler.getCinsiyet_OD() == 1) 
 		{ 
 			cinsiyetTxt = cinsiyet_erkek; 
 		} 
 		if(OrtakDegiskenler.getCinsiyet_OD() == 2) 
 		{ 
 			cinsiyetTxt = cinsiyet_kiz; 
 		} 
 		String c1a = "\r\n" + cinsiyet_txt + " ";
 		String c1b = cinsiyetTxt; 
 		String yas_a = "\r\n" + rb.getString("yas") + " ";
 		String yas_b = Degiskenler.yas_item; 
 		String yas_c = " " + rb.getString("yil");	
 		String s3a = "\r\n\r\n" + rb.getString("kemik_mineral_dansitesi");
 		String s3b =  " " + girilen_txt; 
 		String s3c = " gr/cm" + (char) 178 + " "; 
 		String s6 = " ("; 
 		String s6a = " SDS: ";
 		String s6b =  ondalikFormat.OndalikFormatYap(dexaSDS_d,2); 

 		String s7 = " ; "; 

 		String s8a = rb.getString("persentil") + " ";

	
		String s8b = ondalikFormat.OndalikFormatYap(dexaPERSENTIL_d,2) + " ";
			
		String s8c = ")";
	
 		String kaynak_a = "\r\n\r\n\r\n" + rb.getString("referans") + " ";
 		String kaynak_b = Degiskenler.referansItem;	
 		String program_isim_version = "\r\n\r\n" + Degiskenler.pgr_isim + Degiskenler.version + " ";
 		String copyright = rb.getString("copyright");

 		String netice = s1 + s2a + s2b + c1a + c1b + yas_a + yas_b + yas_c + s3a + s3b + s3c + s6 + s6a + s6b + s7 + s8a + s8b + s8c + kaynak_a + kaynak_b + program_isim_version + copyright + "\r\n";

 		// Without an entered BMD value the measurement part is left out
 		if(girilen_txt.equals("") || girilen_txt.equals("0")) 
			netice = s1 + s2a + s2b + c1a + c1b + yas_a + yas_b + yas_c + kaynak_a + kaynak_b + program_isim_version + copyright +"\r\n";
		Degiskenler.toplam_netice = netice; 
 		
		// The pane must be cleared first because Ekle always appends at the end; without this, a
		// second run would add a second report below the first.
		textPaneSonuc.setText("");
		
		// A single attribute set is changed and reused for every insertion, so each setting stays
		// in force for all later parts until it is changed again. For example, the bold set for
		// s3a is still on for kaynak_a and is only cleared before kaynak_b.
		SimpleAttributeSet attributeSet = new SimpleAttributeSet(); 
		Document doc = textPaneSonuc.getStyledDocument(); 
		StyleConstants.setFontFamily(attributeSet, "Arial");
		
		StyleConstants.setFontSize(attributeSet, 14);
		StyleConstants.setBold(attributeSet, true); 
		Ekle(doc,s1,attributeSet);

		StyleConstants.setBold(attributeSet, false);
		
		StyleConstants.setFontSize(attributeSet, 14);						
		StyleConstants.setItalic(attributeSet, true);
		StyleConstants.setForeground(attributeSet, new Color(50, 100, 150));
		Ekle(doc,s2a,attributeSet);
		Ekle(doc,s2b,attributeSet);
		
		StyleConstants.setItalic(attributeSet, false);
		StyleConstants.setForeground(attributeSet, Color.BLACK);
		Ekle(doc,c1a,attributeSet);
		
		if(OrtakDegiskenler.getCinsiyet_OD() == 1) 
		{ 
			StyleConstants.setForeground(attributeSet, color_erkek);
		} 
		if(OrtakDegiskenler.getCinsiyet_OD() == 2) 
		{ 
			StyleConstants.setForeground(attributeSet, color_kiz); 
		} 

		
		Ekle(doc,c1b,attributeSet);
		StyleConstants.setForeground(attributeSet, Color.BLACK);
		Ekle(doc,yas_a,attributeSet);
		Ekle(doc,yas_b,attributeSet);
		Ekle(doc,yas_c,attributeSet);
		
		
 		// Matches the plain-text rule above: the measurement block is shown only when the entered
 		// text is neither empty nor "0". An entry such as "0.0" is still shown.
 		if(!girilen_txt.equals("") && !girilen_txt.equals("0")) 
		{
 			StyleConstants.setBold(attributeSet, true); 
			Ekle(doc,s3a,attributeSet);
			
			// The grey background marks only the entered value and its unit; it is reset to white
			// before the bracket.
			StyleConstants.setBackground(attributeSet, new Color(230, 230, 230));
			Ekle(doc,s3b,attributeSet);
			Ekle(doc,s3c,attributeSet);
			
			StyleConstants.setBackground(attributeSet, new Color(255, 255, 255));
			Ekle(doc,s6,attributeSet);
							
			// Colour by SDS range: low (<= -2), normal, high (>= 2)
			if(dexaSDS_d <= -2) 
			{ 
				StyleConstants.setBackground(attributeSet, new Color(255, 235, 235)); 
			} 
			if((dexaSDS_d > -2) && (dexaSDS_d < 2)) 
			{ 
				StyleConstants.setBackground(attributeSet, new Color(235, 255, 235)); 
			} 
			if(dexaSDS_d >= 2) 
			{ 
				 StyleConstants.setBackground(attributeSet, new Color(240, 230, 255)); 
			} 
			Ekle(doc,s6a,attributeSet);
				
			// The same three ranges are tested again to colour the SDS number itself. For example,
			// -2.0 is low and gets red-pink text, -1.99 is normal and green, and 2.0 is high and
			// purple.
			if(dexaSDS_d <= -2) 
			{ 
				StyleConstants.setBackground(attributeSet, new Color(255, 235, 235));
				StyleConstants.setForeground(attributeSet, new Color(255, 0, 102));
			} 
			if((dexaSDS_d > -2) && (dexaSDS_d < 2)) 
			{ 
				StyleConstants.setBackground(attributeSet, new Color(235, 255, 235));
				StyleConstants.setForeground(attributeSet, new Color(0, 176, 80));
			} 
			if(dexaSDS_d >= 2) 
			{ 
				StyleConstants.setBackground(attributeSet, new Color(240, 230, 255));
				StyleConstants.setForeground(attributeSet, new Color(109, 40, 164));
			}
			Ekle(doc,s6b,attributeSet);
			
			StyleConstants.setForeground(attributeSet, new Color(0, 0, 0));
			Ekle(doc,s7,attributeSet);
			Ekle(doc,s8a,attributeSet);
			
			if(dexaSDS_d <= -2) 
			{ 
				StyleConstants.setBackground(attributeSet, new Color(255, 235, 235));
				StyleConstants.setForeground(attributeSet, new Color(255, 0, 102));
			} 
			if((dexaSDS_d > -2) && (dexaSDS_d < 2)) 
			{ 
				StyleConstants.setBackground(attributeSet, new Color(235, 255, 235));
				StyleConstants.setForeground(attributeSet, new Color(0, 176, 80));
			} 
			if(dexaSDS_d >= 2) 
			{ 
				StyleConstants.setBackground(attributeSet, new Color(240, 230, 255)); 
				StyleConstants.setForeground(attributeSet, new Color(109, 40, 164));
			} 
			
			Ekle(doc,s8b,attributeSet);
			
			StyleConstants.setForeground(attributeSet, new Color(0, 0, 0));
			StyleConstants.setBackground(attributeSet, new Color(255, 255, 255));
			Ekle(doc,s8c,attributeSet);			
		} 

		StyleConstants.setFontSize(attributeSet, 12);
		StyleConstants.setForeground(attributeSet, new Color(100, 150, 180));
		Ekle(doc,kaynak_a,attributeSet);
		
		StyleConstants.setFontSize(attributeSet, 13);
		StyleConstants.setBold(attributeSet, false); 
		StyleConstants.setItalic(attributeSet, true);
		Ekle(doc,kaynak_b,attributeSet);
		
		StyleConstants.setForeground(attributeSet, new Color(120, 120, 150));
		Ekle(doc,program_isim_version,attributeSet);
		Ekle(doc,copyright,attributeSet);

		
		// Made read-only after it is filled; setText and insertString still work on a non-editable
		// pane because they change the document directly.
		textPaneSonuc.setEditable(false);
	} 
	

	
	/**
	 * Appends s at the current end of doc, so the order of calls is the display order. A
	 * BadLocationException is only printed, and that part is skipped.
	 */
	public void Ekle(Document doc,String s,SimpleAttributeSet attributeSet)
	{
		try { 
			doc.insertString(doc.getLength(), s, attributeSet); 
		} catch (BadLocationException e) { 
			e.printStackTrace(); 
		}
	}	
}
