/*
 * Checks on a background thread whether a hard-coded expiry day has passed, measured against the
 * date from InternetTarih. If it has, the check shows a localized error dialog, tries to open a
 * web page in the desktop browser and ends the JVM. The constructor only picks this class's bundle
 * for the caller's language; progGKontrolYap starts a fresh instance whose run does the check.
 */
package com.lordavex.progg;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;

public class ProgG implements Runnable {

	// değişkenler
	private ResourceBundle rb;
	private InternetTarih internetTarih;
	

	public ProgG(ResourceBundle rbGelen) {
		// gelen bundle'ın diline göre bu sınıfın bundle'ı yüklenir
		String rbdil = rbGelen.getLocale().getLanguage();
		Locale locale = new Locale(rbdil);
		rb = ResourceBundle.getBundle("com.lordavex.progg.ProgG", locale);
	}
	

	public void progGKontrolYap() {
		Thread t1 = new Thread(new ProgG(rb));
		t1.start();
	}
	
	@Override
	public void run() {
		
		int gunskt = 25;
		int ayskt = 3;
		int yilskt = 2025;
		
		// Built from the current moment, so after set() the expiry keeps today's time of day.
		GregorianCalendar expirationdate = new GregorianCalendar();

		ayskt = ayskt - 1; // Gregorian Calendar'da ay değeri 0'dan başladığı için 1 çıkarılır.
		
		expirationdate.set(yilskt, ayskt, gunskt);
		
		// internetten güncel tarihi çekme
		try {
			internetTarih = new InternetTarih();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		GregorianCalendar simdi = internetTarih.getGregorianCalendar();
		
		// son kullanma tarihi ile güncel tarihin karşılaştırılması
		double kalangunsayisi = (expirationdate.getTimeInMillis() - simdi.getTimeInMillis()) / (1000*60*60*24.0);
		
		// Written as !(x > 0) so zero and every negative value count as expired.
		if ( !(kalangunsayisi > 0) ) {
			String mes1 = rb.getString("mesaj_skt") + rb.getString("iletisim_skt");
			String mes2 = rb.getString("dikkat_skt");		
		
			JOptionPane.showMessageDialog(null, mes1, mes2, JOptionPane.ERROR_MESSAGE);
		
			try {
				Desktop.getDesktop().browse(new URI("www.vendor-site.example"));
			} catch (IOException | UnsupportedOperationException e) {
				e.printStackTrace();
			} catch (URISyntaxException e) {
				e.printStackTrace();
			}

			// showMessageDialog blocks, so the exit happens only after the user dismisses the
			// dialog.
			System.exit(0);

		}	
	}
}
