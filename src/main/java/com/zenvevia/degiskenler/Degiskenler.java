/*
 * Holds program-wide mutable static values: the version and program name that FrameMainCalculator
 * joins into the window title, plus two kemik_yas fields and toplam_netice with their starting
 * values.
 */
package com.zenvevia.degiskenler;

public class Degiskenler {


    //**********************PROGRAMCIYA AİT VERSİYON GÜNCELLEME ALANI *******************************************************//
    public static String version="v25.7.3";
    //**********************************************************************************************************************//
    public static String pgr_isim="Predicting Adult Height Calculator ";

    public static int kemik_yas_index =0;
    public static String kemik_yas_text = "1";

    public static String toplam_netice = "";




}
