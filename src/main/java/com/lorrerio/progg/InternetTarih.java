package com.lorrerio.progg;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.Socket;
import java.util.GregorianCalendar;

/**
 * Internetten tarihi almak için kullanılır.
 * internetten tarihi almaya çalışır, eğer alamaz ise sistem Tarihini kullanır.
 */
public class InternetTarih {
	
	/**
	 * This is never null once the constructor returns: either the parsed date or the current
	 * system time is assigned.
	 */
	private GregorianCalendar gregorianCalendar;
	
	public static final String ATOMICTIME_SERVER = System.getProperty("atomictime.server", "129.6.15.30");
	    public static final int ATOMICTIME_PORT = 13;	
	
	public InternetTarih() throws IOException{
		getAtomicTime();
	}

	// Metot
	// internetten tarihi almaya çalışır, eğer alamaz ise sistem Tarihini kullanır.
	private void getAtomicTime() throws IOException {
		// burada internetten okunan line tutulur
		String atomicTime;

        BufferedReader in = null;
        Socket conn = null;
        
        try{
            conn = new Socket(ATOMICTIME_SERVER, ATOMICTIME_PORT);
            in = new BufferedReader(
                    new InputStreamReader(conn.getInputStream())
            );
            //read to first asterisk
            while ((atomicTime = in.readLine()) != null && atomicTime.indexOf("*") <= -1);

            // bağlantı yıldızlı satır gelmeden kapandıysa bilgisayar tarihi kullanılır
            if (atomicTime == null) {
            	gregorianCalendar = new GregorianCalendar();
            	return;
            }
            
            // aranan data ayıklanıyor
            String [] fields = atomicTime.split(" ");
            // The second space-separated field is expected to be two-digit-year-month-day. For
            // example, "24-03-15" becomes day 15, month index 2, year 2024. A line that does not
            // match throws an unchecked exception that the IOException catch does not handle.
            String [] date = fields[1].split("-");
            int yil = 2000 + Integer.parseInt(date[0]);
            int ay = Integer.parseInt(date[1]) - 1;
            int gun = Integer.parseInt(date[2]);
            
            System.out.println("İnternetten alınan tarih:" + fields[1]);
            System.out.println("İnternetten alınan tarihin düznlenmiş hali: " + gun + "." + (ay + 1) + "." + yil);
            
    		// Only year, month and day are replaced. The time of day stays at the local clock's
    		// value.
    		GregorianCalendar cal = new GregorianCalendar();
    		cal.set(GregorianCalendar.YEAR, yil);
    		cal.set(GregorianCalendar.MONTH, ay);// 0-11 Aralık = 11
    		cal.set(GregorianCalendar.DATE, gun);				
			gregorianCalendar = cal;
            
            
            
        }catch(IOException e){
        	// internetten tarihi alınamazsa bilgisayar tarihini alarak kullan
        	// not: Bilgisayar saati kullanıcı tarafından değiştirilmişse işlemeyecektir
        	gregorianCalendar = new GregorianCalendar();
            return;
        }finally {
            if(in != null) in.close();
            if(conn != null) conn.close();
        }
        
	}

	public GregorianCalendar getGregorianCalendar() {
		return gregorianCalendar;
	}
	
	
}
