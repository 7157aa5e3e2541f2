package com.tormetor.progg;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.Socket;
import java.util.GregorianCalendar;

/**
 * Bu sınıf interneten güncel tarihi almak için yazıldı.
 */
public class InternetTarih {

  private GregorianCalendar gregorianCalendar;
  public static final String ATOMICTIME_SERVER = System.getProperty("atomictime.server", "129.6.15.30");
  public static final int ATOMICTIME_PORT = 13;

  /**
   * Internetten tarihi okuyup GregorianCalendar olarak saklayan constructor
   * 
   * @throws IOException
   */
  public InternetTarih() throws IOException {

    // The calendar is filled in before the constructor returns, so getGregorianCalendar never sees
    // it unset unless closing the connection throws.
    getAtomicTime();
  } // ENDOF Constructor

  /**
   * Zaman sunucusunun daytime servisinden okunan satırdaki tarihi ayrıştırır ve
   * GregorianCalendar olarak saklar. Bağlantı kurulamazsa yerel tarih kullanılır.
   * Böylelikle de kullnıcı ekranından aldığı süreyle karşılaştırma işlemi yapabilecek.
   * 
   * @throws IOException
   */
  private void getAtomicTime() throws IOException {

    // Both are declared outside the try so the finally block can close whatever was opened, even
    // when the connection or read fails halfway.
    BufferedReader in = null;
    Socket conn = null;

    try {
      conn = new Socket(ATOMICTIME_SERVER, ATOMICTIME_PORT);
      in = new BufferedReader(new InputStreamReader(conn.getInputStream()));

      // Lines without a '*' are skipped. Only the first line containing one is parsed.
      String atomicTime;
      // '*' içeren satıra kadar oku
      while ((atomicTime = in.readLine()).indexOf("*") <= -1)
        ;
      String[] tokens = atomicTime.split(" ");

      // The second space-separated token is read as year-month-day with a two-digit year. For
      // example, "25-03-14" gives year 2025, month index 2 and day 14.
      String[] tarih = tokens[1].split("-");
      int yil = 2000 + Integer.parseInt(tarih[0]);
      // GregorianCalendar months start at zero, so one is subtracted here and added back for the
      // printed form.
      int ay = Integer.parseInt(tarih[1]) - 1;
      int gun = Integer.parseInt(tarih[2]);

      System.out.println("İnternetten alınan tarih:" + tokens[1]);
      System.out.println("İnternetten alınan tarihin düznlenmiş hali: " + gun + "." + (ay + 1) + "."
          + yil);

      // Only the date fields are set. The time of day stays at the local clock's current time.
      GregorianCalendar calendar = new GregorianCalendar();
      calendar.set(GregorianCalendar.YEAR, yil);
      calendar.set(GregorianCalendar.MONTH, ay);
      calendar.set(GregorianCalendar.DAY_OF_MONTH, gun);

      gregorianCalendar = calendar;

    } catch (IOException ex) {
      // If the server cannot be reached or read, the local clock's date is used instead, so the
      // object is never left without a calendar.
      gregorianCalendar = new GregorianCalendar();
    } finally {
      // clean up
      if(in != null)in.close();
      // The reader is closed before the socket. An IOException from either close is not caught
      // here and reaches the constructor's caller.
      if(conn != null)conn.close();
    }

  }// ENDOF getAtomicTime

  /**
   * Internetten alınan süreyi GregorioanCalendar cinsinden verir.
   * 
   * @return
   */
  public GregorianCalendar getGregorianCalendar() {

    return gregorianCalendar;
  }// ENDOF getGregorianCalendar

}// ENDOF Sınıf
