/*
 * Converts a value between the two units of the row chosen in the shared data table and renders
 * the result twice: as plain text in the static toplam_netice and as styled text in a JTextPane.
 * The three setters must supply the input field, the result field and the pane before HesapYap
 * runs, because it reads and writes them directly. HesapYap computes the number and fills the
 * fields, then calls SonucOlustur, which reuses the girilen_txt, girilenBirim, sonucBirim and
 * sonuctxt values it left behind. The shared panel_veri_giris_status flag picks which field is the
 * source, and secilen_ComboBox picks the row.
 */
package com.lorrerio.hesap;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import static com.lorrerio.degiskenler.Degiskenler.*;

import com.lorrerio.data.Data_01;
import com.lorrerio.ortakaraclar.OndalikFormat;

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
	private JTextPane textPaneSonuc;
	
	private JTextField textFieldGiris;
	private JTextField textFieldSonuc;
	
	private String sonuctxt;
	
	/**
	 * Holds the rows of Data_01.data_liste and is reloaded on each HesapYap. SonucOlustur reads it
	 * too, so it stays null until the first calculation.
	 */
	String[][] liste = null;
	
	private String girilen_txt;
	private String girilenBirim;
	private String sonucBirim;
	
	public Hesap(ResourceBundle rb) {
		
		super();                            // Constructor metot
		this.rb = rb;
	
	}
	
	
	public void HesapYap() {
		
		OndalikFormat ondalikFormat = new OndalikFormat();
		Data_01 data_01_Unite_Converter = new Data_01();
		liste = data_01_Unite_Converter.data_liste;   
		
		girilen_txt ="";
		girilenBirim = "";
		sonucBirim = "";
		double girilen_d = 0,cf_d = 0,sonuc_d = 0;
		
		// Column 2 of the selected row holds the factor as text. Double.parseDouble throws
		// NumberFormatException if that text is not a number.
		String cf = liste[secilen_ComboBox][2];
		cf_d = Double.parseDouble(cf);
		
		
	// Status 1 converts from the input field to the result field by multiplying. Any other value
	// converts back by dividing, with unit columns 1 and 3 swapped. With factor 1000, typing 2
	// gives 2000, and typing 2000 in the result field gives 2.
	if(panel_veri_giris_status == 1) {    
			girilen_txt = textFieldGiris.getText();
			// An empty field counts as 0. Any other non-numeric text makes parseDouble throw.
			if(girilen_txt.contentEquals(""))   girilen_txt = "0";
			
			girilenBirim = liste[secilen_ComboBox][1];
			sonucBirim = liste[secilen_ComboBox][3];
			
			girilen_d = Double.parseDouble(girilen_txt);
			
			sonuc_d = girilen_d * cf_d;      
			
			// Formatting to basamak_sayisi digits happens in OndalikFormat. The same string is
			// shown in the field and later printed by SonucOlustur.
			sonuctxt = ondalikFormat.OndalikFormatYap(sonuc_d, basamak_sayisi);
			textFieldSonuc.setText(sonuctxt);
			
		}else{
			
			girilen_txt = textFieldSonuc.getText();
			if(girilen_txt.contentEquals(""))   girilen_txt = "0";
			girilen_d = Double.parseDouble(girilen_txt);
		
			girilenBirim = liste[secilen_ComboBox][3];
			sonucBirim = liste[secilen_ComboBox][1];
			
			sonuc_d = girilen_d / cf_d;
			
			sonuctxt = ondalikFormat.OndalikFormatYap(sonuc_d, basamak_sayisi);
			textFieldGiris.setText(sonuctxt);
		}
		SonucOlustur();
  
	}
	
	public void SonucOlustur() {   
		

		// Each part is kept as its own string so it can be inserted below with its own style.
		// Their concatenation only feeds the plain-text copy.
		String s1 = rb.getString("sonuc_program_adi")+"\r\n";	
		String s2a = "("+rb.getString("tarih");
		String s2b = OrtakDegiskenler.getMuayene_tarih_OD()+")"+"\r\n";
		String s3 = "\r\n"+girilen_txt+"  ";
		String s4 = girilenBirim+" ";
		String s5 = liste[secilen_ComboBox][0]+" ";
		String s6 = "  =  ";
		String s7 = sonuctxt+" ";
		String s8 = sonucBirim+" ";
		String s9 = liste[secilen_ComboBox][0]+" ";
		
		String program_isim_version = "\r\n"+"\r\n"+pgr_isim+version+" ";
		String copyright = rb.getString("copyright");
				
		
		String netice = 				
			           s1
						 	+s2a
						 	+s2b
						 	+s3
						 	+s4
						 	+s5
						 	+s6 
						 	+s7
						 	+s8
						 	+s9
							+program_isim_version
							+copyright
							+"\r\n";                               
		
		// Shared with the popup menu, whose copy item falls back to it and whose save item writes
		// it to PDF.
		toplam_netice = netice;
			
		
		textPaneSonuc.setText("");  //paneli temizle
		
		// One mutable attribute set is reused. Each Ekle call takes the attributes as they are at
		// that moment, so every set call affects only the pieces inserted after it, and reordering
		// the calls changes the styling.
		SimpleAttributeSet attributeSet = new SimpleAttributeSet();
		
		Document doc = textPaneSonuc.getStyledDocument();
			
		StyleConstants.setFontFamily(attributeSet,"Arial");
		StyleConstants.setFontSize(attributeSet, 14);
		StyleConstants.setBold(attributeSet, true);
		
		Ekle(doc,s1, attributeSet);
		StyleConstants.setBold(attributeSet, false);
		StyleConstants.setItalic(attributeSet, true);
		StyleConstants.setForeground(attributeSet, new Color(50,100,150));
		Ekle(doc,s2a, attributeSet);
		Ekle(doc,s2b, attributeSet);
		StyleConstants.setItalic(attributeSet, false);
		
		StyleConstants.setForeground(attributeSet, Color.BLACK);
		
		
		StyleConstants.setBackground(attributeSet, new Color(230,230,230));
		StyleConstants.setBold(attributeSet, false);
		Ekle(doc,s3, attributeSet);
		StyleConstants.setBold(attributeSet, false);
		StyleConstants.setForeground(attributeSet, new Color(0,176,80));
		Ekle(doc,s4, attributeSet);
		StyleConstants.setForeground(attributeSet, new Color(0,0,0));
		
		StyleConstants.setBackground(attributeSet, new Color(255,255,255));
		StyleConstants.setForeground(attributeSet, new Color(109,40,164));
		Ekle(doc,s5, attributeSet);
		StyleConstants.setForeground(attributeSet, new Color(0,0,0));
		Ekle(doc,s6, attributeSet);
		
		StyleConstants.setBackground(attributeSet, new Color(255,235,235));
		StyleConstants.setForeground(attributeSet,  new Color(255,0,102));
		Ekle(doc,s7, attributeSet);
		StyleConstants.setForeground(attributeSet, new Color(0,0,0));
		
		StyleConstants.setForeground(attributeSet, new Color(0,176,80));
		Ekle(doc,s8, attributeSet);
		StyleConstants.setForeground(attributeSet, new Color(0,0,0));
		StyleConstants.setBackground(attributeSet, new Color(255,255,255));
		StyleConstants.setForeground(attributeSet, new Color(109,40,164));
		Ekle(doc,s9, attributeSet);
		StyleConstants.setForeground(attributeSet, new Color(0,0,0));
				
		StyleConstants.setItalic(attributeSet, true);
		StyleConstants.setForeground(attributeSet,  new Color(120,120,150));
		Ekle(doc,program_isim_version, attributeSet);  
		
		Ekle(doc,copyright, attributeSet);
		
		textPaneSonuc.setEditable(false);  		
		
	}
	
	
	// metotlar arası ulaşmak için textpane atamı yapılır
	public void setTextPaneSonuc(JTextPane textPaneSonuc) {
		this.textPaneSonuc =  textPaneSonuc;
	}
	
	
	// metotlar arası ulaşmak için textfield atamı yapılır
	public void setTextFieldGiris(JTextField textFieldGiris) {
		this.textFieldGiris =  textFieldGiris;
	}
	
	// metotlar arası ulaşmak için textfield atamı yapılır
	public void setTextFieldSonuc(JTextField textFieldSonuc) {
		this.textFieldSonuc =  textFieldSonuc;
	}
	
	/**
	 * Appends at the current end of the document, so calls must come in display order. A
	 * BadLocationException is only printed, and that piece of text is skipped.
	 */
	public void Ekle(Document doc, String s, SimpleAttributeSet attributeSet) {
		
		try {
			doc.insertString(doc.getLength(), s, attributeSet);
		} catch (BadLocationException e) {
			
			e.printStackTrace();
		}
		
	}
	
}
