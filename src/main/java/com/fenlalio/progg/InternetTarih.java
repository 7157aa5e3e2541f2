package com.fenlalio.progg;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.Socket;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class InternetTarih {
	private GregorianCalendar gregorianCalendar;
	/**
	 * Time is read from this host over the daytime service on port 13, which sends one text line
	 * and closes.
	 */
	public static final String ATOMICTIME_SERVER = System.getProperty("atomictime.server", "129.6.15.30"); //SET ATOMIC TIME FROM SERVER
	public static final int ATOMICTIME_PORT = 13; //ATOMIC TIME SERVER PORT NUMBER

	public InternetTarih() throws IOException {
		// The calendar is filled during construction, so getGregorianCalendar returns a value once
		// construction succeeds.
		getAtomicTime();
	}
	/**  This method contacts the ATOMIC TIME server and reads the date from it. 
	 * The date read is set into the calendar **/
	@SuppressWarnings("resource")
	private void getAtomicTime() throws IOException {
		BufferedReader in = null;
		Socket conn = null;
		try {
			conn = new Socket(ATOMICTIME_SERVER, ATOMICTIME_PORT);	
			in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
			String zaman= "";
			while ((zaman = in.readLine()).indexOf("*") <= -1);
			String[] tokens1 = zaman.split(" ");
			// The second space-separated token is the date, as yy-mm-dd.
			String zaman1 = tokens1[1];
			String[] tokens2 = zaman1.split("-");
			// Two-digit years become 20yy, e.g. "24" gives 2024. The month is shifted to
			// Calendar's 0-based range, so "03" gives 2.
			int yil_int=2000+Integer.parseInt(tokens2[0]);
			int ay_int=Integer.parseInt(tokens2[1])-1;
			int gun_int=Integer.parseInt(tokens2[2]);

			System.out.println("İnternetten alınan tarih:"+tokens1[1]);
			System.out.println("İnternetten alınan tarihin düznlenmiş hali: "+gun_int+"."+(ay_int+1)+"."+yil_int);
			// Only year, month and day are replaced; the time of day stays at the local current
			// time.
			GregorianCalendar calendar = new GregorianCalendar();
			calendar.set(Calendar.YEAR, yil_int);
			calendar.set(Calendar.MONTH, ay_int); 
			calendar.set(Calendar.DAY_OF_MONTH, gun_int);  
			gregorianCalendar = calendar; 	
		}catch (IOException e){ 
			// Any IOException, including a failed connection, falls back to the local machine
			// date.
			gregorianCalendar = new GregorianCalendar(); /* İnternet bağlantısı
			    yoksa yerel makine tarihi kullanılır */
		} finally {
			if (in != null) {
				in.close();
			}
			if (conn != null) {
				conn.close();
			}
		}
	}
	public GregorianCalendar getGregorianCalendar() {
		return gregorianCalendar;
	}
}
