/*
 * Turns a measured volume into a standard deviation score for ages 0 to 16. The score comes from
 * the volume's distance to a reference mean, measured in reference SDs, using a table chosen by
 * sex.
 */
package com.lordavex.data;

public class TVC_Data_0 {
	private String[] liste_0_yas = {
			"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16"};

	
	double[][] liste_0_e = { {0, 1.26, 0.36}, {1, 1.76, 0.27}, {2, 2.20, 0.69}, {3, 2.54, 0.48},
			{4, 2.72, 0.60}, {5, 2.92, 0.64}, {6, 3.90, 0.80}, {7, 3.86, 0.87}, {8, 4.40, 1.2}, {9, 5.18, 0.93},
			{10, 4.92, 1.67}, {11, 5.97, 2.21}, {12, 6.57, 2.49}, {13, 8.89, 2.48}, {14, 9.53, 2.13}, {15, 10.63, 2.32},
			{16, 11.94, 2.31} };

	double[][] liste_0_k = { {0, 1.26, 0.36}, {1, 1.76, 0.27}, {2, 2.20, 0.69}, {3, 2.54, 0.48},
			{4, 2.72, 0.60}, {5, 2.92, 0.64}, {6, 3.90, 0.80}, {7, 3.86, 0.87}, {8, 4.40, 1.2}, {9, 5.18, 0.93},
			{10, 4.92, 1.67}, {11, 5.97, 2.21}, {12, 6.57, 2.49}, {13, 8.89, 2.48}, {14, 9.53, 2.13}, {15, 10.63, 2.32},
			{16, 11.94, 2.31} };


	double[][] liste;

	public TVC_Data_0() {
	}
	/**
	 * cinsiyet 1 or 2 picks the table and yas is the row index. Column 0 repeats the age and is
	 * not read. Example: yas 5 with volume 4.20 gives (4.20 - 2.92) / 0.64 = 2.0. Any other
	 * cinsiyet keeps the previous call's table, or null on the first call. A yas outside 0-16
	 * throws.
	 */
	public double Hesapla(int yas, int cinsiyet, double volum_degeri) {

		int yas_int = yas;
		int cinsiyet_int = cinsiyet;
		double volum_degeri_d = volum_degeri;

		
		if (cinsiyet_int == 1) {
			liste = liste_0_e;
		}
		if (cinsiyet_int == 2) {
			liste = liste_0_k;
		}

		double ref_ortalama = liste[yas_int][1];
		double ref_sd = liste[yas_int][2];
		
		double sds = (volum_degeri_d - ref_ortalama) / ref_sd;

		return sds;

	}


	public String[] getListe_0_yas() {
		return liste_0_yas;
	} 

}
