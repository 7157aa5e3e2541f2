package com.tormetor.tarih_textfield_bean;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Kullanıcının kullandığı dile göre kaynakları ayarlar.
 */
public class DilAyarTarihBean {

  public DilAyarTarihBean() {

  }//ENDOF Contstructor  

  /**
   * Bilgisyarda Türkiye lokali var ise, bu durumda Türkçe karakterler için Türkçe dil dosyasını, 
   * eğer başka ulusal karakter seti var ise İngilizce dil dosyasını açar
   *
   * @return Build-In yada ekran dili için açılması gereken dil dosyasını açılması için kaynak gönderir
   */
  public ResourceBundle getResourceBundle() {

    //Başlamadan önce, ekran için dil seçimi yap:
    Locale currentLocale =Locale.getDefault();
    
    // The result is always "tr" or "en": any language other than Turkish becomes English.
    String language="";
          
     //Build-In için, bilgisyarın ayarlrına göre (Türkçemidir yoksa İngilizce mi olsun):
     language = currentLocale.getLanguage();
          
     if(!(language.equals("tr")))
       {//Eğer bilgisyarda Türkiye lokali yok ise, İngilizce olsun
     	language="en";
       }//if
    
      // This second check changes nothing, because "tr" is already the value it assigns.
      if (language.equals("tr"))
    {//Türkiye lokali var ise Türkçe karakterler uygun
    	language="tr";
    }//if
    
    //Ekran için dil seçimi currentLanguage={"tr","en"}
    Locale locale = new Locale(language);
    //Açılacak dil dosyasını seç. 
    ResourceBundle rb = ResourceBundle.getBundle("com.tormetor.dt_textfield_bean.DilDtBean",locale);
    
    return rb;
    
  }//ENDOF getResourceBundle

  /**
   * Verilen değere göre açılacak dil dosyasını geri döndürür.
   * 
   * @param dil = 0:Türkçe dil dosyasını aç, =1:İngilizce dil dosyasını aç
   * @return Verilen dil indeksine göre dil dosyasını açması için bir kaynak gönderir
   */
  public ResourceBundle getResourceBundle(int dil) {

      // The default is Turkish, so any index other than 0 or 1 also gives the Turkish bundle.
      String language="tr";
      if(dil==0)
    	  language="tr";
      
      if(dil==1)
    	  language="en";
      
    //Ekran için dil seçimi currentLanguage={"tr","en"}
    Locale locale = new Locale(language);
    //Açılacak dil dosyasını seç. 
    ResourceBundle rb = ResourceBundle.getBundle("com.tormetor.dt_textfield_bean.DilDtBean",locale);
    
    return rb;
    
  }//ENDOF getResourceBundle
    
}// ENDOF Sinif
