/*
 * Makes the same Turkish-or-English choice as DilAyar, but loads the DilDtBean bundle under the
 * com.priritro.dt_textfield_bean base name.
 */
package com.zenvevia.dt_textfield_bean;

import java.util.Locale;
import java.util.ResourceBundle;

public class DilAyarDtBean {

    public ResourceBundle getResourceBundle(){
        Locale currentLocale = Locale.getDefault();
        String language = "";
        language = currentLocale.getLanguage();
        // A default language other than tr is mapped to en.
        if (!(language.equals("tr"))) language = "en";
        if (language.equals("tr")) language = "tr";
        Locale locale = new Locale(language);
        ResourceBundle rb = ResourceBundle.getBundle("com.priritro.dt_textfield_bean.DilDtBean",locale);
        return rb;
    }

    public ResourceBundle getResourceBundle(int dil){
        // Index 0 selects tr, 1 selects en, and any other value stays tr.
        String language = "tr";
        if(dil==0) language = "tr";
        if(dil==1) language = "en";
        Locale locale = new Locale(language);
        ResourceBundle rb = ResourceBundle.getBundle("com.priritro.dt_textfield_bean.DilDtBean",locale);
        return rb;
    }
}
