package com.lorrerio.versionkontrol;

import com.lorrerio.degiskenler.Degiskenler;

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

/**
 * Reads the published version from the vendor's page and shows an update notice when it differs
 * from the local version. Any failure to get the page leaves the check silent.
 */
public class VersionKontrol implements Runnable {

	// değişkenler
	private String verInternet, verLokal;
	private Elements e1;
	private int guncellemeKodu = 0;

	private ResourceBundle rb;

	public VersionKontrol(ResourceBundle rbGelen) {
		// gelen bundle'ın diline göre bu sınıfın bundle'ı yüklenir
		String rbdil = rbGelen.getLocale().getLanguage();
		Locale locale = new Locale(rbdil);
		rb = ResourceBundle.getBundle("com.lorrerio.versionkontrol.VersionKontrol", locale);
	}

	public void versionKonrolYap() {
		// sayfa indirme pencereyi bekletmesin diye kontrol ayrı thread'de yapılır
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
			// A failed download leaves doc null; each later step then throws into an empty catch,
			// verInternet stays null and no notice appears.
			doc = Jsoup.connect("http://www.vendor-site.example/p90_prg/ver_con.html").get();
		} catch (IOException e) {
		}

		try {
			// Keeps elements whose own text contains "#"; text() joins their texts with single
			// spaces.
			e1 = doc.getElementsMatchingOwnText("#");
		} catch (Exception e) { }

		// HTML yazısını stringe çevirme
		String yazi = "";
		try {
			yazi = e1.text();
		} catch (Exception e) { }

		// stringi ayırma işlemi
		String[] ayrilmisYazi = yazi.split(" ");

		try {
			// bu programın versiyon numarası sayfadaki 52. kelimedir
			verInternet = ayrilmisYazi[51];
		} catch (Exception e) { }

		// versiyon bulunamazsa (null) mesaj verilmez
		if (!verLokal.equals(verInternet) && verInternet != null) {
			VersionMesajGoruntule();
		}

	}

	private void VersionMesajGoruntule() {

		String diyalogBaslik = rb.getString("dikkat_versiyon_kontrol");
		String mesaj = rb.getString("mesaj_versiyon_kontrol") + rb.getString("iletisim_versiyon_kontrol");
		// Called from the worker thread; the browser opens only after this dialog is closed.
		JOptionPane.showMessageDialog(null, mesaj, diyalogBaslik, JOptionPane.ERROR_MESSAGE);

		try {
			// Where browsing is not supported, Desktop throws UnsupportedOperationException, which
			// is printed like an I/O failure.
			Desktop.getDesktop().browse(new URI("http://www.vendor-site.example"));
		} catch (IOException | UnsupportedOperationException e) {
			e.printStackTrace();
		} catch (URISyntaxException e) {
			e.printStackTrace();
		}

	}

}
