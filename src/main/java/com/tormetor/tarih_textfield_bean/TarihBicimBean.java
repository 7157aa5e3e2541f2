package com.tormetor.tarih_textfield_bean;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TarihBicimBean {


  /**
   * Bu method bir metni alır, bunu . ile gün.ay.yıl olarak bölmeye çalışır.
   * Üç parça yok ise bugünün tarihini kullanır, iki haneli yılı 2000'li yıla çevirir
   * ve sonucu dd.MM.yyyy biçimine getirir.
   * 
   * @param tarih_txt Kullanıcının girdiği tarih metni
   * @return dd.MM.yyyy biçimindeki tarih
   */
  public String getTarihBicimli(String tarih_txt){

    //Öneklerden gün,ay ve yıla ayır:
    String ayir = "[.]+";
    // One or more dots in a row count as a single separator, so "1..2.2014" gives three parts.
    String[] tokens = tarih_txt.split(ayir);
    
    
    //Eğer gün ay yıl üçü de tam değil ise:
    if( tokens.length != 3 ){
      //O halde bugünün tarihini alsın
      tarih_txt=getBugun();
    }//if
    
    // The text is split again because it may have been replaced with today's date just above.
    tokens = tarih_txt.split(ayir);

    String gun = tokens[0];
    String ay = tokens[1];
    String yil = tokens[2];

    // A year part that is not numeric falls back to today's date.
    int yil_int;
    try {
      yil_int = Integer.parseInt(yil);
    } catch (NumberFormatException e) {
      tokens = getBugun().split(ayir);
      gun = tokens[0];
      ay = tokens[1];
      yil_int = Integer.parseInt(tokens[2]);
    }
    // Years below 100 are read as 2000 plus the year, so "5.3.14" becomes "5.3.2014".
    if(yil_int<100) yil_int=yil_int+2000;//dd.MM.10 = dd.MM.2010

    String yeni_tarih = gun + "." + ay + "." + yil_int;
    Date df=null;
    try {
      // SimpleDateFormat is lenient by default, so out-of-range values are rolled over rather than
      // rejected. For example, "31.02.2014" becomes "03.03.2014".
      df = new SimpleDateFormat("dd.MM.yyyy").parse(yeni_tarih);
    } catch (ParseException e) {
      e.printStackTrace();//Unparseable Date
      //Çevrilemediyse bugünün tarihi kullanılsın:
      try {
        df = new SimpleDateFormat("dd.MM.yyyy").parse(getBugun());
      } catch (ParseException e1) {
        e1.printStackTrace();
      }//catch

    }//catch1

    //Tarihin son halini al
    DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
    // The result is always zero-padded, so "5.3.2014" becomes "05.03.2014".
    String tarihFormatli = dateFormat.format(df);

    return tarihFormatli;

  }//getTarihBicimli


  //Güncel tarihi dd.MM.yyyy biçiminde döndürür
  private String getBugun(){


    DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
    Date date = new Date();

    String formatliBugun = dateFormat.format(date);

    return formatliBugun;

  }


}//ENDOF Sınıf
