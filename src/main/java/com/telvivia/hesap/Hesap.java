/*
 * Converts the entered number from one selected unit to another, derives a second figure by
 * dividing by the chosen operation's divisor, and shows both in text fields and in a styled
 * summary. HesapYap copies the input and selections from the Degiskenler statics and converts
 * through one common value. It formats both results with OndalikFormat using
 * Degiskenler.basamak_sayisi digits, then calls SonucOlustur. SonucOlustur stores a plain-text
 * summary in Degiskenler.toplam_netice and renders the same pieces as styled runs in the pane. The
 * three widget setters must be called before HesapYap.
 */
package com.telvivia.hesap;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import com.telvivia.degiskenler.Degiskenler;
import com.telvivia.ortakaraclar.OndalikFormat;

import java.awt.Color;
import java.util.ResourceBundle;

import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

public class Hesap {

	private ResourceBundle rb;
	private JTextPane textPaneSonuc ;
	private JTextField textFieldSonuc; 
	/**
	 * Snapshot of the Degiskenler values taken at the start of HesapYap. SonucOlustur reads these,
	 * so it depends on HesapYap having run first.
	 */
	private String girilen_txt;
	private String ilk_birim_item;
	private String ikinci_birim_item;
	private String islem_item;
	private int ilk_birim_index;
	private int ikinci_birim_index;
	private int islem_index;
	private JTextField textFileldIslem;
	/**
	 * Formatted results are kept in fields so SonucOlustur can place them in the summary.
	 */
	private String sonuc_txt;
	private String islem_txt;
	
	
	
