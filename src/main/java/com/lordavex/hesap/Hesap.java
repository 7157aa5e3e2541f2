/*
 * Turns six thyroid lobe dimensions in millimetres into ellipsoid volumes. It converts the total
 * into an SDS using the reference table picked by index, then into a percentile, and renders a
 * colour-coded report into a JTextPane. Callers first supply the pane with settextPaneNetice and
 * the copier with setHesap. hesapYap then stores its arguments in fields, computes, and calls yaz,
 * which builds the report from those fields. The text is kept in sonuc and Degiskenler.SONUC for
 * cbKopyayaGonder and other classes.
 */
package com.lordavex.hesap;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import com.lordavex.data.TVC_Data_0;
import com.lordavex.data.TVC_Data_1;
import com.lordavex.data.TVC_Data_2;
import com.lordavex.degiskenler.Degiskenler;
import com.lordavex.ortakaraclar.ClipbordaKopyla;
import com.lordavex.ortakaraclar.OndalikFormat;
import com.lordavex.ortakaraclar.SayiBicim;

import java.awt.Color;
import java.util.ResourceBundle;

import javax.swing.JTextPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

/**
 * One instance holds a single calculation's inputs and results in fields, so each new hesapYap
 * call replaces the previous report's data.
 */
public class Hesap {

	private ResourceBundle rb;

	/**
	 * Only 1 and 2 are handled in yaz. Any other value leaves the gender text empty and its colour
	 * black.
	 */
	private int cinsiyet; // 1 ise erkek , 2 ise kız

	/**
	 * The six dimension strings are kept raw because yaz prints them verbatim. It also tests them
	 * against "" and "0.0" to decide whether the measurement lines appear.
	 */
	private String a1;
	private String b1;
	private String c1;
	private String a2;
	private String b2;
	private String c2;

	/**
	 * These are created anew on every hesapYap call. Reference index 0, 1 and 2 select these three
	 * tables in that order.
	 */
	private TVC_Data_0 tvc_Data_0;
	private TVC_Data_1 tvc_Data_1;
	private TVC_Data_2 tvc_Data_2;

	private String[] liste_0_yas;
	private String[] liste_1_yas;
	private String[] liste_2_yas;
	
	/**
	 * Filled by liste_ayarla as element-by-element copies of the three age arrays.
	 */
	private String[] liste_0b_yas;
	private String[] liste_1b_yas;
	private String[] liste_2b_yas;
	
	private String[] liste_yas; // eğer seçili referans 0-sabertin ise liste_0_yas dizisi çekilir. Eğer seçili
								// referans 1-Weiss ise liste_1_yas dizisi çekilir. Ve liste_yas dizisine
								// aktarılır.
	
	private String referans;
	/**
	 * Read by liste_ayarla to pick which age array getListe_yas returns.
	 */
	private int refreferansIndex;
	private String yasItem;
	/**
	 * Passed to the selected table's Hesapla and returned unchanged by getYasIndex.
	 */
	private int yasIndex;

	/**
	 * Lobe and total volumes in millilitres, plus the derived SDS and percentile. Each hesapYap
	 * call overwrites them and yaz reads them.
	 */
	private double sag_vol_d;
	private double sol_vol_d;
	private double toplam_volum;

	private double tv_sds_d;
	private double tv_persentil_d;

	private JTextPane textPaneNetice;

	/**
	 * Plain-text report built by yaz. It stays null until yaz has run, and cbKopyayaGonder copies
	 * it.
	 */
	private String sonuc;

	private ClipbordaKopyla cc;
	
	//=========================================================================
	//=========================================================================

	public Hesap(ResourceBundle rb) {

		// Every label in the report is looked up in this bundle, so a missing key makes yaz throw
		// MissingResourceException.
		this.rb = rb;

	}

	//=========================================================================
	//=========================================================================
	
