/*
 * Computes a child's target height from the mother's and father's heights and renders the results
 * with colours in a Swing text pane. HesapYap reads its inputs from the shared Degiskenler and
 * OrtakDegiskenler state. It picks L, M and S parameters through L_gonder, M_gonder and S_gonder,
 * and turns each height into an SDS and a percentile with SDS_ve_Persentil_Hesap. It stores the
 * values in result fields after passing them through OndalikFormatYap. SonuclariOlustur then
 * builds the report text and writes it piece by piece into the pane. It also publishes the plain
 * text to Degiskenler.SONUC.
 */
package com.tormetor.hesap;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import com.tormetor.degiskenler.Degiskenler;
import com.tormetor.ortakaraclar.OndalikFormat;
import com.tormetor.ortakaraclar.SDS_ve_Persentil_Hesap;

import java.awt.Color;
import java.text.ParseException;
import java.util.ResourceBundle;

import javax.swing.JTextPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

public class Hesap {

    /**
     * Supplies every label in the report, and the localized sex name, so the bundle must contain
     * each key used below or getString throws MissingResourceException.
     */
    private ResourceBundle rb;

    /**
     * Result fields are written at the end of HesapYap and read by SonuclariOlustur, both for the
     * printed numbers and for the colour thresholds.
     */
    private double anneBoySDS_Sonuc_d;
    private double anneBoyPersentil_Sonuc_d;

    private double babaBoySDS_Sonuc_d;
    private double babaBoyPersentil_Sonuc_d;

    private double hedefBoy_Sonuc_d;

    private double hedefBoySDS_Sonuc_d;
    private double hedefBoyPersentil_Sonuc_d;

    private double midParantalBoySDS_Sonuc_d;
    private double midParentalBoyPersentil_Sonuc_d;

    /**
     * Target of the styled report; it must be non-null before HesapYap runs, since
     * SonuclariOlustur calls setText on it.
     */
    private JTextPane textPaneSonuc;

    /**
     * Lets the caller swap the output pane after construction; the next HesapYap call renders into
     * the new pane.
     */
    public void setTextPaneSonuc(JTextPane paneSonuc) {
        textPaneSonuc = paneSonuc;
    }

    /**
     * Stays null until SonuclariOlustur has run at least once.
     */
    private String SONUC;

    /**
     * Shared scratch fields written by L_gonder, M_gonder and S_gonder, so a lookup with no
     * matching branch returns whatever the previous lookup left here.
     */
    private double L;
    private double M;
    private double S;

    // Referans 0, erkek (L, M, S)
    private double L1_e = 1.000000000;
    /**
     * Groups are chosen by reference index 0, 1 or 2 and by sex (1 selects _e, 2 selects _k).
     */
    private double M1_e = 176.2000000;
    private double S1_e = 0.035000000;

    // Referans 0, kız (L, M, S)
    private double L1_k = 1.000000000;
    private double M1_k = 163.1000000;
    private double S1_k = 0.036000000;

    // Referans 1, erkek (L, M, S)
    private double L2_e = 1.167279219;
    private double M2_e = 176.8492322;
    private double S2_e = 0.040369574;

    // Referans 1, kız (L, M, S)
    private double L2_k = 1.108046193;
    private double M2_k = 163.3382510;
    private double S2_k = 0.039636316;

    // Referans 2, erkek (L, M, S)
    private double L3_e = 1.000000000;
    private double M3_e = 176.5432000;
    private double S3_e = 0.041340000;

    // Referans 2, kız (L, M, S)
    private double L3_k = 1.000000000;
    private double M3_k = 163.1548000;
    private double S3_k = 0.040090000;

    /**
     * Only stores the two collaborators; no calculation happens until HesapYap is called.
     */
    public Hesap(ResourceBundle resourceBundle, JTextPane paneSonuc) {
        textPaneSonuc = paneSonuc;
        rb = resourceBundle;
    }

