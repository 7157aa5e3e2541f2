/*
 * Takes a string whose characters are Latin-1 bytes, decodes those bytes again as UTF-8 and
 * returns the result.
 */
package com.lordavex.ortakaraclar;

// -----------------------------------------------------------------------------

public class Utf_8_To_Iso_8859_1 {
	
//--
	private String geridönenTxt_ISO_8859_1;

// -------------------------------------------------------------------
	public String donustur(String gelenTxt_utf_8) {
// -------------------------------------------------------------------

		try {
			// ISO-8859-1 olarak okunmuş UTF-8 metni yeniden çözer..
			geridönenTxt_ISO_8859_1 = new String(gelenTxt_utf_8.getBytes("ISO-8859-1"), "utf-8");
		
		} catch (Exception e) {
		}

		// If an exception occurs, the field keeps its previous value, so the method returns the
		// last result, or null before any success.
		return geridönenTxt_ISO_8859_1;

	}
}
