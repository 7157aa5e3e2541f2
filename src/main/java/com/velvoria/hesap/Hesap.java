/*
 * Computes a patient summary of age, sex, height, weight, BMI and estimated daily energy need,
 * then shows it as styled text in a Swing text pane. hesapYap reads the dates, height, weight and
 * sex code from the static getters of OrtakDegiskenler and the activity level from Degiskenler. It
 * passes the BMI, HolidaySegarHesap calorie and age work to helper classes, picks an activity
 * factor and an age-band formula, and builds the report as string fragments. Fragments whose
 * inputs are missing are blanked, and the rest are joined into SONUC, which is also written to
 * Degiskenler.SONUC. The same fragments are then inserted into the pane one by one, so hesapYap
 * must run before getSONUC returns anything but null.
 */
package com.velvoria.hesap;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import com.velvoria.degiskenler.Degiskenler;
import com.velvoria.ortakaraclar.BmiHesap;
import com.garrotor.ortakaraclar.DoubleToStringOndalik;
import com.velvoria.ortakaraclar.HolidaySegarHesap;
import com.garrotor.ortakaraclar.YasHesap;

import java.awt.Color;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JTextPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

public class Hesap
{
    private ResourceBundle rb;
    /**
     * Plain-text report from the most recent hesapYap call; it stays null until the first call.
     */
    private String SONUC;
    private JTextPane textPaneSonuc;
    /**
     * Only sex codes 1 and 2 assign this, so any other code leaves the value from an earlier call,
     * or null on the first call.
     */
    private String cinsiyetSonuc;
    private String FAKSouc;
    private String BMISonuc;
    private String kalriHolidaySegarSonuc;
    private String boy, kilo;
    private String dogumTarih;
    private String muayeneTarih;
    private String yasSonuc;
    
    /**
     * Keeps the bundle that supplies every label and the pane that each hesapYap call clears and
     * refills.
     */
    public Hesap(final ResourceBundle rb, final JTextPane textPaneSonuc) {
        this.rb = rb;
        this.textPaneSonuc = textPaneSonuc;
    }
    
