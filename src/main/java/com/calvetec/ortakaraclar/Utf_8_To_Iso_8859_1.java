/*
 * Encodes the text as ISO-8859-1 bytes and decodes those bytes as UTF-8. If an exception occurs,
 * the previously stored result is returned.
 */
package com.calvetec.ortakaraclar;

public class Utf_8_To_Iso_8859_1 {

private String geridönenTxt_ISO_8859_1;
	

public String donustur(String gelenTxt_utf_8) {
	
	try {
		
		geridönenTxt_ISO_8859_1 = new String(gelenTxt_utf_8.getBytes("ISO-8859-1"), "utf-8");
	} catch (Exception e) {
		
	}
	
	return geridönenTxt_ISO_8859_1;
	}

}
