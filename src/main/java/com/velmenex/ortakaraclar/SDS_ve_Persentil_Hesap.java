/*
 * Computes an LMS z-score from the L, M and S parameters and a measured value, and turns a z-score
 * into a percentile. The last result of each method is also kept in a field.
 */
package com.velmenex.ortakaraclar;

public class SDS_ve_Persentil_Hesap {

	private double SDS; 
	private double percentile;

	// LMS parametreleriyle SDS hesabı
	public double sds_Hesapla(
			double l_bulunan, 
			double m_bulunan, 
			double s_bulunan, 
			double hastaDegeri
			) {

		// z = ((X/M)^L - 1) / (L*S); with X=110, M=100, L=1, S=0.1 this gives 0.1/0.1 = 1.0. L of
		// 0 makes both parts zero and the result NaN.
		SDS = hastaDegeri/m_bulunan;
				SDS = Math.pow(SDS,l_bulunan);
				SDS = (SDS-1)/(l_bulunan*s_bulunan);
				return SDS;
	}

	// z skorundan standart normal dağılım yaklaşımıyla persentil hesabı
	public  double persentil_Hesapla(double zScore) {
		// p approximates the normal distribution value at |z|. At z=0, b=1, d=1 and c≈1.2533, so
		// p≈0.5 and the percentile is about 50.
		double a = 1/Math.sqrt(6.2831925);
		double b = Math.exp(-(Math.pow(Math.abs(zScore), 2)/2));
		double d = 1/(1+0.33267*Math.abs(zScore));
		double c = (0.4361836*d)-(0.1201676*Math.pow(d, 2))+(0.937298*Math.pow(d, 3));
		double p = 1-(a*b*c);
		// Because p is computed from |z|, a negative z takes the mirror value 100-p*100.
		if (zScore > 0) {
			percentile = p*100;
		}else {
			percentile = 100-(p*100);
		}
		return percentile;
	}

}
