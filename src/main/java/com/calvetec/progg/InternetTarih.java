/*
 * Fetches today's date from a network time server when constructed and exposes it as a
 * GregorianCalendar. If connecting or reading fails with an IOException, it falls back to the
 * local clock instead. The constructor calls getAtomicTime once. That method opens a socket and
 * skips lines until one contains an asterisk. It parses the second space-separated field as a date
 * with a two-digit year and stores the result in the field that getGregorianCalendar returns.
 */
package com.calvetec.progg;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.Socket;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class InternetTarih {
	
	private GregorianCalendar gregorianCalendar;
	/**
	 * The host can be overridden with the atomictime.server system property; port 13 is the
	 * standard daytime service port.
	 */
	public static final String ATOMICTIME_SERVER = System.getProperty("atomictime.server", "129.6.15.30");
	public static final int ATOMICTIME_PORT = 13;
	
	public InternetTarih() throws IOException {
		getAtomicTime();
	}
	
	private void getAtomicTime() throws IOException {
		
    	BufferedReader in = null;
    	Socket conn = null;

    	try {
    		// ATOMICTIME_PORT (13) bağlantı noktası üzerinde zaman sunucusu ile bir TCP bağlantısı oluşturur
    		conn = new Socket(ATOMICTIME_SERVER, ATOMICTIME_PORT);
  		
    		// Return almak için bağlantı akışından okuyucu açın
    		in = new BufferedReader(new InputStreamReader(conn.getInputStream()));

    		String atomicTime;

    		// Lines without "*" are discarded; the first line containing one stays in atomicTime
    		// for parsing.
    		while((atomicTime = in.readLine()).indexOf("*") <= -1) {
    			;
    		}
    		
    		String[] atom = atomicTime.split(" ");
    		
        	// The token splits on "-" into year, month and day; for example "25-03-24" gives yil
        	// 2025, ay 2 (zero-based March) and gun 24.
        	String[] atomtime = atom[1].split("-");

    		int yil = 2000 + Integer.parseInt(atomtime[0]) ;
        	int ay = Integer.parseInt(atomtime[1]) - 1 ;
        	int gun = Integer.parseInt(atomtime[2]) ;

        	System.out.println("İnternetten alınan tarih:" + atom[1]);
        	System.out.println("İnternetten alınan tarihin düznlenmiş hali: "+ gun + "." + (ay + 1) + "." + yil);
        	
        	// Starts from the current local time, so only year, month and day are replaced and the
        	// local time of day is kept.
        	GregorianCalendar gc1 = new GregorianCalendar(); 
        	gc1.set(Calendar.YEAR, yil);
        	gc1.set(Calendar.MONTH, ay);
        	gc1.set(Calendar.DAY_OF_MONTH, gun);
        	
        	gregorianCalendar = gc1;
    	}
    	catch (IOException ioe) {
    		//The JVM lokal takvim simdilik kullanılıyor
    		gregorianCalendar = new GregorianCalendar();
    	}
    	finally {
    		// Reader and socket are closed whether parsing succeeded or not; only IOException
    		// falls back to the local calendar, so other parsing exceptions leave the constructor.
    		if(in != null) in.close();
    		if(conn != null) conn.close();
    	}
    }
            
	public GregorianCalendar getGregorianCalendar() {
		return gregorianCalendar;
	}
}
