package com.tormetor.ortakaraclar;

public class SDS_ve_Persentil_Hesap {

	private double SDS;
	private double percentile;

	/**
	 * LMS transform: ((x/m)^l - 1) / (l*s). The value of l must not be zero.
	 */
	public double sds_Hesapla(double l, double m, double s, double hastaDegeri) {
		SDS = hastaDegeri / m;// önce ort degere orantıfacagız hasta degerini
		SDS = Math.pow(SDS, l);
		SDS = (SDS - 1.0) / (l * s);
		return SDS;
	}

	/**
	 * Turns an SDS into a percentile from 0 to 100 with a polynomial tail approximation. For
	 * example, sds 0 gives t=1, yo≈1.2533 and a tail of 0.5, so the result is 50.
	 */
	public double persentil_Hesapla(double sds) {
		// Normal dağılımın kümülatif fonksiyonu için polinom yaklaşımı
		double pib = 1.0 / (Math.sqrt(6.2831925));// persentil icin önemli deger
		double d_uzel = Math.exp(-(Math.pow(Math.abs(sds), 2) / 2));
		double t = 1.0 / (1 + 0.33267 * Math.abs(sds));
		double yo = 0.4361836 * t - 0.1201676 * Math.pow(t, 2) + 0.937298 * Math.pow(t, 3);
		percentile = (1 - (pib) * d_uzel * (yo));
		if (sds > 0) {
			percentile *= 100;
		} else
			percentile = 100 - (percentile * 100);

		return percentile;
	}

}
