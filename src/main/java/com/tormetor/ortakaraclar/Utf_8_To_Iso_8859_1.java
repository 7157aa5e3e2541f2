/*
 * Encodes the string as ISO-8859-1 bytes and decodes those bytes as UTF-8; on any exception,
 * including null input, the previous result is returned.
 */
package com.tormetor.ortakaraclar;

public class Utf_8_To_Iso_8859_1 {

	private String geri_dönen_txt_icin_ISO_8859_1;

	public String donustur(String gelen_txt_icin_utf_8) {

		try {
			geri_dönen_txt_icin_ISO_8859_1 = new String(
					gelen_txt_icin_utf_8.getBytes("ISO-8859-1"), "utf-8");
		} catch (Exception e) {

		}

		return geri_dönen_txt_icin_ISO_8859_1;

	}
}
