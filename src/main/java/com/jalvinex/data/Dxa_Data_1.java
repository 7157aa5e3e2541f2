/*
 * Turns a measured value into a score for a child of a given sex and age row. Three parameters
 * come from one of two 11-row tables and are handed to SDSPersentilHesap.sds_Hesapla. The table
 * chosen on a call is kept in the liste field.
 */
package com.jalvinex.data;

import com.jalvinex.ortakaraclar.SDSPersentilHesap;

public class Dxa_Data_1 {

	/**
	 * Age labels are in the same order as the table rows, so row i belongs to label i; for
	 * example, row 0 belongs to "7".
	 */
	public String[] liste_1_yas = {"7","8","9","10",
			                        "11","12","13",
                                     "14","15","16","17"}; 
	
	
	
    public double[][] liste;

    //ERKEK
    public double[][] liste_1_e = {
    		{0.474, 0.111, 0.527},
    		{0.477, 0.112, 0.552},
    		{0.484, 0.113, 0.574},
    		{0.519, 0.114, 0.595},
    		{0.616, 0.116, 0.618},
    		{0.872, 0.118, 0.653},
    		{1.250, 0.121, 0.707},
    		{1.280, 0.125, 0.784},
    		{0.692, 0.126, 0.873},
    		{0.213, 0.125, 0.950},
    		{-0.211, 0.123, 1.003}
    };

    
    //KIZ
    public double[][] liste_1_k = {
    		{-0.616, 0.116, 0.528},
    		{-0.524, 0.117, 0.553},
    		{-0.438, 0.118, 0.578},
    		{-0.314, 0.124, 0.610},
    		{-0.048, 0.140, 0.660},
    		{0.443, 0.152, 0.742},
    		{0.870, 0.137, 0.833},
    		{0.781, 0.119, 0.910},
    		{0.582, 0.110, 0.958},
    		{0.471, 0.105, 0.982},
    		{0.0, 0.0, 0.0, 0.0}
    };

    /**
     * yas is a row index from 0 to 10, not an age, and cinsiyet 1 or 2 picks the table. Any other
     * cinsiyet keeps the table from an earlier call, or leaves liste null on a new instance so the
     * lookup throws a NullPointerException. An index outside 0..10 throws
     * ArrayIndexOutOfBoundsException.
     */
    public double Hesapla(int yas,int cinsiyet, double dexa_degeri) {
    	
    	
    	int yas_int = yas;
    	int cinsiyet_int = cinsiyet;
    	double dexa_degeri_d = dexa_degeri;
    	
    	

    	//cinsiyete göre liste seçiliyor
    	if(cinsiyet_int==1) {liste = liste_1_e;}
    	if(cinsiyet_int==2) {liste = liste_1_k;}


    	
    	
    	
    	
    	// Columns are read as L, S, M, but sds_Hesapla receives them in the order L, M, S.
    	double L = liste[yas_int][0];
    	double S = liste[yas_int][1];
    	double M = liste[yas_int][2];
    	
    	
    	
    	
    	SDSPersentilHesap sds_ve_persentil_hesapla = new SDSPersentilHesap();
    	double sds = sds_ve_persentil_hesapla.sds_Hesapla(L, M, S, dexa_degeri_d);
    	
    	
    	
    	return sds;
    }
    
	
	
}
