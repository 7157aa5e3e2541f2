/*
 * Computes the same standard deviation score over six age groups. Each row holds only a mean and
 * an SD.
 */
package com.lordavex.data;

public class TVC_Data_1 {
	private String[] liste_1_yas = {
			"0-2", "3-5", "6-8", "9-11", "12-14", "15-16"}; 


	double[][] liste_1_e = { {1.8, 0.7}, {2.8, 0.6}, {4.0, 1.1}, {5.2, 1.6},
			{12.0, 7.0}, {15.0, 7.3}};

	double[][] liste_1_k = { {1.7, 0.8}, {3.0, 0.7}, {3.2, 1.2}, {4.4, 1.4},
			{7.3, 2.6}, {11.2, 3.5}};


	double[][] liste;

	public TVC_Data_1() {
	}
	public double Hesapla(int yas, int cinsiyet, double volum_degeri) {

		int yas_int = yas;
		int cinsiyet_int = cinsiyet;
		double volum_degeri_d = volum_degeri;
		if (cinsiyet_int == 1) {
			liste = liste_1_e;
		}
		if (cinsiyet_int == 2) {
			liste = liste_1_k;
		}

		// yas is the group's position in liste_1_yas. Example: yas 3 ("9-11"), cinsiyet 2 and
		// volume 7.2 give (7.2 - 4.4) / 1.4 = 2.0.
		double ref_ortalama = liste[yas_int][0];
		double ref_sd = liste[yas_int][1];
		
		double sds = (volum_degeri_d - ref_ortalama) / ref_sd;

		return sds;

	}


	public String[] getListe_1_yas() {
		return liste_1_yas;
	} 

}
