/*
 * Computes an LMS z-score as ((value/M)^L − 1)/(L·S) and turns a z-score into a percentile with a
 * polynomial approximation of the normal distribution. For example, L=1, M=10, S=0.1 and value 11
 * give 1.0.
 */
package com.calvetec.ortakaraclar;

public class SDS_ve_Persentil_Hesap {
	
	private double percentile;
	private double SDS;
	
	public double sds_Hesapla (double l, double m, double s, double hastaDegeri) {
		
		SDS = hastaDegeri / m;
		SDS = Math.pow(SDS, l);
		SDS = (SDS - 1) / (l * s);
		
		return SDS;
	}	
	
	public double persentil_Hesapla (double zScore) {
		
		// Finding the percentile of the z value from the standard normal distribution :
		double a = 1 / (Math.sqrt(6.2831925));
		double b = Math
				.exp(-(Math.pow(Math.abs(zScore), 2) / 2));
		double d = 1 / (1 + 0.33267 * Math.abs(zScore));
		double c = 0.4361836 * d - 0.1201676 * (Math.pow(d, 2)) + 0.937298
				* (Math.pow(d, 3));
		double p = 1 - a * b * c;

		// For positive z the tail term gives the percentile directly; for zero or negative z it is
		// mirrored as 100 minus that value.
		if (zScore > 0) {

			percentile = p * 100;

		} else {

			percentile = 100 - (p * 100);
		}

		return percentile;
	}
	
	

}
