/*
 * Turns a dotted date text into dd.MM.yyyy form, using today's date when the text is empty, does
 * not have exactly three parts, or has a non-numeric year.
 */
package com.velvoria.mt_textfield_bean;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TarihBicim {

	
	public String getTarihBicimli(String tarih_txt)
	{

		 // An empty field on focus loss is filled with today's date.
		 if(tarih_txt.equals("")) // Text Boþ geçlidiyse	
		
		 tarih_txt = getBugun();                 //  Tarihi bugüne eþitle
	
		 String ayir ="[.]+";// nokta sýklýðýný al
         String[] tokens = tarih_txt.split(ayir);
         if (tokens.length != 3 )
         {
             tarih_txt = getBugun();
             tokens = tarih_txt.split(ayir);
         }
     
         String gun = tokens[0];
         String ay = tokens[1];
         String yil = tokens[2];
         // A non-numeric year falls back to today.
         int yil_int;
         try {
             yil_int = Integer.parseInt(yil);
         } catch (NumberFormatException e) {
             tokens = getBugun().split(ayir);
             gun = tokens[0];
             ay = tokens[1];
             yil_int = Integer.parseInt(tokens[2]);
         }
         // Two-digit years are read as 2000s: 5.3.24 becomes 5.3.2024 and is formatted as
         // 05.03.2024.
         if(yil_int < 100 ) { yil_int += 2000; }
         String yeni_tarih = gun + "." + ay + "." + yil_int;            
			
		 Date df= null;
	        try {
				// SimpleDateFormat is lenient by default, so out-of-range values roll over:
				// 31.2.2024 parses as 2 March 2024 and comes back as 02.03.2024.
				df = new SimpleDateFormat("dd.MM.yyyy").parse(yeni_tarih);
			} catch (ParseException e) {
				
				// Unparseable text, such as a non-numeric day, falls back to today.
				e.printStackTrace();
				
				try {
					df =  new SimpleDateFormat("dd.MM.yyyy").parse(getBugun());
				} catch (ParseException e1) {
					e1.printStackTrace();
				}
			 
			}
			DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
			String tarihFormatli = dateFormat.format(df); 
			
			if(tarihFormatli.contentEquals(getBugun()))
			{ tarihFormatli=getBugun();}
			
			return tarihFormatli;	 
	}
	
	
	
	 //Günü dönderen fonksiyon
    private String  getBugun()
    {

        DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
        String formatliBugun = dateFormat.format(new Date());
        return formatliBugun;

    }    

}
