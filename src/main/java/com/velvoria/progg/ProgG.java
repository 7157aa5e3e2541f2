/*
 * Expiry check. progGKontrolYap runs a new ProgG on its own thread, which compares a hard-coded
 * expiration date with the date from InternetTarih. Once that date is reached, it shows an error
 * dialog, tries to open the vendor site in a browser and exits the JVM. Messages come from this
 * class's own bundle in the caller's language.
 */
package com.velvoria.progg;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;

public class ProgG implements Runnable{
	
	private ResourceBundle rb;
	private InternetTarih internetTarih; 

	/**
	 * Only the language of the incoming locale is kept, so any country part is dropped when the
	 * bundle is looked up.
	 */
	public  ProgG(ResourceBundle rbGelen)
	{
		String rbdil = rbGelen.getLocale().getLanguage();
		Locale locale = new Locale(rbdil);
		rb = ResourceBundle.getBundle("com.velvoria.progg.ProgG", locale);
	}

	public void progGKontrolYap()
	{
		// The new instance rebuilds its bundle in its constructor from this bundle's language, so
		// both instances use the same language.
		Thread t1 = new Thread(new ProgG(rb));
		t1.start();
	}

	@Override
	public void run() {
		//Buala program sonlandırmak için.
		//Buralardan değiştir.
		int gunskt = 25;
		int ayskt = 3;
		int yilskt = 2025; 
		
		GregorianCalendar expirationdate = new GregorianCalendar();
		// Lowered by one because Calendar months are zero-based.
		ayskt--;
		expirationdate.set(yilskt, ayskt, gunskt);
		
		
		try {
			internetTarih = new InternetTarih();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		GregorianCalendar simdi = internetTarih.getGregorianCalendar();
		// The millisecond gap divided by 86,400,000 gives the days left as a fraction. Zero or
		// less, meaning at or past the expiration moment, triggers shutdown.
		double kalangunsayisi = ( expirationdate.getTimeInMillis() - simdi.getTimeInMillis() ) /( 1000.0 * 60 * 60 * 24 );
		
		if ( kalangunsayisi > 0 )
		{
		}
		else
		{
			String mes1 = rb.getString("mesaj_skt"); 
			String mes2 = rb.getString("iletisim_skt");
			String mes3 = rb.getString("dikkat_skt");
			JOptionPane.showMessageDialog(null, mes1 + mes2, mes3, JOptionPane.ERROR_MESSAGE);
			try {
		    	// If opening the browser fails, the error is printed and the program still exits
		    	// below.
		    	Desktop.getDesktop().browse(new URI("www.vendor-site.example"));
		    	} catch (IOException | UnsupportedOperationException e) {
				e.printStackTrace();
		    	}catch (URISyntaxException e) {
				e.printStackTrace();
		    	}
			System.exit(0);
		}
	}
}
