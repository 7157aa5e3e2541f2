/*
 * Computes a child's blood-pressure percentiles and writes a styled report into a Swing text pane.
 * hesapYap reads birth date, exam date, height, sex and the two pressure readings from shared
 * static holders. It derives age and a height percentile, then uses the age row and height band to
 * pick reference columns from sex-specific tables. Each pressure becomes an SDS, a percentile and
 * a category label. Text blocks are then built, those lacking input are blanked, and the rest are
 * appended with styles; the unstyled concatenation is stored both here and in Degiskenler.SONUC,
 * so the static inputs must be set before each call.
 */
package com.garrotor.hesap;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import com.garrotor.data.ErkekTansiyonData;
import com.garrotor.data.KizTansiyonData;
import com.garrotor.degiskenler.Degiskenler;
import com.garrotor.ortakaraclar.DoubleToStringOndalik;
import com.garrotor.ortakaraclar.SDSPersentilHesap;
import com.garrotor.ortakaraclar.YasHesap;

import java.awt.Color;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.ResourceBundle;

import javax.swing.JTextPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

/**
 * Keeps the resource bundle and target pane given at construction; every other field is
 * overwritten by each hesapYap call, so one instance can serve successive calculations.
 */
public class Hesap {

    /**
     * Copies of the inputs taken from OrtakDegiskenler and Degiskenler at the start of each call;
     * the text fields may be rewritten from empty to "0" during the call.
     */
    private String muayeneTarih;
    private String dogumTarih;
    private String boyTxt;
    /**
     * Sex code read from OrtakDegiskenler; only 1 and 2 select reference tables, labels and
     * colors.
     */
    private int cinsiyet;
    private String sistolTan;
    private String diyastolTan;

    private ResourceBundle rb;
    /**
     * Unstyled text of the last report, null until hesapYap has completed once.
     */
    private String SONUC;
    private JTextPane textPaneSonuc;

    private String cinsiyetSonuc;

    private DoubleToStringOndalik onalikAyar;
    private String yasSonuc;

    /**
     * Only stores the bundle and pane; nothing is computed or displayed until hesapYap runs.
     */
    public Hesap(ResourceBundle rb, JTextPane textPaneSonuc) {

        this.rb = rb;
        this.textPaneSonuc = textPaneSonuc;
    }

