/*
 * Ends the program once a fixed expiry date is reached, judged against the date from
 * InternetTarih. progGKontrolYap starts a fresh instance on a new thread. Its run compares the two
 * dates and, when no time remains, shows a localized message, tries to open a web page and exits.
 */
package com.zenvevia.progg;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;

public class ProgG implements Runnable {
	// class için değişkenler
	private ResourceBundle rb;
	private InternetTarih internetTarih;

	// KOSTRUKTOR
	public ProgG(ResourceBundle rbGelen) {

		// dli algılla
		String rbdil = rbGelen.getLocale().getLanguage();
		Locale locale = new Locale(rbdil);
		// Loads ProgG's own bundle in the caller's language, so its messages follow the main
		// window's language.
		rb = ResourceBundle.getBundle("com.zenvevia.progg.ProgG", locale);

	}

	// OTOMATİK ÇALIŞAN METOTLAR
	// OTOMATİK ÇALIŞAN METOTLAR

	public void progGKontrolYap() {

		// The new instance rebuilds its bundle from this one's language, and run works on that
		// copy.
		Thread t1 = new Thread(new ProgG(rb));
		t1.start();
	}

	@Override
	public void run() {
		
		//ayarlanacak deger
		int gunskt = 25;
		int ayskt = 3;
		int yilskt = 2025;

		// son kullanma tarihi
		GregorianCalendar expirationdate = new GregorianCalendar();
		// The month is zero-based, hence ayskt - 1. The time of day stays that of the moment run
		// starts.
		expirationdate.set(yilskt, ayskt - 1, gunskt);

		// internetten gerçek tarihi almaya
		try {
			internetTarih = new InternetTarih();
		} catch (IOException e) {
			e.printStackTrace();
		}

		GregorianCalendar simdi = internetTarih.getGregorianCalendar();
		// 24 saatin(bir günün) milisaniye değeri= 86 400 000
		double kalangunsayisi = (expirationdate.getTimeInMillis() - simdi.getTimeInMillis()) / 86400000d;

		if (!(kalangunsayisi > 0)) {
			String mes1 = rb.getString("mesaj_skt") + rb.getString("iletisim_skt");

			// başlık
			String mes2 = rb.getString("dikkat_skt");

			// uyarı dialog göster
			JOptionPane.showMessageDialog(null, mes1, mes2, JOptionPane.ERROR_MESSAGE);

			// web sayfasını aç
			try {
				Desktop.getDesktop().browse(new URI("www.uygulama.example"));
			} catch (IOException | UnsupportedOperationException e) {

				e.printStackTrace();
			} catch (URISyntaxException e) {

				e.printStackTrace();
			}

			// uygulamayı kapat
			System.exit(0);

		}
	}
}
