/*
 * Compares the local version with one published on a web page. versionKonrolYap runs a new
 * VersionKontrol on its own thread, which downloads the page with Jsoup, joins the text of
 * elements whose own text contains "#", splits it on spaces and takes word 31 as the published
 * version. A mismatch with Degiskenler.version shows an error dialog and opens the vendor site.
 * Network and parse errors are swallowed, which leaves verInternet null, and then no message is
 * shown.
 */
package com.velvoria.versionkontrol;

import com.velvoria.degiskenler.Degiskenler;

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

public class VersionKontrol implements Runnable{

	private String verInternet;
	private String verLokal;
	private int guncellemeKodu = 0;
	
	private ResourceBundle rb;
	private Elements e1;
	
	public  VersionKontrol(ResourceBundle rbGelen)
	{
		
		String rbdil = rbGelen.getLocale().getLanguage();
		Locale locale = new Locale(rbdil);
		rb = ResourceBundle.getBundle("com.velvoria.versionkontrol.VersionKontrol", locale);
		
	}
	
	public void versionKonrolYap()
	{
		// As in ProgG, the new instance rebuilds its bundle from this bundle's language and runs
		// on a new thread.
		Thread t1 = new Thread(new VersionKontrol(rb));
		t1.start();
	}
	
	public int HataKontrol() { return guncellemeKodu; }
	
	@Override
	public void run() {

		 Document doc = null;
		 
		 
		 verLokal = Degiskenler.version;

		 try {
			 doc = Jsoup.connect("http://www.vendor-site.example/p90_prg/ver_con.html").get();
		 }
		 catch (IOException e) { }
		
		 try { e1 = doc.getElementsMatchingOwnText("#"); }
		 catch(Exception e) { }

		 String yazi = ""; 
		 
		 try {yazi = e1.text();}
		 catch (Exception e) {}
		 
		 // With no text, split returns one empty string, so reading index 31 below fails and
		 // verInternet stays null.
		 String[] ayrilmisYazi = yazi.split(" ");

		 // Prints every word with its index and a dashed line after each group of four (after
		 // indices 3, 7, 11 and so on), which helps locate the index read below.
		 int sayi = 1;
		 for(int i = 0; i < ayrilmisYazi.length; i++)
		 {
			System.out.println(i + " : " + ayrilmisYazi[i]);
			if(sayi > 3){ System.out.println("-------------------------"); sayi = 0;  }
			sayi++; 
		 }
		 
		 try { verInternet = ayrilmisYazi[31]; }
		 
		 catch(Exception e) {}
		 
		 System.out.println("verinternet : " + verInternet);
		 System.out.println("verlokal : " + verLokal);

		 // equals returns false for a null argument, so the negation alone would let a null
		 // through, and the null test is what keeps the dialog from appearing.
		 if( !( verLokal.equals(verInternet) ) && verInternet != null ) //Siteye erişim olmadığı zaman verInternet değeri NULL kalıyor.
		 {
			VersionMesajGoruntule();
		 }
		
	}

	/**
	 * Shows the error dialog, then tries to open the vendor site in a browser. Browser errors are
	 * only printed, and unlike ProgG the program keeps running.
	 */
	private void VersionMesajGoruntule()  {
		
		String diyalogBaslik 	= rb.getString("dikkat_versiyon_kontrol");
		String mesaj = rb.getString("mesaj_versiyon_kontrol") + rb.getString("iletisim_versiyon_kontrol");

		JOptionPane.showMessageDialog(null, mesaj, diyalogBaslik, JOptionPane.ERROR_MESSAGE);
	    try {
	    	Desktop.getDesktop().browse(new URI("http://www.vendor-site.example"));
	    	} catch (IOException e) {
			e.printStackTrace();
	    	}catch (URISyntaxException e) {
			e.printStackTrace();
	    	}
	}

}
