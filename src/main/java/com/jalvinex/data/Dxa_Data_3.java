/*
 * Computes a plain z-score of a measured value against a reference mean and standard deviation.
 * Both are looked up by sex and age band from two 16-row tables.
 */
package com.jalvinex.data;

public class Dxa_Data_3 {

	/**
	 * Labels line up with table rows by position; row 0 is the "2-2.99" band and row 15 is
	 * "17-18".
	 */
	public String[] liste_3_yas = {"2-2.99","3-3.99","4-4.99","5-5.99","6-6.99","7-7.99","8-8.99","9-9.99","10-10.99","11-11.99","12-12.99","13-13.99","14-14.99","15-15.99","16-16.99","17-18" };
	
	
	
    double[][] liste;

    //ERKEK
    double[][] liste_3_e = {
    		{0.401, 0.046},
    		{0.472, 0.062},
    		{0.498, 0.051},
    		{0.506, 0.065},
    		{0.522, 0.053},
    		{0.532, 0.084},
    		{0.543, 0.071},
    		{0.610, 0.050},
    		{0.568, 0.073},
    		{0.660, 0.047},
    		{0.662, 0.051},
    		{0.702, 0.114},
    		{0.746, 0.096},
    		{0.861, 0.071},
    		{1.027, 0.120},
    		{0.919, 0.091}
    };

    
    //KIZ
    double[][] liste_3_k = {
    		{0.432, 0.061},
    		{0.473, 0.072},
    		{0.513, 0.055},
    		{0.525, 0.075},
    		{0.520, 0.053},
    		{0.559, 0.055},
    		{0.559, 0.052},
    		{0.556, 0.102},
    		{0.656, 0.074},
    		{0.739, 0.126},
    		{0.766, 0.102},
    		{0.818, 0.098},
    		{0.786, 0.052},
    		{0.894, 0.141},
    		{0.922, 0.067},
    		{0.977, 0.083}
    };

    /**
     * yas is a row index from 0 to 15. cinsiyet 1 or 2 picks the table; other values reuse liste
     * from a previous call, or null on a new instance.
     */
    public double Hesapla(int yas,int cinsiyet, double dexa_degeri) {
    	
    	
    	int yas_int = yas;
    	int cinsiyet_int = cinsiyet;
    	double dexa_degeri_d = dexa_degeri;
    	
    	

    	//cinsiyete göre liste seçiliyor
    	if(cinsiyet_int==1) {liste = liste_3_e;}
    	if(cinsiyet_int==2) {liste = liste_3_k;}


    	
    	
    	
    	
    	double ref_ortalama = liste[yas_int][0];
    	double ref_sd = liste[yas_int][1];
    	
    	
    	
    	
    	//SDS hesaplama
    	double sds = (dexa_degeri_d - ref_ortalama )/ ref_sd;
    	
    	
    	
    	// For example, male row 0 with a value of 0.447 gives (0.447 - 0.401) / 0.046 = 1.0; a
    	// value below the mean gives a negative score.
    	return sds;
    }
    
	
	
}
