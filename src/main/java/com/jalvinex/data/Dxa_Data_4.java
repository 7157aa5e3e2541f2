/*
 * Uses the same z-score scheme as the other mean-and-deviation tables, with seven age bands per
 * sex.
 */
package com.jalvinex.data;

public class Dxa_Data_4 {

	/**
	 * Labels pair with rows by position, so row 1 is "4-5".
	 */
	public String[] liste_4_yas = {"3","4-5","6-7","8-9","10-11","12-13","14-15"};
	
	
	
    double[][] liste;

    //ERKEK
    double[][] liste_4_e = {
    		
    		{0,0},   //3 yaş için
    		
    		{0.461, 0.038},
    		{0.504, 0.051},
    		{0.576, 0.027},
    		{0.584, 0.071},
    		{0.685, 0.047},
    		{0.818, 0.144}
    };

    
    //KIZ
    double[][] liste_4_k = {
    		{0.377, 0.025},
    		{0.458, 0.031},
    		{0.540, 0.039},
    		{0.556, 0.084},
    		{0.740, 0.143},
    		{0.799, 0.059},
    		{0.925, 0.088}
    };

    /**
     * yas indexes rows 0..6. cinsiyet 1 or 2 selects the table; otherwise liste keeps its earlier
     * value, or null on a new instance.
     */
    public double Hesapla(int yas,int cinsiyet, double dexa_degeri) {
    	
    	
    	int yas_int = yas;
    	int cinsiyet_int = cinsiyet;
    	double dexa_degeri_d = dexa_degeri;
    	
    	

    	//cinsiyete göre liste seçiliyor
    	if(cinsiyet_int==1) {liste = liste_4_e;}
    	if(cinsiyet_int==2) {liste = liste_4_k;}


    	
    	
    	
    	
    	double ref_ortalama = liste[yas_int][0];
    	double ref_sd = liste[yas_int][1];
    	
    	
    	
    	
    	//SDS hesaplama
    	double sds = (dexa_degeri_d - ref_ortalama )/ ref_sd;
    	
    	
    	
    	// For example, female row 0 with a value of 0.402 gives (0.402 - 0.377) / 0.025 = 1.0.
    	// Male row 0 holds 0 for both entries; dividing a double by 0 gives Infinity, or NaN when
    	// the value is also 0.
    	return sds;
    }
    
	
	
}
