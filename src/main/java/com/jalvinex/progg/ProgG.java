/*
 * Checks at startup whether a fixed expiry date has passed, measured against the date fetched by
 * InternetTarih instead of only the local clock. progGKontrolYap starts a new thread running a
 * fresh ProgG that shares this bundle. Its run method compares the two dates. Once the expiry date
 * has passed, it shows a localized warning, tries to open a web page and exits the JVM.
 */
package com.jalvinex.progg;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;

/**
 * Programin kullanilabilme tarihini kontrol yapan sinifidir.
 *
 */

public class ProgG implements Runnable {
	private ResourceBundle rb;
	private InternetTarih internetTarih;

	public ProgG(ResourceBundle rbGelen) {
		String rbdil = rbGelen.getLocale().getLanguage();
		Locale locale = new Locale(rbdil);
		// Only the language of the caller's bundle carries over; the ProgG bundle is loaded for
		// that language alone.
		rb = ResourceBundle.getBundle("com.jalvinex.progg.ProgG", locale);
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

		GregorianCalendar expirationdate = new GregorianCalendar();
		// Calendar months are 0-based, so month 3 becomes 2 (March); the expiry moment keeps the
		// current time of day.
		ayskt = ayskt - 1;
		expirationdate.set(yilskt, ayskt, gunskt);
		// internetTarih nesnes, internetten gercek tarih bilgisini cekmek icin
		// kullanilir.
		try {
			internetTarih = new InternetTarih();
		} catch (IOException e) {

			e.printStackTrace();

		}
		GregorianCalendar simdi = internetTarih.getGregorianCalendar();

		// Dividing the millisecond gap by 86400000 (one day) gives fractional days left, e.g. 36
		// hours before expiry yields 1.5; zero or less means the date is reached.
		double kalangunsayisi = (expirationdate.getTimeInMillis() - simdi.getTimeInMillis()) / 86400000.0;
		if (kalangunsayisi > 0) {
			// devamet
		} else {
			String mes1 = rb.getString("mesaj_skt") + rb.getString("iletisim_skt");
			String mes2 = rb.getString("dikkat_skt");
			// Message type 0 is JOptionPane.ERROR_MESSAGE; the dialog blocks this thread until
			// dismissed, before the browser and exit steps.
			JOptionPane.showMessageDialog(null, mes1, mes2, 0);
			try {
				Desktop.getDesktop().browse(new URI("www.program.example"));
			} catch (IOException | UnsupportedOperationException e) {
				e.printStackTrace();
			} catch (URISyntaxException e) {
				e.printStackTrace();
			}
			System.exit(0);
		}
	}
}