    public void hesapYap() throws ParseException, BadLocationException {
        this.dogumTarih = OrtakDegiskenler.getDogum_tarih_OD();
        this.muayeneTarih = OrtakDegiskenler.getMuayene_tarih_OD();
        this.boy = OrtakDegiskenler.getBoy_OD();
        this.kilo = OrtakDegiskenler.getKilo_OD();
        // The BMI and HolidaySegarHesap helpers get height and weight as raw strings, before empty
        // values are replaced by "0" further down.
        final BmiHesap bmiHesap = new BmiHesap(this.boy, this.kilo);
        this.BMISonuc = bmiHesap.getBMI_TXT_FORMATLI();
        final HolidaySegarHesap holidaySegarHesap = new HolidaySegarHesap(this.kilo);
        this.kalriHolidaySegarSonuc = holidaySegarHesap.getKALORI_TXT_FORMATLI();
        final int cinsiyet = OrtakDegiskenler.getCinsiyet_OD();
        // Levels 0 to 3 are handled; any other value leaves FAK at 0.0 and the activity
        // description empty.
        final int aktiviteKatsayisi = Degiskenler.aktiviteKatsayisi;
        if (cinsiyet == 1) {
            this.cinsiyetSonuc = this.rb.getString("erkek");
        }
        if (cinsiyet == 2) {
            this.cinsiyetSonuc = this.rb.getString("kiz");
        }
        final YasHesap yasHesap = new YasHesap(this.dogumTarih, this.muayeneTarih);
        final double yas = yasHesap.getYas_dec();
        // The decimal age is also stored in shared state so that other code can read it after this
        // call.
        Degiskenler.yas = yas;
        final DoubleToStringOndalik doubleToStringOndalik = new DoubleToStringOndalik();
        this.yasSonuc = doubleToStringOndalik.doubleToStringOndalikYap(yas);
        // FAK depends on sex and activity level: for example, sex 1 with level 2 gives 1.26 and
        // sex 2 with level 3 gives 1.56. Any unmatched pair keeps 0.0, which removes the weight
        // and height term from every formula above 3 years.
        double FAK = 0.0;
        if ((cinsiyet == 1) & (aktiviteKatsayisi == 0)) {
            FAK = 1.0;
        }
        if ((cinsiyet == 1) & (aktiviteKatsayisi == 1)) {
            FAK = 1.13;
        }
        if ((cinsiyet == 1) & (aktiviteKatsayisi == 2)) {
            FAK = 1.26;
        }
        if ((cinsiyet == 1) & (aktiviteKatsayisi == 3)) {
            FAK = 1.42;
        }
        if ((cinsiyet == 2) & (aktiviteKatsayisi == 0)) {
            FAK = 1.0;
        }
        if ((cinsiyet == 2) & (aktiviteKatsayisi == 1)) {
            FAK = 1.16;
        }
        if ((cinsiyet == 2) & (aktiviteKatsayisi == 2)) {
            FAK = 1.31;
        }
        if ((cinsiyet == 2) & (aktiviteKatsayisi == 3)) {
            FAK = 1.56;
        }
        // Appending a double gives its Double.toString form, for example "1.0" or "1.13".
        this.FAKSouc = new StringBuilder().append(FAK).toString();
        String FAKAciklamaSonuc = "";
        if (aktiviteKatsayisi == 0) {
            FAKAciklamaSonuc = "Sedanter";
        }
        if (aktiviteKatsayisi == 1) {
            FAKAciklamaSonuc = "Hafif Aktif";
        }
        if (aktiviteKatsayisi == 2) {
            FAKAciklamaSonuc = "Aktif";
        }
        if (aktiviteKatsayisi == 3) {
            FAKAciklamaSonuc = "Çok Aktif";
        }
        // This value stays 0.0 if no age band below matches.
        double gunlukKalori = 0.0;
        // Empty inputs become "0" so that parseDouble does not throw; the later visibility checks
        // then see "0" instead of "".
        if (this.kilo.equals("")) {
            this.kilo = "0";
        }
        final double kilo_d = Double.parseDouble(this.kilo);
        if (this.boy.equals("")) {
            this.boy = "0";
        }
        final double boy_d = Double.parseDouble(this.boy);
        // Age in whole days picks the infant band, for example 0.5 years gives 182 days, which
        // falls in the 180 to 360 band: with 8 kg that is 89*8 - 100 + 22 = 634. An age of exactly
        // 3.0 gives 1095 days, takes the last infant band, and fails the strict "> 3.0" tests
        // below.
        final int yasGunToplam = (int)(yas * 365.0);
        if (yasGunToplam <= 90) {
            gunlukKalori = 89.0 * kilo_d - 100.0 + 175.0;
        }
        if (yasGunToplam > 90 && yasGunToplam <= 180) {
            gunlukKalori = 89.0 * kilo_d - 100.0 + 56.0;
        }
        if (yasGunToplam > 180 && yasGunToplam <= 360) {
            gunlukKalori = 89.0 * kilo_d - 100.0 + 22.0;
        }
        if (yasGunToplam > 360 && yasGunToplam <= 1095) {
            gunlukKalori = 89.0 * kilo_d - 100.0 + 20.0;
        }
        final double decimalYas = yasHesap.getYas_dec();
        // From 3 years on, a sex-specific formula that uses height in metres replaces any infant
        // result, since a later matching branch overwrites gunlukKalori. For example, sex 1, age
        // 30, 70 kg, 175 cm and FAK 1.0 gives 662 - 285.9 + (1113.7 + 944.3) = 2434.1.
        if ((cinsiyet == 1) & (decimalYas > 3.0) & (decimalYas <= 8.0)) {
            gunlukKalori = 88.5 - 61.9 * decimalYas + FAK * (26.7 * kilo_d + 903.0 * (boy_d / 100.0)) + 20.0;
        }
        if ((cinsiyet == 1) & (decimalYas > 8.0) & (decimalYas <= 18.0)) {
            gunlukKalori = 88.5 - 61.9 * decimalYas + FAK * (26.7 * kilo_d + 903.0 * (boy_d / 100.0)) + 25.0;
        }
        if ((cinsiyet == 2) & (decimalYas > 3.0) & (decimalYas <= 8.0)) {
            gunlukKalori = 135.3 - 30.8 * decimalYas + FAK * (10.0 * kilo_d + 934.0 * (boy_d / 100.0)) + 20.0;
        }
        if ((cinsiyet == 2) & (decimalYas > 8.0) & (decimalYas <= 18.0)) {
            gunlukKalori = 135.3 - 30.8 * decimalYas + FAK * (10.0 * kilo_d + 934.0 * (boy_d / 100.0)) + 25.0;
        }
        if ((cinsiyet == 1) & (decimalYas > 18.0)) {
            gunlukKalori = 662.0 - 9.53 * decimalYas + FAK * (15.91 * kilo_d + 539.6 * (boy_d / 100.0));
        }
        if ((cinsiyet == 2) & (decimalYas > 18.0)) {
            gunlukKalori = 354.0 - 6.91 * decimalYas + FAK * (9.36 * kilo_d + 726.0 * (boy_d / 100.0));
        }
        String kaloriSonuc = "";
        // The English locale gives a dot decimal separator, and with grouping off and at most two
        // decimals, 1234.567 is printed as "1234.57".
        final NumberFormat nf = NumberFormat.getInstance(Locale.ENGLISH);
        nf.setGroupingUsed(false);
        nf.setMaximumFractionDigits(2);
        kaloriSonuc = nf.format(gunlukKalori);
        // Each report line is its own fragment so that it can be blanked or styled on its own; the
        // a/b pairs separate a label from its value so the two can be coloured differently.
        final String s1 = new StringBuilder(String.valueOf(this.rb.getString("programAdiUzun"))).append("\r\n").toString();
        final String s3 = new StringBuilder("(").append(this.rb.getString("muayeneTarihi")).append(" ").append(this.muayeneTarih).append(")\r\n").append("\r\n").toString();
        String s2 = new StringBuilder(String.valueOf(this.rb.getString("dogumTarihi"))).append(" ").append(this.dogumTarih).append("\r\n").toString();
        final String yasyilaygun = String.valueOf(yasHesap.getYas_yil()) + " " + this.rb.getString("yil") + ", " + yasHesap.getYas_ay() + " " + this.rb.getString("ay") + ", " + yasHesap.getYas_gun() + " " + this.rb.getString("gun");
        String s3a = new StringBuilder(String.valueOf(this.rb.getString("yas"))).append(" ").append(this.yasSonuc).append(" ").append(this.rb.getString("yil")).append(" (").append(yasyilaygun).append(")").append("\r\n").toString();
        String s4a = this.rb.getString("cinsiyet");
        String s4b = new StringBuilder(" ").append(this.cinsiyetSonuc).append("\r\n").toString();
        String s5 = new StringBuilder(String.valueOf(this.rb.getString("boy"))).append(" ").append(this.boy).append(" cm").append("\r\n").toString();
        String s6 = new StringBuilder(String.valueOf(this.rb.getString("kilo"))).append(" ").append(this.kilo).append(" kg").append("\r\n").toString();
        String s6a = new StringBuilder(String.valueOf(this.rb.getString("bmi"))).append(" ").append(this.BMISonuc).append("\r\n").toString();
        String s7a = new StringBuilder("\r\n").append(this.rb.getString("gunlukKaloriIhtiyaci")).append(" ").toString();
        String s7b = new StringBuilder(" ").append(kaloriSonuc).append(" Kcal/").append(this.rb.getString("gun")).append(" ").append("\r\n").toString();
        String s8 = new StringBuilder("(").append(this.rb.getString("fizikselAktiviteKatsayisi")).append(" ").append(FAKAciklamaSonuc).append(",    Katsayısı : ").append(this.FAKSouc).append(")").append("\r\n").toString();
        final String s9 = "\r\n";
        String s10a = new StringBuilder(String.valueOf(this.rb.getString("gunlukKaloriHS"))).append(" ").toString();
        String s10b = new StringBuilder(" ").append(this.kalriHolidaySegarSonuc).append(" Kcal/").append(this.rb.getString("gun")).append(" ").append("\r\n").toString();
        final String s_copyRight = new StringBuilder("\r\n").append(this.rb.getString("programAdiKisa")).append(" ").append(Degiskenler.version).append(" ").append(this.rb.getString("copyright")).toString();
        // If the birth date equals the exam date, or no birth date is given, the age and energy
        // lines are dropped.
        if (this.dogumTarih.equals(this.muayeneTarih) || this.dogumTarih.equals("")) {
            s2 = "";
            s3a = "";
            s7a = "";
            s7b = "";
            s8 = "";
        }
        // Below 3 years the sex line is hidden, because the infant formulas do not use sex.
        if (decimalYas < 3.0) {
            s4a = "";
            s4b = "";
        }
        // An empty weight is already "0" here, so this test hides the weight, BMI and both energy
        // blocks whenever no weight was given.
        if (this.kilo.equals("") || this.kilo.equals("0")) {
            s6 = "";
            s6a = "";
            s7a = "";
            s7b = "";
            s8 = "";
            s10a = "";
            s10b = "";
        }
        // Below 3 years the energy formula uses weight alone, so an empty height hides the energy
        // lines only from 3 years on.
        if (this.boy.equals("") || this.boy.equals("0")) {
            s5 = "";
            s6a = "";
            if (decimalYas >= 3.0) {
                s7a = "";
                s7b = "";
                s8 = "";
            }
        }
        // The extra "\r\n" after the sex value is matched by the separate insert of "\r\n" into
        // the pane, so SONUC and the pane hold the same text.
        this.SONUC = new StringBuilder(String.valueOf(s1)).append(s3).append(s2).append(s3a).append(s4a).append(s4b).append("\r\n").append(s5).append(s6).append(s6a).append(s7a).append(s7b).append(s8).append(s9).append(s10a).append(s10b).append(s_copyRight).toString();
        // The report is published to shared state as well as kept in this instance.
        Degiskenler.SONUC = this.SONUC;
        // The pane is emptied first, so each call replaces the previous report instead of adding
        // to it.
        this.textPaneSonuc.setText("");
        // One attribute set is changed step by step: each insert uses the attributes set at that
        // moment, so a style change must come before the insert it is meant for and stays until it
        // is changed again.
        final SimpleAttributeSet attributeSet = new SimpleAttributeSet();
        final Document doc = this.textPaneSonuc.getStyledDocument();
        StyleConstants.setFontFamily(attributeSet, "Arial");
        StyleConstants.setFontSize(attributeSet, 14);
        StyleConstants.setBold(attributeSet, true);
        // Fragments go in the same order as in SONUC, and blanked fragments add no text.
        doc.insertString(doc.getLength(), s1, attributeSet);
        StyleConstants.setBold(attributeSet, false);
        StyleConstants.setItalic(attributeSet, true);
        StyleConstants.setForeground(attributeSet, new Color(50, 100, 150));
        doc.insertString(doc.getLength(), s3, attributeSet);
        StyleConstants.setItalic(attributeSet, false);
        StyleConstants.setForeground(attributeSet, new Color(0, 0, 0));
        StyleConstants.setForeground(attributeSet, new Color(0, 0, 0));
        doc.insertString(doc.getLength(), s2, attributeSet);
        StyleConstants.setForeground(attributeSet, new Color(0, 0, 0));
        StyleConstants.setForeground(attributeSet, new Color(100, 0, 200));
        StyleConstants.setBold(attributeSet, true);
        StyleConstants.setItalic(attributeSet, true);
        doc.insertString(doc.getLength(), s3a, attributeSet);
        StyleConstants.setForeground(attributeSet, new Color(0, 0, 0));
        StyleConstants.setBold(attributeSet, true);
        StyleConstants.setItalic(attributeSet, false);
        doc.insertString(doc.getLength(), s4a, attributeSet);
        StyleConstants.setBold(attributeSet, true);
        // For a sex code other than 1 or 2 the value keeps the black foreground set just before.
        if (cinsiyet == 1) {
            StyleConstants.setForeground(attributeSet, new Color(50, 150, 255));
        }
        if (cinsiyet == 2) {
            StyleConstants.setForeground(attributeSet, new Color(255, 0, 100));
        }
        doc.insertString(doc.getLength(), s4b, attributeSet);
        doc.insertString(doc.getLength(), "\r\n", attributeSet);
        StyleConstants.setForeground(attributeSet, Color.BLACK);
        StyleConstants.setBold(attributeSet, true);
        doc.insertString(doc.getLength(), s5, attributeSet);
        doc.insertString(doc.getLength(), s6, attributeSet);
        doc.insertString(doc.getLength(), s6a, attributeSet);
        StyleConstants.setBold(attributeSet, true);
        StyleConstants.setForeground(attributeSet, new Color(0, 176, 80));
        doc.insertString(doc.getLength(), s7a, attributeSet);
        StyleConstants.setForeground(attributeSet, Color.BLACK);
        StyleConstants.setBold(attributeSet, false);
        StyleConstants.setForeground(attributeSet, Color.WHITE);
        // The energy value is drawn as white text on a green background; the background is reset
        // to white right after, or the lines that follow would be highlighted too.
        StyleConstants.setBackground(attributeSet, new Color(0, 176, 80));
        StyleConstants.setBold(attributeSet, true);
        doc.insertString(doc.getLength(), s7b, attributeSet);
        StyleConstants.setForeground(attributeSet, Color.BLACK);
        StyleConstants.setBold(attributeSet, false);
        StyleConstants.setBackground(attributeSet, Color.white);
        StyleConstants.setItalic(attributeSet, true);
        doc.insertString(doc.getLength(), s8, attributeSet);
        StyleConstants.setForeground(attributeSet, Color.BLACK);
        StyleConstants.setBold(attributeSet, false);
        StyleConstants.setItalic(attributeSet, false);
        StyleConstants.setBold(attributeSet, true);
        doc.insertString(doc.getLength(), s9, attributeSet);
        StyleConstants.setForeground(attributeSet, Color.BLACK);
        StyleConstants.setBold(attributeSet, false);
        StyleConstants.setBold(attributeSet, true);
        StyleConstants.setForeground(attributeSet, new Color(38, 201, 255));
        doc.insertString(doc.getLength(), s10a, attributeSet);
        StyleConstants.setForeground(attributeSet, Color.BLACK);
        StyleConstants.setBold(attributeSet, false);
        StyleConstants.setForeground(attributeSet, Color.WHITE);
        StyleConstants.setBackground(attributeSet, new Color(38, 201, 255));
        StyleConstants.setBold(attributeSet, true);
        doc.insertString(doc.getLength(), s10b, attributeSet);
        StyleConstants.setForeground(attributeSet, Color.BLACK);
        StyleConstants.setBold(attributeSet, false);
        StyleConstants.setBackground(attributeSet, Color.white);
        StyleConstants.setItalic(attributeSet, true);
        StyleConstants.setForeground(attributeSet, new Color(120, 120, 150));
        StyleConstants.setFontFamily(attributeSet, "Arial");
        doc.insertString(doc.getLength(), s_copyRight, attributeSet);
        // The pane is made read-only after each fill.
        this.textPaneSonuc.setEditable(false);
    }
    
    /**
     * Returns null until hesapYap has run at least once.
     */
    public String getSONUC() {
        return this.SONUC;
    }
}
