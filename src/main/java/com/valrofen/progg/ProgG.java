/*
 * Checks in the background whether a fixed expiry date has passed, measured against the time
 * InternetTarih supplies. If it has, it shows a localized error, tries to open the vendor page in
 * a browser and ends the program.
 */
package com.valrofen.progg;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;

//******************************************************************************************************
/**
 * Bu sınıf, programın geçerlilik süresini internet saatiyle kontrol etmek için geliştirilmiştir. 
 * **/
//******************************************************************************************************
public class ProgG implements Runnable{
	
	private ResourceBundle rb;
	private InternetTarih internetTarih;
	

	
	public ProgG(ResourceBundle rbGelen) {
		String rbdil=rbGelen.getLocale().getLanguage();
		Locale locale=new Locale(rbdil);
		rb=ResourceBundle.getBundle("com.valrofen.progg.ProgG", locale);
	}
	
	public void progGKontrolYap(){
		// The worker gets a fresh instance built from this bundle's language, so it looks up the
		// same-language messages, and run then executes off the calling thread.
		Thread t1=new Thread(new ProgG(rb));
		t1.start();
	}

	@Override
	public void run() {
		
		int gunskt=25;//skt=süresi
		int ayskt=3;
		int yilskt=2025;
		GregorianCalendar expirationdate = new GregorianCalendar();
		// Calendar months are zero-based, hence ayskt-1; the time of day stays that of the moment
		// the calendar was created.
		expirationdate.set(yilskt, ayskt-1, gunskt);    
		
		//internetten tarihi kontrol etmek için, nesne olusturma
		try {
			this.internetTarih = new InternetTarih();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		GregorianCalendar simdi=internetTarih.getGregorianCalendar();
		// The millisecond gap is divided by the 86400000 ms in a day, so a gap of 129600000 ms
		// gives 1.5 days; zero or fewer days left counts as expired below.
		double kalangunsayisi=(((expirationdate.getTimeInMillis()-simdi.getTimeInMillis())/86400000.00));
		

		if(!(kalangunsayisi>0.0)){
        	
			String mes1=rb.getString("mesaj_skt");
			String mes2=rb.getString("iletisim_skt");
			String mesaj=mes1+mes2;
			String dikkat=rb.getString("dikkat_skt");
			
			JOptionPane.showMessageDialog(null, mesaj, dikkat, JOptionPane.ERROR_MESSAGE);	
			
			 //web sayfasına otomatik bağlanma...
			 try {
				 Desktop.getDesktop().browse(new URI("www.vendor.example"));
			 } catch (IOException | UnsupportedOperationException e) {
				 e.printStackTrace();
			 } catch (URISyntaxException e) {
				 e.printStackTrace();
			 }	         
	         System.exit(0);
        	
		}
		
	}
	





}
