/*
 * Checks whether a hard-coded expiry date has passed, using the network date from InternetTarih.
 * If it has, it shows a localized error dialog, tries to open a web page in the browser and ends
 * the JVM. progGKontrolYap runs this check on a new thread.
 */
package com.telvivia.progg;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;

public class ProgG implements Runnable
{
private ResourceBundle rb;
private InternetTarih internetTarih;

public ProgG(ResourceBundle rbGelen)
{
  // Only the language of the incoming bundle is kept; the ProgG bundle is loaded for that
  // language.
  String rbdil=rbGelen.getLocale().getLanguage();
  Locale locale=new Locale(rbdil);
  rb=ResourceBundle.getBundle("com.telvivia.progg.ProgG", locale);
}

public void progGKontrolYap() 
{
  // The new instance is built from this bundle, so it keeps the same language.
  Thread t1 = new Thread(new ProgG(rb));
  t1.start();   
}

public void run() 
{ 
  //skt: son kullanma tarihi
  final int gunskt=25;int ayskt=3;final int yilskt=2025;
  
  java.util.GregorianCalendar expirationdate= new java.util.GregorianCalendar();
  // Calendar months are zero-based, so the month is lowered by one before set.
  ayskt--;
  expirationdate.set(yilskt,ayskt,gunskt);
  
  try 
  {
  internetTarih=new InternetTarih();
  } 
  catch (IOException e)
  {
  e.printStackTrace();
  }
  
  GregorianCalendar simdi =internetTarih.getGregorianCalendar();
    	      	    	    	    	    	    	    	       	
  // Dividing milliseconds by 86,400,000 gives days; 36 hours left gives 1.5.
  double kalangunsayisi=((double)(expirationdate.getTimeInMillis()-simdi.getTimeInMillis()))/(24.0*3600.0*1000.0);
  
  
  // Zero or less counts as expired.
  if(!(kalangunsayisi>0))
  {
  String mes1=rb.getString("mesaj_skt")+rb.getString("iletisim_skt");
  String mes2=rb.getString("dikkat_skt");
  JOptionPane.showMessageDialog(null, mes1, mes2, JOptionPane.ERROR_MESSAGE); 			
  try
  {
  Desktop.getDesktop().browse(new URI("www.vendor.example"));   	
  } 
  catch (IOException | UnsupportedOperationException e)
  {
		e.printStackTrace();
  } 
  catch (URISyntaxException e) 
  {
		e.printStackTrace();
  }  
  // Exits even when opening the browser fails.
  System.exit(0);     	
  }
}
}
