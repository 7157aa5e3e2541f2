/*
 * Reads the current date from a network time server, chosen by the atomictime.server system
 * property with a built-in default, and exposes it as a GregorianCalendar. The constructor does
 * all the work. An IOException while connecting or reading falls back to the local clock.
 */
package com.velvoria.progg;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.Socket;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class InternetTarih
{
	private GregorianCalendar gregorianCalendar;
	
	public static final String ATOMICTIME_SERVER = System.getProperty("atomictime.server", "129.6.15.30");
	public static final int ATOMICTIME_PORT = 13;

	public InternetTarih() throws IOException {
		getAtomicTime();
	}

	private void getAtomicTime() throws IOException
	{
		BufferedReader in = null;
		Socket conn = null;
		try
		{
			conn = new Socket(ATOMICTIME_SERVER, ATOMICTIME_PORT);
			in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
			String atomicTime;
			// Reads the reply line by line and stops at the first line that contains "*", which is
			// the line parsed below.
			while ((atomicTime= in.readLine()).indexOf("*") <= -1){}
			
			// The second space-separated field must be a hyphenated two-digit year, month and day.
			// The year gets 2000 added, and the month is lowered by one because Calendar months
			// start at 0.
			String[] fields = atomicTime.split(" ");
			String[] date = fields[1].split("-");
			
			int yil = (2000 + Integer.parseInt(date[0]));
			int ay = (Integer.parseInt(date[1]) - 1);
			int gun = Integer.parseInt(date[2]);
			
			System.out.println("İnternetten alınan tarih:" + fields[1]);
			System.out.println("İnternetten alınan tarihin düznlenmiş hali: " + gun + "." + (ay +1) + "." + yil);
			
			// Only year, month and day are replaced, so the time of day still comes from the local
			// clock.
			GregorianCalendar calendar = new GregorianCalendar();
			calendar.set(Calendar.YEAR, yil);
			calendar.set(Calendar.MONTH, ay );
			calendar.set(Calendar.DAY_OF_MONTH, gun);
			gregorianCalendar = calendar;
			
		}
		catch (IOException e){
			gregorianCalendar = new GregorianCalendar();
		}
		finally{
			if (in != null){
				in.close();
			}
			if (conn != null){
				conn.close();
			}
		}
	}
	public GregorianCalendar getGregorianCalendar(){
		return gregorianCalendar;
	}
}
