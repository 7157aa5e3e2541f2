/*
 * Builds percentile curves for height, weight and BMI charts. Grafik_Ayarla picks one table per
 * measure from the data package by a reference index (0, 1 or 2) and a sex code (1 or 2). It then
 * walks each table row by row, copying the age column and turning the L, M and S columns into
 * percentile values through one shared DegerHesapla. The results sit in parallel arrays that the
 * getters hand out, so Grafik_Ayarla must run before any getter, which otherwise returns null.
 */
package com.priritro.grafik;

import com.priritro.data.CDC_BMI_E;
import com.priritro.data.CDC_BMI_K;
import com.priritro.data.CDC_BOY_E;
import com.priritro.data.CDC_BOY_K;
import com.priritro.data.CDC_KILO_E;
import com.priritro.data.CDC_KILO_K;
import com.priritro.data.ON_BMI_E;
import com.priritro.data.ON_BMI_K;
import com.priritro.data.ON_BOY_E;
import com.priritro.data.ON_BOY_K;
import com.priritro.data.ON_KILO_E;
import com.priritro.data.ON_KILO_K;
import com.priritro.data.WHO_BMI_E;
import com.priritro.data.WHO_BMI_K;
import com.priritro.data.WHO_BOY_E;
import com.priritro.data.WHO_BOY_K;
import com.priritro.data.WHO_KILO_E;
import com.priritro.data.WHO_KILO_K;

public class GrafikData {
    
    /**
     * Raw tables from the selected data class; each row is read as age in column 0 and L, M, S in
     * columns 1 to 3, so every row needs at least four entries.
     */
    private double [][] list_Boy, list_Kilo, list_BMI; 
    
    /**
     * Each height output array is sized to the table length, so index i in every array describes
     * the same table row and age.
     */
    private double [] list_boy_yas, list_boy_Persentil_5, list_boy_Persentil_25, 
            list_boy_Persentil_50, list_boy_Persentil_75, list_boy_Persentil_95;
    private double [] list_kilo_yas, list_kilo_Persentil_5, list_kilo_Persentil_25, 
            list_kilo_Persentil_50, list_kilo_Persentil_75, list_kilo_Persentil_95;
    /**
     * BMI carries an extra 85th-percentile curve that height and weight lack.
     */
    private double [] list_bmi_yas, list_bmi_Persentil_5, list_bmi_Persentil_25, 
            list_bmi_Persentil_50, list_bmi_Persentil_75, list_bmi_Persentil_85, list_bmi_Persentil_95;
    
    public GrafikData () { }
    
