package com.valrofen.progg;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.Socket;
import java.util.Calendar;
import java.util.GregorianCalendar;

//******************************************************************************************************
/**
 * Bu sınıf, Web'den tarih öğrenmek için geliştirilmiştir. 
 * **/
//******************************************************************************************************
public class InternetTarih {
	// *************************************************************************************************
	//SINIF NESNE DEGİSKENLERİ
	// *************************************************************************************************
	private GregorianCalendar gregorianCalendar;
	
	//sabit değişkenler
	public static final String ATOMICTIME_SERVER = System.getProperty("atomictime.server", "129.6.15.30");
	/**
	 * Port 13 is the Daytime protocol port. The server replies with one text line and then closes
	 * the connection.
	 */
	public static final int    ATOMICTIME_PORT   = 13;
	 
	
	// *************************************************************************************************
	//SINIF YAPICISI
	// *************************************************************************************************
	public InternetTarih() throws IOException {
		// The date is fetched in the constructor, so creating an instance blocks for the network
		// round trip.
		getAtomicTime();
	}
	
	

	// *************************************************************************************************
	/**
	 * Bu metod, sistemer erişebildiği günün ve saatin bilgisini çekmek için geliştirilmiştir.
	 * 
	 * @throws IOException
	 * **/
	// *************************************************************************************************
	private void getAtomicTime() throws IOException {
		
		//akış değişkenleri
	    BufferedReader in = null;
	    
	    Socket conn = null;

	    // Only IOException falls back to the system clock. A reply that cannot be parsed is not
	    // caught here.
	    try {
		    //Serek (socket) açma (Erişim noktası)
	        conn = new Socket(ATOMICTIME_SERVER, ATOMICTIME_PORT);

	        //Okuma akışları
	        in = new BufferedReader(new InputStreamReader(conn.getInputStream()));

	        String atomicTimeHamCikti="";
	        // Skips every reply line until one contains "*". Only that line is parsed.
	        while((atomicTimeHamCikti = in.readLine()).indexOf("*") < 0){}
	        
	        // The line is split on single spaces. Field 1 must be the date in yy-mm-dd form.
	        String[] parcaliCikti = atomicTimeHamCikti.split(" ");
	        
	        String[]tarihKalibi1 = parcaliCikti[1].split("-");
	        //tarihleri ayıklama ve tamamlama
	        int yil    = 2000 + Integer.parseInt(tarihKalibi1[0]);
	        // Example: "25-03-14" gives yil 2025, ay 2, gun 14, which is printed below as
	        // 14.3.2025.
	        int ay     = Integer.parseInt(tarihKalibi1[1])-1;//ay değerleri 0 tabanlı (0-11)
	        int gun    = Integer.parseInt(tarihKalibi1[2]);
	        System.out.println("İnternetten alınan tarih:" + parcaliCikti[1]);
	        System.out.println("İnternetten alınan tarihin düznlenmiş hali: " + gun+"."+(ay+1)+"."+yil);
	       
	        // A new calendar starts at the current system time. Only year, month and day are
	        // replaced below, so the hour and minute still come from the local clock.
	        GregorianCalendar dateTime = new GregorianCalendar();
	        //Erişilen gün ve zamanı ayarlama
	        dateTime.set( Calendar.YEAR, yil);
	        dateTime.set( Calendar.MONTH, ay );
	        dateTime.set( Calendar.DAY_OF_MONTH, gun);
		 
	        // The field is assigned only after the whole line has been parsed.
	        gregorianCalendar = dateTime;
	     } catch(java.io.IOException e) {
	    	//erişim hatası yaşanırsa sistem saatini alma
	    	gregorianCalendar = new GregorianCalendar();
	     } 
		 finally { //akışları ve soketi kapatma
	        // The reader is closed before the socket. Either may still be null if the connection
	        // failed.
	        if(in != null) 
	        	in.close();
	        if(conn != null) 
	        	conn.close();
	    }
		 
	}


	//GET ve SET METODLARI

	public GregorianCalendar getGregorianCalendar() {
		return gregorianCalendar;
	}

}
