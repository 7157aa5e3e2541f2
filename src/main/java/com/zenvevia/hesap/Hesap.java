package com.zenvevia.hesap;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import com.zenvevia.data.Data_01;
import com.zenvevia.degiskenler.Degiskenler;
import com.zenvevia.ortakaraclar.OndalikFormat;
import com.zenvevia.ortakaraclar.YasHesap;

import java.awt.Color;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.ResourceBundle;

import javax.swing.JTextPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

/**
 * Computes the predicted adult height from bone age, chronological age, height and sex, then
 * writes the report into the result pane set through setJTextPaneNetice.
 */
public class Hesap {

	private ResourceBundle rb;
	private Data_01 data_Pah_01;
	private double[][] liste;
	private String pah_yorum_2;
	private Double kemik_yas_d;
	private Double boy_d;
	private double fark;
	private double hedef_boy_d;
	private String pah_yorum_1;
	private JTextPane textPaneNetice;
	private GregorianCalendar dogumTarihGC;
	private GregorianCalendar muayeneTarihGC;
	private double takvim_yas_d;

	/**
	 * setJTextPaneNetice must be called before Hesapla, or writing the results fails and the
	 * failure is caught there.
	 */
	public Hesap(ResourceBundle rb) {
		this.rb = rb;
	}
	public void Hesapla() {
		
		pah_yorum_1 = "";
		pah_yorum_2 = "";
		hedef_boy_d = 0;
		data_Pah_01 = new Data_01();
		String dogum_tarih_txt = OrtakDegiskenler.getDogum_tarih_OD();
		String muayne_tarih_txt = OrtakDegiskenler.getMuayene_tarih_OD();
		
		//***** Doğum Tarihi Oluştur *****//
		
		DateFormat dateFormat1 = new SimpleDateFormat("dd.MM.yyyy");
		Date dogumTarihDate = null;
		if (dogum_tarih_txt.equals("")) {
			// An empty birth date becomes 01.01.2000, which later acts as a marker to hide
			// age-based lines in the report.
			dogum_tarih_txt = "01.01.2000";
		}
		try {
			dogumTarihDate = dateFormat1.parse(dogum_tarih_txt);
		} catch (Exception e) {
			dogum_tarih_txt = "01.01.2000";
			try {
				dogumTarihDate = dateFormat1.parse(dogum_tarih_txt);
			} catch (ParseException e1) {
				e1.printStackTrace();
			}
		}
		dogumTarihGC = new GregorianCalendar();
		dogumTarihGC.setTime(dogumTarihDate);
		
		//***** Doğum Tarih YıL Düzelt *****//
		
		int yil_duzetilmis = 0;
		int yil_1 = 0;
		yil_1 = dogumTarihGC.get(GregorianCalendar.YEAR);
		
		// A two-digit year that parsed as year 0-99 is moved into the 2000s, e.g. 15.06.12 becomes
		// 15.06.2012.
		if (yil_1 < 100) {
			yil_duzetilmis = 2000 + yil_1;
			int ay_1 = dogumTarihGC.get(GregorianCalendar.MONTH);
			int gun_1 = dogumTarihGC.get(GregorianCalendar.DATE);
			dogumTarihGC.set(yil_duzetilmis, ay_1, gun_1);
		}

		
		//*****Muayene Tarihi Oluştur *****//
		
		DateFormat dateFormat2 = new SimpleDateFormat("dd.MM.yyyy");
		
		Date muayeneTarihDate = null;
		try {
			muayeneTarihDate = dateFormat2.parse(muayne_tarih_txt);
		} catch (ParseException e) {
			e.printStackTrace();
			// An exam date that does not parse is taken as today, as its field shows it on leaving.
			muayeneTarihDate = new Date();
		}
		
		muayeneTarihGC = new GregorianCalendar();
		muayeneTarihGC.setTime(muayeneTarihDate);
		
		
		//***** Takvim Yaşını Alıyoruz *****//
		
		YasHesap yas_Hesap = new YasHesap(dogumTarihGC, muayeneTarihGC);
		takvim_yas_d = yas_Hesap.getYas_dec();
		
		
		
		String boy = OrtakDegiskenler.getBoy_OD();
		// A non-numeric bone-age text throws NumberFormatException, which is not caught here.
		kemik_yas_d = Double.valueOf(Degiskenler.kemik_yas_text);

		
		if (boy.equals("")) {
			boy = "0";
		}

		// A non-numeric height is treated as zero.
		try {
			boy_d = Double.valueOf(boy);
		} catch (Exception e) {
			boy_d = 0.0;
		}
		

		// Kemik yaşı ile takvim yaşı arasındaki farkı alıyoruz yıl olarak
		fark = kemik_yas_d - takvim_yas_d;
		
		// Difference bands in years: at most -1 is behind, at least 1 is ahead, strictly between
		// is on time; e.g. bone age 10 with age 11.2 gives -1.2, behind.
		if (fark <= -1) {
			pah_yorum_1 = " " + rb.getString("pah_geri");
		}
		if (fark >= 1) {
			pah_yorum_1 = " " + rb.getString("pah_ileri");
		}
		if ((fark > -1) & (fark < 1)) {
			pah_yorum_1 = " " + rb.getString("pah_uygun");
		}
		
		// Cinsiyet durumuna göre ve kemik ve takvim yaşı farkına göre
		// seçilen veri setini tanımlıyoruz.

		int cinsiyet = OrtakDegiskenler.getCinsiyet_OD();
		// With a sex other than 1 or 2 the length stays 0 and the lookup loop never runs.
		int liste_uzunluk = 0;
		
		if ((cinsiyet == 1) & (fark > -1) & (fark < 1)) {
			liste_uzunluk = data_Pah_01.erkek_average.length;
			liste = data_Pah_01.erkek_average;
			// Outside each table's bone-age range a warning is set, which later hides the
			// predicted height line.
			if (kemik_yas_d < 7) {pah_yorum_2 = rb.getString("hesaplanamaz_yorum_01");}  
			if (kemik_yas_d > 18.5) {pah_yorum_2 = rb.getString("hesaplanamaz_yorum_02");}  
		}

		if ((cinsiyet == 1) & (fark <= -1)) {
			liste_uzunluk = data_Pah_01.erkek_retarded.length;
			liste = data_Pah_01.erkek_retarded;
			if (kemik_yas_d < 6) {pah_yorum_2 = rb.getString("hesaplanamz_yorum_03");}  
			if (kemik_yas_d > 13) {pah_yorum_2 = rb.getString("hesaplanamaz_yorum_04");}  
		}
		if ((cinsiyet == 1) & (fark >= 1)) {
			liste_uzunluk = data_Pah_01.erkek_advanced.length;
			liste = data_Pah_01.erkek_advanced;
			if (kemik_yas_d < 7) {pah_yorum_2 = rb.getString("hesaplanamaz_yorum_05");}  
			if (kemik_yas_d > 17) {pah_yorum_2 = rb.getString("hesaplanamaz_yorum_06");}  
		}

		if ((cinsiyet == 2) & (fark > -1) & (fark < 1)) {
			liste_uzunluk = data_Pah_01.kiz_average.length;
			liste = data_Pah_01.kiz_average;
			if (kemik_yas_d < 6) {pah_yorum_2 = rb.getString("hesaplanamaz_yorum_07");}  
			if (kemik_yas_d > 18) {pah_yorum_2 = rb.getString("hesaplanamaz_yorum_08");}  
		}

		if ((cinsiyet == 2) & (fark <= -1) ) {
			liste_uzunluk = data_Pah_01.kiz_retarded.length;
			liste = data_Pah_01.kiz_retarded;
			if (kemik_yas_d < 6) {pah_yorum_2 = rb.getString("hesaplanamaz_yorum_09");}  
			if (kemik_yas_d > 17) {pah_yorum_2 = rb.getString("hesaplanamaz_yorum_10");}  
		}
		
		if ((cinsiyet == 2) & (fark >= 1) ) {
			liste_uzunluk = data_Pah_01.kiz_advanced.length;
			liste = data_Pah_01.kiz_advanced;
			if (kemik_yas_d < 7) {pah_yorum_2 = rb.getString("hesaplanamaz_yorum_11");}  
			if (kemik_yas_d > 17.5) {pah_yorum_2 = rb.getString("hesaplanamaz_yorum_12");}  
		}
		
	// Kemik yaşımıza göre veri setinden nokta belirliyoruz, daha sonra aynı satırdan
	// Boy yüzdesini alıyoruz
	// Boyumuzu yüzdeye bölerek Hedef boyumuza ulaşıyoruz

		//Yaş değerlerini tüm liste için dönüyoruz, eşleşme var mı kontrol ediyoruz.
		
		for (int i = 0; i <= liste_uzunluk - 1; i++) {
			// Only an exact match of bone age with a table key is used, so a value between table
			// steps finds no row and the target height stays 0.
			double a1 = liste[i][0];

			//Eşleşme olmadığı durumda bir sonraki değere geçiyoruz
			if (kemik_yas_d != a1) {
				continue;
			}
			
			double yuzde = liste[i][1];
			
			// Boyumuzu yüzdeye bölerek hedef boyu hesaplıyoruz
			try {
				// Target height is height divided by the completed-growth percentage, e.g. 140 cm
				// at 80% gives 175 cm.
				hedef_boy_d = (boy_d * 100) / yuzde;
			} catch (Exception e) {

			}
			break;
		}

		// Sonuçları yazdır
		
		try {
			// An error while writing the report clears the result pane; before the pane is set, as
			// while the panels are built, there is nothing to clear.
			SonuclariYaz(dogum_tarih_txt);
		} catch (Exception e) {
			if (textPaneNetice != null) {
				textPaneNetice.setText("");
			}
		}

		
	}
	
	
	private void SonuclariYaz(String dogum_tarih_txt) throws BadLocationException {
		
		OndalikFormat of = new OndalikFormat();
		int cinsiyet = OrtakDegiskenler.getCinsiyet_OD();
		String guncel_MuayeneTarih = OrtakDegiskenler.getMuayene_tarih_OD();

		String b1 = rb.getString("program_adi") + "\r\n"
				+ "(BAYLEY & PINNEAU)";
		String b2 = "\r\n(" + rb.getString("muayene_tarih") + " " + guncel_MuayeneTarih + ")" + "\r\n";		
		String b3 = "\r\n" + rb.getString("cinsiyet");
		
		String b4 = "";
		if (cinsiyet == 1) {
			b4 = rb.getString("cinsiyet_erkek");
		}
		if (cinsiyet == 2) {
			b4 = rb.getString("cinsiyet_kiz");
		}
		b4 = " " + b4;

		String b5_1 = "\r\n" + rb.getString("dogum_tarih") + " " + dogum_tarih_txt;
		String b5_2 = "\r\n" + rb.getString("muayene_tarih") + " " + guncel_MuayeneTarih;
		String b5 = "\r\n\r\n" + rb.getString("takvim_yas") + " " + of.OndalikFormatYap(takvim_yas_d) + " " + rb.getString("yil");
		String b6a = "\r\n" + rb.getString("kemik_yas");
		String b6b = " " + kemik_yas_d + " " + rb.getString("yil");
		String b6c = " (" + of.OndalikFormatYap(fark) + " " + rb.getString("yil") + pah_yorum_1 + ")";
		
		String b7 = "\r\n\r\n" + rb.getString("boy") + boy_d + " cm" + "\r\n";
		String b8 = "\r\n" + rb.getString("pah") + " " + of.OndalikFormatYap(hedef_boy_d) + " cm";
		String b9 = "\r\n" + pah_yorum_2;

		String program_ismi = "\r\n\r\n" + Degiskenler.pgr_isim;
		String version = Degiskenler.version;
		String copyriht = " " + rb.getString("copyright");
		
		// The 01.01.2000 marker means no birth date was given, so age, difference and prediction
		// lines are hidden.
		if (dogum_tarih_txt.equals("01.01.2000")) {b5 = ""; b5_1 = ""; b6c = ""; b8 = "";}
		// A zero height hides the difference, height and prediction lines.
		if (boy_d == 0) {b6c = ""; b7 = ""; b8 = "";}
		if (pah_yorum_2.equals("") == false) {b8 = "";}
		
		//***** Sonuç String oluşturuyoruz *****//
		
		String toplam_netice = b1 + b2 + b3 + b4 + b5_1 + b5_2 + b5 + b6a + b6b
				+ b6c + b7 + b8 + b9 + program_ismi + version + copyriht;

		// The plain-text report is stored separately from the styled pane content.
		Degiskenler.toplam_netice = toplam_netice;
		
		//***** TextPane temizleniyor *****//
		
		textPaneNetice.setText("");

		//***** TekstPane üzerindeki sonuç değerlerini yazıyoruz *****//

		SimpleAttributeSet attributeSet = new SimpleAttributeSet();
		Document doc = textPaneNetice.getStyledDocument();
		
		StyleConstants.setFontSize(attributeSet, 14);
		StyleConstants.setBold(attributeSet, true);
		// Each segment is appended at the document end, and the style attributes are changed
		// between inserts, so the order of these calls sets both text order and formatting.
		doc.insertString(doc.getLength(),b1, attributeSet);
		StyleConstants.setBold(attributeSet, false);
		
		StyleConstants.setItalic(attributeSet, true);
		StyleConstants.setForeground(attributeSet, new Color(50, 100, 150));
		doc.insertString(doc.getLength(),b2, attributeSet);
		StyleConstants.setItalic(attributeSet, false);
		
		StyleConstants.setForeground(attributeSet, Color.BLACK);
		doc.insertString(doc.getLength(),b3, attributeSet);
		
		if (cinsiyet == 1) StyleConstants.setForeground(attributeSet, new Color(51, 125, 235));
		if (cinsiyet == 2) StyleConstants.setForeground(attributeSet, new Color(255, 0, 100));
		doc.insertString(doc.getLength(),b4, attributeSet);
		
		StyleConstants.setForeground(attributeSet, new Color(0, 0, 0));
		StyleConstants.setBold(attributeSet, false);
		doc.insertString(doc.getLength(),b5_1, attributeSet);
		doc.insertString(doc.getLength(),b5_2, attributeSet);
		doc.insertString(doc.getLength(),b5, attributeSet);

		
		// Fark 2 yıl veya fazla ise kemik yaşı kalın font yazılıyor
		if ((fark <= -2) || (fark >= 2)) {
			StyleConstants.setBold(attributeSet, true);
		}
		
		doc.insertString(doc.getLength(),b6a, attributeSet);
		doc.insertString(doc.getLength(),b6b, attributeSet);
		
		StyleConstants.setBold(attributeSet, false);
		
		// A difference of one year or more is shown bold in red, otherwise in green.
		if ((fark <= -1) || (fark >= 1)) {
			StyleConstants.setBold(attributeSet, true);
			StyleConstants.setForeground(attributeSet, new Color(255, 0, 100));
		} else
			StyleConstants.setForeground(attributeSet, new Color(0, 176, 80));

		doc.insertString(doc.getLength(),b6c, attributeSet);
		
		StyleConstants.setForeground(attributeSet, new Color(0, 0, 0));
		StyleConstants.setBold(attributeSet, false);
		
		doc.insertString(doc.getLength(),b7, attributeSet);
		StyleConstants.setBold(attributeSet, true);
		doc.insertString(doc.getLength(),b8, attributeSet);
		StyleConstants.setBold(attributeSet, false);
		StyleConstants.setBold(attributeSet, true);
		StyleConstants.setForeground(attributeSet, new Color(237, 120, 0));
		
		
		doc.insertString(doc.getLength(),b9, attributeSet);
		StyleConstants.setBold(attributeSet, false);
		
		StyleConstants.setItalic(attributeSet, true);
		StyleConstants.setForeground(attributeSet, new Color(120, 120, 150));
		doc.insertString(doc.getLength(),program_ismi, attributeSet);
		doc.insertString(doc.getLength(),version, attributeSet);
		doc.insertString(doc.getLength(),copyriht, attributeSet);

		textPaneNetice.setEditable(false);
		
	}
	
	public void setJTextPaneNetice(JTextPane textPaneNetice) {
		this.textPaneNetice = textPaneNetice;
	}	

	
}
