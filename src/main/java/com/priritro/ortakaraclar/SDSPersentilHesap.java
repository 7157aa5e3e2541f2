/*
 * Turns a measurement into a standard deviation score from L, M and S values, and turns a z-score
 * into a percentile.
 */
package com.priritro.ortakaraclar;

public class SDSPersentilHesap {

	private double percentile;
	private double SDS;

	public SDSPersentilHesap() {

	}

	public double sds_Hesapla(double l, double m, double s, double hastaDegeri) {

		// z = ((x/m)^l - 1)/(l*s). With l=1, m=10, s=0.1 and x=11 this gives (1.1-1)/0.1 = 1.0.
		SDS = hastaDegeri / m;
		SDS = Math.pow(SDS, l);
		SDS = (SDS - 1) / (l * s);
		return SDS;
	}

	public double persentil_Hesapla(double zScore) {

		double a = 1 / Math.sqrt(2 * 3.14159625);
		double b = Math.exp(-((Math.pow(Math.abs(zScore), 2)) / 2));
		double d = 1 / (1 + 0.33267 * Math.abs(zScore));
		double c = 0.4361836 * d - 0.1201676 * Math.pow(d, 2) + 0.937298 * Math.pow(d, 3);
		// p approximates the normal cumulative probability of |z|. At z=0 it comes out near 0.5,
		// which gives a percentile of about 50.
		double p = 1 - a * b * c;

		if (zScore > 0) {
			percentile = p * 100;
		} else {
			percentile = 100 - p * 100;
		}

		return percentile;
	}
}
