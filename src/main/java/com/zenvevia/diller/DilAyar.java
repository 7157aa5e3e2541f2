/*
 * Loads the com.zenvevia.diller.Dil resource bundle in Turkish or English, either from the JVM
 * default locale or from a stored language index.
 */
package com.zenvevia.diller;

import java.util.Locale;
import java.util.ResourceBundle;

public class DilAyar {



    public ResourceBundle getResourceBundle(){
        Locale currentLocale = Locale.getDefault();
        String language = "";
        language = currentLocale.getLanguage();
        // Any default language other than tr falls back to en, so only these two bundle languages
        // are requested.
        if (!(language.equals("tr"))) language = "en";
        if (language.equals("tr")) language = "tr";
        Locale locale = new Locale(language);
        ResourceBundle rb = ResourceBundle.getBundle("com.zenvevia.diller.Dil",locale);
        return rb;
    }

    public ResourceBundle getResourceBundle(int dil){
        // 0 gives tr, 1 gives en, and any other index keeps the tr default.
        String language = "tr";
        if(dil==0) language = "tr";
        if(dil==1) language = "en";
        Locale locale = new Locale(language);
        ResourceBundle rb = ResourceBundle.getBundle("com.zenvevia.diller.Dil",locale);
        return rb;
    }

}