    /**
     * Steps must run in this order: the inputs are normalized, the heights are parsed, the target
     * height is computed, then the three SDS/percentile pairs and the mid-parental value are
     * computed, the results are stored in fields, and finally the report is rendered.
     */
    public void HesapYap() throws ParseException {

        // Chooses which L/M/S constant group is used; values outside 0 to 2 match no branch in the
        // lookup methods.
        int referansIndeksi = Degiskenler.referansIndex;

        String anneBoy = "";
        anneBoy = Degiskenler.anneBoyTxt;

        String babaBoy = "";
        babaBoy = Degiskenler.babaBoyTxt;

        // Sex 1 and sex 2 drive the label, the target formula and the lookup; any other value
        // leaves hedefBoy_d at 0.0 and leaves Degiskenler.cinsiyetSonuc unchanged.
        int cinsiyet = OrtakDegiskenler.getCinsiyet_OD();
        String cinsiyetSonuc = "";

        OndalikFormat ondalikFormat = new OndalikFormat();
        SDS_ve_Persentil_Hesap sdsvepersentilhesap = new SDS_ve_Persentil_Hesap();

        // An empty field becomes "0" so that parseDouble below does not fail; non-numeric text
        // still throws NumberFormatException.
        if (anneBoy.equals("")) {
            anneBoy = "0";
        }

        if (babaBoy.equals("")) {
            babaBoy = "0";
        }

        if (cinsiyet == 1) {
            cinsiyetSonuc = rb.getString("erkek");
            Degiskenler.cinsiyetSonuc = cinsiyetSonuc;
        }

        if (cinsiyet == 2) {
            cinsiyetSonuc = rb.getString("kiz");
            Degiskenler.cinsiyetSonuc = cinsiyetSonuc;
        }

        // The original texts in Degiskenler stay untouched; SonuclariOlustur checks them later to
        // decide which lines to hide.
        double anneBoy_d = 0.0;
        anneBoy_d = Double.parseDouble(anneBoy);

        double babaBoy_d = 0.0;
        babaBoy_d = Double.parseDouble(babaBoy);

        double hedefBoy_d = 0.0;

        // Erkek için hedef boy hesaplamak formülü
        if (cinsiyet == 1) {
            // Example: mother 160 and father 175 give (160 + 175 + 13) / 2 = 174.0 cm for a boy.
            hedefBoy_d = (anneBoy_d + babaBoy_d + 13) / 2;
        }

        // Kız için hedef boy hesaplamak formülü
        if (cinsiyet == 2) {
            // Example: with the same parents, a girl gets (160 + 175 - 13) / 2 = 161.0 cm.
            hedefBoy_d = (anneBoy_d + babaBoy_d - 13) / 2;
        }

        //ANNE BOY İÇİN
        L_gonder(1, referansIndeksi);
        double anneboy_sds_d = 0.0;
        // The mother's height always uses the sex 2 group and the father's always uses the sex 1
        // group, whatever the child's sex is; only the target height uses the child's own sex.
        anneboy_sds_d = sdsvepersentilhesap.sds_Hesapla(
                L_gonder(2, referansIndeksi), M_gonder(2, referansIndeksi),
                S_gonder(2, referansIndeksi), anneBoy_d); //Cinsiyet kadın (2)

        double anneboy_persentil = 0.0;
        anneboy_persentil = sdsvepersentilhesap.persentil_Hesapla(anneboy_sds_d);

        //BABA BOY İÇİN
        double bababoy_sds_d = 0.0;
        // The three lookups are separate calls, but each call also rewrites the shared L, M and S
        // fields.
        bababoy_sds_d = sdsvepersentilhesap.sds_Hesapla(
                L_gonder(1, referansIndeksi), M_gonder(1, referansIndeksi),
                S_gonder(1, referansIndeksi), babaBoy_d);

        double bababoy_persentil = 0.0;
        bababoy_persentil = sdsvepersentilhesap.persentil_Hesapla(bababoy_sds_d);

        //HEDEF BOY İÇİN
        double hedefboy_sds_d = 0.0;
        // With a sex other than 1 or 2, no lookup branch matches, so the parameters left over from
        // the father's lookups are used.
        hedefboy_sds_d = sdsvepersentilhesap.sds_Hesapla(
                L_gonder(cinsiyet, referansIndeksi), M_gonder(cinsiyet, referansIndeksi),
                S_gonder(cinsiyet, referansIndeksi), hedefBoy_d);

        double hedefboy_persentil = 0.0;
        hedefboy_persentil = sdsvepersentilhesap.persentil_Hesapla(hedefboy_sds_d);

        //MID PARENTAL BOY İÇİN
        double midparentalboy_d = 0.0;
        // The sum of the two parental SDS values is divided by a fixed 1.61; for example, -0.5 and
        // 0.3 give -0.2 / 1.61 ≈ -0.124, which then goes through persentil_Hesapla like the other
        // SDS values.
        midparentalboy_d = (anneboy_sds_d + bababoy_sds_d) / 1.61;

        double midparantalboy_persentil_d = 0.0;
        midparantalboy_persentil_d = sdsvepersentilhesap.persentil_Hesapla(midparentalboy_d);

        //ÇIKTI BASAMAĞI AYARLA
        hedefBoy_Sonuc_d = ondalikFormat.OndalikFormatYap(hedefBoy_d);

        // The stored SDS values are the formatted ones, so the colour thresholds in
        // SonuclariOlustur compare the same numbers the report prints.
        anneBoySDS_Sonuc_d = ondalikFormat.OndalikFormatYap(anneboy_sds_d);
        anneBoyPersentil_Sonuc_d = ondalikFormat.OndalikFormatYap(anneboy_persentil);

        babaBoySDS_Sonuc_d = ondalikFormat.OndalikFormatYap(bababoy_sds_d);
        babaBoyPersentil_Sonuc_d = ondalikFormat.OndalikFormatYap(bababoy_persentil);

        hedefBoySDS_Sonuc_d = ondalikFormat.OndalikFormatYap(hedefboy_sds_d);
        hedefBoyPersentil_Sonuc_d = ondalikFormat.OndalikFormatYap(hedefboy_persentil);

        midParantalBoySDS_Sonuc_d = ondalikFormat.OndalikFormatYap(midparentalboy_d);
        midParentalBoyPersentil_Sonuc_d = ondalikFormat.OndalikFormatYap(midparantalboy_persentil_d);

        // A rendering failure is only printed; the result fields are already set at this point.
        try {
            SonuclariOlustur();
        } catch (BadLocationException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the report twice: once as one concatenated string for SONUC, and once as styled
     * inserts into the pane. Both use the same pieces in the same order. One attribute set is
     * mutated between inserts, so each colour or bold flag carries forward until it is changed,
     * and reordering the blocks changes the styling.
     */
    private void SonuclariOlustur() throws BadLocationException {

        String sonuc = "";

        // The percentile label is reused for all four values.
        String persentil = rb.getString("persentil") + " ";
        String s1 = rb.getString("programAdiUzun") + "\r\n";
        String s2 = "";

        // The examination date comes from OrtakDegiskenler as it is, without formatting.
        String s3 = "(" + rb.getString("muayeneTarihi")
                + " " + OrtakDegiskenler.getMuayene_tarih_OD() + ")" + "\r\n" + "\r\n";

        String s4a = rb.getString("cinsiyet");
        String s4b =  " " + Degiskenler.cinsiyetSonuc + "\r\n" + "\r\n";
        String s5a = rb.getString("anneBoy") + " ";
        String s5b = " " + Degiskenler.anneBoyTxt + " ";
        String s5c = " cm ";
        String s6a = " (SDS: ";
        String s6b = " " + anneBoySDS_Sonuc_d + " ";
        String s6c = "  ; ";

        String s6d = persentil;
        String s6e = " " + anneBoyPersentil_Sonuc_d + " ";
        String s6f = ")\r\n";
        String s7a = rb.getString("babaBoy") + " ";
        String s7b = " " + Degiskenler.babaBoyTxt + " ";
        String s7c = " cm ";
        String s8a = " (SDS: ";
        String s8b = " " + babaBoySDS_Sonuc_d + " ";
        String s8c = " ; " + persentil;
        String s8d = " " + babaBoyPersentil_Sonuc_d + " ";
        String s8e = ")\r\n";
        String s9a = "\r\n" + rb.getString("hedefBoy") + " ";
        String s9b = " " + hedefBoy_Sonuc_d + " ";
        String s9c = " cm ";

        String s10a = " (SDS: ";
        String s10b = " " + hedefBoySDS_Sonuc_d + " ";
        String s10c = "; " + persentil;
        String s10d = " " + hedefBoyPersentil_Sonuc_d + " ";
        String s10e = ")\r\n";
        String s11a = rb.getString("midParentalBoySDS");
        String s11b = " " + midParantalBoySDS_Sonuc_d;

        String s12a = " (" + persentil + " ";
        String s12b = " " + midParentalBoyPersentil_Sonuc_d + " ";
        String s12c = ")\r\n";
        String aralik = "\r\n";
        // Degiskenler.referansItem is printed as the reference name, separate from the index used
        // for the calculation.
        String kaynak = rb.getString("referans") + " " + Degiskenler.referansItem + "\r\n" + "\r\n";

        // Anne boyu girilmemişse anne satırı, hedef boy ve mid parental boy gösterilmez
        if (Degiskenler.anneBoyTxt.equals("") || Degiskenler.anneBoyTxt.equals("0")) {
            // Only the exact texts "" and "0" count as missing. Emptying the pieces also removes
            // the target and mid-parental lines, because both depend on the two parents.
            s5a = "";
            s5b = "";
            s5c = "";
            s6a = "";
            s6b = "";
            s6c = "";
            s6d = "";
            s6e = "";
            s6f = "";
            s9a = "";
            s9b = "";
            s9c = "";
            s10a = "";
            s10b = "";
            s10c = "";
            s10d = "";
            s10e = "";
            s11a = "";
            s11b = "";
            s12a = "";
            s12b = "";
            s12c = "";
        }

        // Baba boyu girilmemişse baba satırı, hedef boy ve mid parental boy gösterilmez
        if (Degiskenler.babaBoyTxt.equals("") || Degiskenler.babaBoyTxt.equals("0")) {
            // A missing father hides the same target and mid-parental pieces as a missing mother
            // does, so either parent being absent is enough to hide them.
            s7a = "";
            s7b = "";
            s7c = "";
            s8a = "";
            s8b = "";
            s8c = "";
            s8d = "";
            s8e = "";
            s9a = "";
            s9b = "";
            s9c = "";
            s10a = "";
            s10b = "";
            s10c = "";
            s10d = "";
            s10e = "";
            s11a = "";
            s11b = "";
            s12a = "";
            s12b = "";
            s12c = "";
        }

        String s13 = Degiskenler.programAdi + " " + Degiskenler.version;
        String s14 = " " + rb.getString("copyright");

        // Hidden pieces are empty strings, so they add nothing to the text; the line breaks they
        // carried also disappear.
        sonuc = s1 + s2 + s3 + s4a + s4b + s5a + s5b + s5c + s6a + s6b + s6c + s6d + s6e + s6f + s7a + s7b + s7c + s8a + s8b + s8c + s8d + s8e + s9a + s9b + s9c +
                s10a + s10b + s10c + s10d + s10e + s11a + s11b + s12a + s12b + s12c + aralik + kaynak + s13 + s14;

        SONUC = sonuc;

        // The plain, unstyled text is also placed in shared state for other code to read.
        Degiskenler.SONUC = SONUC;

        // Clears the earlier output so that repeated calls replace the report instead of appending
        // to it.
        textPaneSonuc.setText("");

        // A single attribute set is reused for all inserts, and it starts with no colour, so text
        // uses the pane's defaults until a colour is set.
        SimpleAttributeSet atributoSeti = new SimpleAttributeSet();

        Document doc = textPaneSonuc.getStyledDocument();

        StyleConstants.setFontFamily(atributoSeti, "Arial");

        StyleConstants.setFontSize(atributoSeti, 14);

        StyleConstants.setBold(atributoSeti, true);

        // Each insert appends at the current end of the document, so pieces appear in call order.
        doc.insertString(doc.getLength(), s1, atributoSeti);

        StyleConstants.setBold(atributoSeti, false);

        doc.insertString(doc.getLength(), s2, atributoSeti);

        // The date line is italic and blue-grey; both are reset before the sex label.
        StyleConstants.setItalic(atributoSeti, true);
        StyleConstants.setForeground(atributoSeti, new Color(50, 100, 150));
        doc.insertString(doc.getLength(), s3, atributoSeti);

        StyleConstants.setItalic(atributoSeti, false);

        StyleConstants.setForeground(atributoSeti, new Color(0, 0, 0));

        doc.insertString(doc.getLength(), s4a, atributoSeti);

        StyleConstants.setForeground(atributoSeti, new Color(0, 0, 0));

        // The sex value is bold and blue for boys and pink for girls, while the label before it
        // stays black.
        if (OrtakDegiskenler.getCinsiyet_OD() == 1) {
            StyleConstants.setForeground(atributoSeti, new Color(50, 150, 255)); //Mavi
        }

        if (OrtakDegiskenler.getCinsiyet_OD() == 2) {
            StyleConstants.setForeground(atributoSeti, new Color(255, 0, 100)); //Pembe
        }

        StyleConstants.setBold(atributoSeti, true);
        doc.insertString(doc.getLength(), s4b, atributoSeti);

        StyleConstants.setForeground(atributoSeti, new Color(0, 0, 0));
        StyleConstants.setBold(atributoSeti, false);

        // The row label turns bold when the mother's SDS is at or beyond ±2; for example, exactly
        // -2.0 counts as out of range.
        if (anneBoySDS_Sonuc_d <= -2 || anneBoySDS_Sonuc_d >= 2) {
            StyleConstants.setBold(atributoSeti, true);
        }

        doc.insertString(doc.getLength(), s5a, atributoSeti);

        StyleConstants.setBold(atributoSeti, false);

        // Colour bands: SDS ≤ -2 is red and bold, SDS ≥ 2 is purple and bold, and anything
        // strictly between is green and normal weight. The same pattern is repeated below for each
        // value that is printed.
        if (anneBoySDS_Sonuc_d <= -2) {
            StyleConstants.setBold(atributoSeti, true);
            StyleConstants.setForeground(atributoSeti, Color.RED);
        }

        if (anneBoySDS_Sonuc_d >= 2) {
            StyleConstants.setBold(atributoSeti, true);
            StyleConstants.setForeground(atributoSeti, new Color(142, 5, 247)); //Mor
        }

        if ((anneBoySDS_Sonuc_d > -2) & (anneBoySDS_Sonuc_d < 2)) {
            StyleConstants.setBold(atributoSeti, false);
            StyleConstants.setForeground(atributoSeti, new Color(0, 176, 80)); //Yeşil
        }

        // The height is printed from the raw input text, but its colour follows the formatted SDS.
        doc.insertString(doc.getLength(), s5b, atributoSeti);

        StyleConstants.setBold(atributoSeti, false);

        if (anneBoySDS_Sonuc_d <= -2 || anneBoySDS_Sonuc_d >= 2) {
            StyleConstants.setBold(atributoSeti, true);
        }

        // The unit goes back to black, and keeps bold only when the SDS is out of range.
        StyleConstants.setForeground(atributoSeti, Color.BLACK);
        doc.insertString(doc.getLength(), s5c, atributoSeti);

        if ((anneBoySDS_Sonuc_d <= -2) & (anneBoySDS_Sonuc_d >= 2)) {
            StyleConstants.setBold(atributoSeti, true);
        }

        // The SDS prefix inherits the black colour and the bold state set just above.
        doc.insertString(doc.getLength(), s6a, atributoSeti);

        if (anneBoySDS_Sonuc_d <= -2) {
            StyleConstants.setForeground(atributoSeti, Color.RED);
            StyleConstants.setBold(atributoSeti, true);
        }

        if (anneBoySDS_Sonuc_d >= 2) {
            StyleConstants.setForeground(atributoSeti, new Color(142, 5, 247)); //Mor
            StyleConstants.setBold(atributoSeti, true);
        }

        if ((anneBoySDS_Sonuc_d > -2) & (anneBoySDS_Sonuc_d < 2)) {
            StyleConstants.setForeground(atributoSeti, new Color(0, 176, 80)); //Yeşil
            StyleConstants.setBold(atributoSeti, false);
        }

        doc.insertString(doc.getLength(), s6b, atributoSeti);

        StyleConstants.setForeground(atributoSeti, Color.BLACK);
        StyleConstants.setBold(atributoSeti, false);

        // The separator and the percentile label are bold only for out-of-range values.
        if (anneBoySDS_Sonuc_d <= -2 || anneBoySDS_Sonuc_d >= 2) {
            StyleConstants.setBold(atributoSeti, true);
        }

        doc.insertString(doc.getLength(), s6c, atributoSeti);

        doc.insertString(doc.getLength(), s6d, atributoSeti);

        if (anneBoySDS_Sonuc_d <= -2) {
            StyleConstants.setForeground(atributoSeti, Color.RED);
            StyleConstants.setBold(atributoSeti, true);
        }

        if (anneBoySDS_Sonuc_d >= 2) {
            StyleConstants.setForeground(atributoSeti, new Color(142, 5, 247)); //Mor
            StyleConstants.setBold(atributoSeti, true);
        }

        if ((anneBoySDS_Sonuc_d > -2) & (anneBoySDS_Sonuc_d < 2)) {
            StyleConstants.setForeground(atributoSeti, new Color(0, 176, 80)); //Yeşil
            StyleConstants.setBold(atributoSeti, false);
        }

        doc.insertString(doc.getLength(), s6e, atributoSeti);

        StyleConstants.setForeground(atributoSeti, Color.BLACK);

        StyleConstants.setForeground(atributoSeti, Color.BLACK);
        // Closes the mother's line in black; the bold state is reset right after for the father's
        // line.
        doc.insertString(doc.getLength(), s6f, atributoSeti);

        StyleConstants.setBold(atributoSeti, false);

        // The father's line follows the same thresholds as the mother's, based on
        // babaBoySDS_Sonuc_d.
        if (babaBoySDS_Sonuc_d <= -2 || babaBoySDS_Sonuc_d >= 2) {
            StyleConstants.setBold(atributoSeti, true);
        }

        doc.insertString(doc.getLength(), s7a, atributoSeti);

        if (babaBoySDS_Sonuc_d <= -2) {
            StyleConstants.setBold(atributoSeti, true);
            StyleConstants.setForeground(atributoSeti, Color.RED);
        }

        if (babaBoySDS_Sonuc_d >= 2) {
            StyleConstants.setBold(atributoSeti, true);
            StyleConstants.setForeground(atributoSeti, new Color(142, 5, 247)); //Mor
        }

        if (babaBoySDS_Sonuc_d > -2 & babaBoySDS_Sonuc_d < 2) {
            StyleConstants.setForeground(atributoSeti, new Color(0, 176, 80)); //Yeşil
        }

        // In the green band the bold state is not cleared here, so it remains as set at the row
        // label, which is false for in-range values.
        doc.insertString(doc.getLength(), s7b, atributoSeti);

        StyleConstants.setForeground(atributoSeti, Color.BLACK);

        doc.insertString(doc.getLength(), s7c, atributoSeti);

        doc.insertString(doc.getLength(), s8a, atributoSeti);

        if (babaBoySDS_Sonuc_d <= -2) {
            StyleConstants.setBold(atributoSeti, true);
            StyleConstants.setForeground(atributoSeti, Color.RED);
        }

        if (babaBoySDS_Sonuc_d >= 2) {
            StyleConstants.setBold(atributoSeti, true);
            StyleConstants.setForeground(atributoSeti, new Color(142, 5, 247)); //Mor
        }

        if (babaBoySDS_Sonuc_d > -2 & babaBoySDS_Sonuc_d < 2) {
            StyleConstants.setForeground(atributoSeti, new Color(0, 176, 80)); //Yeşil
        }

        doc.insertString(doc.getLength(), s8b, atributoSeti);

        StyleConstants.setForeground(atributoSeti, Color.BLACK);
        doc.insertString(doc.getLength(), s8c, atributoSeti);

        if (babaBoySDS_Sonuc_d <= -2) {
            StyleConstants.setBold(atributoSeti, true);
            StyleConstants.setForeground(atributoSeti, Color.RED);
        }

        if (babaBoySDS_Sonuc_d >= 2) {
            StyleConstants.setBold(atributoSeti, true);
            StyleConstants.setForeground(atributoSeti, new Color(142, 5, 247)); //Mor
        }

        if (babaBoySDS_Sonuc_d > -2 & babaBoySDS_Sonuc_d < 2) {
            StyleConstants.setBold(atributoSeti, false);
            StyleConstants.setForeground(atributoSeti, new Color(0, 176, 80)); //Yeşil
        }

        doc.insertString(doc.getLength(), s8d, atributoSeti);
        StyleConstants.setForeground(atributoSeti, Color.BLACK);
        doc.insertString(doc.getLength(), s8e, atributoSeti);
        StyleConstants.setForeground(atributoSeti, Color.BLACK);

        StyleConstants.setBold(atributoSeti, false);

        StyleConstants.setBold(atributoSeti, false);

        if (hedefBoySDS_Sonuc_d <= -2 || hedefBoySDS_Sonuc_d >= 2) {
            StyleConstants.setBold(atributoSeti, true);
        }

        doc.insertString(doc.getLength(), s9a, atributoSeti);

        // The target height number is highlighted with white text on a background whose colour
        // follows the same three SDS bands.
        if (hedefBoySDS_Sonuc_d <= -2) {
            StyleConstants.setBackground(atributoSeti, new Color(255, 0, 102)); //Kırmızı
            StyleConstants.setForeground(atributoSeti, new Color(255, 255, 255)); //Beyaz
        }

        if (hedefBoySDS_Sonuc_d >= 2) {
            StyleConstants.setBackground(atributoSeti, new Color(142, 5, 247)); //Mor
            StyleConstants.setForeground(atributoSeti, new Color(255, 255, 255)); //Beyaz
        }

        if (hedefBoySDS_Sonuc_d > -2 & hedefBoySDS_Sonuc_d < 2)

        {
            StyleConstants.setBackground(atributoSeti, new Color(0, 176, 80)); //Yeşil
            StyleConstants.setForeground(atributoSeti, new Color(255, 255, 255)); //Beyaz
        }

        // Appending an empty string does not change s9b.
        doc.insertString(doc.getLength(), s9b + "", atributoSeti);

        // The background is reset to white, so later text is not highlighted; every later insert
        // carries this white background.
        StyleConstants.setBackground(atributoSeti, Color.WHITE);

        StyleConstants.setForeground(atributoSeti, Color.BLACK);
        doc.insertString(doc.getLength(), s9c, atributoSeti);

        // The target SDS uses the coloured-text scheme instead of a background; in the purple band
        // only the colour changes and bold is left as it was.
        doc.insertString(doc.getLength(), s10a, atributoSeti);

        if (hedefBoySDS_Sonuc_d <= -2) {
            StyleConstants.setForeground(atributoSeti, Color.RED);
            StyleConstants.setBold(atributoSeti, true);
        }

        if (hedefBoySDS_Sonuc_d >= 2) {
            StyleConstants.setForeground(atributoSeti, new Color(142, 5, 247)); //Mor
        }

        if (hedefBoySDS_Sonuc_d > -2 & hedefBoySDS_Sonuc_d < 2) {
            StyleConstants.setForeground(atributoSeti, new Color(0, 176, 80)); //Yeşil

            StyleConstants.setBold(atributoSeti, false);
        }

        doc.insertString(doc.getLength(), s10b, atributoSeti);

        StyleConstants.setForeground(atributoSeti, Color.BLACK);
        doc.insertString(doc.getLength(), s10c, atributoSeti);

        if (hedefBoySDS_Sonuc_d <= -2) {
            StyleConstants.setForeground(atributoSeti, Color.RED);
        }

        if (hedefBoySDS_Sonuc_d >= 2) {
            StyleConstants.setForeground(atributoSeti, new Color(142, 5, 247)); //Mor
        }

        if (hedefBoySDS_Sonuc_d > -2 & hedefBoySDS_Sonuc_d < 2) {
            StyleConstants.setForeground(atributoSeti, new Color(0, 176, 80)); //Yeşil
        }

        doc.insertString(doc.getLength(), s10d, atributoSeti);
        StyleConstants.setForeground(atributoSeti, Color.BLACK);
        doc.insertString(doc.getLength(), s10e, atributoSeti);

        // The mid-parental label starts bold and is unbolded only when the value lies strictly
        // between -2 and 2.
        StyleConstants.setBold(atributoSeti, true);

        if (midParantalBoySDS_Sonuc_d > -2 & midParantalBoySDS_Sonuc_d < 2) {
            StyleConstants.setBold(atributoSeti, false);
        }

        doc.insertString(doc.getLength(), s11a, atributoSeti);
        StyleConstants.setBold(atributoSeti, false);

        if (midParantalBoySDS_Sonuc_d <= -2) {
            StyleConstants.setForeground(atributoSeti, Color.RED);
            StyleConstants.setBold(atributoSeti, true);
        }

        if (midParantalBoySDS_Sonuc_d >= 2) {
            StyleConstants.setForeground(atributoSeti, new Color(142, 5, 247)); //Mor
            StyleConstants.setBold(atributoSeti, true);
        }

        if (midParantalBoySDS_Sonuc_d > -2 & midParantalBoySDS_Sonuc_d < 2) {

            StyleConstants.setForeground(atributoSeti, new Color(0, 176, 80)); //Yeşil
            StyleConstants.setBold(atributoSeti, false);
        }

        doc.insertString(doc.getLength(), s11b, atributoSeti);

        // The opening parenthesis and percentile label are black, with bold still set from the SDS
        // value before them.
        StyleConstants.setForeground(atributoSeti, Color.BLACK);

        doc.insertString(doc.getLength(), s12a, atributoSeti);

        if (midParantalBoySDS_Sonuc_d <= -2) {
            StyleConstants.setForeground(atributoSeti, Color.RED);
            StyleConstants.setBold(atributoSeti, true);
        }

        if (midParantalBoySDS_Sonuc_d >= 2) {
            StyleConstants.setForeground(atributoSeti, new Color(142, 5, 247)); //Mor
            StyleConstants.setBold(atributoSeti, true);
        }

        if (midParantalBoySDS_Sonuc_d > -2 & midParantalBoySDS_Sonuc_d < 2) {
            StyleConstants.setForeground(atributoSeti, new Color(0, 176, 80)); //Yeşil
            StyleConstants.setBold(atributoSeti, false);
        }

        doc.insertString(doc.getLength(), s12b, atributoSeti);
        StyleConstants.setForeground(atributoSeti, Color.BLACK);

        StyleConstants.setForeground(atributoSeti, Color.BLACK);
        doc.insertString(doc.getLength(), s12c, atributoSeti);

        // The spacer line is bold, which has no visible effect on a bare line break.
        StyleConstants.setBold(atributoSeti, true);
        doc.insertString(doc.getLength(), aralik, atributoSeti);

        StyleConstants.setBold(atributoSeti, false);
        // The reference line is grey and italic.
        StyleConstants.setForeground(atributoSeti, new Color(150, 150, 150));
        StyleConstants.setItalic(atributoSeti, true);
        doc.insertString(doc.getLength(), kaynak, atributoSeti);

        StyleConstants.setForeground(atributoSeti, Color.BLACK);
        StyleConstants.setItalic(atributoSeti, false);

        StyleConstants.setItalic(atributoSeti, true);
        StyleConstants.setForeground(atributoSeti, new Color(120, 120, 150));
        doc.insertString(doc.getLength(), s13, atributoSeti);
        doc.insertString(doc.getLength(), s14, atributoSeti);

        // Made read-only after rendering, so the user cannot edit the report text.
        textPaneSonuc.setEditable(false);
    }

    /**
     * Returns the last plain-text report, or null if no report has been rendered yet.
     */
    public String getSONUC() {
        return SONUC;
    }

    /**
     * Runs a chain of independent checks on the reference index and the sex, writes each match
     * into the shared L, M and S fields, and returns L. Example: reference 0 with sex 1 returns
     * 1.0 and leaves M = 176.2 and S = 0.035.
     */
    private double L_gonder(int cinsiyet, int oksoloji_referansi) {
        if (oksoloji_referansi == 0 & cinsiyet == 1) {
            L = L1_e;
        }

        if (oksoloji_referansi == 0 & cinsiyet == 2) {
            L = L1_k;
        }

        if (oksoloji_referansi == 0 & cinsiyet == 1) {
            M = M1_e;
        }

        if (oksoloji_referansi == 0 & cinsiyet == 2) {
            M = M1_k;
        }

        if (oksoloji_referansi == 0 & cinsiyet == 1) {
            S = S1_e;
        }

        if (oksoloji_referansi == 0 & cinsiyet == 2) {
            S = S1_k;
        }

        if (oksoloji_referansi == 1 & cinsiyet == 1) {
            L = L2_e;
        }

        if (oksoloji_referansi == 1 & cinsiyet == 2) {
            L = L2_k;
        }

        if (oksoloji_referansi == 1 & cinsiyet == 1) {
            M = M2_e;
        }

        if (oksoloji_referansi == 1 & cinsiyet == 2) {
            M = M2_k;
        }

        if (oksoloji_referansi == 1 & cinsiyet == 1) {
            S = S2_e;
        }

        if (oksoloji_referansi == 1 & cinsiyet == 2) {
            S = S2_k;
        }

        if (oksoloji_referansi == 2 & cinsiyet == 1) {
            L = L3_e;
        }

        if (oksoloji_referansi == 2 & cinsiyet == 2) {
            L = L3_k;
        }

        if (oksoloji_referansi == 2 & cinsiyet == 1) {
            M = M3_e;
        }

        if (oksoloji_referansi == 2 & cinsiyet == 2) {
            M = M3_k;
        }

        if (oksoloji_referansi == 2 & cinsiyet == 1) {
            S = S3_e;
        }

        if (oksoloji_referansi == 2 & cinsiyet == 2) {
            S = S3_k;
        }
        // With no matching pair, the value from an earlier lookup is returned, or 0.0 if no lookup
        // has ever matched.
        return L;
    }


    /**
     * Uses the same branch chain as L_gonder but returns M; for example, reference 2 with sex 2
     * returns 163.1548.
     */
    private double M_gonder(int cinsiyet, int oksoloji_referansi) {

        if (oksoloji_referansi == 0 & cinsiyet == 1) {
            L = L1_e;
        }

        if (oksoloji_referansi == 0 & cinsiyet == 2) {
            L = L1_k;
        }

        if (oksoloji_referansi == 0 & cinsiyet == 1) {
            M = M1_e;
        }

        if (oksoloji_referansi == 0 & cinsiyet == 2) {
            M = M1_k;
        }

        if (oksoloji_referansi == 0 & cinsiyet == 1) {
            S = S1_e;
        }

        if (oksoloji_referansi == 0 & cinsiyet == 2) {
            S = S1_k;
        }

        if (oksoloji_referansi == 1 & cinsiyet == 1) {
            L = L2_e;
        }

        if (oksoloji_referansi == 1 & cinsiyet == 2) {
            L = L2_k;
        }

        if (oksoloji_referansi == 1 & cinsiyet == 1) {
            M = M2_e;
        }

        if (oksoloji_referansi == 1 & cinsiyet == 2) {
            M = M2_k;
        }

        if (oksoloji_referansi == 1 & cinsiyet == 1) {
            S = S2_e;
        }

        if (oksoloji_referansi == 1 & cinsiyet == 2) {
            S = S2_k;
        }
        if (oksoloji_referansi == 2 & cinsiyet == 1) {
            L = L3_e;
        }

        if (oksoloji_referansi == 2 & cinsiyet == 2) {
            L = L3_k;
        }

        if (oksoloji_referansi == 2 & cinsiyet == 1) {
            M = M3_e;
        }

        if (oksoloji_referansi == 2 & cinsiyet == 2) {
            M = M3_k;
        }

        if (oksoloji_referansi == 2 & cinsiyet == 1) {
            S = S3_e;
        }

        if (oksoloji_referansi == 2 & cinsiyet == 2) {
            S = S3_k;
        }

        // As with L, an unmatched reference or sex returns the previous value of the shared field.
        return M;
    }

    /**
     * Uses the same kind of branch chain as the other lookups but returns S; for example,
     * reference 1 with sex 1 returns 0.040369574.
     */
    private double S_gonder(int cinsiyet, int oksoloji_referansi) {

        if (oksoloji_referansi == 0 & cinsiyet == 1) {
            L = L1_e;
        }

        if (oksoloji_referansi == 0 & cinsiyet == 2) {
            L = L1_k;
        }

        if (oksoloji_referansi == 0 & cinsiyet == 1) {
            M = M1_e;
        }

        if (oksoloji_referansi == 0 & cinsiyet == 2) {
            M = M1_k;
        }

        if (oksoloji_referansi == 0 & cinsiyet == 1) {
            S = S1_e;
        }

        if (oksoloji_referansi == 0 & cinsiyet == 2) {
            S = S1_k;
        }

        if (oksoloji_referansi == 1 & cinsiyet == 1) {
            L = L2_e;
        }

        if (oksoloji_referansi == 1 & cinsiyet == 2) {
            L = L2_k;
        }

        if (oksoloji_referansi == 1 & cinsiyet == 1) {
            M = M2_e;
        }

        if (oksoloji_referansi == 1 & cinsiyet == 2) {
            M = M2_k;
        }

        if (oksoloji_referansi == 1 & cinsiyet == 1) {
            S = S2_e;
        }

        if (oksoloji_referansi == 2 & cinsiyet == 2) {
            S = S2_k;
        }
        if (oksoloji_referansi == 2 & cinsiyet == 1) {
            L = L3_e;
        }

        if (oksoloji_referansi == 2 & cinsiyet == 2) {
            L = L3_k;
        }

        if (oksoloji_referansi == 2 & cinsiyet == 1) {
            M = M3_e;
        }

        if (oksoloji_referansi == 2 & cinsiyet == 2) {
            M = M3_k;
        }

        if (oksoloji_referansi == 2 & cinsiyet == 1) {
            S = S3_e;
        }

        if (oksoloji_referansi == 2 & cinsiyet == 2) {
            S = S3_k;
        }

        // The returned S is whatever the last matching branch wrote, so for pairs that match no
        // branch it is the previous value.
        return S;
    }
}