    /**
     * Runs the whole pipeline in one pass: read inputs, compute, build text, then append to the
     * pane. BadLocationException comes from Document.insertString. A non-numeric height or
     * pressure string makes Double.parseDouble throw NumberFormatException before the pane is
     * cleared, so the previous report stays visible.
     */
    public void hesapYap() throws ParseException, BadLocationException {

        String yorum_Diyastol = "";
        String yorum_Sistol = "";

        // Category labels are looked up once; the systolic and diastolic classifications below
        // both pick among these same five strings.
        String yorum_dusuk = rb.getString("yorum_low");
        String yorum_normal = rb.getString("yorum_normal");
        String yorum_yuksek = rb.getString("yorum_elevated");
        String yorum_stage1 = rb.getString("yorum_stage_1");
        String yorum_stage2 = rb.getString("yorum_stage_2");

        // Decimal places used for every formatted age, SDS and percentile in the report.
        int ondalik_basamak = Degiskenler.ondalik_basamak;

        dogumTarih = OrtakDegiskenler.getDogum_tarih_OD();
        muayeneTarih = OrtakDegiskenler.getMuayene_tarih_OD();
        boyTxt = OrtakDegiskenler.getBoy_OD();
        sistolTan = Degiskenler.sistolikTan;
        diyastolTan = Degiskenler.diyastolikTan;
        cinsiyet = OrtakDegiskenler.getCinsiyet_OD(); // 1 erkek, 2 kız

        // DOĞUM TARİHİ ve MUAYENE TARİHİ
        muayeneTarih = OrtakDegiskenler.getMuayene_tarih_OD();
        dogumTarih = OrtakDegiskenler.getDogum_tarih_OD();

        // ***** YAŞ HESAPLA ******************************************************
        YasHesap yashesap = new YasHesap(dogumTarih, muayeneTarih);

        // Age in decimal years from YasHesap; it is shown in the report, and its year, month and
        // day parts are read again when the text is built.
        double yas = yashesap.getYas_dec();
        // Math.round goes to the nearest whole year, e.g. 5.4 gives 5 and 5.5 gives 6.
        int yuvarlananYas = (int) Math.round(yas);

        // DEĞERLERİN AKTARIMI *****************************************************
        if (boyTxt.equals("")) {
            // Empty input becomes "0" so parseDouble does not throw; from here on the field is
            // never empty, and the later "0" test is what hides the height-dependent blocks.
            boyTxt = "0";
        }
        double boyDouble = Double.parseDouble(boyTxt);

        if (sistolTan.equals("")) {
            // Same empty-to-"0" rule as height; a zero reading still runs through the calculation,
            // and its report lines are blanked further down.
            sistolTan = "0";
        }
        double sistolTanDouble = Double.parseDouble(sistolTan);

        if (diyastolTan.equals("")) {
            diyastolTan = "0";
        }
        double diyastolTanDouble = Double.parseDouble(diyastolTan);

        // ************************************ BOY************************************
        //  yasBoyList satırı:    0-yaş,   1-boy_50_P,   2-50_P_standart_sapma
        //  Tablo indeksi = yuvarlanan yaş - 1 (0 ile 16 arasında sınırlanır)
        int aranan_yas = yuvarlananYas - 1;
        // The row index is rounded age minus one, clamped so lookups stay in rows 0 to 16: age 0.3
        // rounds to 0 and gives -1, raised to 0; age 6.2 gives row 5; age 20 gives 19, lowered to
        // 16. The same row is reused for both pressure tables.
        if (aranan_yas < 0) aranan_yas = 0;
        if (aranan_yas > 16) aranan_yas = 16;

        // Veriler bulunuyor *****************************
        ErkekTansiyonData erkek_Tansiyon_Dat = new ErkekTansiyonData();
        KizTansiyonData kizTansiyonData = new KizTansiyonData();

        double[][] yasBoyList = null;
        // The reference table is chosen by sex code; the pressure tables below are chosen the same
        // way.
        if (cinsiyet == 1) yasBoyList = erkek_Tansiyon_Dat.get_erkek_Boy_List();
        if (cinsiyet == 2) yasBoyList = kizTansiyonData.get_kiz_Boy_List();

        double bulunanYas = yasBoyList[aranan_yas][0];
        double bulunanBoy50P = yasBoyList[aranan_yas][1];
        // The height SDS is (height - median) / SD, e.g. height 120 with median 115 and SD 5 gives
        // 1.0. A height of 0 still yields a strongly negative SDS, but that case is hidden from
        // the report later.
        double bulunanBoySD = yasBoyList[aranan_yas][2];

        //  Boy Hesaplama *******************************************************************
        double boySDSDouble = (boyDouble - bulunanBoy50P) / bulunanBoySD;

        //*** Persentil Hesapla ************************************************************
        SDSPersentilHesap sdsPersentilHesap = new SDSPersentilHesap();
        // The SDS is turned into a percentile by SDSPersentilHesap; that percentile drives the
        // band choice below and the red highlight of the height line.
        double boy_Persentil_double = sdsPersentilHesap.persentil_Hesapla(boySDSDouble);
        //*********************************************************************************
        // Boy, şu yüzaldilik dilimlerinden hangisine giriyor bunu bul

        // boy persetilini belirleme / son - önce yapılan karşılaştırma ilk sınıfla yapılmalı!!!
        int yuvarlanan_boy_Persetnil_int = 0; // başlangıçta sıfır

        // Each later test uses a lower threshold and overwrites the earlier result, so the last
        // true test wins and the value lands in the band of the smallest threshold at or above it;
        // the tests must stay in descending order. Example: 70 passes <=82.5 (75) but not <=62.5,
        // giving 75; 15 ends at 10; exactly 92.5 gives 90; 93 stays 95.
        if (boy_Persentil_double > 92.5) yuvarlanan_boy_Persetnil_int = 95;
        if (boy_Persentil_double <= 92.5) yuvarlanan_boy_Persetnil_int = 90;
        if (boy_Persentil_double <= 82.5) yuvarlanan_boy_Persetnil_int = 75;
        if (boy_Persentil_double <= 62.5) yuvarlanan_boy_Persetnil_int = 50;
        if (boy_Persentil_double <= 37.5) yuvarlanan_boy_Persetnil_int = 25;
        if (boy_Persentil_double <= 17.5) yuvarlanan_boy_Persetnil_int = 10;
        if (boy_Persentil_double <= 7.5) yuvarlanan_boy_Persetnil_int = 5;
        //********************************************************************************

        // *********************************SİSTOLİK KAN BASINCI***************************************
        double[][] sistolList = null;
        if (cinsiyet == 1) sistolList = erkek_Tansiyon_Dat.get_erkek_Sistol_Per_List();
        if (cinsiyet == 2) sistolList = kizTansiyonData.get_kiz_Sistol_Per_List();

        int index = 0;
        // Maps the height band to the first of three adjacent pressure-table columns. Bands step
        // by three from column 1, so band 75 uses columns 13, 14 and 15, read below as the 50th,
        // 90th and 95th pressure percentiles.
        if (yuvarlanan_boy_Persetnil_int == 5) index = 1;
        if (yuvarlanan_boy_Persetnil_int == 10) index = 4;
        if (yuvarlanan_boy_Persetnil_int == 25) index = 7;
        if (yuvarlanan_boy_Persetnil_int == 50) index = 10;
        if (yuvarlanan_boy_Persetnil_int == 75) index = 13;
        if (yuvarlanan_boy_Persetnil_int == 90) index = 16;
        if (yuvarlanan_boy_Persetnil_int == 95) index = 19;

        // 1.2815 and 1.645 are the standard normal z-values of the 90th and 95th percentiles, so
        // each gap from the 50th column divided by its z-value estimates one standard deviation.
        double sistolSS1 = (sistolList[aranan_yas][index + 1] - sistolList[aranan_yas][index]) / 1.2815;
        double sistolSS2 = (sistolList[aranan_yas][index + 2] - sistolList[aranan_yas][index]) / 1.645;

        // Averages the two estimates. Example: 50th 100, 90th 110 and 95th 114 give 10/1.2815 ≈
        // 7.80 and 14/1.645 ≈ 8.51, mean ≈ 8.16.
        double sistolSS_Ortalama = (sistolSS1 + sistolSS2) / 2;

        // Distance of the reading from the 50th column in those units; continuing the example, a
        // reading of 120 gives 20/8.16 ≈ 2.45.
        double sistolSDS = (sistolTanDouble - sistolList[aranan_yas][index]) / sistolSS_Ortalama;

        SDSPersentilHesap sdsPersentilHesap2 = new SDSPersentilHesap();
        double sistolPersentil = sdsPersentilHesap2.persentil_Hesapla(sistolSDS);

        double sistol50 = sistolList[aranan_yas][index];
        double sistol90 = sistolList[aranan_yas][index + 1];
        double sistol95 = sistolList[aranan_yas][index + 2];
        // Threshold 12 mmHg above the 95th column; with the example's 114 it is 126.
        double sistol95plus12 = sistolList[aranan_yas][index + 2] + (double) 12;

        // hasta bilgisi

        if (sistolPersentil < 5) yorum_Sistol = yorum_dusuk;
        if (sistolPersentil < 90 && sistolPersentil >= 5) yorum_Sistol = yorum_normal;
        if (sistolPersentil >= 90 && sistolPersentil < 95) yorum_Sistol = yorum_yuksek;
        // The label starts empty and each true test overwrites it. The stage-2 test comes last and
        // checks only the raw reading, so any reading at or above the 95th+12 threshold ends as
        // stage 2 whatever its percentile. Against 126, a reading of 120 can reach at most stage
        // 1.
        if (sistolPersentil >= 95 && sistolTanDouble < sistol95plus12) yorum_Sistol = yorum_stage1;
        if (sistolTanDouble >= sistol95plus12) yorum_Sistol = yorum_stage2;

        //**************************DİYASTOL KAN BASINCI**********************************************************
        double[][] diyastolList = null;
        // Diastolic uses the same age row and height-band column index as systolic; only the table
        // differs, and the SD, SDS, percentile, threshold and label steps repeat the systolic
        // ones.
        if (cinsiyet == 1) diyastolList = erkek_Tansiyon_Dat.get_erkek_Diyastol_Per_List();
        if (cinsiyet == 2) diyastolList = kizTansiyonData.get_kiz_Diyastol_Per_List();

        double diyastolSS1 = (diyastolList[aranan_yas][index + 1] - diyastolList[aranan_yas][index]) / 1.2815;
        double diyastolSS2 = (diyastolList[aranan_yas][index + 2] - diyastolList[aranan_yas][index]) / 1.645;

        double diyastolSS_Ortalama = (diyastolSS1 + diyastolSS2) / 2;

        double diyastolSDS = (diyastolTanDouble - diyastolList[aranan_yas][index]) / diyastolSS_Ortalama;

        SDSPersentilHesap sdsPersentilHesap3 = new SDSPersentilHesap();
        double diyastolPersentil = sdsPersentilHesap3.persentil_Hesapla(diyastolSDS);

        double diyastol50 = diyastolList[aranan_yas][index];
        double diyastol90 = diyastolList[aranan_yas][index + 1];
        double diyastol95 = diyastolList[aranan_yas][index + 2];
        double diyastol95plus12 = diyastolList[aranan_yas][index + 2] + (double) 12;

        // hasta bilgisi
        if (diyastolPersentil < 5) yorum_Diyastol = yorum_dusuk;
        if (diyastolPersentil < 90 && diyastolPersentil >= 5) yorum_Diyastol = yorum_normal;
        if (diyastolPersentil >= 90 && diyastolPersentil < 95) yorum_Diyastol = yorum_yuksek;
        if (diyastolPersentil >= 95 && diyastolTanDouble < diyastol95plus12) yorum_Diyastol = yorum_stage1;
        // As for systolic, this last test overrides every percentile-based label.
        if (diyastolTanDouble >= diyastol95plus12) yorum_Diyastol = yorum_stage2;


        // **************SONUÇ TEXT PANE BÖLÜMÜ**************************************
        textPaneSonuc.setText("");
        textPaneSonuc.setEditable(false);

        onalikAyar = new DoubleToStringOndalik();

        // One attribute set is mutated and reused for every insert, so any style switched on for a
        // block must be switched off again or it carries into all later text.
        SimpleAttributeSet attributeSet = new SimpleAttributeSet();
        Document doc = textPaneSonuc.getStyledDocument();
        StyleConstants.setFontFamily(attributeSet, "Arial");
        StyleConstants.setFontSize(attributeSet, 12);

        //***** Sonuç metin bloklarının oluşturulması ****************************************************************
        String sonuc_txt_prgram_adi = rb.getString("programAdiUzun") + "\r\n";
        String sonuc_txt_muayene_tarihi = "(" + rb.getString("muayene_tarihi") + " " + muayeneTarih + ")"
                + "\r\n";
        String sonuc_txt_dogum_01 = "\r\n" + rb.getString("dogum_tarihi") + " ";
        String sonuc_txt_dogum_02 = dogumTarih;
        yasSonuc = onalikAyar.doubleToStringOndalikYap(yas, ondalik_basamak);
        // The age line shows the decimal age at the chosen decimals, followed in parentheses by
        // the years, months and days from YasHesap with their bundle labels.
        String yasyilaygun = yashesap.getYas_yil() + " " + rb.getString("yil") + ", " + yashesap.getYas_ay() + " " + rb.getString("ay") + ", " + yashesap.getYas_gun() + " " + rb.getString("gun");
        String sonuc_txt_yas_01 = "\r\n" + rb.getString("yas") + " ";
        String sonuc_txt_yas_02 = yasSonuc + " " + rb.getString("yil") + " (" + yasyilaygun + ")";
        String sonuc_txt_boy_01 = "\r\n" + rb.getString("boy_uzunlugu") + " ";
        // Height is printed from the parsed double, so 120 appears as "120.0 cm", whereas the
        // pressures below are printed from their text fields.
        String sonuc_txt_boy_02 = boyDouble + " cm";
        String sonuc_txt_boy_03 = " ( SDS: " + onalikAyar.doubleToStringOndalikYap(boySDSDouble, ondalik_basamak)
                + "    " + rb.getString("persentil") + " " + onalikAyar.doubleToStringOndalikYap(boy_Persentil_double,
                ondalik_basamak) + " )";

        // Cinsiyet
        if (cinsiyet == 1) cinsiyetSonuc = rb.getString("erkek");
        if (cinsiyet == 2) cinsiyetSonuc = rb.getString("kiz");

        String sonuc_txt_cinsiyet_01 = "\r\n" + rb.getString("cinsiyet");
        String sonuc_txt_cinsiyet_02 = " " + cinsiyetSonuc + "\r\n";
        String sonuc_txt_sistolik_01 = "\r\n" + rb.getString("sistolik_kan_basinci");
        String sonuc_txt_sistolik_02 = "\t" + sistolTan + " mmHg" + "\t";
        String sonuc_txt_sistolik_03 = " ( SDS: " + onalikAyar.doubleToStringOndalikYap(sistolSDS, ondalik_basamak)
                + "  " + rb.getString("persentil") + " " + " " + onalikAyar.doubleToStringOndalikYap(sistolPersentil,
                ondalik_basamak) + " ) ";
        String sonuc_txt_sistolik_04 = "\t [ " + yorum_Sistol + " ] ";


        String sonuc_txt_diyastolik_01 = "\r\n" + rb.getString("diyastolik_kan_basinci");
        String sonuc_txt_diyastolik_02 = "\t" + diyastolTan + " mmHg" + "\t";
        String sonuc_txt_diyastolik_03 = " ( SDS: " + onalikAyar.doubleToStringOndalikYap(diyastolSDS, ondalik_basamak)
                + "  " + rb.getString("persentil") + " " + onalikAyar.doubleToStringOndalikYap(diyastolPersentil
                , ondalik_basamak) + " ) ";
        String sonuc_txt_diyastolik_04 = "\t [ " + yorum_Diyastol + " ] ";


        // Tab-only strings; they are inserted with underline on, which draws the rules above and
        // below the reference table.
        String sonuc_txt_tablo_ustcizgi = "\r\n\r\n\t\t\t\t\t";
        String sonuc_txt_tablo_baslik = "\r\n" + rb.getString("tablo_baslik");
        String sonuc_txt_tablo_altbaslik = "\r\n\t\t" + rb.getString("tablo_baslik_alt_01") + "\t" + "\t" + rb.getString("tablo_baslik_alt_02");
        // Table rows pair the systolic and diastolic reference values from the selected columns,
        // printed with Double's default text, e.g. 100.0.
        String sonuc_txt_tablo_sistol50 = "\r\n50%: \t\t" + sistol50;
        String sonuc_txt_tablo_diyastol50 = "\t\t" + diyastol50;

        String sonuc_txt_tablo_sistol90 = "\r\n90%:\t\t" + sistol90;
        String sonuc_txt_tablo_diyastol90 = "\t\t" + diyastol90;

        String sonuc_txt_tablo_sistol95 = "\r\n95%:\t\t" + sistol95;
        String sonuc_txt_tablo_diyastol95 = "\t\t" + diyastol95;

        String sonuc_txt_tablo_sistol9512 = "\r\n95%+12 mmHg:\t" + sistol95plus12;
        String sonuc_txt_tablo_diyastol9512 = "\t\t" + diyastol95plus12;

        String sonuc_txt_tablo_altcizgi = "\r\n\t\t\t\t\t";
        String s_copyRight = "\r\n\r\n\r\n" + rb.getString("programAdiKisa") + " " + Degiskenler.version + " " + rb.getString("copyright");



        // ******* FORMATLAR ****************************************************************************
        if (muayeneTarih.equals("")) {
            // Without an exam date, the age, height, both pressure blocks and the table are
            // removed; the program name, exam-date line, birth date and sex remain.
            sonuc_txt_yas_01 = "";
            sonuc_txt_yas_02 = "";
            sonuc_txt_boy_01 = "";
            sonuc_txt_boy_02 = "";
            sonuc_txt_boy_03 = "";
            sonuc_txt_sistolik_01 = "";
            sonuc_txt_sistolik_02 = "";
            sonuc_txt_sistolik_03 = "";
            sonuc_txt_sistolik_04 = "";
            sonuc_txt_diyastolik_01 = "";
            sonuc_txt_diyastolik_02 = "";
            sonuc_txt_diyastolik_03 = "";
            sonuc_txt_diyastolik_04 = "";
            sonuc_txt_tablo_ustcizgi = "";
            sonuc_txt_tablo_baslik = "";
            sonuc_txt_tablo_altbaslik = "";
            sonuc_txt_tablo_sistol50 = "";
            sonuc_txt_tablo_diyastol50 = "";
            sonuc_txt_tablo_sistol90 = "";
            sonuc_txt_tablo_diyastol90 = "";
            sonuc_txt_tablo_sistol95 = "";
            sonuc_txt_tablo_diyastol95 = "";
            sonuc_txt_tablo_sistol9512 = "";
            sonuc_txt_tablo_diyastol9512 = "";
            sonuc_txt_tablo_altcizgi = "";
        }

        if (dogumTarih.equals("")) {
            // Without a birth date the birth line goes too, but the systolic and diastolic value
            // lines stay; only their SDS, percentile and label parts are removed.
            sonuc_txt_dogum_01 = "";
            sonuc_txt_dogum_02 = "";
            sonuc_txt_yas_01 = "";
            sonuc_txt_yas_02 = "";
            sonuc_txt_boy_01 = "";
            sonuc_txt_boy_02 = "";
            sonuc_txt_boy_03 = "";
            sonuc_txt_sistolik_03 = "";
            sonuc_txt_sistolik_04 = "";
            sonuc_txt_diyastolik_03 = "";
            sonuc_txt_diyastolik_04 = "";
            sonuc_txt_tablo_ustcizgi = "";
            sonuc_txt_tablo_baslik = "";
            sonuc_txt_tablo_altbaslik = "";
            sonuc_txt_tablo_sistol50 = "";
            sonuc_txt_tablo_diyastol50 = "";
            sonuc_txt_tablo_sistol90 = "";
            sonuc_txt_tablo_diyastol90 = "";
            sonuc_txt_tablo_sistol95 = "";
            sonuc_txt_tablo_diyastol95 = "";
            sonuc_txt_tablo_sistol9512 = "";
            sonuc_txt_tablo_diyastol9512 = "";
            sonuc_txt_tablo_altcizgi = "";
        }

        if (boyTxt.equals("") || boyTxt.equals("0")) {
            // Because an empty height was turned into "0" earlier, the "0" test is the one that
            // fires here. It hides the height line and everything derived from the height band,
            // keeping the raw pressure values.
            sonuc_txt_boy_01 = "";
            sonuc_txt_boy_02 = "";
            sonuc_txt_boy_03 = "";
            sonuc_txt_sistolik_03 = "";
            sonuc_txt_sistolik_04 = "";
            sonuc_txt_diyastolik_03 = "";
            sonuc_txt_diyastolik_04 = "";
            sonuc_txt_tablo_ustcizgi = "";
            sonuc_txt_tablo_baslik = "";
            sonuc_txt_tablo_altbaslik = "";
            sonuc_txt_tablo_sistol50 = "";
            sonuc_txt_tablo_diyastol50 = "";
            sonuc_txt_tablo_sistol90 = "";
            sonuc_txt_tablo_diyastol90 = "";
            sonuc_txt_tablo_sistol95 = "";
            sonuc_txt_tablo_diyastol95 = "";
            sonuc_txt_tablo_sistol9512 = "";
            sonuc_txt_tablo_diyastol9512 = "";
            sonuc_txt_tablo_altcizgi = "";
        }

        if (sistolTan.equals("") || sistolTan.equals("0")) {
            // A missing systolic reading hides its whole line; the diastolic block just below is
            // handled the same way, independently.
            sonuc_txt_sistolik_01 = "";
            sonuc_txt_sistolik_02 = "";
            sonuc_txt_sistolik_03 = "";
            sonuc_txt_sistolik_04 = "";
        }

        if (diyastolTan.equals("") || diyastolTan.equals("0")) {
            sonuc_txt_diyastolik_01 = "";
            sonuc_txt_diyastolik_02 = "";
            sonuc_txt_diyastolik_03 = "";
            sonuc_txt_diyastolik_04 = "";
        }
        // ***** SONUÇ EKRANI ******************************************************************************

        // Program adı
        StyleConstants.setBold(attributeSet, true);
        // Every insert appends at the current document end, so the order of these calls is the
        // order of the report; a blanked block inserts nothing.
        doc.insertString(doc.getLength(), sonuc_txt_prgram_adi, attributeSet);

        //Muayene tarihi
        StyleConstants.setBold(attributeSet, false);
        StyleConstants.setItalic(attributeSet, true);
        // Only the exam-date line is italic and colored; both are reset right after so later
        // blocks return to plain black.
        StyleConstants.setForeground(attributeSet, new java.awt.Color(50, 100, 150));
        doc.insertString(doc.getLength(), sonuc_txt_muayene_tarihi, attributeSet);
        StyleConstants.setItalic(attributeSet, false);
        StyleConstants.setForeground(attributeSet, new java.awt.Color(0, 0, 0));

        // Doğum
        StyleConstants.setBold(attributeSet, true);
        doc.insertString(doc.getLength(), sonuc_txt_dogum_01, attributeSet);
        StyleConstants.setBold(attributeSet, false);
        doc.insertString(doc.getLength(), sonuc_txt_dogum_02, attributeSet);

        // Yaş
        StyleConstants.setBold(attributeSet, true);
        doc.insertString(doc.getLength(), sonuc_txt_yas_01, attributeSet);
        StyleConstants.setBold(attributeSet, false);
        StyleConstants.setForeground(attributeSet, new java.awt.Color(0, 66, 222));
        doc.insertString(doc.getLength(), sonuc_txt_yas_02, attributeSet);
        StyleConstants.setForeground(attributeSet, new java.awt.Color(0, 0, 0));

        // Boy
        StyleConstants.setBold(attributeSet, true);
        doc.insertString(doc.getLength(), sonuc_txt_boy_01, attributeSet);
        StyleConstants.setBold(attributeSet, false);
        doc.insertString(doc.getLength(), sonuc_txt_boy_02, attributeSet);

        // Italic covers only the SDS and percentile part of the height line and is cleared right
        // after that insert.
        StyleConstants.setItalic(attributeSet, true);

        // SDS ve persentil formatlama
        if (boy_Persentil_double > 95 || boy_Persentil_double < 5) {
            // metin formatla
            StyleConstants.setForeground(attributeSet, new java.awt.Color(255, 0, 0));
            // Height percentiles above 95 or below 5 are shown in bold red.
            StyleConstants.setBold(attributeSet, true);
        }
        doc.insertString(doc.getLength(), sonuc_txt_boy_03, attributeSet);
        StyleConstants.setForeground(attributeSet, new java.awt.Color(0, 0, 0));
        StyleConstants.setBold(attributeSet, false);
        StyleConstants.setItalic(attributeSet, false);

        // Cinsiyet
        StyleConstants.setBold(attributeSet, true);
        doc.insertString(doc.getLength(), sonuc_txt_cinsiyet_01, attributeSet);
        StyleConstants.setBold(attributeSet, false);

        // The sex word is colored by code, and black is restored right after it.
        if (cinsiyet == 1) StyleConstants.setForeground(attributeSet, new java.awt.Color(50, 150, 255));
        if (cinsiyet == 2) StyleConstants.setForeground(attributeSet, new java.awt.Color(255, 0, 100));

        doc.insertString(doc.getLength(), sonuc_txt_cinsiyet_02, attributeSet);
        StyleConstants.setForeground(attributeSet, new java.awt.Color(0, 0, 0));

        // Sistolik
        StyleConstants.setBold(attributeSet, true);
        doc.insertString(doc.getLength(), sonuc_txt_sistolik_01, attributeSet);
        StyleConstants.setBold(attributeSet, false);
        doc.insertString(doc.getLength(), sonuc_txt_sistolik_02, attributeSet);

        // The color tests use the same conditions and order as the systolic label, so the color
        // and the bracketed label come from the same case, with stage 2 winning last.
        if (sistolPersentil < 5) {
            StyleConstants.setBold(attributeSet, true);
            StyleConstants.setForeground(attributeSet, new java.awt.Color(129, 22, 194)); //Mor
        }
        if (sistolPersentil < 90 && sistolPersentil >= 5) {
            StyleConstants.setBold(attributeSet, true);
            StyleConstants.setForeground(attributeSet, new java.awt.Color(20, 150, 20));
        }
        if (sistolPersentil >= 90 && sistolPersentil < 95) {
            StyleConstants.setBold(attributeSet, true);
            StyleConstants.setForeground(attributeSet, new java.awt.Color(244, 196, 48));
        }
        if (sistolPersentil >= 95 && sistolTanDouble < sistol95plus12) {
            StyleConstants.setBold(attributeSet, true);
            StyleConstants.setForeground(attributeSet, new java.awt.Color(255, 20, 147));
        }
        if (sistolTanDouble >= sistol95plus12) {
            StyleConstants.setBold(attributeSet, true);
            StyleConstants.setForeground(attributeSet, new java.awt.Color(255, 0, 0));
        }
        // The SDS and percentile text and the label share the chosen style; bold and color are
        // reset afterwards.
        doc.insertString(doc.getLength(), sonuc_txt_sistolik_03, attributeSet);
        doc.insertString(doc.getLength(), sonuc_txt_sistolik_04, attributeSet);


        StyleConstants.setForeground(attributeSet, new java.awt.Color(0, 0, 0));
        StyleConstants.setBold(attributeSet, false);

        // Diyastolik
        StyleConstants.setBold(attributeSet, false);
        StyleConstants.setBold(attributeSet, true);
        doc.insertString(doc.getLength(), sonuc_txt_diyastolik_01, attributeSet);
        StyleConstants.setBold(attributeSet, false);
        doc.insertString(doc.getLength(), sonuc_txt_diyastolik_02, attributeSet);

        // Mirrors the systolic coloring, driven by the diastolic percentile and threshold.
        if (diyastolPersentil < 5) {
            StyleConstants.setBold(attributeSet, true);
            StyleConstants.setForeground(attributeSet, new java.awt.Color(129, 22, 194)); //Mor
        }
        if (diyastolPersentil < 90 && diyastolPersentil >= 5) {
            StyleConstants.setBold(attributeSet, true);
            StyleConstants.setForeground(attributeSet, new java.awt.Color(20, 150, 20));
        }
        if (diyastolPersentil >= 90 && diyastolPersentil < 95) {
            StyleConstants.setBold(attributeSet, true);
            StyleConstants.setForeground(attributeSet, new java.awt.Color(244, 196, 48));
        }
        if (diyastolPersentil >= 95 && diyastolTanDouble < diyastol95plus12) {
            StyleConstants.setBold(attributeSet, true);
            StyleConstants.setForeground(attributeSet, new java.awt.Color(255, 20, 147));
        }
        if (diyastolTanDouble >= diyastol95plus12) {
            StyleConstants.setBold(attributeSet, true);
            StyleConstants.setForeground(attributeSet, new java.awt.Color(255, 0, 0));
        }

        doc.insertString(doc.getLength(), sonuc_txt_diyastolik_03, attributeSet);
        doc.insertString(doc.getLength(), sonuc_txt_diyastolik_04, attributeSet);

        StyleConstants.setForeground(attributeSet, new java.awt.Color(0, 0, 0));
        StyleConstants.setBold(attributeSet, false);


        // Tablolar
        StyleConstants.setBold(attributeSet, false);
        StyleConstants.setBold(attributeSet, false);
        StyleConstants.setUnderline(attributeSet, true);
        // Underline turns the tab-only string into the table's top rule.
        doc.insertString(doc.getLength(), sonuc_txt_tablo_ustcizgi, attributeSet);

        StyleConstants.setBold(attributeSet, true);
        StyleConstants.setUnderline(attributeSet, false);
        doc.insertString(doc.getLength(), sonuc_txt_tablo_baslik, attributeSet);

        StyleConstants.setUnderline(attributeSet, false);
        StyleConstants.setForeground(attributeSet, new java.awt.Color(0, 0, 0));
        StyleConstants.setBold(attributeSet, true);
        StyleConstants.setItalic(attributeSet, false);
        StyleConstants.setUnderline(attributeSet, false);
        doc.insertString(doc.getLength(), sonuc_txt_tablo_altbaslik, attributeSet);

        StyleConstants.setUnderline(attributeSet, false);
        StyleConstants.setBold(attributeSet, false);
        StyleConstants.setForeground(attributeSet, new java.awt.Color(20, 150, 20));
        // The 50th, 90th and 95th rows reuse the green, yellow and pink of the normal, elevated
        // and stage-1 labels; the 95th+12 row is drawn in red.
        doc.insertString(doc.getLength(), sonuc_txt_tablo_sistol50, attributeSet);
        doc.insertString(doc.getLength(), sonuc_txt_tablo_diyastol50, attributeSet);

        StyleConstants.setForeground(attributeSet, new java.awt.Color(244, 196, 48));
        doc.insertString(doc.getLength(), sonuc_txt_tablo_sistol90, attributeSet);
        doc.insertString(doc.getLength(), sonuc_txt_tablo_diyastol90, attributeSet);

        StyleConstants.setForeground(attributeSet, new java.awt.Color(255, 20, 147));
        doc.insertString(doc.getLength(), sonuc_txt_tablo_sistol95, attributeSet);
        doc.insertString(doc.getLength(), sonuc_txt_tablo_diyastol95, attributeSet);

        StyleConstants.setForeground(attributeSet, new java.awt.Color(225, 0, 0));
        doc.insertString(doc.getLength(), sonuc_txt_tablo_sistol9512, attributeSet);
        doc.insertString(doc.getLength(), sonuc_txt_tablo_diyastol9512, attributeSet);

        StyleConstants.setForeground(attributeSet, new java.awt.Color(0, 0, 0));
        StyleConstants.setBold(attributeSet, true);
        StyleConstants.setItalic(attributeSet, false);
        StyleConstants.setUnderline(attributeSet, true);
        // Bold underline draws the bottom rule; it is switched off before the footer.
        doc.insertString(doc.getLength(), sonuc_txt_tablo_altcizgi, attributeSet);

        // Sonuç altı bilgi kısmı
        StyleConstants.setUnderline(attributeSet, false);
        StyleConstants.setItalic(attributeSet, true);
        StyleConstants.setForeground(attributeSet, new java.awt.Color(120, 120, 150));
        doc.insertString(doc.getLength(), s_copyRight, attributeSet);

        // Same blocks in the same order as inserted, without styling, so this plain text matches
        // the pane's content.
        SONUC = sonuc_txt_prgram_adi + sonuc_txt_muayene_tarihi + sonuc_txt_dogum_01 + sonuc_txt_dogum_02 + sonuc_txt_yas_01 + sonuc_txt_yas_02 + sonuc_txt_boy_01 + sonuc_txt_boy_02 + sonuc_txt_boy_03 + sonuc_txt_cinsiyet_01 + sonuc_txt_cinsiyet_02 + sonuc_txt_sistolik_01 + sonuc_txt_sistolik_02 + sonuc_txt_sistolik_03 + sonuc_txt_sistolik_04 + sonuc_txt_diyastolik_01 + sonuc_txt_diyastolik_02 + sonuc_txt_diyastolik_03 + sonuc_txt_diyastolik_04 + sonuc_txt_tablo_ustcizgi + sonuc_txt_tablo_baslik + sonuc_txt_tablo_altbaslik + sonuc_txt_tablo_sistol50 + sonuc_txt_tablo_diyastol50 + sonuc_txt_tablo_sistol90 + sonuc_txt_tablo_diyastol90 + sonuc_txt_tablo_sistol95 + sonuc_txt_tablo_diyastol95 + sonuc_txt_tablo_sistol9512 + sonuc_txt_tablo_diyastol9512 + sonuc_txt_tablo_altcizgi + s_copyRight;

        // Also published to the static Degiskenler.SONUC, so other code can read the last report
        // without a reference to this instance.
        Degiskenler.SONUC = SONUC;
    }

    /**
     * Returns the text of the latest completed hesapYap call, or null if none has completed.
     */
    public String getSONUC() {
        return SONUC;
    }

    /**
     * Formats the current date as day.month.year with two-digit day and month, using the default
     * time zone.
     */
    private String getBugun() {
        DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
        String formatliBugun = dateFormat.format(new Date());
        return formatliBugun;
    }
}
