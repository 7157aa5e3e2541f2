/*
 * Turns a weight string and a daily growth-hormone dose in µg/kg into a set of dose figures and
 * writes them out as a styled report. HesapYap parses the weight, fills the result fields through
 * the *_Bul helpers and then calls SonucOlustur. SonucOlustur joins those fields with
 * ResourceBundle labels into plain text and appends the same pieces, styled, to the JTextPane.
 * Throughout, IU is taken as mg × 3, and µg are divided by 1000 to give mg. The pane must be set
 * with setTextPaneSonuc before HesapYap runs; afterwards getSonuc and getDocument return the last
 * report.
 */
package com.fenlalio.hesap;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import com.fenlalio.degiskenler.Degiskenler;
import com.lorrerio.ortakaraclar.OndalikFormat;
import com.priritro.ortakaraclar.YuzeyHesap;

import java.awt.Color;
import java.util.ResourceBundle;

import javax.swing.JTextPane;
import javax.swing.text.Document;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

public class Hesaplamlar {

    /**
     * Supplies every label and unit word of the report, looked up by key in SonucOlustur.
     */
    private ResourceBundle rb;
    private double unite_m2_hafta;
    private double mg_m2_hafta;
    private double mc_kg_gun;
    private double unite_kg_gun;
    private double mg_kg_hafta;
    private double mc_kg_hafta;
    private double unite_kg_hafta;
    private double mg_gun;
    private double unite_gun;
    private double mg_ucay_doz;
    private double unite_ucay_doz;
    private double kutu_ucay;
    private int doz_mcg_kg;
    /**
     * Weight exactly as the caller gave it, kept unparsed so SonucOlustur can test it for a blank
     * or zero entry.
     */
    private String kilo;
    private double kilo_d;
    private String secilenHormonPreperati;
    private double secilenHormonPreperati_kutu_mg;
    /**
     * Plain-text copy of the last report; it stays null until HesapYap has run.
     */
    private String SONUC;
    /**
     * The pane's styled document, captured while the report is written; getDocument hands it out.
     */
    private Document doc;
    private JTextPane textPaneSonuc;

    public void setTextPaneSonuc(JTextPane textPaneSonuc) {
        this.textPaneSonuc = textPaneSonuc;
    }

    public Hesaplamlar(ResourceBundle rb) {
        this.rb = rb;
    }

