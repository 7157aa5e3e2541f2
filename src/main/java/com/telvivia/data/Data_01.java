/*
 * Holds display lists for dose units and for reference radiation doses, the doses in a Turkish and
 * an English copy. get_list_esderger picks the copy that matches the language preference stored at
 * startup.
 */
package com.telvivia.data;

import _30_OrtakDegiskenler.OrtakDegiskenler;

public class Data_01 {


	/**
	 * Entries starting with a space are subdivisions listed under the base unit before them, and
	 * the last entry is a single space.
	 */
	public String[]list_birim ={
			"Gray(Gy)",
			" decigray  (dGy)",
			" centigray (cGy)",
			" milligray (mGy)",
			" microgray (µGy)",
			"Sievert(Sv)",
			" millisievert (mSV)",
			" microsievert (µSv)",
			"Rad (rd)",
			" millirad (mRad)",
			" microrad (µRad)",
			"radiation equivalent man (rem)",
			" millirem (mrem)",
			" microrem (µrem)",
			"Joule/kilogram (J/kg)",
			"Joule/gram (J/gr)",
			" "
			};
	
	
	/**
	 * The Turkish and English lists both have eleven entries in the same order, so an index chosen
	 * in one language points to the same dose in the other.
	 */
	private String[]list_esdeger_tr =
		{
		" CRT monitör kullanmak (yıllık) (1 µSv)",
		" Ekstremite grafisi (1 µSv)",
		" Dental X ray (5 µSv)",
		" DEXA (5-10 µSv)",
		" Göğüs(Akc) grafisi (20 µSv)",
		" New York'dan Los Angeles'a uçmak (40 µSv)",
		" Mammografi (400 µSv)",
		" Kafa CT (2 mSv)",
		" Göğüs CT (7 mSv)",
		" Radyoloji çalışanlarının yıllık limiti (50 mSV)",
		" Kanser riskini artıran yıllık en düşükk doz (100 mSv)",
	};
	
	
	private String[]list_esdeger_en =
		{
	    " Using a CRT monitor for a year (1 µSv)",
		" Arm x-ray (1 µSv)",
		" Dental x-ray (5 µSv)",
		" DEXA (5-10 µSv)",
		" Chest X-ray (20 µSv)",
		" Airplane flight from a New York to Los Angeles (40 µSv)",
		" Mammogram (400 µSv)",
		" Head CT scan (2 mSv)",
		" Chest CT scan (7 mSv)",
		" Radiation worker one-year dose limit (50 mSV)",
		" Lowest one-year dose to increased cancer risk (100 mSv)",
	};
	
	
	public String[]get_list_esderger()
	{
		String[]list_esdeger=null;
		
		// A code of 0 selects Turkish and 1 selects English; any other preference code leaves the
		// result null.
		if(OrtakDegiskenler.getDilTercih_OD()==0)
		{
			list_esdeger=list_esdeger_tr;
		}
		if(OrtakDegiskenler.getDilTercih_OD()==1)
		{
			list_esdeger=list_esdeger_en;
		}
		
		return list_esdeger;
	}

}
