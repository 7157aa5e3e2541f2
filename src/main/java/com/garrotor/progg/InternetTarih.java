/*
 * Reads the current date from a time server over a plain socket on port 13 and keeps it in a
 * GregorianCalendar that callers read through getGregorianCalendar. The constructor does the whole
 * network exchange, so creating an instance blocks until the server answers or the connection
 * fails. If an IOException occurs during the exchange, the local clock is used instead.
 */
package com.garrotor.progg;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.Socket;
import java.util.GregorianCalendar;

public class InternetTarih {

	
	
	private GregorianCalendar gregorianCalendar;
	/**
	 * The atomictime.server system property can override the server host.
	 */
	public final static String ATOMICTIME_SERVER = System.getProperty("atomictime.server", "129.6.15.30");
	public final static int ATOMICTIME_PORT = 13;
	
	
	public InternetTarih() throws IOException{
		
		getAtomicTime();
		
	}


	private void getAtomicTime() throws IOException { 
		
		
		
		   
		Socket conn = null;
		BufferedReader in = null;
		
		
		try {
			
			conn = new Socket(ATOMICTIME_SERVER, ATOMICTIME_PORT);
			
		
			
			in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
			
			// Lines are skipped until one contains an asterisk; that line's second space-separated
			// field holds the date as year-month-day with a two-digit year.
			String atomicTime;
			while( (atomicTime = in.readLine()).indexOf("*") <= -1 );
			
			String[] fields = atomicTime.split(" ");
			String[] date = fields[1].split("-");
		
			// For example, a field "25-03-24" gives yil 2025, ay 2 (GregorianCalendar months start
			// at 0) and gun 24.
			int yil = 2000 + Integer.parseInt(date[0]);
			int ay = Integer.parseInt(date[1])-1;
			int gun = Integer.parseInt(date[2]);
			
			
			System.out.println("İnternetten alınan tarih:" + fields[1]);
			System.out.println("İnternetten alınan tarihin düznlenmiş hali: "+gun +"."+(ay+1) +"." +yil );
			
			
			
			// The calendar starts from now, so the time of day stays the local current time and
			// only year, month and day come from the server.
			GregorianCalendar calendar = new GregorianCalendar();
			calendar.set(GregorianCalendar.YEAR, yil);
		    calendar.set(GregorianCalendar.MONTH, ay);
		    calendar.set(GregorianCalendar.DAY_OF_MONTH, gun);
		    
			gregorianCalendar = calendar;
		
		} catch (IOException e) {
		
			gregorianCalendar = new GregorianCalendar();
			
		}
		finally {
			// The reader is closed before the socket, and an IOException from close propagates out
			// of the constructor.
			if (in != null)
				in.close();

			if (conn != null)
				conn.close();
		}
		
		
		
	}


	public GregorianCalendar getGregorianCalendar() {
		return gregorianCalendar;
	}




		
	
	
	
}
