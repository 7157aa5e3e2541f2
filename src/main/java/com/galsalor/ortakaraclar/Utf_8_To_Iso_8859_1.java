/*
 * Takes each character's ISO-8859-1 byte and decodes those bytes as UTF-8, keeping the result in a
 * field.
 */
package com.galsalor.ortakaraclar;

public class Utf_8_To_Iso_8859_1
{

    private String geridönenTxt_ISO_8859_1;

    public String donustur(String gelenTxt_utf_8)
    {

        try
        {
            // On any exception, including a null input, the previous result is returned, which is
            // null on the first call.
            geridönenTxt_ISO_8859_1 = new String(gelenTxt_utf_8.getBytes("ISO-8859-1"), "utf-8");
        } catch (Exception e)
        {
        }

        return geridönenTxt_ISO_8859_1;

    }
}
