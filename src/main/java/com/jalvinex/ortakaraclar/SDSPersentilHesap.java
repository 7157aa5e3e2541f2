package com.jalvinex.ortakaraclar;

public class SDSPersentilHesap {

	private double SDS;

	/**
	 * LMS z-score: ((x/m)^l - 1)/(l*s); l of zero divides by zero.
	 */
	public double sds_Hesapla(double l, double m, double s, double hastaDegeri) {

		SDS = hastaDegeri / m;
		SDS = Math.pow(SDS, l);
		SDS = (SDS - 1) / (l * s);
		return SDS;
	}

	
	//----------------------PERSENTİL HESAPLANMASI------------------------------------------------------------------
	//-------------HESAPLAMA FORMÜLÜ AŞAĞIDADIR--------------------------------------------------------------------
	//p = 1 - (1/√(2*pi))*exp(-z^2/2) * (0.4361836*d - 0.1201676d^2 + 0.937298d^3)
	// p = 1 - a * b * c
	//-----------------------------------------------------------------------------------------------------------------
	// d = 1 / (1 + 0.33267*abs(z))
	// ^ işareti ise üs kuvvet
	// Z skoru pozitif ise persentil p*100, negatif ise 100 - p*100 olarak alınır.
	//-----------------------------------------------------------------------------------------------------------------

	private double persentile;
	
	public double persentil_Hesapla(double zScore) {
		// Normal density factor 1/sqrt(2*pi); 6.2831925 is the constant used for 2*pi here.
		double a = 1 / Math.sqrt(6.2831925);
		double b = Math.exp(-(Math.pow(Math.abs(zScore), 2) / 2));
		double d = 1 / (1 + 0.33267 * Math.abs(zScore));
		// Polynomial tail approximation; c grows as z nears 0, where d is 1.
		double c = 0.4361836 * d - 0.1201676 * Math.pow((d), 2) + 0.937298 * Math.pow((d), 3);
		
		double p = 1 - (a * b * c);
		
		// z of exactly 0 takes the negative branch: 100 - p*100.
		if (zScore > 0) {
			persentile = p * 100;
		}
		else {
			persentile = 100 - (p * 100);
		}
		return persentile;
	}
	
}
