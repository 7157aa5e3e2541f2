package com.lorrerio.progg;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;

public class ProgG implements Runnable {
	
	// ProgG classı içerisinde rb değişkeni tanımlanıyor
	private ResourceBundle rb;

	private InternetTarih internetTarih;
	
	public ProgG(ResourceBundle rbGelen) {
		// rb ye dil bilgisinden gelen rbGelen karşılığı alınıyor
		Locale loc = rbGelen.getLocale();
		String rbdil = loc.getLanguage();
		// yerel dil karşılığı yaratılıyor
		Locale locale = new Locale(rbdil);
		rb = ResourceBundle.getBundle("com.lorrerio.progg.ProgG", locale);
	}
	
	/**
	 * The check runs on a new thread with a new ProgG, so the network wait never blocks the
	 * caller.
	 */
	public void progGKontrolYap() {
		Thread t1 = new Thread(new ProgG(rb));
		t1.start();
	}

	@Override
	public void run() {

		// son kullanma gününü belirleyip değişkene aktarınız
		int gunskt = 25;
		// son kullanma ayını belirleyip değişkene aktarınız
		// Not: Ocak ayı için 1 yazılır. Aralık için 12
		int ayskt = 3;
		// son kullanma yılını belirleyip değişkene aktarınız
		int yilskt = 2025;
		
		GregorianCalendar expirationdate = new GregorianCalendar();
		
		// expirationdate nesnesindeki bilgi değiştiriliyor
		expirationdate.set(yilskt, ayskt - 1, gunskt);
		
		try {
			// internetten tarihi almaya çalışır, eğer alamaz ise sistem Tarihini kullanır.
			internetTarih = new InternetTarih();
		} catch (IOException e1) {
			// console a mesaj ver
			e1.printStackTrace();
		}
		
		// This depends on InternetTarih having been created. Its own handling already covers an
		// unreachable server.
		GregorianCalendar simdi = internetTarih.getGregorianCalendar();

		// son kullanma kalan gün sayısı hesaplanıyor
		double kalangunsayisi = (expirationdate.getTimeInMillis() - simdi.getTimeInMillis()) / (1000 * 24 * 3600.00);
		// kalan günü sıfır veya daha küçükse uyarı mesajı ver ve çık
		if (kalangunsayisi > 0) {
			// süre dolmamış, bir şey yapılmıyor
		} else {
			// mesaj yaratılıyor
			String mes1 = rb.getString("mesaj_skt") + rb.getString("iletisim_skt");
			// uyarı başlığı mesajı alınıyor
			String mes2 = rb.getString("dikkat_skt");
			// uyarı mesajı verilmesi isteniyor
			JOptionPane.showMessageDialog(null, mes1, mes2, JOptionPane.ERROR_MESSAGE);
			// önce uyarı mesajı verilerek işletim sistemindeki default web brower ı açıyor
			try {
				Desktop.getDesktop().browse(new URI("www.vendor-site.example"));
			} catch (IOException | UnsupportedOperationException e) {
				// console a yaz
				e.printStackTrace();
			} catch (URISyntaxException e) {
				// console a yaz
				e.printStackTrace();
			}			
			// Programdan çıkılıyor
			System.exit(0);
			
		}
		
		
	}

}
