package com.velmenex.progg;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.Socket;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Gets today's date from a time server on construction; if the server cannot be reached or read,
 * the local system date is used instead.
 */
public class InternetTarih 
{
	private GregorianCalendar gregorianCalendar; // dönecek olan tarih
	
	public static final String ATOMICTIME_SERVER = System.getProperty("atomictime.server", "129.6.15.30"); // USA NIST Time Server
	public static final int ATOMICTIME_PORT	= 13; // RFC 867
	
	public InternetTarih() throws IOException 
	{ // Kurucu metot, tarihi hemen internetten alır.
		getAtomicTime();
	}
	
	private void getAtomicTime() throws IOException 
	{ // İnternetin atomic saatinden, tarihi almak.
		BufferedReader in = null;
		Socket conn = null;
		try 
		{
			conn = new Socket(ATOMICTIME_SERVER, ATOMICTIME_PORT);
			in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
			String atomicTime = "";	
			// Lines are skipped until one contains "*"; the date is read only from that line.
			while ((atomicTime = in.readLine()).indexOf("*") <=-1 )
			{ 
			}
				
			String girdi[] = atomicTime.split(" ");
			// The second space-separated field is expected as YY-MM-DD, e.g. "25-03-14" gives year
			// 2025, month index 2 and day 14.
			String y[] = girdi[1].split("-");
			// gregoryan takvimine göre yıl ay ve gün belirlendi.
			// sunucu yılı iki haneli verdiği için 2000 ekleniyor.
			int yil = 2000 + Integer.parseInt(y[0]);
			int ay = Integer.parseInt(y[1]) - 1; // gregoryen takvimde aylar 0 dan başladığı için 1 çıkarıyoruz.
			int gun = Integer.parseInt(y[2]);
			System.out.println("İnternetten alınan tarih:" + girdi[1]);
			System.out.println("İnternetten alınan tarihin düznlenmiş hali: " + gun + "." +(ay + 1) + "." + yil); 
			// Built from the current time, so the hour, minute and second stay those of this
			// machine; only the year, month and day are replaced.
			GregorianCalendar gc = new GregorianCalendar(); // gregoryan takvimi ayarlanıyor
			gc.set(Calendar.YEAR, yil);
			gc.set(Calendar.MONTH, ay);
			gc.set(Calendar.DAY_OF_MONTH, gun);
			gregorianCalendar = gc;
		}
		catch (IOException e) 
		{
			// Connection and read failures end here, so the constructor does not throw for them.
			gregorianCalendar = new GregorianCalendar(); // internetten tarih alınamaz ise sistem saatinden alır.
		} 
		finally 
		{
			// Closing in finally releases the reader and the socket on success and on failure.
			if (in != null) 
				in.close();
			if (conn != null)
				conn.close();
		}
	} // privat getAtomicTime() son satırı
  
	public GregorianCalendar getGregorianCalendar() 
	{ // gregorian takvimini döndürür
		return gregorianCalendar;
	}
	
} //InternetTarih sınıfı son satırı