	public void hesapYap(String ref, int refIdx, String yasItm, int yasIdx, int cins, String a1_, String b1_, String c1_,
			String a2_, String b2_, String c2_) {

		// All arguments are copied into fields first because yaz takes no parameters and reads
		// everything from them.
		referans = ref; // ComboBoxdaki referansın seçilmiş ismi

		cinsiyet = cins;

		refreferansIndex = refIdx;

		yasItem = yasItm;

		yasIndex = yasIdx;

		a1 = a1_;
		b1 = b1_;
		c1 = c1_;
		a2 = a2_;
		b2 = b2_;
		c2 = c2_;

		// -----------------------------------------------------------------

		tvc_Data_0 = new TVC_Data_0();
		tvc_Data_1 = new TVC_Data_1();
		tvc_Data_2 = new TVC_Data_2();

		
		// liste_ayarla depends on these arrays. It throws NullPointerException if it is called
		// before hesapYap has loaded them.
		liste_0_yas = tvc_Data_0.getListe_0_yas();// 0 sabertin referans listesi
		liste_1_yas = tvc_Data_1.getListe_1_yas();// 1 weiss referans listesi
		liste_2_yas = tvc_Data_2.getListe_2_yas();// 2 chen referans listesi

		
		SayiBicim sayiBicim = new SayiBicim();

		// Each dimension string goes through sayiNokta to get the double used in the volume
		// formula. The strings themselves stay untouched for printing.
		double a_sag_d = sayiBicim.sayiNokta(a1);
		double b_sag_d = sayiBicim.sayiNokta(b1);
		double c_sag_d = sayiBicim.sayiNokta(c1);

		double a_sol_d = sayiBicim.sayiNokta(a2);
		double b_sol_d = sayiBicim.sayiNokta(b2);
		double c_sol_d = sayiBicim.sayiNokta(c2);

		// elipsoid formülü (mm³ -> ml)
		sag_vol_d = ((a_sag_d) * (b_sag_d) * (c_sag_d) * (Math.PI) / 6) / 1000;

		// Worked example: 10 × 20 × 30 mm gives 6000·π/6 ≈ 3141.6 mm³, which after dividing by
		// 1000 is about 3.14 ml.
		sol_vol_d = ((a_sol_d) * (b_sol_d) * (c_sol_d) * (Math.PI) / 6) / 1000;

		toplam_volum = sag_vol_d + sol_vol_d;

		// Both results are reset so nothing from an earlier call survives. If refIdx is not 0, 1
		// or 2, the SDS stays 0.0.
		tv_sds_d = 0.0;
		tv_persentil_d = 0.0;

		// Only the table matching the reference index computes the SDS, from age index, gender and
		// total volume.
		if (refIdx == 0) {
			tv_sds_d = tvc_Data_0.Hesapla(yasIndex, cins, toplam_volum);
		}

		if (refIdx == 1) {
			tv_sds_d = tvc_Data_1.Hesapla(yasIndex, cins, toplam_volum);
		}

		if (refIdx == 2) {
			tv_sds_d = tvc_Data_2.Hesapla(yasIndex, cins, toplam_volum);
		}

		SDS_ve_Persentil_Hesap sds_ve_persentil_hesapla = new SDS_ve_Persentil_Hesap();
		// The percentile comes from a polynomial approximation of the normal CDF. At SDS 0, t = 1
		// and F ≈ 0.3989·1.2533 ≈ 0.5, and since 0 is not > 0 the result is 100 − 50 = 50.
		tv_persentil_d = sds_ve_persentil_hesapla.persentil_Hesapla(tv_sds_d);

		
		// Only the document inserts in yaz throw BadLocationException. sonuc and Degiskenler.SONUC
		// are already set by then, so at worst the pane is partly written.
		try {
			yaz();
		} catch (BadLocationException e) {
			e.printStackTrace();
		}

	}

	//=========================================================================
	//=========================================================================
	