	public Hesap(ResourceBundle rb)
	{
		this.rb= rb;
	}
	
	
	public void HesapYap()
	{	
		// The statics are read on every call, so the caller must update Degiskenler before
		// calling.
		girilen_txt = Degiskenler.girilen_txt;
				
		ilk_birim_item = Degiskenler.ilk_birim_item;
		ikinci_birim_item = Degiskenler.ikinci_birim_item;
		islem_item = Degiskenler.islem_item;
		
		ilk_birim_index = Degiskenler.ilk_birim_index;
		ikinci_birim_index = Degiskenler.ikinci_birim_index;
		islem_index = Degiskenler.islem_index;
		
		
		// Empty input counts as zero, and the summary then shows "0". Other non-numeric text makes
		// Double.parseDouble throw NumberFormatException.
		if(girilen_txt.equals("")) {girilen_txt = "0";}
		
		double girilen_d = Double.parseDouble(girilen_txt);				
		double sonuc_d = 0;
		double islem_sonuc = 0;
		// The branches below all test the same index, so at most one of them sets this. An index
		// outside 0 to 15 leaves it at 0, which makes every result 0. Example: index 3 with input
		// 2 gives 2 * 1E3 = 2000.
		double ortak_deger_micorSievert = 0;
				
		
			// Convert the input value to the common micro-sievert value
			if (ilk_birim_index == 0) {ortak_deger_micorSievert =  girilen_d * 1E6 ;}
			if (ilk_birim_index == 1) {ortak_deger_micorSievert =  girilen_d * 1E5 ;}
			if (ilk_birim_index == 2) {ortak_deger_micorSievert =  girilen_d * 1E4 ;}
			if (ilk_birim_index == 3) {ortak_deger_micorSievert =  girilen_d * 1E3 ;}
			if (ilk_birim_index == 4) {ortak_deger_micorSievert =  girilen_d * 1  ;}
			
			if (ilk_birim_index == 5) {ortak_deger_micorSievert =  girilen_d * 1E6 ;}
			if (ilk_birim_index == 6) {ortak_deger_micorSievert =  girilen_d * 1E3 ;}
			if (ilk_birim_index == 7) {ortak_deger_micorSievert =  girilen_d * 1  ;}
			
			if (ilk_birim_index == 8) {ortak_deger_micorSievert =  girilen_d * 1E4 ;}
			if (ilk_birim_index == 9) {ortak_deger_micorSievert =  girilen_d * 10  ;}
			if (ilk_birim_index == 10) {ortak_deger_micorSievert =  girilen_d / 100  ;}
			if (ilk_birim_index == 11) {ortak_deger_micorSievert =  girilen_d * 1E4  ;}
			if (ilk_birim_index == 12) {ortak_deger_micorSievert =  girilen_d * 10  ;}
			if (ilk_birim_index == 13) {ortak_deger_micorSievert =  girilen_d / 100  ;}
			
			if (ilk_birim_index == 14) {ortak_deger_micorSievert =  girilen_d * 1E6 ;}
			if (ilk_birim_index == 15) {ortak_deger_micorSievert =  girilen_d * 1E9  ;}
		
		
		
			// Convert the common micro-sievert value to the target unit
			if (ikinci_birim_index == 0) {sonuc_d = ortak_deger_micorSievert / 1E6 ;}
			// Each target branch undoes the factor of the source branch with the same index, so
			// equal indices give back the input. Example: 2000 with target index 0 gives 2000 /
			// 1E6 = 0.002.
			if (ikinci_birim_index == 1) {sonuc_d = ortak_deger_micorSievert / 1E5 ;}
			if (ikinci_birim_index == 2) {sonuc_d = ortak_deger_micorSievert / 1E4 ;}
			if (ikinci_birim_index == 3) {sonuc_d = ortak_deger_micorSievert / 1E3 ;}
			if (ikinci_birim_index == 4) {sonuc_d = ortak_deger_micorSievert *1  ;}
			
			if (ikinci_birim_index == 5) {sonuc_d = ortak_deger_micorSievert / 1E6 ;}
			if (ikinci_birim_index == 6) {sonuc_d = ortak_deger_micorSievert / 1E3 ;}
			if (ikinci_birim_index == 7) {sonuc_d = ortak_deger_micorSievert *1  ;}
			
			if (ikinci_birim_index == 8) {sonuc_d = ortak_deger_micorSievert / 1E4 ;}
			if (ikinci_birim_index == 9) {sonuc_d = ortak_deger_micorSievert / 10  ;}
			if (ikinci_birim_index == 10) {sonuc_d = ortak_deger_micorSievert * 100  ;}
			if (ikinci_birim_index == 11) {sonuc_d = ortak_deger_micorSievert / 1E4  ;}
			if (ikinci_birim_index == 12) {sonuc_d = ortak_deger_micorSievert / 10  ;}
			if (ikinci_birim_index == 13) {sonuc_d = ortak_deger_micorSievert * 100  ;}
			
			if (ikinci_birim_index == 14) {sonuc_d = ortak_deger_micorSievert / 1E6 ;}
			if (ikinci_birim_index == 15) {sonuc_d = ortak_deger_micorSievert / 1E9  ;}
			
			
			// Indices 0 and 1 keep the common value unchanged, and any index outside 0 to 10
			// leaves 0. Example: 2000 with index 4 gives 2000 / 20 = 100.
			if (islem_index == 0) {islem_sonuc = ortak_deger_micorSievert ;}
			if (islem_index == 1) {islem_sonuc = ortak_deger_micorSievert ;}
			if (islem_index == 2) {islem_sonuc = ortak_deger_micorSievert / 5 ;}
			if (islem_index == 3) {islem_sonuc = ortak_deger_micorSievert / 7.5 ;}
			if (islem_index == 4) {islem_sonuc = ortak_deger_micorSievert / 20 ;}
			if (islem_index == 5) {islem_sonuc = ortak_deger_micorSievert / 40 ;}
			if (islem_index == 6) {islem_sonuc = ortak_deger_micorSievert / 400 ;}
			if (islem_index == 7) {islem_sonuc = ortak_deger_micorSievert / 2000 ;}
			if (islem_index == 8) {islem_sonuc = ortak_deger_micorSievert / 7000 ;}
			if (islem_index == 9) {islem_sonuc = ortak_deger_micorSievert / 50000 ;}
			if (islem_index == 10) {islem_sonuc = ortak_deger_micorSievert / 100000 ;}
				
	
			OndalikFormat ondalikFormat = new OndalikFormat();
			sonuc_txt = ondalikFormat.OndalikFormatYap(sonuc_d, Degiskenler.basamak_sayisi);
			islem_txt = ondalikFormat.OndalikFormatYap(islem_sonuc, Degiskenler.basamak_sayisi);
			
			// textFieldSonuc and textFileldIslem must already be bound through their setters. The
			// fields are updated before the summary is built.
			textFieldSonuc.setText(sonuc_txt);
			textFileldIslem.setText(islem_txt);
			
		
		
		
		SonucOlustur();
	}
	
