/*
 * Runs a background check for a newer published version. A worker thread downloads a web page with
 * jsoup, takes one token of its text as the online version and compares it with the local version
 * string. On a mismatch it shows a localized warning dialog and opens the site in the desktop
 * browser. Each versionKonrolYap call runs a fresh instance, so the results live only in that
 * thread's fields.
 */
package com.fenlalio.versionkontrol;

import com.fenlalio.degiskenler.Degiskenler;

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

	private String verInternet, verLokal;
	private int guncellemeKodu = 0;

	private ResourceBundle rb;

	/**
	 * Re-resolves this class's own message bundle from the language of the given bundle; any
	 * country part of that locale is dropped.
	 */
	public VersionKontrol(ResourceBundle rbGelen) {
		String rbdil = rbGelen.getLocale().getLanguage();
		Locale locale = new Locale(rbdil);
		rb = ResourceBundle.getBundle("com.fenlalio.versionkontrol.VersionKontrol",
				locale); // dil seçimi gelen bundle'a göre
	}

	private Elements e1;

	public void versionKonrolYap() {
		Thread t1 = new Thread(new VersionKontrol(rb));
		t1.start();

	}

	public int HataKontrol() {
		return guncellemeKodu;
	}

	@Override
	public void run() {

		Document doc = null;
		// bağlantı için hazırlık
		verLokal = Degiskenler.version;

		try {
			doc = Jsoup.connect("http://www.versioncheck.example/p90_prg/ver_con.html").get(); // internet
																								// bağlantı
																								// sorgulama
		} catch (IOException e) {

		}

		// If the download failed, doc is null and the NullPointerException is swallowed. e1 then
		// stays null, every later step falls through, verInternet stays null and no dialog
		// appears.
		try {
			e1 = doc.getElementsMatchingOwnText("#"); // başlık etiketini bulmak için kullanıyorum
		} catch (Exception e) {

		}

		String yazi = "";

		try {
			yazi = e1.text(); // versiyon numarasını çekiyoruz.. (yazı olarak)
		} catch (Exception e) {

		}

		String[] ayrilmisYazi = yazi.split(" ");

		int sayi = 1;
		// Debug dump of the tokens. sayi prints a separator after every fourth token, that is
		// after indices 3, 7, 11 and so on.
		for (int i = 0; i < ayrilmisYazi.length; i++) {
			System.out.println(i + " : " + ayrilmisYazi[i]);
			if (sayi > 3) {
				System.out.println("-------------------------");
				sayi = 0;
			}
			sayi++;

		}

		try {
			// The version is taken as the 24th space-separated token; a shorter text leaves
			// verInternet null.
			verInternet = ayrilmisYazi[23];
		} catch (Exception e) {

		}

		System.out.println("verinternet : " + verInternet);
		System.out.println("verlokal : " + verLokal);

		// versiyonlar farklıysa ve internetten okunabildiyse uyar
		if (!verLokal.equals(verInternet)) {
			if (verInternet != null) {
				VersionMesajGoruntule();
			}
		}
	}

	private void VersionMesajGoruntule() {

		String diyalogBaslik = rb.getString("dikkat_versiyon_kontrol");
		String mesaj = rb.getString("mesaj_versiyon_kontrol")
				+ rb.getString("iletisim_versiyon_kontrol");
		JOptionPane.showMessageDialog(null, mesaj, diyalogBaslik, JOptionPane.ERROR_MESSAGE);

		try {
			Desktop.getDesktop().browse(new URI("http://www.versioncheck.example"));
		} catch (IOException e) {
			e.printStackTrace();
		} catch (URISyntaxException e) {
			e.printStackTrace();
		}

	}

}