    /**
     * Runs one calculation. Every *_Bul call fills a field that SonucOlustur reads, so all of them
     * must stay ahead of it. A weight that is not a number makes parseDouble throw
     * NumberFormatException, which is outside the try and reaches the caller.
     */
    public void HesapYap(String kilo, int doz_mcg_kg, String secilenHormonPreperati, int secilenPreperatIndeksi) {
        this.doz_mcg_kg = doz_mcg_kg;
        if (secilenPreperatIndeksi == -1) {
            // -1 falls back to index 2, whose box size is 0 mg, so the box count comes out as 0.
            secilenPreperatIndeksi = 2;
        }
        this.secilenHormonPreperati = secilenHormonPreperati;
        this.kilo = kilo;

        double kilo_d = 0;
        // Only the local copy becomes "0.0". The field already holds the blank string, which
        // SonucOlustur checks to hide the weight-based lines.
        if (kilo.equals("")) {
            kilo = "0.0";
        }
        kilo_d = Double.parseDouble(kilo);
        this.kilo_d = kilo_d;

        // The per-m² weekly figures divide the weekly total by the body surface area from the
        // weight: 20 kg gives 0.79 m², so 35 µg/kg is 6.195 mg and 18.586 IU, with IU = mg × 3.
        mg_m2_hafta = (doz_mcg_kg * 7 * kilo_d) / 1000.0 / new YuzeyHesap().yuzeyKg(kilo_d);
        // IU/m² is taken from mg/m² × 3 before either value is rounded, so both come from the same
        // unrounded figure.
        unite_m2_hafta = mg_m2_hafta * 3.0;
        mg_m2_hafta = Double.valueOf(new OndalikFormat().OndalikFormatYap(mg_m2_hafta,3));
        unite_m2_hafta = Double.valueOf(new OndalikFormat().OndalikFormatYap(unite_m2_hafta,3));
        mc_kg_gun_Bul(doz_mcg_kg);
        unite_kg_gun_Bul(doz_mcg_kg); //   UNITE/(KG)/GUN
        mg_kg_hafta_Bul(doz_mcg_kg); //   MG/(KG)/HAFTA
        mc_kg_hafta_Bul(doz_mcg_kg); //   MC/(KG)/HAFTA
        unite_kg_hafta_Bul(doz_mcg_kg); //   UNITE/(KG)/HAFTA
        mg_gun_Bul(doz_mcg_kg, kilo_d);
        unite_gun_Bul(doz_mcg_kg, kilo_d);
        mg_ucay_doz_Bul(doz_mcg_kg, kilo_d);
        unite_ucay_doz_Bul(doz_mcg_kg, kilo_d);
        kutu_ucay_Bul(doz_mcg_kg, kilo_d, secilenPreperatIndeksi);
        // Report errors, such as a null pane or a failing insertString, are printed and swallowed;
        // by then SONUC may already be set.
        try {
            SonucOlustur();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Stores the dose unchanged as µg/kg/day, the first figure in the dose block.
     */
    private double mc_kg_gun_Bul(double doz_mc_kg_gun) {
        mc_kg_gun = doz_mc_kg_gun;
        return doz_mc_kg_gun;
    }

    private double unite_kg_gun_Bul(double doz_mc_kg_gun) {
        double unite_kg_gun = 0.0;
        unite_kg_gun = doz_mc_kg_gun * 3;
        this.unite_kg_gun = unite_kg_gun;
        return unite_kg_gun;
    }

    /**
     * Weekly µg/kg is the daily dose × 7, so 35 gives 245.
     */
    private double mc_kg_hafta_Bul(double doz_mc_kg_gun) {
        double mc_kg_hafta = 0.0;
        mc_kg_hafta = doz_mc_kg_gun * 7.0;
        this.mc_kg_hafta = mc_kg_hafta;
        return mc_kg_hafta;
    }

    /**
     * Weekly mg/kg is 35 × 7 / 1000 = 0.245. It is kept at three decimals by passing
     * OndalikFormat's string through Double.valueOf.
     */
    private double mg_kg_hafta_Bul(double doz_mc_kg_gun) {
        double mg_kg_hafta = 0.0;
        mg_kg_hafta = (doz_mc_kg_gun * 7.0) / 1000.0;
        OndalikFormat of = new OndalikFormat();
        mg_kg_hafta = Double.valueOf(of.OndalikFormatYap(mg_kg_hafta,3));
        this.mg_kg_hafta = mg_kg_hafta;
        return mg_kg_hafta;
    }

    /**
     * Weekly IU/kg is the weekly mg × 3, so 35 gives 0.735.
     */
    private double unite_kg_hafta_Bul(double doz_mc_kg_gun) {
        double unite_kg_hafta = 0.0;
        unite_kg_hafta = (doz_mc_kg_gun * 7.0 * 3.0) / 1000.0;
        OndalikFormat of = new OndalikFormat();
        unite_kg_hafta = Double.valueOf(of.OndalikFormatYap(unite_kg_hafta,3));
        this.unite_kg_hafta = unite_kg_hafta;
        return unite_kg_hafta;
    }

    /**
     * Daily total mg is dose × weight / 1000, so 35 µg/kg at 20 kg gives 0.7 mg.
     */
    private double mg_gun_Bul(double doz_mc_kg_gun, double kilo_d) {
        double mg_gun = 0.0;
        mg_gun = (doz_mc_kg_gun * kilo_d) / 1000.0;
        OndalikFormat of = new OndalikFormat();
        mg_gun = Double.valueOf(of.OndalikFormatYap(mg_gun,3));
        this.mg_gun = mg_gun;
        return mg_gun;
    }

    /**
     * Daily IU is three times the daily mg, so 35 µg/kg at 20 kg gives 2.1.
     */
    private double unite_gun_Bul(double doz_mc_kg_gun, double kilo_d) {
        double unite_gun = 0.0;
        unite_gun = (doz_mc_kg_gun * kilo_d * 3.0) / 1000.0;
        OndalikFormat of = new OndalikFormat();
        unite_gun = Double.valueOf(of.OndalikFormatYap(unite_gun,3));
        this.unite_gun = unite_gun;
        return unite_gun;
    }

    /**
     * Dividing by 4000 takes a quarter of a 365-day year and turns µg into mg in one step. For 35
     * µg/kg at 20 kg this gives 255500 / 4000 = 63.875 mg.
     */
    private double mg_ucay_doz_Bul(double doz_mc_kg_gun, double kilo_d) {
        double mg_ucay_doz = 0.0;
        mg_ucay_doz = (doz_mc_kg_gun * kilo_d * 365.0) / 4000.0;
        OndalikFormat of = new OndalikFormat();
        mg_ucay_doz = Double.valueOf(of.OndalikFormatYap(mg_ucay_doz,3));
        this.mg_ucay_doz = mg_ucay_doz;
        return mg_ucay_doz;
    }

    private double unite_ucay_doz_Bul(double doz_mc_kg_gun, double kilo_d) {
        double unite_ucay_doz = 0.0;
        OndalikFormat of = new OndalikFormat();
        unite_ucay_doz = Double.valueOf(of.OndalikFormatYap(unite_ucay_doz,2));
        // Three-month IU is three times the three-month mg, so 35 µg/kg at 20 kg gives 191.625.
        unite_ucay_doz = (doz_mc_kg_gun * kilo_d * 365.0 * 3.0) / 4000.0;
        this.unite_ucay_doz = unite_ucay_doz;
        return unite_ucay_doz;
    }

    /**
     * Recomputes the three-month mg itself, at two decimals instead of the field's three, and
     * divides it by the box size of the chosen preparation index.
     */
    private double kutu_ucay_Bul(double doz_mc_kg_gun, double kilo_d, int secilenPreperatIndeksi) {
        double kutu_ucay = 0.0;
        double mg_ucay_doz = 0.0;
        mg_ucay_doz = (doz_mc_kg_gun * kilo_d * 365.0) / 4000.0;
        OndalikFormat of = new OndalikFormat();
        mg_ucay_doz = Double.valueOf(of.OndalikFormatYap(mg_ucay_doz,2));

        // secilen preparatin bir kutusundaki miktar (mg)
        double ilacMg = 0;
        // Box sizes in mg by preparation index. Any index not listed here, such as 5, 9 or 13,
        // keeps 0 and so gets 0 boxes, as index 2 does explicitly.
        if (secilenPreperatIndeksi == 0) {
            ilacMg = 5.3;
        }
        if (secilenPreperatIndeksi == 1) {
            ilacMg = 12;
        }
        if (secilenPreperatIndeksi == 3) {
            ilacMg = 6;
        }
        if (secilenPreperatIndeksi == 4) {
            ilacMg = 12;
        }
        if (secilenPreperatIndeksi == 6) {
            ilacMg = 5;
        }
        if (secilenPreperatIndeksi == 7) {
            ilacMg = 10;
        }
        if (secilenPreperatIndeksi == 8) {
            ilacMg = 15;
        }
        if (secilenPreperatIndeksi == 10) {
            ilacMg = 5;
        }
        if (secilenPreperatIndeksi == 11) {
            ilacMg = 10;
        }
        if (secilenPreperatIndeksi == 12) {
            ilacMg = 15;
        }
        if (secilenPreperatIndeksi == 14) {
            ilacMg = 6;
        }
        if (secilenPreperatIndeksi == 15) {
            ilacMg = 12;
        }
        if (secilenPreperatIndeksi == 16) {
            ilacMg = 24;
        }
        if (secilenPreperatIndeksi == 2) {
            ilacMg = 0;
        }
        // Box count = three-month mg / mg per box. For 63.88 mg and a 12 mg box, this gives 5.32
        // boxes. A blank row (0 mg) gives 0 boxes; its box line is not shown.
        kutu_ucay = (ilacMg == 0) ? 0 : mg_ucay_doz / ilacMg;
        OndalikFormat of2 = new OndalikFormat();
        kutu_ucay = Double.valueOf(of2.OndalikFormatYap(kutu_ucay,2));
        this.kutu_ucay = kutu_ucay;
        return kutu_ucay;
    }

    /**
     * Builds the report twice from the same pieces: once as plain text for SONUC and
     * Degiskenler.SONUC, and once into the pane with styles. Each piece after the title starts
     * with CRLF, and a double CRLF leaves an empty line, so blanking a piece removes its whole
     * line.
     */
    private void SonucOlustur() throws Exception {
        String sonuc = "";
        String aralik = "     ";
        String b0 = "\r\n";
        String b1 = rb.getString("programAdiUzun");
        // The exam date is read from OrtakDegiskenler and is not set anywhere in this class.
        String b2 = b0 + " (" + rb.getString("muayene_tarih") + OrtakDegiskenler.getMuayene_tarih_OD() + ")" + b0;
        String b3 = b0 + rb.getString("agirlik") + " " + kilo_d + " kg";
        String b4a = b0 + b0 + rb.getString("buyumeHormonDoz");
        String b4b = b0 + aralik + mc_kg_gun + " " + "µg/kg/" + rb.getString("gun"); //µg
        String b5 = b0 + aralik + mc_kg_hafta + " " + "µg/kg/" + rb.getString("hafta");  // µg
        String b5b = b0 + aralik + mg_kg_hafta + " " + "mg/kg/" + rb.getString("hafta");
        String b6 = b0 + aralik + unite_kg_hafta + " " + "IU/kg/" + rb.getString("hafta");
        String b6a = b0 + aralik + mg_m2_hafta + " " + "mg/" + "m" + "²" + "/" + rb.getString("hafta");
        String b6b = b0 + aralik + unite_m2_hafta + " " + "IU/m" + "²" + "/" + rb.getString("hafta");
        String b7 = b0 + b0 + rb.getString("gunlukTotalDoz") + " " + mg_gun + " " + "mg/" + rb.getString("gun");
        String b8 = " (" + unite_gun + " " + "IU/" + rb.getString("gun") + ")";
        // The box line reads as the preparation name, then the box count, then "per 3 months"
        // built from the kutu and ay labels.
        String b13 = b0 + b0 + secilenHormonPreperati + " : " + kutu_ucay + " " + rb.getString("kutu") + "/" + "3 " + rb.getString("ay");
        String b14 = b0 + b0 + Degiskenler.programAdi + " " + Degiskenler.version + " " + rb.getString("copyright");

        // With no usable weight, the weight line, per-m² figures, daily totals and box count would
        // all read 0, so they are dropped. Only the per-kg figures remain.
        if (kilo.equals("") || kilo.equals(" ") || kilo.equals("0.0") || kilo.equals("0")) {
            b3 = "";
            b6a = "";
            b6b = "";
            b7 = "";
            b8 = "";
            b13 = "";
        }
        // Without a preparation name the box line is dropped, even when the weight is valid.
        if (secilenHormonPreperati.equals("")) {
            b13 = "";
        }
        sonuc = b1 + b2 + b3 + b4a + b4b + b5 + b5b + b6 + b6a + b6b + b7 + b8 + b13 + b14;

        SONUC = sonuc;
        // Shared static copy, so other code can read the last report text without holding this
        // object.
        Degiskenler.SONUC = SONUC;

        // Clearing first matters because every insert below appends at doc.getLength().
        textPaneSonuc.setText("");
        // One mutable attribute set is reused for every insert. Each piece takes whatever is set
        // at that moment, so moving a setter call changes the style of all later text.
        SimpleAttributeSet attributeSet = new SimpleAttributeSet();
        doc = textPaneSonuc.getStyledDocument();
        //
        // 1. Paragraf
        // 1.1 Baslik
        StyleConstants.setFontFamily(attributeSet, "Arial");
        // Arial 14 is never reset, so it applies to the whole report.
        StyleConstants.setFontSize(attributeSet, 14);
        StyleConstants.setBold(attributeSet, true);
        doc.insertString(doc.getLength(), b1, attributeSet);
        StyleConstants.setBold(attributeSet, false);

        // 1.2. satir
        StyleConstants.setItalic(attributeSet, true);
        // The date line is italic and blue.
        StyleConstants.setForeground(attributeSet, new Color(50, 100, 150));
        doc.insertString(doc.getLength(), b2, attributeSet);
        StyleConstants.setItalic(attributeSet, false);
        StyleConstants.setForeground(attributeSet, new Color(0, 0, 0));

        //
        // 2. Paragraf
        // 2.1. agirlik
        StyleConstants.setForeground(attributeSet, new Color(0, 0, 0));
        doc.insertString(doc.getLength(), b3, attributeSet);
        StyleConstants.setForeground(attributeSet, new Color(0, 0, 0));

        // 2.2. hormon dozuna baslik
        StyleConstants.setUnderline(attributeSet, true);
        StyleConstants.setBold(attributeSet, true);
        doc.insertString(doc.getLength(), b4a, attributeSet);
        StyleConstants.setForeground(attributeSet, new Color(0, 0, 0));
        StyleConstants.setBold(attributeSet, false);
        StyleConstants.setItalic(attributeSet, false);
        StyleConstants.setUnderline(attributeSet, false);
        doc.insertString(doc.getLength(), b4b, attributeSet);
        doc.insertString(doc.getLength(), b5, attributeSet);
        doc.insertString(doc.getLength(), b5b, attributeSet);
        doc.insertString(doc.getLength(), b6, attributeSet);
        doc.insertString(doc.getLength(), b6a, attributeSet);
        doc.insertString(doc.getLength(), b6b, attributeSet);
        // 2.3. doza gore renk: gri --> yesil --> turuncu
        if (doz_mcg_kg < 25) {
            StyleConstants.setForeground(attributeSet, new Color(200 - doz_mcg_kg * 4, 200 - doz_mcg_kg * 4, 200 - doz_mcg_kg * 4));
        }
        if (doz_mcg_kg > 25 && doz_mcg_kg <= 50) {
            StyleConstants.setForeground(attributeSet, new Color(0, doz_mcg_kg * 3, 0));
        }
        if (doz_mcg_kg > 50) {
            StyleConstants.setForeground(attributeSet, new Color(Math.min(255, 50 + doz_mcg_kg * 2), Math.max(0, (int) (250 - doz_mcg_kg * 1.5)), 0));
        }
        StyleConstants.setItalic(attributeSet, true);
        StyleConstants.setBold(attributeSet, true);
        // The daily mg and IU lines share that tint, in bold italic.
        doc.insertString(doc.getLength(), b7, attributeSet);
        doc.insertString(doc.getLength(), b8, attributeSet);
        StyleConstants.setForeground(attributeSet, Color.BLACK);
        StyleConstants.setBold(attributeSet, false);
        StyleConstants.setItalic(attributeSet, false);

        // 3. Paragraf
        // 3.1 kutu sayisi
        StyleConstants.setForeground(attributeSet, new Color(10, 100, 255));
        StyleConstants.setBold(attributeSet, true);
        doc.insertString(doc.getLength(), b13, attributeSet);
        StyleConstants.setForeground(attributeSet, Color.BLACK);
        StyleConstants.setBold(attributeSet, false);
        // The italic set here carries into the footer.
        StyleConstants.setItalic(attributeSet, true);
        // 4.1 program bilgisi
        StyleConstants.setForeground(attributeSet, new Color(120, 120, 150));
        StyleConstants.setFontFamily(attributeSet, "Arial");
        doc.insertString(doc.getLength(), b14, attributeSet);
        // The pane is made read-only once the report is complete.
        textPaneSonuc.setEditable(false);
    }

    /**
     * Returns the last report text, or null if no calculation has run.
     */
    public String getSonuc() {
		return SONUC;
	}

	/**
	 * Returns the pane's document captured during the last report, or null before the first one.
	 */
	public Document getDocument() {
		return doc;
	}

}
