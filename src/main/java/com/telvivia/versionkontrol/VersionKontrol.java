/*
 * Compares the local version with one read from a web page on a background thread and, when they
 * differ, warns the user and opens the site in the browser. Failures while fetching or parsing are
 * swallowed, so an unreachable page or a changed layout leaves verInternet null and nothing is
 * shown.
 */
package com.telvivia.versionkontrol;

import com.telvivia.degiskenler.Degiskenler;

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
	private String verInternet;
	private String verLokal;
	private int guncellemeKodu = 0;
	private ResourceBundle rb;
	private Elements e1;

	public VersionKontrol(ResourceBundle rbGelen) {
		

		// Only the language of the incoming bundle is kept, so the dialog texts come from this
		// class's own bundle in that language.
		String rbdil = rbGelen.getLocale().getLanguage();
		Locale locale = new Locale(rbdil);
		rb = ResourceBundle.getBundle("com.telvivia.versionkontrol.VersionKontrol", locale);

	}

	public void versionKonrolYap() {

		// The thread runs a new instance, so fields set during run never reach this object.
		Thread t1 = new Thread(new VersionKontrol(rb));
		t1.start();

	}

	
	public int HataKontrol() {
		return guncellemeKodu;
	}

	@Override
	public void run() {

		Document doc = null;

		verLokal = Degiskenler.version;
		

		try {
			doc = Jsoup.connect("http://www.updates.example/p90_prg/ver_con.html").get();
		} catch (IOException e) {
		
		}

		try {
			// The argument is a regular expression, so elements whose own text contains # are
			// kept.
			e1 = doc.getElementsMatchingOwnText("#");
		} catch (Exception e) {

		}

		
		String yazi = "";
		try {
			yazi = e1.text();
		} catch (Exception e) {

		}
		
		String[] ayrilmisYazi = yazi.split(" ");
	
		int sayi = 1;
		for (int i = 0; i < ayrilmisYazi.length; i++) {
			System.out.println(+i + " : " + ayrilmisYazi[i]);
			
			
			// Prints a dashed line after words 3, 7, 11 and so on, because sayi reaches 4 there,
			// is reset to 0 and then raised to 1.
			if(sayi>3) {
				System.out.println("-------------------------");
				
			sayi=0;
			}
			
			sayi=sayi+1;
			
			
		}

		
		

		// the published version is the word at index 55 of the page text
		try {
			verInternet = ayrilmisYazi[55];
		} catch (Exception e) {

		}
		
		System.out.println("verinternet : "+verInternet);
		System.out.println("verlokal : "+verLokal);

		/////////// KARSILASTIRMA //////////////////////////
		if (!(verLokal.equals(verInternet)) && verInternet != null) {
			VersionMesajGoruntule();
		}

	}

	private void VersionMesajGoruntule() {

		String diyalogBaslik = rb.getString("dikkat_versiyon_kontrol");
		String mesaj = rb.getString("mesaj_versiyon_kontrol") + rb.getString("iletisim_versiyon_kontrol");

		JOptionPane.showMessageDialog(null, mesaj, diyalogBaslik, JOptionPane.ERROR_MESSAGE);

		try {
			Desktop.getDesktop().browse(new URI("http://www.updates.example"));
		} catch (IOException e1) {
			e1.printStackTrace();
		} catch (URISyntaxException e1) {
			e1.printStackTrace();
		}

	}

}