	public void yaz() throws BadLocationException {

		OndalikFormat of = new OndalikFormat();

		// Lines are separated with CRLF, and these breaks also end up in sonuc and therefore in
		// the clipboard copy.
		String alt_satir = "\r\n";
		String s1 = rb.getString("program_adi");

		// The examination date comes from a static getter on OrtakDegiskenler, not from the
		// arguments of hesapYap.
		String s2 = alt_satir + "(" + rb.getString("muayene_tarih") + " " + OrtakDegiskenler.getMuayene_tarih_OD()
				+ ")" + alt_satir;

		String cinsiyetYazi = ""; // Erkek / Kız

		if (cinsiyet == 1)
			cinsiyetYazi = rb.getString("cinsiyet_erkek");

		if (cinsiyet == 2)
			cinsiyetYazi = rb.getString("cinsiyet_kiz");

		String s3a = alt_satir + rb.getString("cinsiyet") + " ";
		String s3b = cinsiyetYazi;

		// yasItem is printed exactly as passed in, followed by the localized year label.
		String s4 = alt_satir + rb.getString("yas") + " " + yasItem + " " + rb.getString("yil");

		String s5 = alt_satir + alt_satir + rb.getString("lob_sag") + a1 + " mm" + " x " + b1 + " mm" + " x " + c1
				+ " mm";
		String s6 = " ( " + of.OndalikFormatYapTxt(sag_vol_d, 2) 
		+ " ml" + " )";

		String s7 = alt_satir + rb.getString("lob_sol") + a2 + " mm" + " x " + b2 + " mm" + " x " + c2 + " mm";
		String s8 = " ( " + of.OndalikFormatYapTxt(sol_vol_d, 2) 
		+ " ml" + " )";

		String s9a = alt_satir + alt_satir + rb.getString("volum_toplam") + " ";

		// The total is shown with 3 decimals, while each lobe volume and the SDS use 2.
		String s9b_1 = " " + of.OndalikFormatYapTxt(toplam_volum,3) + " ";

		String s9b_2 = " ml";

		String s9c_1 = " ( SDS : ";
		String s9c_2 = " " + of.OndalikFormatYapTxt(tv_sds_d,2) + " ";
		String s9c_3 = " ; Persentil : ";
		String s9c_4 = " " + of.OndalikFormatYap(tv_persentil_d,2) + " " + ")";

		String s12 = alt_satir + alt_satir + rb.getString("referans") + referans;

		String s13 = alt_satir + Degiskenler.pgr_isim + " " + Degiskenler.version;

		// ölçülerden biri boş veya sıfır ise ölçü ve sonuç satırları yazılmaz
		if (a1.equals("") || a1.equals("0.0") || b1.equals("") || b1.equals("0.0") || c1.equals("") || c1.equals("0.0")
				|| a2.equals("") || a2.equals("0.0") || b2.equals("") || b2.equals("0.0") || c2.equals("")
				|| c2.equals("0.0")) {
			// Matching is on exact text, so "0" or "0.00" does not count here. When any value
			// matches, only the header, gender, age, reference and footer remain.
			s5 = "";
			s6 = "";
			s7 = "";
			s8 = "";
			s9a = "";
			s9b_1 = "";
			s9b_2 = "";
			s9c_1 = "";
			s9c_2 = "";
			s9c_3 = "";
			s9c_4 = "";
		}

		String copyright = alt_satir + rb.getString("copyright");

		// The concatenation order matches the insertion order below, so the styled pane and the
		// plain sonuc carry the same text.
		sonuc = s1 + s2 + s3a + s3b + s4 + s5 + s6 + s7 + s8 + s9a + s9b_1 + s9b_2 + s9c_1 + s9c_2 + s9c_3 + s9c_4
				+ s12 + s13 + copyright;

		// This shared static field is overwritten by every report, so it holds the most recent
		// one.
		Degiskenler.SONUC = sonuc;

		// The pane is cleared first, and every insert uses doc.getLength() as its offset, so
		// segments are appended in order. textPaneNetice must already be set, or this throws
		// NullPointerException.
		textPaneNetice.setText("");

		// One attribute set is mutated between inserts, so each segment's look depends on every
		// setter before it. When moving a segment, move its setters with it.
		SimpleAttributeSet attributeSet = new SimpleAttributeSet();
		Document doc = textPaneNetice.getStyledDocument();

		//------------------------
		//------------------------

		StyleConstants.setFontFamily(attributeSet, "Arial");
		StyleConstants.setFontSize(attributeSet, 14);// Font büyüklüğü ayarı
		StyleConstants.setBold(attributeSet, true);
		
		doc.insertString(doc.getLength(), s1, attributeSet);

		StyleConstants.setBold(attributeSet, false);
		StyleConstants.setItalic(attributeSet, true);
		StyleConstants.setForeground(attributeSet, new Color(50, 100, 150));

		doc.insertString(doc.getLength(), s2, attributeSet);

		//-------------------------
		StyleConstants.setForeground(attributeSet, new Color(0, 0, 0));
		StyleConstants.setItalic(attributeSet, false);

		// siyah
		doc.insertString(doc.getLength(), s3a, attributeSet);
		//-------------------------
		StyleConstants.setForeground(attributeSet, new Color(0, 0, 0));
		// The gender word is bold. Gender 1 gets RGB (51,125,235) and gender 2 gets RGB
		// (255,0,100).
		StyleConstants.setBold(attributeSet, true);

		// mavi yada kirmizi
		if (cinsiyet == 1)
			StyleConstants.setForeground(attributeSet, new Color(51, 125, 235));
		if (cinsiyet == 2)
			StyleConstants.setForeground(attributeSet, new Color(255, 0, 100));

		doc.insertString(doc.getLength(), s3b, attributeSet);

		//-------------------------
		StyleConstants.setForeground(attributeSet, new Color(0, 0, 0));
		StyleConstants.setBold(attributeSet, false);
		
		//sıyah
		doc.insertString(doc.getLength(), s4, attributeSet);

		//siyah
		doc.insertString(doc.getLength(), s5, attributeSet);

		//-------------------------
		StyleConstants.setForeground(attributeSet, Color.BLACK);
		StyleConstants.setBold(attributeSet, false);

		StyleConstants.setBold(attributeSet, true);

		// sıyah
		doc.insertString(doc.getLength(), s6, attributeSet);

		//-------------------------
		StyleConstants.setForeground(attributeSet, Color.BLACK);
		StyleConstants.setBold(attributeSet, false);
		StyleConstants.setItalic(attributeSet, false);
		
		//Sıyah
		doc.insertString(doc.getLength(), s7, attributeSet);

		//-------------------------
		StyleConstants.setForeground(attributeSet, Color.BLACK);
		StyleConstants.setBold(attributeSet, false);
		
		StyleConstants.setBold(attributeSet, true);

		// sıyah
		doc.insertString(doc.getLength(), s8, attributeSet);

		//-------------------------
		StyleConstants.setForeground(attributeSet, Color.BLACK);
		StyleConstants.setBold(attributeSet, false);
		StyleConstants.setItalic(attributeSet, false);
		StyleConstants.setBold(attributeSet, true);

		// Sıyah
		doc.insertString(doc.getLength(), s9a, attributeSet);

		//-------------------------
		StyleConstants.setBold(attributeSet, false);
		
		// Three SDS bands apply: at or below −2, at or above 2, and strictly between, so exactly
		// −2.0 takes the first band. The total is drawn in white on a background in the band
		// colour.
		if (tv_sds_d <= -2) {
			StyleConstants.setForeground(attributeSet, Color.WHITE);
			StyleConstants.setBackground(attributeSet, new Color(142, 5, 247));
			StyleConstants.setBold(attributeSet, true);
		}

		if (tv_sds_d >= 2) {
			StyleConstants.setForeground(attributeSet, Color.WHITE);
			StyleConstants.setBackground(attributeSet, new Color(255, 0, 100));
			StyleConstants.setBold(attributeSet, true);
		}

		if ((tv_sds_d > -2) && (tv_sds_d < 2)) {
			StyleConstants.setForeground(attributeSet, Color.WHITE);
			StyleConstants.setBackground(attributeSet, new Color(0, 176, 80));
			StyleConstants.setBold(attributeSet, true);
		}

		// beyaz yazı, SDS'ye göre renkli zemin
		doc.insertString(doc.getLength(), s9b_1, attributeSet);

		//-------------------------
		StyleConstants.setForeground(attributeSet, Color.BLACK);
		// The background must be reset here, or the band colour would carry into every later
		// segment.
		StyleConstants.setBackground(attributeSet, Color.WHITE);
		StyleConstants.setBold(attributeSet, false);

		// sıyah
		StyleConstants.setBold(attributeSet, true);
		
		doc.insertString(doc.getLength(), s9b_2, attributeSet);

		//-------------------------
		StyleConstants.setBold(attributeSet, false);
		
		//Sıyah
		StyleConstants.setBold(attributeSet, true);
		// Sıyah
		doc.insertString(doc.getLength(), s9c_1, attributeSet);

		//-------------------------
		if (tv_sds_d <= -2) {
			StyleConstants.setForeground(attributeSet, new Color(142, 5, 247));
			StyleConstants.setBold(attributeSet, true);
		}

		if (tv_sds_d >= 2) {
			StyleConstants.setForeground(attributeSet, new Color(255, 0, 100));
			StyleConstants.setBold(attributeSet, true);
		}

		if ((tv_sds_d > -2) && (tv_sds_d < 2)) {
			StyleConstants.setForeground(attributeSet, new Color(0, 176, 80));
			StyleConstants.setBold(attributeSet, true);
		}

		// yazı şöyle kirmizi olsun (255, 0, 100) = #ff0064

		// yazı şöyle yeşil olsun (0, 176, 80) = #00b050
		doc.insertString(doc.getLength(), s9c_2, attributeSet);

		//-------------------------
		StyleConstants.setForeground(attributeSet, Color.black);
		StyleConstants.setBold(attributeSet, false);
		
		StyleConstants.setBold(attributeSet, true);

		//Sıyah
		doc.insertString(doc.getLength(), s9c_3, attributeSet);

		//-------------------------
		StyleConstants.setBold(attributeSet, false);
		
		// Like the SDS value above, the percentile reuses the band test. It gets the band colour
		// as bold text colour with no coloured background.
		if (tv_sds_d <= -2) {
			StyleConstants.setForeground(attributeSet, new Color(142, 5, 247));
			StyleConstants.setBold(attributeSet, true);
		}

		if (tv_sds_d >= 2) {
			StyleConstants.setForeground(attributeSet, new Color(255, 0, 100));
			StyleConstants.setBold(attributeSet, true);
		}

		if ((tv_sds_d > -2) && (tv_sds_d < 2)) {
			StyleConstants.setForeground(attributeSet, new Color(0, 176, 80));
			StyleConstants.setBold(attributeSet, true);
		}

		// yazı şöyle kirmizi olsun (255, 0, 100) = #ff0064

		// yazı şöyle yeşil olsun (0, 176, 80) = #00b050
		doc.insertString(doc.getLength(), s9c_4, attributeSet);

		//-------------------------
		StyleConstants.setForeground(attributeSet, Color.black);
		StyleConstants.setBold(attributeSet, false);

		StyleConstants.setBold(attributeSet, false);
		StyleConstants.setItalic(attributeSet, true);

		StyleConstants.setForeground(attributeSet, new Color(120, 120, 150));

		doc.insertString(doc.getLength(), s12, attributeSet);

		doc.insertString(doc.getLength(), s13, attributeSet);

		doc.insertString(doc.getLength(), copyright, attributeSet);

		// The pane is set read-only after each report is written.
		textPaneNetice.setEditable(false);

	}
	//=========================================================================
	
