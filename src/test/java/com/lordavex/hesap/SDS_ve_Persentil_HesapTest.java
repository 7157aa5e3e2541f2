/*
 * Checks the LMS conversion of a measurement (arguments L, M, S, x) to an SDS, and of an SDS to a
 * percentile on the normal curve.
 */
package com.lordavex.hesap;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class SDS_ve_Persentil_HesapTest {

	private final SDS_ve_Persentil_Hesap hesap = new SDS_ve_Persentil_Hesap();

	@Test
	void lmsSdsVePersentil() {
		// ölçüm medyanda ise SDS 0, persentil 50
		assertEquals(0.0, hesap.sds_Hesapla(-0.5, 12.0, 0.1, 12.0), 1e-12);
		assertEquals(50.0, hesap.persentil_Hesapla(0.0), 0.01);
		// L = 1: (x/M - 1)/S
		assertEquals(2.0, hesap.sds_Hesapla(1.0, 10.0, 0.1, 12.0), 1e-9);
		assertEquals(97.72, hesap.persentil_Hesapla(2.0), 0.05);
		assertEquals(2.28, hesap.persentil_Hesapla(-2.0), 0.05);
	}
}
