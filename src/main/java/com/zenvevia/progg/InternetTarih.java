/*
 * Reads the current date from a network daytime service and exposes it as a GregorianCalendar. If
 * connecting or reading fails with an IOException, it falls back to the local clock. The lookup
 * runs once, inside the constructor, so getGregorianCalendar has a value as soon as an instance
 * exists.
 */
package com.zenvevia.progg;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.Socket;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class InternetTarih 
{
	//class için değişkenler

    // daytime protokolü sunucusu ve portu
    public static final int ATOMICTIME_PORT = 13;
    /**
     * The host can be overridden with the atomictime.server system property; port 13 is the
     * daytime protocol port.
     */
    public static final String ATOMICTIME_SERVER = System.getProperty("atomictime.server", "129.6.15.30");
    
    private GregorianCalendar gregorianCalendar;
    
   
	// KOSTRUKTOR
	public InternetTarih() throws IOException
	{
		getAtomicTime();
	}
	
	//OTOMATİK ÇALIŞAN METOTLAR
	//OTOMATİK ÇALIŞAN METOTLAR
	
	private void getAtomicTime() throws IOException 
    {
        BufferedReader in = null;
        Socket conn = null;
        try 
        {
            conn = new Socket(ATOMICTIME_SERVER, ATOMICTIME_PORT);
            in =
                new BufferedReader(new InputStreamReader(conn.getInputStream()));
 
            // tarih bilgisi "*" içeren satırda geliyor
            String timeString;
            // Skips lines until one contains an asterisk, which is the line that carries the date.
            for (;;) 
            {
                timeString = in.readLine();
                if (timeString.indexOf("*") > -1) 
                {
                    break;
                }
            }
            
            String donendeger = timeString;
            String[] tekrarayrikdeger;
            
            // The date is the second space-separated field, written year-month-day with a
            // two-digit year.
            String[] ayrikdegerler = donendeger.split(" ");

            
            tekrarayrikdeger = ayrikdegerler[1].split("-");
            
            String yil = tekrarayrikdeger[0];
            // Adds 2000 to the two-digit year part.
            int yilint = 2000 + Integer.parseInt(yil);
            
            String ay = tekrarayrikdeger[1];
            int digerayint = Integer.parseInt(ay);
            // Calendar months are zero-based, so a month part of 07 becomes index 6. The one-based
            // value is kept only for the log line.
            int ayint = digerayint - 1;
            
            String gun = tekrarayrikdeger[2];
            int gunint = Integer.parseInt(gun);
            
           
            System.out.println("İnternetten alınan tarih:"+ayrikdegerler[1]);
            System.out.println("İnternetten alınan tarihin düznlenmiş hali: "+gunint+"."+digerayint+"."+yilint);
            
      
            // Only year, month and day are set, so the time of day stays the local time at
            // construction.
            GregorianCalendar gregorianCalendar1 = new GregorianCalendar();
            
            gregorianCalendar1.set(Calendar.YEAR, yilint);
            gregorianCalendar1.set(Calendar.MONTH,ayint);
            gregorianCalendar1.set(Calendar.DAY_OF_MONTH, gunint);
            
            gregorianCalendar = gregorianCalendar1;
            
        } 
        catch (IOException e) 
        {
            // Any IOException, whether on connect or while reading, falls back to the local date
            // and time.
            gregorianCalendar = new GregorianCalendar();
   
        }	
        finally 
        {
                
            // Streams are closed even after the fallback; an IOException thrown by close
            // propagates out of the constructor.
            if (in != null) 
            {
                in.close();
            }
            if (conn != null) 
            {
                conn.close();
            }
        }
    }
	
    public GregorianCalendar getGregorianCalendar()
	{
		return gregorianCalendar;
	}

}
