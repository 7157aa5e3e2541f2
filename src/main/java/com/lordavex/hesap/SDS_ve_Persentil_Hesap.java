package com.lordavex.hesap;

public class SDS_ve_Persentil_Hesap {

	private double percentile;
	private double SDS;

	/**
	 * LMS transform SDS = ((x/M)^L - 1)/(L*S); L = 0 divides by zero, and x/M of zero or below
	 * with a fractional L gives NaN.
	 */
	public double sds_Hesapla(double l, double m, double s, double hastaDegeri) {
		// LMS yöntemi ile SDS hesabı

		SDS = (double) (hastaDegeri / m);
		SDS = (double) Math.pow(SDS, l);
		SDS = ((SDS - 1) / (l * s));

		return SDS;
	}

	/**
	 * Polynomial approximation of the normal cumulative distribution on |z|, mirrored for
	 * negatives; e.g. z = 0 gives about 50 and z = 2 about 97.7.
	 */
	public double persentil_Hesapla(double zScore) {

		// normal dağılım için yoğunluk fonksiyonu parametreleri
		// olasılık katsayısı ve dağılım
		// fonksiyonları uygulanacak değişken
		double A = 1 / (Math.sqrt(6.2831925));
		double B = Math.exp(-(Math.pow(Math.abs(zScore), 2) / 2));

		double t = 1 / (1 + 0.33267 * Math.abs(zScore));

		double c = 0.4361836 * t - 0.1201676 * Math.pow(t, 2) + 0.937298 * Math.pow(t, 3);

		// kümülatif dağılım denklemi (yaklaşık)
		double F = 1 - A * B * c;

		// zScore sıfırdan büyük ise persentil değeri doğru oranda yüze çevrilsin, eğer
		// sıfır değerinden küçükse fonk için negatif değer oluşmasın o yüzden
		// 100 den çıkartılsın

		if (zScore > 0) {
			percentile = F * 100;
		} else {
			percentile = 100 - F * 100;
		}

		return percentile;
	}

}