    /**
     * Sex codes 1 and 2 select the classes ending in E and K; reference index 0, 1 and 2 selects
     * the ON, CDC and WHO classes. A pair outside these leaves the three tables untouched: on a
     * first call, list_Boy.length then throws NullPointerException, while on a later call the
     * curves are recomputed from the previous call's tables.
     */
    public void Grafik_Ayarla (int cinsiyet, int referans_index){
        
        // One calculator serves every row; its result depends only on each call's arguments, so
        // reusing it needs no reset.
        DegerHesapla degerhesapla = new DegerHesapla();
        
        ON_BOY_E on_boy_e = new ON_BOY_E();
        ON_BOY_K on_boy_k = new ON_BOY_K();
        ON_KILO_E on_kilo_e = new ON_KILO_E();
        ON_KILO_K on_kilo_k = new ON_KILO_K();
        ON_BMI_E on_bmi_e = new ON_BMI_E();
        ON_BMI_K on_bmi_k = new ON_BMI_K();
        
        CDC_BOY_E cdc_boy_e = new CDC_BOY_E();
        CDC_BOY_K cdc_boy_k = new CDC_BOY_K();
        CDC_KILO_E cdc_kilo_e = new CDC_KILO_E();
        CDC_KILO_K cdc_kilo_k = new CDC_KILO_K();
        CDC_BMI_E cdc_bmi_e = new CDC_BMI_E();
        CDC_BMI_K cdc_bmi_k = new CDC_BMI_K();
        
        WHO_BOY_E who_boy_e = new WHO_BOY_E();
        WHO_BOY_K who_boy_k = new WHO_BOY_K();
        WHO_KILO_E who_kilo_e = new WHO_KILO_E();
        WHO_KILO_K who_kilo_k = new WHO_KILO_K();
        WHO_BMI_E who_bmi_e = new WHO_BMI_E();
        WHO_BMI_K who_bmi_k = new WHO_BMI_K();
         
        // At most one of the six conditions in each block can be true, so each of list_Boy,
        // list_Kilo and list_BMI is assigned at most once per call.
        boolean sonuc1;
        
        sonuc1 = (referans_index==0) & (cinsiyet==1); 
        if(sonuc1) { list_Boy = on_boy_e.list_gonder(); }
        sonuc1 = (referans_index==0) & (cinsiyet==2);
        if(sonuc1) { list_Boy = on_boy_k.list_gonder(); }
        
        sonuc1 = (referans_index==1) & (cinsiyet==1);
        if(sonuc1 ) { list_Boy = cdc_boy_e.list_gonder(); }
        sonuc1 = (referans_index==1) & (cinsiyet==2);
        if(sonuc1 ) { list_Boy = cdc_boy_k.list_gonder(); }
        
        sonuc1 = (referans_index==2) & (cinsiyet==1);
        if(sonuc1 ) { list_Boy = who_boy_e.list_gonder(); }
        sonuc1 = (referans_index==2) & (cinsiyet==2);
        if(sonuc1 ) { list_Boy = who_boy_k.list_gonder(); }
        
        
        // The weight and BMI blocks repeat the same six-way choice, so all three measures come
        // from the same reference and sex code.
        sonuc1 = (referans_index==0) & (cinsiyet==1);
        if(sonuc1 ) {  list_Kilo = on_kilo_e.list_gonder(); }
        sonuc1 = (referans_index==0) & (cinsiyet==2);
        if(sonuc1 ) {  list_Kilo = on_kilo_k.list_gonder(); }
        
        sonuc1 = (referans_index==1) & (cinsiyet==1);
        if(sonuc1 ) {  list_Kilo = cdc_kilo_e.list_gonder(); }
        sonuc1 = (referans_index==1) & (cinsiyet==2);
        if(sonuc1 ) {  list_Kilo = cdc_kilo_k.list_gonder(); }
        
        sonuc1 = (referans_index==2) & (cinsiyet==1);
        if(sonuc1 ) {  list_Kilo = who_kilo_e.list_gonder(); }
        sonuc1 = (referans_index==2) & (cinsiyet==2);
        if(sonuc1 ) {  list_Kilo = who_kilo_k.list_gonder(); }
        
        
        sonuc1 = (referans_index==0) & (cinsiyet==1);
        if(sonuc1) {   list_BMI  = on_bmi_e.list_gonder(); }
        sonuc1 = (referans_index==0) & (cinsiyet==2);
        if(sonuc1) {   list_BMI  = on_bmi_k.list_gonder(); }
        
        sonuc1 = (referans_index==1) & (cinsiyet==1);
        if(sonuc1) {   list_BMI  = cdc_bmi_e.list_gonder(); }
        sonuc1 = (referans_index==1) & (cinsiyet==2);
        if(sonuc1) {   list_BMI  = cdc_bmi_k.list_gonder(); }
        
        sonuc1 = (referans_index==2) & (cinsiyet==1);
        if(sonuc1) {   list_BMI  = who_bmi_e.list_gonder(); }
        sonuc1 = (referans_index==2) & (cinsiyet==2);
        if(sonuc1) {   list_BMI  = who_bmi_k.list_gonder(); }
        
        // Arrays are reallocated on every call, so arrays returned by earlier getter calls keep
        // the old curves.
        list_boy_yas = new double [list_Boy.length];
        list_boy_Persentil_5 = new double [list_Boy.length];
        list_boy_Persentil_25 = new double [list_Boy.length];
        list_boy_Persentil_50 = new double [list_Boy.length];
        list_boy_Persentil_75 = new double [list_Boy.length];
        list_boy_Persentil_95 = new double [list_Boy.length];
        
        // For a row with L=1, M=100, S=0.05, the 95th value is 100 × (1 + 1 × 0.05 × 1.6449)^1 =
        // 108.22 and the 5th is 91.78.
        for ( int i = 0; i< list_Boy.length ; i++){
            
            list_boy_yas[i] = list_Boy[i][0];
            // ±1.6449 and ±0.6745 are the standard normal z-scores of the 5th/95th and 25th/75th
            // percentiles.
            list_boy_Persentil_5[i] = degerhesapla.degerHesapla(list_Boy[i][1], list_Boy[i][2], list_Boy[i][3], -1.6449);
            list_boy_Persentil_25[i] = degerhesapla.degerHesapla(list_Boy[i][1], list_Boy[i][2], list_Boy[i][3], -0.6745);
            // At z = 0 the formula yields exactly M, so the median is copied from column 2 instead
            // of computed.
            list_boy_Persentil_50[i] = list_Boy[i][2];
            list_boy_Persentil_75[i] = degerhesapla.degerHesapla(list_Boy[i][1], list_Boy[i][2], list_Boy[i][3], 0.6745);
            list_boy_Persentil_95[i] = degerhesapla.degerHesapla(list_Boy[i][1], list_Boy[i][2], list_Boy[i][3], 1.6449);
             
        }
        
        list_kilo_yas = new double [list_Kilo.length];
        list_kilo_Persentil_5 = new double [list_Kilo.length];
        list_kilo_Persentil_25 = new double [list_Kilo.length];
        list_kilo_Persentil_50 = new double [list_Kilo.length];
        list_kilo_Persentil_75 = new double [list_Kilo.length];
        list_kilo_Persentil_95 = new double [list_Kilo.length];
        
        // Weight rows are processed like height rows but with their own length, so the two tables
        // need not list the same number of ages.
        for ( int i = 0; i< list_Kilo.length ; i++){
            
            list_kilo_yas[i] = list_Kilo[i][0];
            list_kilo_Persentil_5[i] = degerhesapla.degerHesapla(list_Kilo[i][1], list_Kilo[i][2], list_Kilo[i][3], -1.6449);
            list_kilo_Persentil_25[i] = degerhesapla.degerHesapla(list_Kilo[i][1], list_Kilo[i][2], list_Kilo[i][3], -0.6745);
            list_kilo_Persentil_50[i] = list_Kilo[i][2];
            list_kilo_Persentil_75[i] = degerhesapla.degerHesapla(list_Kilo[i][1], list_Kilo[i][2], list_Kilo[i][3], 0.6745);
            list_kilo_Persentil_95[i] = degerhesapla.degerHesapla(list_Kilo[i][1], list_Kilo[i][2], list_Kilo[i][3], 1.6449);
             
        }
        
        list_bmi_yas = new double [list_BMI.length];
        list_bmi_Persentil_5 = new double [list_BMI.length];
        list_bmi_Persentil_25 = new double [list_BMI.length];
        list_bmi_Persentil_50 = new double [list_BMI.length];
        list_bmi_Persentil_75 = new double [list_BMI.length];
        list_bmi_Persentil_85 = new double [list_BMI.length];
        list_bmi_Persentil_95 = new double [list_BMI.length];
        
        // With L=-1, M=20, S=0.1, the 95th value is 20 × (1 − 0.16449)^−1 ≈ 23.94 and the 5th is
        // 20 / 1.16449 ≈ 17.18, so a negative L spreads the upper curves farther from the median
        // than the lower ones.
        for ( int i = 0; i< list_BMI.length ; i++){
            
            list_bmi_yas[i] = list_BMI[i][0];
            list_bmi_Persentil_5[i] = degerhesapla.degerHesapla(list_BMI[i][1], list_BMI[i][2], list_BMI[i][3], -1.6449);
            list_bmi_Persentil_25[i] = degerhesapla.degerHesapla(list_BMI[i][1], list_BMI[i][2], list_BMI[i][3], -0.6745);
            list_bmi_Persentil_50[i] = list_BMI[i][2];
            list_bmi_Persentil_75[i] = degerhesapla.degerHesapla(list_BMI[i][1], list_BMI[i][2], list_BMI[i][3], 0.6745);
            // 1.0364 is the standard normal z-score of the 85th percentile.
            list_bmi_Persentil_85[i] = degerhesapla.degerHesapla(list_BMI[i][1], list_BMI[i][2], list_BMI[i][3], 1.0364);
            list_bmi_Persentil_95[i] = degerhesapla.degerHesapla(list_BMI[i][1], list_BMI[i][2], list_BMI[i][3], 1.6449);
            
        }
        
        
    
    }
    
