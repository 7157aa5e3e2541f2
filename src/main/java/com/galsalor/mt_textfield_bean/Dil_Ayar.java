/*
 * Loads a Turkish or English bundle with the base name dt_textfield_bean.Dil, chosen either from
 * the JVM default locale or from a numeric choice.
 */
package com.galsalor.mt_textfield_bean;

import java.util.Locale;
import java.util.ResourceBundle;

public class Dil_Ayar
{
    public ResourceBundle getResourceBundle()
  {
    Locale aktifYerel = Locale.getDefault();
    String dil ="";
    dil = aktifYerel.getLanguage();
    // Every language other than Turkish falls back to English.
    if (!dil.equals("tr"))
    {
      dil = "en";
    }
      if (dil.equals("tr"))
      {
        dil = "tr";
      }
      Locale locale = new Locale(dil);
      ResourceBundle rb = ResourceBundle.getBundle("dt_textfield_bean.Dil", locale);
      return rb;
  }
 
  public ResourceBundle getResourceBundle(int dil)
  {
	    String dilString = "tr";
	    // Only 1 selects English; 0 and every other value keep Turkish.
	    if((dil!=0) && (dil==1))
	    {
	    	dilString = "en";
	    }
	    if(dil==0)
	    {
	    	dilString = "tr";
	    }
	    Locale locale = new Locale(dilString);
	    ResourceBundle rb = ResourceBundle.getBundle("dt_textfield_bean.Dil", locale);
	    return rb;
  }
  
}
