/*
 * Fixed height velocity reference table by age, with one row per half year from 2.00 to 18.00
 * years (33 rows). Each row holds the row number, the age, the middle value and the limit in
 * cm/yr.
 */
package com.velmenex.data;

public class height_velocity_sds_calculator_data_e {

	double[][] liste_bh_e = {
			// sira, yas (yr), middle cm/yr, limit (cm/yr)
			{ 1, 2.00, 9.00, 1.64 },
			{ 2, 2.50, 8.31, 1.46 },
			{ 3, 3.00, 7.81, 1.34 },
			{ 4, 3.50, 7.38, 1.24 },
			{ 5, 4.00, 7.00, 1.16 },
			{ 6, 4.50, 6.72, 1.09 },
			{ 7, 5.00, 6.48, 1.04 },
			{ 8, 5.50, 6.27, 0.99 },
			{ 9, 6.00, 6.09, 0.95 },
			{ 10, 6.50, 5.92, 0.91 },
			{ 11, 7.00, 5.79, 0.87 },
			{ 12, 7.50, 5.67, 0.84 },
			{ 13, 8.00, 5.55, 0.81 },
			{ 14, 8.50, 5.45, 0.78 },
			{ 15, 9.00, 5.35, 0.78 },
			{ 16, 9.50, 5.25, 0.78 },
			{ 17, 10.00, 5.16, 0.78 },
			{ 18, 10.50, 5.07, 0.78 },
			{ 19, 11.00, 4.98, 0.78 },
			{ 20, 11.50, 4.93, 0.78 },
			{ 21, 12.00, 5.08, 0.78 },
			{ 22, 12.50, 5.54, 0.78 },
			{ 23, 13.00, 6.30, 0.78 },
			{ 24, 13.50, 7.03, 0.78 },
			{ 25, 14.00, 7.30, 0.78 },
			{ 26, 14.50, 6.77, 0.78 },
			{ 27, 15.00, 5.84, 0.78 },
			{ 28, 15.50, 4.84, 0.78 },
			{ 29, 16.00, 3.86, 0.78 },
			{ 30, 16.50, 2.80, 0.78 },
			{ 31, 17.00, 1.80, 0.78 },
			{ 32, 17.50, 1.20, 0.78 },
			{ 33, 18.00, 0.74, 0.78 } };

	/**
	 * Returns the array itself, not a copy, so a caller that writes into it changes the data for
	 * every later call on this instance.
	 */
	public double[][] list_gonder() {
		return liste_bh_e;
	}

}
