/*
 * Holds four age-indexed reference tables, IGF-1 and IGFBP3 for each sex, and turns a patient
 * value into an SDS (z-score) against the row for the chosen age. Each row is {age, first value,
 * second value} for ages 0 to 20, so the row index equals the age and its position in
 * yas_liste_01. Both methods take half the gap between the two values as one standard deviation.
 * Both also write the chosen table into the public liste field, which keeps it until the next
 * call.
 */
package com.calvetec.data;

public class igf_data_01
{ // yaşa ve cinsiyete göre IGF-1 ve IGFBP3 referans değerleri
	
	private int cinsiyet_int; // 1 erkek, 2 kız
	/**
	 * Holds the table chosen by the last call of either method. A cinsiyet other than 1 or 2
	 * leaves it unchanged, and on a new object it is still null, so the row lookup then throws
	 * NullPointerException.
	 */
	public int[][] liste;
	
	public igf_data_01()
	{
		// The four table fields have no initializer of their own, so these constructor assignments
		// are what both methods read. Rows 0 to 6 are identical for both sexes in each test.
		int[][] igf1k = new int [21][]; 
		
		igf1k[0] = new int[] {0,27,5};
		igf1k[1] = new int[] {1,35,8};
		igf1k[2] = new int[] {2,56,20};
		igf1k[3] = new int[] {3,59,20};
		igf1k[4] = new int[] {4,69,25};
		igf1k[5] = new int[] {5,97,37};
		igf1k[6] = new int[] {6,119,45};
		igf1k[7] = new int[] {7,172,44};
		igf1k[8] = new int[] {8,236,50};
		igf1k[9] = new int[] {9,227,44};
		igf1k[10] = new int[] {10,270,94};
		igf1k[11] = new int[] {11,308,93};
		igf1k[12] = new int[] {12,387,126};
		igf1k[13] = new int[] {13,459,216};
		igf1k[14] = new int[] {14,481,271};
		igf1k[15] = new int[] {15,473,254};
		igf1k[16] = new int[] {16,431,192};
		igf1k[17] = new int[] {17,412,253};
		igf1k[18] = new int[] {18,408,223};
		igf1k[19] = new int[] {19,335,182};
		igf1k[20] = new int[] {20,255,86};
		
		igf1_k = igf1k;
		//------------------------------------------------------------
		
		int[][] igf1e = new int [21][]; 
		
		igf1e[0] = new int[] {0,27,5};
		igf1e[1] = new int[] {1,35,8};
		igf1e[2] = new int[] {2,56,20};
		igf1e[3] = new int[] {3,59,20};
		igf1e[4] = new int[] {4,69,25};
		igf1e[5] = new int[] {5,97,37};
		igf1e[6] = new int[] {6,119,45};
		igf1e[7] = new int[] {7,170,54};
		igf1e[8] = new int[] {8,170,52};
		igf1e[9] = new int[] {9,192,64};
		igf1e[10] = new int[] {10,131,37};
		igf1e[11] = new int[] {11,137,30};
		igf1e[12] = new int[] {12,219,63};
		igf1e[13] = new int[] {13,329,83};
		igf1e[14] = new int[] {14,519,183};
		igf1e[15] = new int[] {15,518,335};
		igf1e[16] = new int[] {16,519,401};
		igf1e[17] = new int[] {17,372,210};
		igf1e[18] = new int[] {18,499,206};
		igf1e[19] = new int[] {19,397,168};
		igf1e[20] = new int[] {20,434,267};
					
		igf1_e = igf1e;
		//------------------------------------------------------------
		
		int[][] igfbp3k = new int [21][]; 
				
		igfbp3k[0] = new int[] {0,1874,1040};
		igfbp3k[1] = new int[] {1,2058,1107};
		igfbp3k[2] = new int[] {2,2153,1248};
		igfbp3k[3] = new int[] {3,2203,1180};
		igfbp3k[4] = new int[] {4,2321,1578};
		igfbp3k[5] = new int[] {5,2628,1789};
		igfbp3k[6] = new int[] {6,2862,1862};
		igfbp3k[7] = new int[] {7,3913,2190};
		igfbp3k[8] = new int[] {8,3840,2497};
		igfbp3k[9] = new int[] {9,3413,2575};
		igfbp3k[10] = new int[] {10,3982,2371};
		igfbp3k[11] = new int[] {11,4540,2494};
		igfbp3k[12] = new int[] {12,4413,2074};
		igfbp3k[13] = new int[] {13,4134,2260};
		igfbp3k[14] = new int[] {14,4246,2592};
		igfbp3k[15] = new int[] {15,4332,2710};
		igfbp3k[16] = new int[] {16,4570,3225};
		igfbp3k[17] = new int[] {17,4001,2183};
		igfbp3k[18] = new int[] {18,4078,1846};
		igfbp3k[19] = new int[] {19,4218,2049};
		igfbp3k[20] = new int[] {20,4398,2446};
					
		igfbp3_k = igfbp3k;
		//------------------------------------------------------------
		
		int[][] igfbp3e = new int [21][]; 
		
		igfbp3e[0] = new int[] {0,1874,1040};
		igfbp3e[1] = new int[] {1,2058,1107};
		igfbp3e[2] = new int[] {2,2153,1248};
		igfbp3e[3] = new int[] {3,2203,1180};
		igfbp3e[4] = new int[] {4,2321,1578};
		igfbp3e[5] = new int[] {5,2628,1789};
		igfbp3e[6] = new int[] {6,2862,1862};
		igfbp3e[7] = new int[] {7,3329,1699};
		igfbp3e[8] = new int[] {8,3478,2371};
		igfbp3e[9] = new int[] {9,3604,2265};
		igfbp3e[10] = new int[] {10,3244,2244};
		igfbp3e[11] = new int[] {11,3396,2041};
		igfbp3e[12] = new int[] {12,3666,2167};
		igfbp3e[13] = new int[] {13,4334,2616};
		igfbp3e[14] = new int[] {14,4354,1946};
		igfbp3e[15] = new int[] {15,4028,1495};
		igfbp3e[16] = new int[] {16,4842,3435};
		igfbp3e[17] = new int[] {17,4152,2065};
		igfbp3e[18] = new int[] {18,4810,3235};
		igfbp3e[19] = new int[] {19,4752,2495};
		igfbp3e[20] = new int[] {20,4554,3214};
					
		igfbp3_e = igfbp3e;
		//------------------------------------------------------------
	}
	// YAŞ SEÇİMİ
	public String[] yas_liste_01 = {"0","1","2","3","4","5","6","7","8","9","10","11","12","13","14","15","16","17","18","19","20"};
	
	
	// IGF-1
	int[][]	igf1_k; // cinsiyet kız seçili ise
	public int[][]	igf1_e; // cinsiyet erkek seçili ise
	
