/*
 * Checks on a background thread whether the local version matches one published on a web page. If
 * they differ, it shows a localized notice and opens the site in the browser. The constructor
 * loads this class's own bundle in the caller's language. versionKonrolYap runs a fresh instance
 * on a new thread, and run fetches the page, splits its text on spaces and reads one word as the
 * published version.
 */
package com.tormetor.versionkontrol;

import com.tormetor.degiskenler.Degiskenler;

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

public class VersionKontrol implements Runnable
{
	private String verInternet;
	private String verLokal;
	private int guncellemeKodu = 0;
	private ResourceBundle rb;
	private Elements e1;

	public VersionKontrol(ResourceBundle rbGelen)
	{
		String rbdil = rbGelen.getLocale().getLanguage();
		Locale locale = new Locale(rbdil);
		rb = ResourceBundle.getBundle("com.tormetor.versionkontrol.VersionKontrol", locale);
	}

	public void versionKonrolYap()
	{
		// The new instance takes only the language from rb, so it loads its own bundle again.
		Thread t1 = new Thread(new VersionKontrol(rb));
		t1.start();
	}

	public int HataKontrol()
	{
		return guncellemeKodu;
	}

	@Override
	public void run()
	{

		Document doc = null;	
		verLokal = Degiskenler.version;	
			try
			{
				doc = Jsoup.connect("http://www.updates.example/p90_prg/ver_con.html").get(); 
			}
			catch (IOException e)
			{}
			// If the fetch failed, doc is null and this throws inside the empty catch. e1 stays
			// null, the next step leaves yazi empty, and no word 15 is found.
			try{
				e1 = doc.getElementsMatchingOwnText("#");
			}catch(Exception e){}
			
		
		String yazi = "";
		try
		{
		    yazi = e1.text();
		} catch(Exception e){}
		String[] ayrilmisYazi = yazi.split(" ");
			int sayi = 1;
			// Debug output: sayi prints a separator after words 3, 7, 11 and so on, that is after
			// every group of four.
			for (int i = 0; i < ayrilmisYazi.length; i++)
			{
				System.out.println(i + " : " + ayrilmisYazi[i]);
				if(sayi > 3)
				{
					System.out.println("-------------------------");
					sayi = 0;	
				}
				sayi++;	
			}


	    
		// the published version is the 16th word of the page text
		try
		{
		    verInternet = ayrilmisYazi[15];
		} catch(Exception e){ }	    
		
		System.out.println("verinternet : " + verInternet);
		System.out.println("verlokal : " + verLokal);
		// The notice appears only when a version word was read and it differs from the local one.
		// With verInternet null, equals returns false and the null check stops it.
		if (!verLokal.equals(verInternet) && verInternet != null)
		{
			VersionMesajGoruntule();
		}
	}

	private void VersionMesajGoruntule()
	{
		String diyalogBaslik = rb.getString("dikkat_versiyon_kontrol");
		String mesaj = rb.getString("mesaj_versiyon_kontrol");
		mesaj += rb.getString("iletisim_versiyon_kontrol");
		// The dialog is modal, so the browser opens only after the user dismisses it.
		JOptionPane.showMessageDialog(null, mesaj, diyalogBaslik, JOptionPane.ERROR_MESSAGE);

		try
		{
			Desktop.getDesktop().browse(new URI("http://www.updates.example"));
		} catch (IOException e)
		{
			e.printStackTrace();
		} catch (URISyntaxException e)
		{
			e.printStackTrace();
		}
	}
}
