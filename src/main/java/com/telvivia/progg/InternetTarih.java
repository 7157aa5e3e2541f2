/*
 * Fetches the current date from a network time server on the daytime port and keeps it as a
 * GregorianCalendar, falling back to the local clock when connecting or reading throws
 * IOException. The lookup runs once, inside the constructor, so getGregorianCalendar only returns
 * that stored result.
 */
package com.telvivia.progg;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.Socket;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class InternetTarih 
{
	private GregorianCalendar gregorianCalendar;
    /**
     * The server can be overridden with the atomictime.server system property.
     */
    public static final String ATOMICTIME_SERVER = System.getProperty("atomictime.server", "129.6.15.30");// Atomic time server Ip address
    public static final int ATOMICTIME_PORT = 13;//The port this protocol operates on is port 13
	
	public InternetTarih() throws IOException
	{
		getAtomicTime();	
    }

	private void getAtomicTime() throws IOException
	{
          BufferedReader in = null;//Buffered reader to read lines
          Socket conn = null;      //Socket to connect to server
          try 
          {
         	conn = new Socket(ATOMICTIME_SERVER, ATOMICTIME_PORT);//Create connection
            in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            String atomicTime;//Read server response
            // Skips lines until one containing an asterisk, which is taken as the timestamp line.
            while (true) 
            {
             atomicTime = in.readLine();//Server response
             if (atomicTime.indexOf("*") > -1) break;
            } 
            String[] fields = atomicTime.split(" ");
            // The second space-separated field holds a date with a two-digit year first; a field
            // of 09-04-17 gives year 2009, month index 3 because Calendar months start at 0, and
            // day 17.
            String[] date=fields[1].split("-");
            
            int yil=2000+Integer.parseInt(date[0]);
            int ay=Integer.parseInt(date[1])-1;
            int gun=Integer.parseInt(date[2]);
            
            System.out.println("İnternetten alınan tarih:" + fields[1]);
            System.out.println("İnternetten alınan tarihin düznlenmiş hali: "+gun+"."+(ay + 1)+"."+yil);            

          	// Only year, month and day are replaced; the time of day stays that of the local clock
          	// at creation.
          	GregorianCalendar gc = new GregorianCalendar();
            gc.set(Calendar.YEAR, yil);
            gc.set(Calendar.MONTH, ay);
            gc.set(Calendar.DAY_OF_MONTH, gun);
            
            gregorianCalendar=gc;
          } 
          catch (IOException e) 
          {
        	   // Any IOException here yields the local current date instead, so the getter still
        	   // returns a calendar.
        	   gregorianCalendar=new GregorianCalendar(); 
        	   return;   
          } 
          finally 
          {
          	// Also runs after the return in the catch; an IOException from close goes up to the
          	// caller.
          	if (in != null) in.close();
            if (conn != null) conn.close();
          }   
   }
   
	public GregorianCalendar getGregorianCalendar() 
	{
		return gregorianCalendar;
	}	
}
