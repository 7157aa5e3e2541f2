package com.priritro.progg;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;

/**
 * Checks on a background thread whether a fixed expiry date has passed, using InternetTarih's
 * date. When it has passed, it shows a localized error, tries to open a web page, and ends the
 * program.
 */
public class ProgG implements Runnable {
	private ResourceBundle rb;
	private InternetTarih internetTarih;

	public ProgG(ResourceBundle rbGelen) {
		String rbdil = rbGelen.getLocale().getLanguage();
		Locale locale = new Locale(rbdil);
		rb = ResourceBundle.getBundle("com.priritro.progg.ProgG", locale);
	}
	
	public void progGKontrolYap() {
		// A new instance built from this bundle does the check on its own thread.
		Thread t1 = new Thread(new ProgG(rb));
		t1.start();
	}

	@Override
	public void run() {
		int gunskt = 25;
		int ayskt = 3;
		int yilskt=2025;
		GregorianCalendar expirationdate = new GregorianCalendar();
		// Calendar months are zero-based.
		ayskt--;
		expirationdate.set(yilskt, ayskt, gunskt);
		
		//Internetten güncel tarih almak için
		try {
			internetTarih=new InternetTarih();
		} catch (IOException e) {
			e.printStackTrace();
		}
		GregorianCalendar simdi=internetTarih.getGregorianCalendar();
		
		// Milliseconds left divided by 86,400,000 gives days; 36 hours left gives 1.5.
		double kalangunsayisi=(expirationdate.getTimeInMillis()-simdi.getTimeInMillis())/(24*60 * 60 * 1000.0);
		// Zero or negative days left counts as expired.
		if(!(kalangunsayisi>0)){
			String mes1 = rb.getString("mesaj_skt") + rb.getString("iletisim_skt");
			String mes2 = rb.getString("dikkat_skt");
			JOptionPane.showMessageDialog(null, mes1, mes2, JOptionPane.ERROR_MESSAGE);
			try {
				Desktop.getDesktop().browse(new URI("www.appvendor.example"));
			} catch (IOException | UnsupportedOperationException e) {
				e.printStackTrace();
			} catch (URISyntaxException e) {
				e.printStackTrace();
			}
			
			// Exits whether or not the browser opened.
			System.exit(0);
		}
	}
}