    /**
     * Getters return the field array itself, not a copy, so a caller's writes change what later
     * getters return until the next Grafik_Ayarla call replaces the array.
     */
    public double[] getList_boy_yas() {
        return list_boy_yas;
    }

    public double[] getList_boy_Persentil_5() {
        return list_boy_Persentil_5;
    }

    public double[] getList_boy_Persentil_25() {
        return list_boy_Persentil_25;
    }

    public double[] getList_boy_Persentil_50() {
        return list_boy_Persentil_50;
    }

    public double[] getList_boy_Persentil_75() {
        return list_boy_Persentil_75;
    }

    public double[] getList_boy_Persentil_95() {
        return list_boy_Persentil_95;
    }

    public double[] getList_kilo_yas() {
        return list_kilo_yas;
    }

    public double[] getList_kilo_Persentil_5() {
        return list_kilo_Persentil_5;
    }

    public double[] getList_kilo_Persentil_25() {
        return list_kilo_Persentil_25;
    }

    public double[] getList_kilo_Persentil_50() {
        return list_kilo_Persentil_50;
    }

    public double[] getList_kilo_Persentil_75() {
        return list_kilo_Persentil_75;
    }

    public double[] getList_kilo_Persentil_95() {
        return list_kilo_Persentil_95;
    }

    public double[] getList_bmi_yas() {
        return list_bmi_yas;
    }

    public double[] getList_bmi_Persentil_5() {
        return list_bmi_Persentil_5;
    }

    public double[] getList_bmi_Persentil_25() {
        return list_bmi_Persentil_25;
    }

    public double[] getList_bmi_Persentil_50() {
        return list_bmi_Persentil_50;
    }

    public double[] getList_bmi_Persentil_75() {
        return list_bmi_Persentil_75;
    }

    public double[] getList_bmi_Persentil_85() {
        return list_bmi_Persentil_85;
    }

    public double[] getList_bmi_Persentil_95() {
        return list_bmi_Persentil_95;
    }
}
