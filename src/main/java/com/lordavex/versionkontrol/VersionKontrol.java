/*
 * Compares the program's own version string with one scraped from a web page on a background
 * thread and, when they differ, shows a localized dialog and opens a web page in the browser.
 * versionKonrolYap starts a new instance built from this one's bundle. Its run fetches the page
 * with Jsoup, joins the text of elements whose own text contains "#", splits it on spaces and
 * takes token 19 as the remote version.
 */
package com.lordavex.versionkontrol;

import com.lordavex.degiskenler.Degiskenler;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class VersionKontrol implements Runnable {

	// değişkenler
	private String verInternet, verLokal;
	private Elements e1;
	/**
	 * Nothing in this class assigns it, so HataKontrol returns 0.
	 */
	private int guncellemeKodu = 0;
	
	private ResourceBundle rb;

	public VersionKontrol(ResourceBundle rbGelen) {
		// gelen bundle'ın diline göre bu sınıfın bundle'ı yüklenir
		String rbdil = rbGelen.getLocale().getLanguage();
		Locale locale = new Locale(rbdil);
		rb = ResourceBundle.getBundle("com.lordavex.versionkontrol.VersionKontrol", locale);
	}

	public void versionKonrolYap() {		
		Thread t1 = new Thread(new VersionKontrol(rb));
		t1.start();
	}

	public int HataKontrol() {
		return guncellemeKodu; // bu şimdilik kullanılmıyor
	}

	@Override
	public void run() {
		
		Document doc = null;
		
		// lokal versiyonu alan satır
		verLokal = Degiskenler.version;

		// internet versiyonunu alan bölgedir
		try {
			doc = Jsoup.connect("http://www.vendor-site.example/p90_prg/ver_con.html").get();
		} catch (IOException e) {
		}
		
		// Every step swallows its exception: a failed fetch leaves doc and e1 null, yazi empty, a
		// one-element array after split, and verInternet null, which skips the dialog.
		try {
			e1 = doc.getElementsMatchingOwnText("#");
		} catch (Exception e) { }

		// HTML yazısını stringe çevirme
		String yazi = "";
		try {
			yazi = e1.text();
		} catch (Exception e){ }

		// stringi ayırma işlemi
		String[] ayrilmisYazi;
		ayrilmisYazi = yazi.split(" ");
		
		// Prints each token with its index, plus a dashed separator after indexes 3, 7, 11, 15 and
		// 19, once per four tokens.
		int sayi = 1;
		
		for (int i = 0; i < ayrilmisYazi.length; i++) {
			System.out.println(i + " : " + ayrilmisYazi[i]);
			if (sayi > 3) { // aradaki satır sayısına göre bölümleri rakamları ayırt edebilmek için boşluk bırakmak için kullanılır
				System.out.println("-------------------------");
				sayi = 0;
			}
			sayi = sayi + 1;
		}
		try {
			verInternet = ayrilmisYazi[19];
		} catch (Exception e) { }
		
		System.out.println("verinternet : " + verInternet);
		System.out.println("verlokal : " + verLokal);

		// A null remote version means nothing was read and suppresses the message.
		if ( verLokal.equals(verInternet) != true && verInternet != null) {
			VersionMesajGoruntule();
		}
	
	}

	private void VersionMesajGoruntule() {

		String diyalogBaslik = rb.getString("dikkat_versiyon_kontrol"); 
		String mesaj = rb.getString("mesaj_versiyon_kontrol") + rb.getString("iletisim_versiyon_kontrol");
		JOptionPane.showMessageDialog(null, mesaj, diyalogBaslik, JOptionPane.ERROR_MESSAGE);
		
		try {
			// Failures are only printed.
			Desktop.getDesktop().browse(new URI("http://www.vendor-site.example"));
		} catch (IOException e) {
			e.printStackTrace();
		} catch (URISyntaxException e) {
			e.printStackTrace();
		}

	}

}
