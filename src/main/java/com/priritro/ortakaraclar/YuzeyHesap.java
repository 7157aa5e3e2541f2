/*
 * Body surface area from weight alone as (4w + 7)/(90 + w), so w = 10 gives 0.47, or by Mosteller
 * as sqrt(h·w/3600).
 */
package com.priritro.ortakaraclar;

public class YuzeyHesap {

	public YuzeyHesap() {

	}

	public double yuzeyKg(double kilo) {

		double alan_1;
		alan_1 = (4.0 * kilo + 7.0) / (90.0 + kilo);
		return alan_1;
	}

	public double yuzeyMosteller(double kilo, double boy) {

		double alan_2;
		alan_2 = Math.sqrt((boy * kilo) / 3600);
		return alan_2;
	}
}
