/*
 * Rounds a double to a given number of fraction digits, two by default, by formatting it as text
 * and parsing that text back.
 */
package com.galsalor.ortakaraclar;

import java.text.NumberFormat;
import java.util.Locale;

public class OndalikFormat
{

    private double formatliDouble;

    public double OndalikFormatYap(double gelen)
    {

        return OndalikFormatYap(gelen, 2);

    }

    public double OndalikFormatYap(double gelen, int basamak)
    {

        try
        {

            String sayi_txt = "";
            // The US locale gives '.' as the decimal separator, which Double.parseDouble reads;
            // e.g. 3.14159 with two digits gives "3.14", then 3.14.
            Locale en_US = new Locale("en", "US");
            NumberFormat ondalikFormat = NumberFormat.getNumberInstance(en_US);
            ondalikFormat.setMaximumFractionDigits(basamak);
            //binlik ayırıcı Double.parseDouble ile okunamaz
            ondalikFormat.setGroupingUsed(false);
            sayi_txt = ondalikFormat.format(gelen);
            formatliDouble = Double.parseDouble(sayi_txt);

            return formatliDouble;
        } catch (Exception e)
        {

            // Any failure yields 0.
            return 0.000;

        }

    }

}
