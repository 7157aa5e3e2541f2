/*
 * Checks a web page for a different program version on a background thread, then warns the user
 * and opens a web page in the default browser. versionKonrolYap starts a thread running a fresh
 * instance built from this bundle. The thread's run reads elements whose own text contains "#" and
 * splits their text on spaces. It takes the twelfth token as the remote version.
 */
package com.zaltario.versionkontrol;

import com.zaltario.degiskenler.Degiskenler;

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

	// DIL BAGLANTISI
	public VersionKontrol(ResourceBundle rbGelen) {
		String rbdil = rbGelen.getLocale().getLanguage();
		Locale locale = new Locale(rbdil);
		rb = ResourceBundle.getBundle("com.zaltario.versionkontrol.VersionKontrol", locale);

	}

	public void versionKonrolYap() {
		Thread t1 = new Thread(new VersionKontrol(rb));
		t1.start();

	}

	public int HataKontrol() {

		// Nothing in this class assigns guncellemeKodu, so this returns 0.
		return guncellemeKodu;

	}

	@Override
	public void run() {
		Document doc = null;
		verLokal = Degiskenler.version;

		try {
			doc = Jsoup.connect("http://www.vendor.example/p90_prg/ver_con.html").get();
		} catch (IOException e) {

		} // catch end

		try {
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
		// Prints each token with its index and a dashed line after every fourth token: sayi
		// reaches 4 on token 3, resets to 0 and reaches 4 again on token 7.
		for (int i = 0; i < ayrilmisYazi.length; i++) {
			System.out.println(i + " : " + ayrilmisYazi[i]);

			if (sayi > 3) {
				System.out.println("-------------------------");
				sayi = 0;
			}

			sayi++;
		}

		try {
			// If the fetch fails, doc stays null and each later step throws into an empty catch.
			// The empty string splits into one empty token, index 11 is out of range and
			// verInternet stays null, so no message appears.
			verInternet = ayrilmisYazi[11];
		} catch (Exception e) {
		}
		System.out.println("verinternet : " + verInternet);
		System.out.println("verlokal : " + verLokal);

		// A message is shown only when a remote version was found and differs from the local
		// string in any way, not only when it is newer.
		if (!verLokal.equals(verInternet)) {
			if (verInternet != null)
				VersionMesajGoruntule();

		}

	}

	// VERSION GUNCELLEME UYARI MESAJI
	private void VersionMesajGoruntule() {

		String diyalogBaslik = rb.getString("dikkat_versiyon_kontrol");
		String mesaj = rb.getString("mesaj_versiyon_kontrol") + rb.getString("iletisim_versiyon_kontrol");
		JOptionPane.showMessageDialog(null, mesaj, diyalogBaslik, JOptionPane.ERROR_MESSAGE);

		// WEB SAYFASINI ACMA KODLARI
		try {
			Desktop.getDesktop().browse(new URI("http://www.vendor.example"));
		} catch (IOException e) {
			e.printStackTrace();
		} catch (URISyntaxException e) {
			e.printStackTrace();
		}

	}

}