	public void liste_ayarla() {

		// Copies each age array element by element into the b-lists. It throws
		// NullPointerException unless hesapYap has loaded the source arrays.
		liste_0b_yas = new String[liste_0_yas.length];
		for (int i = 0; i < liste_0_yas.length; i++) {
			liste_0b_yas[i] = liste_0_yas[i];
		}

		liste_1b_yas = new String[liste_1_yas.length];
		for (int i = 0; i < liste_1_yas.length; i++) {
			liste_1b_yas[i] = liste_1_yas[i];
		}

		liste_2b_yas = new String[liste_2_yas.length];
		for (int i = 0; i < liste_2_yas.length; i++) {
			liste_2b_yas[i] = liste_2_yas[i];
		}

		// liste_yas refers to the original array of the chosen reference, not to the copy. Any
		// other index leaves it unchanged, which is null on first use.
		if (refreferansIndex == 0) {
			liste_yas = liste_0_yas;
		}

		if (refreferansIndex == 1) {
			liste_yas = liste_1_yas;
		}

		if (refreferansIndex == 2) {
			liste_yas = liste_2_yas;
		}

	}

	//=========================================================================
	
	public void settextPaneNetice(JTextPane txtPn) {
		// Must be called before hesapYap, since yaz writes into this pane.
		textPaneNetice = txtPn;
	}

	//=========================================================================
	
	public void setHesap(ClipbordaKopyla cc1) {
		// Supplies the helper used by cbKopyayaGonder. Without it, that method throws
		// NullPointerException.
		cc = cc1;
	}

	//=========================================================================
	
	public void cbKopyayaGonder() {
		// Passes the last plain-text report and the bundle. sonuc is still null if no report has
		// been built yet.
		cc.Kopyla(sonuc, rb);
	}

	//=========================================================================
	
	public String[] getListe_yas() {
		// Null until liste_ayarla has run with a reference index of 0, 1 or 2.
		return liste_yas;
	}

	//=========================================================================
	
	public int getYasIndex() {
		return yasIndex;
	}

	// ================================================================
	// ================================================================

}
