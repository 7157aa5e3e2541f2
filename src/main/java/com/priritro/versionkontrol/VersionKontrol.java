/*
 * Fetches a web page on a background thread and takes the eighth space-separated word of the
 * elements whose own text contains "#" as the published version. When that word exists and differs
 * from Degiskenler.version, it shows a localized message and opens a site. If fetching or parsing
 * fails, verInternet stays null and nothing is shown.
 */
package com.priritro.versionkontrol;

import com.priritro.degiskenler.Degiskenler;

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
 * İnternetten version kontrolü yapar
 */
public class VersionKontrol implements Runnable{
	
	private String verInternet;
	private String verLokal;
	private int guncellemeKodu=0;
	private ResourceBundle rb;
	private Elements e1;

	public VersionKontrol(ResourceBundle rbGelen){
		String rbdil = rbGelen.getLocale().getLanguage();
		Locale locale = new Locale(rbdil);
		rb = ResourceBundle.getBundle("com.priritro.versionkontrol.VersionKontrol",locale);
	}
	
	
	public void versionKonrolYap(){
		// The check runs in a fresh instance on its own thread.
		Thread t1 = new Thread(new VersionKontrol(rb));
        t1.start();
	}
	
	public int HataKontrol(){
		return guncellemeKodu;
	}
	
	@Override
	public void run() {
		Document doc = null;
		verLokal=Degiskenler.version;
		
		try {
			// If the fetch fails, doc stays null. The next step then throws inside its catch,
			// which leaves e1 null and yazi empty.
			doc = Jsoup.connect("http://www.appvendor.example/p90_prg/ver_con.html").get();

		} catch (IOException e) {
		}
		
		try{
			e1=doc.getElementsMatchingOwnText("#");
		}catch(Exception err){}
		
		String yazi="";
		try{
		yazi = e1.text();
		}catch(Exception err){}
		
		String[] ayrilmisYazi = yazi.split(" ");
		
		// Only prints the tokens, with a separator after index 3 and then after every fourth token
		// (7, 11, ...).
		int sayi=1;
		for(int i=0;i<ayrilmisYazi.length;i++){
			System.out.println(i+" : "+ayrilmisYazi[i]);
			if(sayi>3){
				System.out.println("-------------------------");
				sayi=0;
			}
			sayi++;
		}
		
		try{
			// With fewer than eight tokens, e.g. the single empty token from an empty text, this
			// throws and verInternet stays null.
			verInternet = ayrilmisYazi[7];
		}catch(Exception err){}
		
		System.out.println("verinternet : " + verInternet);
		System.out.println("verlokal : " + verLokal);
		
		// A message appears only when a remote version was found and it differs from the local
		// one.
		if (!verLokal.equals(verInternet)) {//Farklı versiyonsa ve internetteki ver sıfır değilse
			if (verInternet != null) {
				VersionMesajGoruntule();
			}
		}
	}
	
	/**
	 * Shows the localized warning, then tries to open the site in the default browser and prints
	 * any failure.
	 */
	private void VersionMesajGoruntule(){
		String diyalogBaslik=rb.getString("dikkat_versiyon_kontrol");;
		String mesaj = rb.getString("mesaj_versiyon_kontrol")+
				rb.getString("iletisim_versiyon_kontrol");
		JOptionPane.showMessageDialog (null,mesaj, diyalogBaslik,JOptionPane.ERROR_MESSAGE);
		try {
			Desktop.getDesktop().browse(new URI("http://www.appvendor.example"));
		} catch (IOException e) {
			e.printStackTrace();
		} catch (URISyntaxException e) {
			e.printStackTrace();
		}
	}
}
