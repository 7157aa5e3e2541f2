/*
 * Computes the same standard deviation score over ten age bands running into adulthood. The two
 * sex tables hold identical values.
 */
package com.lordavex.data;

public class TVC_Data_2 {
	
	/**
	 * A band's position in this list is the yas index that Hesapla expects, matching the table's
	 * ten rows.
	 */
	private String[] liste_2_yas = {
			"0-0.99", "1-2.99", "3-4.99", "5-7.99", "8-10.99", "11-13.99", "14-18.99", "19-30.99", "31-40.99", "≥41"};


	double[][] liste_2_e = { {0.81, 0.28}, {1.13, 0.44}, {1.56, 0.67}, {2.63, 0.99}, {3.69, 1.45}, {4.80, 1.57}
			, {7.14, 2.03}, {8.10, 3.13}, {11.34, 5.30}, {11.93, 4.20} };


	double[][] liste_2_k = { {0.81, 0.28}, {1.13, 0.44}, {1.56, 0.67}, {2.63, 0.99}, {3.69, 1.45}, {4.80, 1.57}
			, {7.14, 2.03}, {8.10, 3.13}, {11.34, 5.30}, {11.93, 4.20} };

	double[][] liste;

	public TVC_Data_2() {
	}
	public double Hesapla(int yas, int cinsiyet, double volum_degeri) {

		int yas_int = yas;
		int cinsiyet_int = cinsiyet;
		double volum_degeri_d = volum_degeri;
		if (cinsiyet_int == 1) {
			liste = liste_2_e;
		}
		if (cinsiyet_int == 2) {
			liste = liste_2_k;
		}

		// Example: yas 4 ("8-10.99") with volume 0.79 gives (0.79 - 3.69) / 1.45 = -2.0.
		double ref_ortalama = liste[yas_int][0];
		double ref_sd = liste[yas_int][1];
		
		double sds = (volum_degeri_d - ref_ortalama) / ref_sd;

		return sds;

	}


	public String[] getListe_2_yas() {
		return liste_2_yas;
	} 

}
