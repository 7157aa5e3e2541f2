package com.velmenex.ortakaraclar;

public class Utf_8_To_Iso_8859_1 {
	private String geriönenTxt_ISO_8859_1;

	 public String donustur(String gelenTxt_utf_8) {
		 // ISO-8859-1 olarak okunmuş UTF-8 metni yeniden UTF-8 olarak çöz
		 
			try {
				// Turns text whose UTF-8 bytes were read as ISO-8859-1 back into the right
				// characters. If this fails, the previous result is returned, or null on the first
				// call.
				geriönenTxt_ISO_8859_1 = new String(gelenTxt_utf_8.getBytes("ISO-8859-1"), "utf-8");
			} catch (Exception e) {
			}
		 return geriönenTxt_ISO_8859_1;
	 }
	
	
	
}
