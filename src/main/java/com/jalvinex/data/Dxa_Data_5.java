/*
 * Scores a measured value as a z-score against a reference mean and standard deviation. Both are
 * looked up by sex and by one of 21 age bands.
 */
package com.jalvinex.data;

public class Dxa_Data_5 {

	/**
	 * Label i describes table row i; row 0 is "3 mo-1" and row 10 is "10-11", which matches the
	 * row comments in both tables.
	 */
	public String[] liste_5_yas = {"3 mo-1","1-2","2-3","3-4",
			                       "4-5","5-6", "6-7","7-8",
			                       "8-9", "9-10","10-11", "11-12",
			                       "12-13", "13-14","14-15", "15-16",
			                       "16-17", "17-18","18-19", "19-20",
			                      "21-21" };
	
	
	
    double[][] liste;

    //ERKEK
    double[][] liste_5_e = {
    		{0.232,0.05},
    		{0.38,0.06},
    		{0.48,0.07},
    		{0.565,0.07},
    		{0.62,0.07},
    		{0.64,0.08},
    		{0.67,0.08},
    		{0.70,0.08},
    		{0.71,0.08},
    		{0.735,0.08},
    		{0.75,0.09},//10-11 yaş arası
    		{0.785,0.10},
    		{0.865,0.10},
    		{0.96,0.10},
    		{1.05,0.10},
    		{1.11,0.10},
    		{1.15,0.11},
    		{1.17,0.11},
    		{1.19,0.10},
    		{1.21,0.12},
    		{1.22,0.12}
    };

    
    //KIZ
    double[][] liste_5_k = {
    		{0.257,0.06},
    		{0.38,0.06},
    		{0.48,0.07},
    		{0.565,0.07},
    		{0.620,0.07},
    		{0.64,0.08},
    		{0.67,0.08},
    		{0.70,0.08},
    		{0.75,0.08},
    		{0.785,0.09},
    		{0.82,0.09},//10-11 yaş
    		{0.88,0.09},
    		{0.97,0.09},
    		{1.07,0.10},
    		{1.09,0.10},
    		{1.111,0.10},
    		{1.13,0.10},
    		{1.15,0.11},
    		{1.17,0.11},
    		{1.185,0.12},
    		{1.20,0.12}
    		
    		
    };

    /**
     * yas is the row index 0..20, not the age in years. cinsiyet 1 selects the first table and 2
     * the second; any other value keeps liste from an earlier call, or null on a new instance,
     * which fails at the lookup.
     */
    public double Hesapla(int yas,int cinsiyet, double dexa_degeri) {
    	
    	
    	int yas_int = yas;
    	int cinsiyet_int = cinsiyet;
    	double dexa_degeri_d = dexa_degeri;
    	
    	

    	//cinsiyete göre liste seçiliyor
    	if(cinsiyet_int==1) {liste = liste_5_e;}
    	if(cinsiyet_int==2) {liste = liste_5_k;}


    	
    	
    	
    	
    	double ref_ortalama = liste[yas_int][0];
    	double ref_sd = liste[yas_int][1];
    	
    	
    	
    	
    	//SDS hesaplama
    	double sds = (dexa_degeri_d - ref_ortalama )/ ref_sd;
    	
    	
    	
    	// For example, male row 10 with a value of 0.85 gives (0.85 - 0.75) / 0.09 ≈ 1.11, while
    	// the same value in female row 10 gives (0.85 - 0.82) / 0.09 ≈ 0.33.
    	return sds;
    }
    
	
	
}
