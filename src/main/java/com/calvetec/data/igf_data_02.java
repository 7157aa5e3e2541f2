/*
 * Holds IGF-1 and IGFBP3 reference tables for each sex as {age, mean, SD} rows for ages 4 to 17,
 * and computes a plain z-score, (value - mean) / SD, against the chosen row. The row index is the
 * age minus 4, which matches the position in yas_liste_02. The chosen table stays in liste after
 * each call.
 */
package com.calvetec.data;

public class igf_data_02
{
	// YAŞ SEÇİMİ
	double[][] liste;
	public String[] yas_liste_02 = {"4","5","6","7","8","9","10","11","12","13","14","15","16","17"};
	
	// tablolarda 0 indisi yaş, 1 indisi ortalama, 2 indisi SD değeridir.
	double[][] igf1_k =
	{
	{4, 11.7, 3.2},
	{5, 13.8, 3.7},
	{6, 15.3, 2.1},
	{7, 15.8, 3.9},
	{8, 17.2, 3.8},
	{9, 18.5, 3.4},
	{10, 20.3, 3.7},
	{11, 23.1, 3.2},
	{12, 24.0, 1.6},
	{13, 24.1, 1.9},
	{14, 24.5, 2.1},
	{15, 24.1, 2.8},
	{16, 24.1, 2.7},
	{17, 23.0, 1.7}
	};

	public double[][] igf1_e =
	{
	{4, 10, 3.2},
	{5, 11.2, 3.4},
	{6, 13.9, 3.2},
	{7, 14.5, 3.2},
	{8, 15.7, 2.3},
	{9, 15.4, 4},
	{10, 16.6, 3.1},
	{11, 18.5, 4.3},
	{12, 19.6, 4.7},
	{13, 22.9, 2.5},
	{14, 24.1, 3.2},
	{15, 25.1, 2.9},
	{16, 25.0, 2.8},
	{17, 23.7, 2.8}
	};
	
	
	double[][] igfbp3_k = 
	{
	{4, 4291, 457},
	{5, 4635, 1157},
	{6, 4654, 806},
	{7, 4917, 793},
	{8, 5150, 860},
	{9, 5062, 758},
	{10, 5505, 821},
	{11, 5763, 793},
	{12, 5916, 659},
	{13, 6047, 778},
	{14, 5580, 779},
	{15, 5863, 822},
	{16, 5455, 523},
	{17, 5346, 539}
	};
	
	
	double[][] igfbp3_e = 
	{

	{4, 4040, 755},
	{5, 4557, 315},
	{6, 4208, 870},
	{7, 4417, 886},
	{8, 4547, 927},
	{9, 4971, 805},
	{10, 5141, 927},
	{11, 5578, 910},
	{12, 5631, 925},
	{13, 5932, 686},
	{14, 5617, 807},
	{15, 5566, 952},
	{16, 5294, 623},
	{17, 5348, 745}
	};
	
	
	public double gonderIGF1_SDS(int yas_Index, int cinsiyet, double hasta_deger_d)
	{
		// A cinsiyet other than 1 or 2 keeps the previous table. On a new object liste is still
		// null, so the lookup below throws.
		if(cinsiyet == 1)
			liste = igf1_e;
		
		if(cinsiyet == 2)
			liste = igf1_k;
		
		double z_skor_d;
		z_skor_d = 0.0;
		
		double ss;
		ss = 0.0;
		
		// z = (değer - mean) / SD
		ss = liste[yas_Index][2]; // ortalamadaki sapma
	
		z_skor_d = hasta_deger_d - liste[yas_Index][1];
		
		// Worked example for a girl (2) aged 12, at index 8, row {12, 24.0, 1.6}: a value of 27.2
		// gives (27.2-24.0)/1.6 = 2.0.
		z_skor_d /= ss; // standart sapmaya bölünüyor.
		
		
		return z_skor_d;
	}
	
	public double gonderIGFBP3_SDS(int yas_Index, int cinsiyet, double hasta_deger_d)
	{	
		if(cinsiyet == 1)
			liste = igfbp3_e;
		if(cinsiyet == 2)
			liste = igfbp3_k;
			
		double z_skor_d;
		z_skor_d = 0.0;
		
		double ss;
		ss = 0.0;
		
		// z = (değer - mean) / SD
		ss = liste[yas_Index][2]; // ortalamadan oluşan sapmaın std dev
		z_skor_d = hasta_deger_d - liste[yas_Index][1];
		// Worked example for a boy (1) aged 5, at index 1, row {5, 4557, 315}: a value of 4242
		// gives (4242-4557)/315 = -1.0.
		z_skor_d /= ss; // standart sapmaya bölünüyor.
		return z_skor_d;
	}
}
