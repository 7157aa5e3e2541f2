package com.fenlalio.progg;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;

public class ProgG implements Runnable {
	private ResourceBundle rb;
	private InternetTarih internetTarih;

	public ProgG(ResourceBundle rbGelen) {
		String rbdil = rbGelen.getLocale().getLanguage();    
		Locale locale = new Locale(rbdil);
		rb = ResourceBundle.getBundle(  "com.fenlalio.progg.ProgG", locale);			     
	}
	/** Starts the check in a new thread **/
	public void progGKontrolYap(){
		// The check runs on a fresh instance built from this bundle, so the caller's thread does
		// not wait for the network.
		Thread t1 = new Thread(new ProgG(rb));
		t1.start();
	}
	/** Compares the SKT expiration date with the date read from the internet. If the date
	 * has expired, shows the contact message, opens the web site and exits. **/
	@Override
	public void run() {
		int gunskt = 25;
		int ayskt = 3; //ayskt -1 ilk ayları için
		int yilskt = 2025;
		GregorianCalendar expirationdate = new GregorianCalendar();
		// The expiry month is kept 1-based above and shifted here to Calendar's 0-based months.
		ayskt = ayskt -1;
		expirationdate.set(yilskt, ayskt, gunskt);
		try {
			internetTarih = new InternetTarih();
		} catch (IOException e) {
			e.printStackTrace();
		}
		GregorianCalendar simdi = internetTarih.getGregorianCalendar(); //İnternet tarihi geldi
		// The remaining days are fractional because both calendars keep their time of day. Any
		// value at or below zero counts as expired.
		double kalangunsayisi = (expirationdate.getTimeInMillis() - simdi.getTimeInMillis()) / (1000.0*60*60*24);

		if (kalangunsayisi > 0){
			//do nothing
		}else{
			String mes1 = rb.getString("mesaj_skt")+rb.getString("iletisim_skt");
			String mes2 = rb.getString("dikkat_skt");
			// The dialog blocks this worker thread until it is dismissed, and only then does the
			// site open and the program exit.
			JOptionPane.showMessageDialog(null, mes1, mes2, JOptionPane.ERROR_MESSAGE);
			try {
				java.awt.Desktop.getDesktop().browse(new URI("www.vendor.example"));
			} catch (IOException | UnsupportedOperationException e1) {
				e1.printStackTrace();
			} catch (URISyntaxException e1) {
				e1.printStackTrace();
			}
			// The exit is reached even when opening the browser throws.
			System.exit(0);
		}   	  
	}
}