	// IGFBP3
	int[][] igfbp3_k; // cinsiyet kız seçili ise
	int[][] igfbp3_e; // cinsiyet erkek seçili ise
	
	/**
	 * yasIndex is the age itself and must be 0 to 20, otherwise an ArrayIndexOutOfBoundsException
	 * is thrown.
	 */
	public double gonderIGF1_SDS(int yasIndex, int cinsiyet, double hasta_deger)
	{
		this.cinsiyet_int = cinsiyet;
		
		if(cinsiyet_int == 1)
			liste = igf1_e; 
		if(cinsiyet_int == 2)
			liste = igf1_k;
		double z_skor_d = 0;
		double ss =0;
		// ss = (mean – SD) / 2 formülü kullanıldı.
		ss = liste[yasIndex][1] - liste[yasIndex][2]; // ortalamadan sapma
		ss /= 2;
		z_skor_d = hasta_deger - liste[yasIndex][1];
		// Worked example for a boy (1) aged 10, row {10,131,37}: ss = (131-37)/2 = 47, so a value
		// of 178 gives (178-131)/47 = 1.0.
		z_skor_d /= ss;
		return z_skor_d;
	}
	
	public double gonderIGFBP3_SDS(int yasIndex, int cinsiyet, double hasta_deger)
	{
		this.cinsiyet_int = cinsiyet;
		
		if(cinsiyet_int == 1)
			liste = igfbp3_e; 
		if(cinsiyet_int == 2)
			liste = igfbp3_k;
		double z_skor_d = 0;
		double ss =0;
		// ss = (mean – SD) / 2 
		ss = liste[yasIndex][2] - liste[yasIndex][1]; // ortalamadan sapma
		// Dividing (second - first) by -2 gives the same ss as (first - second)/2 in the IGF-1
		// method. Worked example for a girl (2) aged 5, row {5,2628,1789}: ss = (1789-2628)/-2 =
		// 419.5, so 3047.5 gives (3047.5-2628)/419.5 = 1.0.
		ss /= -2; // -2 ye böldüm
		z_skor_d = hasta_deger - liste[yasIndex][1]; // hastanın değerinden SDS ortalama çıkarılıyor. 
		z_skor_d /= ss; // birde standart sapmaya bölünüyor.
		return z_skor_d;
	}
}
