/*
 * Returns a fixed reference text of three lines, each ending in CRLF, built anew on each call.
 */
package com.garrotor.data;

public class Bilgi {
	/**
	 * Programa ait bilgi metnini donderir.
	 */
	public String getBilgi() {

		String bilgiText = 
			    "Clinical Practice Guideline for Screening and Management of High Blood Pressure in Children and Adolescents\r\n" + 
				"Joseph T. Flynn, MD, MS, FAAP,a David C. Kaelber, and at all.\r\n" + 
				"PEDIATRICS Volume 140, number 3, September 2017:e20171904\r\n";

		return bilgiText;

	}

}