	/**
	 * Builds the summary twice from the same pieces: once as plain text with CRLF breaks for
	 * Degiskenler.toplam_netice, and once as styled runs appended to textPaneSonuc in the same
	 * order.
	 */
	public void SonucOlustur()
	{		
		String s1 = rb.getString("sonuc_program_adi")+"\r\n";
		String s2a = "("+ rb.getString("tarih");
		// The date text comes from OrtakDegiskenler and closes the bracket opened in s2a.
		String s2b = ""+OrtakDegiskenler.getMuayene_tarih_OD()+")" +"\r\n";
		
		String s3 = "\r\n"+ girilen_txt +" ";
		String s4 = ilk_birim_item+"";
		String s6 = " = ";
		String s7 =	 sonuc_txt+"";
		String s8 = ikinci_birim_item+"";
		String s9  = " = ";
		String s10  =	islem_txt;
		String s11  =	islem_item;

		
		String program_isim_version = "\r\n\r\n" +  Degiskenler.pgr_isim +  Degiskenler.version + " ";	
		String copyright = rb.getString("copyright");
		
		
		// No space is inserted between s7 and s8 or between s10 and s11. Each unit or operation
		// label directly follows its number.
		String netice = s1 +s2a+s2b+ s3+s4+s6+s7+s8+s9+s10+s11+ program_isim_version+copyright+"\r\n";
			
		
		Degiskenler.toplam_netice = netice;
		
		
		   // Clearing first makes each call replace the previous summary instead of appending
		   // after it.
		   textPaneSonuc.setText("");
		   // One attribute set is changed between inserts, so any attribute that is not reset
		   // carries over to later runs. For example, the grey background set for s3 also covers
		   // s4, and bold stays on from s3 through s11.
		   SimpleAttributeSet attributeSet = new SimpleAttributeSet();
           Document doc = textPaneSonuc.getStyledDocument();
           StyleConstants.setFontFamily(attributeSet, "Arial");
           StyleConstants.setFontSize(attributeSet, 14);

            StyleConstants.setItalic(attributeSet, false);
            StyleConstants.setBold(attributeSet, true);
            Ekle(doc,s1, attributeSet);
         
            
            StyleConstants.setBold(attributeSet, false);
            StyleConstants.setItalic(attributeSet, true);
          	StyleConstants.setForeground(attributeSet, new Color(50,100,150));
            Ekle( doc,s2a, attributeSet);
            Ekle(doc,s2b, attributeSet);
          	
          	StyleConstants.setItalic(attributeSet, false);
         	StyleConstants.setForeground(attributeSet, Color.BLACK);
         	StyleConstants.setBackground(attributeSet, new Color(230,230,230));
         	StyleConstants.setBold(attributeSet, true);
            Ekle(doc,s3, attributeSet);
             
          	
          	StyleConstants.setForeground(attributeSet, new Color(0,176,80));
          	Ekle(doc,s4, attributeSet);
          	
          	StyleConstants.setForeground(attributeSet, Color.BLACK);
          	StyleConstants.setBackground(attributeSet,  new Color(255, 255, 255));
          	Ekle(doc,s6, attributeSet);
          	
          	StyleConstants.setBackground(attributeSet, new Color(255,235,235));
          	StyleConstants.setForeground(attributeSet, new Color(255, 0, 102));
          	Ekle(doc,s7, attributeSet);
         	
          	StyleConstants.setForeground(attributeSet, Color.BLACK);
          	StyleConstants.setForeground(attributeSet, new Color(0,176,80));
          	Ekle(doc,s8, attributeSet);
          	
          	StyleConstants.setForeground(attributeSet, Color.BLACK);
          	StyleConstants.setBackground(attributeSet,  new Color(255, 255, 255));
          	Ekle(doc,s9, attributeSet);
          	
            StyleConstants.setBackground(attributeSet, new Color(240,230,255));
            StyleConstants.setForeground(attributeSet, new Color(255, 0, 102));
            Ekle(doc,s10, attributeSet);
            
          	StyleConstants.setForeground(attributeSet, Color.BLACK);
          	
           	StyleConstants.setForeground(attributeSet, new Color(109,40,164));
            StyleConstants.setForeground(attributeSet, new Color(109,40,164));          	
          	Ekle(doc,s11, attributeSet);
     
                      	
          	StyleConstants.setForeground(attributeSet, Color.BLACK);
           	StyleConstants.setBackground(attributeSet,  new Color(255, 255, 255));                 
            
          	// Bold is turned off here, so the footer is italic grey-blue on a white background.
          	StyleConstants.setBold(attributeSet, false);
            StyleConstants.setItalic(attributeSet, true);
            StyleConstants.setForeground(attributeSet, new Color(120,120,150));
          	Ekle(doc,program_isim_version, attributeSet);
          	Ekle(doc,copyright, attributeSet);
          	
          	// The pane is made read-only only after all runs are inserted.
          	textPaneSonuc.setEditable(false);
		
		
	}

	/**
	 * Each setter binds a widget that HesapYap or SonucOlustur writes into.
	 */
	public void setTextFieldSonuc(JTextField textFieldSonuc) {
		this.textFieldSonuc = textFieldSonuc;
	}


	public void setTextPaneSonuc(JTextPane textPaneSonuc) {
		this.textPaneSonuc = textPaneSonuc;
	}
	
	public void setTextFieldIslem(JTextField textFieldIslem) {
		this.textFileldIslem = textFieldIslem;
	}
	
	/**
	 * Appends at the current end of the document, so the call order decides the display order. A
	 * BadLocationException is only printed and the text is skipped.
	 */
	public void Ekle( Document doc, String mesaj, SimpleAttributeSet att) {
		 try {
           
            doc.insertString(doc.getLength(), mesaj, att);
        } catch (BadLocationException ex) {
            ex.printStackTrace();
        }
	}
}
