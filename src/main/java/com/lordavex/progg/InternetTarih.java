/*
 * Fetches the current date from a network time service over a raw socket, reads the year, month
 * and day from the first reply line that contains an asterisk, and keeps them in a calendar. Any
 * I/O failure, including a reply with no such line, leaves the local clock's date and time in
 * place instead. The lookup runs once in the constructor, so getGregorianCalendar only returns
 * that stored result.
 */
package com.lordavex.progg;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.Socket;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class InternetTarih {
	
	private GregorianCalendar internetTarihiGC;
	
	/**
	 * The host can be overridden with the atomictime.server system property; port 13 is the
	 * standard daytime service port.
	 */
	public final static String ATOMICTIME_SERVER = System.getProperty("atomictime.server", "129.6.15.30");
	public final static int ATOMICTIME_PORT = 13;
	
	public InternetTarih() throws IOException {
		getAtomicTime();
	}
	
	private void getAtomicTime() throws IOException {
		BufferedReader in = null;
		Socket conn = null;
		
		try {
			conn = new Socket(ATOMICTIME_SERVER, ATOMICTIME_PORT);
			in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
			String atomicTime; 
			
			// yıldız işareti içeren satır bulunana kadar okunur
			while ((atomicTime = in.readLine()) != null && atomicTime.indexOf("*") <= -1);
			
			// sunucu tarih satırı göndermeden bağlantıyı kapatırsa yerel tarihe dönülür
			if (atomicTime == null) {
				throw new IOException("Sunucudan tarih alınamadı");
			}
			
			String[] parts = atomicTime.split(" ");
			
			// The date is the second space-separated token in yy-mm-dd form: fields 07-11-30 give
			// year 2007, month index 10 (Calendar months start at 0) and day 30.
			String[] dateParts = parts[1].split("-");
			
			int yil = 2000 + Integer.parseInt(dateParts[0]);
			int ay =  Integer.parseInt(dateParts[1]) - 1;
			int gun = Integer.parseInt(dateParts[2]);
			
			System.out.println("İnternetten alınan tarih:" + parts[1]);
			System.out.println("İnternetten alınan tarihin düznlenmiş hali: " + gun + "." + (ay+1) + "." + yil);
			
			// Only year, month and day are overwritten below, so the hour, minute and second keep
			// the local clock's values at construction time.
			GregorianCalendar calendar = new GregorianCalendar();
			
			calendar.set(Calendar.YEAR, yil);
			calendar.set(Calendar.MONTH, ay);
			calendar.set(Calendar.DAY_OF_MONTH, gun);
			
			internetTarihiGC = calendar;
		}
		catch (IOException e) {
			internetTarihiGC = new GregorianCalendar();
		}
		
		finally {
			if ( in != null ) {
				in.close();
			}
			
			if ( conn != null ) {
				conn.close();
			}
		}
		
	}
	
	public GregorianCalendar getGregorianCalendar() {
		return internetTarihiGC;
	}
}
