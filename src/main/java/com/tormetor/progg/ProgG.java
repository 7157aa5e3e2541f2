/*
 * Checks a fixed expiry date against the date read through InternetTarih, which uses the local
 * date when the server cannot be reached. progGKontrolYap runs the check on a new thread, in a
 * fresh ProgG built from the same bundle's language. Once the date is reached, run() shows a
 * localized error dialog, opens a web page and ends the process.
 */
package com.tormetor.progg;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;

public class ProgG implements Runnable{

  private ResourceBundle rb;
  private InternetTarih internetTarih;

  public ProgG(ResourceBundle rbGelen) {

    String rbdil = rbGelen.getLocale().getLanguage();
    java.util.Locale locale = new java.util.Locale(rbdil);
    rb = ResourceBundle.getBundle("com.tormetor.progg.ProgG", locale);
  }// ENDOF Constructor

  public void progGKontrolYap() {
    
    Thread t1 =new Thread(new ProgG(rb));  
    t1.start();  
  }

  @Override
  public void run() {


    int gunskt = 25;
    int ayskt = 3;
    int yilskt = 2025;
    GregorianCalendar expirationdate = new GregorianCalendar();
    // Calendar months are zero-based, so the month is lowered by one before set.
    ayskt = ayskt - 1;
    expirationdate.set(yilskt, ayskt, gunskt);

    try {
      internetTarih = new InternetTarih();
    } catch (IOException e1) {
      e1.printStackTrace();
    }

    GregorianCalendar simdi = null;
    simdi = internetTarih.getGregorianCalendar();

    // The millisecond difference is divided by milliseconds per day; zero or a negative value
    // means the date has passed.
    double kalangunsayisi = (expirationdate.getTimeInMillis() - simdi.getTimeInMillis())
        / (1000d * 60d * 60d * 24d);
    if (!(kalangunsayisi > 0)) {
      String mes1 = rb.getString("mesaj_skt") + rb.getString("iletisim_skt");
      String mes2 = rb.getString("dikkat_skt");
      JOptionPane.showMessageDialog(null, mes1, mes2, JOptionPane.ERROR_MESSAGE);
      try {
        Desktop.getDesktop().browse(new URI("www.vendor.example"));

      } catch (IOException | UnsupportedOperationException e) {
        e.printStackTrace();

      } catch (URISyntaxException e) {
        e.printStackTrace();

      }
      // Exits even when the browser could not be opened, because those exceptions are only
      // printed.
      System.exit(0);
    }

    
  }// ENDOF METHOD

}// ENDOF CLASS
