/*
 * Scores a measured value through SDSPersentilHesap.sds_Hesapla, using three parameters taken from
 * one of two 11-row tables chosen by sex. The lookup and the call follow the same steps as the
 * other three-column table class, with different reference values.
 */
package com.jalvinex.data;

import com.jalvinex.ortakaraclar.SDSPersentilHesap;

public class Dxa_Data_2 {

	/**
	 * Labels pair with table rows by position, so row 10 is the "17" entry.
	 */
	public String[] liste_2_yas = {"7","8","9","10",
			                        "11","12","13",
                                     "14","15","16","17"};
	
	
	
    double[][] liste;

    //ERKEK
    double[][] liste_2_e = {
    		{2.79, 0.103, 0.549},
    		{2.37, 0.110, 0.583},
    		{2.05, 0.114, 0.608},
    		{1.79, 0.118, 0.628},
    		{1.47, 0.122, 0.651},
    		{0.995, 0.128, 0.692},
    		{0.490, 0.134, 0.758},
    		{0.158, 0.135, 0.841},
    		{-0.021, 0.132, 0.924},
    		{-0.137, 0.127, 0.981},
    		{-0.231, 0.124, 1.012}
    };

    
    //KIZ
    double[][] liste_2_k = {
    		{0.814, 0.118, 0.570},
    		{0.759, 0.118, 0.590},
    		{0.685, 0.118, 0.618},
    		{0.576, 0.118, 0.664},
    		{0.433, 0.118, 0.737},
    		{0.269, 0.118, 0.829},
    		{0.113, 0.119, 0.911},
    		{-0.021, 0.119, 0.971},
    		{-0.127, 0.119, 1.011},
    		{-0.212, 0.119, 1.040},
    		{0.0, 0.0, 0.0, 0.0}
    };

    /**
     * yas is a row index from 0 to 10. cinsiyet 1 selects the first table and 2 the second; any
     * other value reuses liste from an earlier call, or null on a new instance, which fails at the
     * lookup.
     */
    public double Hesapla(int yas,int cinsiyet, double dexa_degeri) {
    	
    	
    	int yas_int = yas;
    	int cinsiyet_int = cinsiyet;
    	double dexa_degeri_d = dexa_degeri;
    	
    	

    	//cinsiyete göre liste seçiliyor
    	if(cinsiyet_int==1) {liste = liste_2_e;}
    	if(cinsiyet_int==2) {liste = liste_2_k;}


    	
    	
    	
    	
    	// The columns are in the order L, S, M; they are passed on as L, M, S to match the
    	// parameter order of sds_Hesapla.
    	double L = liste[yas_int][0];
    	double S = liste[yas_int][1];
    	double M = liste[yas_int][2];
    	
    	
    	
    	
    	SDSPersentilHesap sds_ve_persentil_hesapla = new SDSPersentilHesap();
    	double sds = sds_ve_persentil_hesapla.sds_Hesapla(L, M, S, dexa_degeri_d);
    	
    	
    	
    	return sds;
    }
    
	
	
}
