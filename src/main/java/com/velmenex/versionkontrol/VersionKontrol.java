package com.velmenex.versionkontrol;

import com.velmenex.degiskenler.Degiskenler;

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
 * Fetches a web page on its own thread, takes a version string from its text and shows a notice
 * when it differs from the local version.
 */
public class VersionKontrol implements Runnable
{
	// Değişlkenler
	private String verInternet;
	private String verLokal;
	/**
	 * Nothing in this class changes this value, so HataKontrol always returns 0.
	 */
	private int guncellemeKodu = 0; // güncelleme durum kodu, HataKontrol ile okunur.
									
	private ResourceBundle rb;
	private Elements e1;
	
	public VersionKontrol(ResourceBundle rbGelen)
	{ // AnaPencere den gönderilen metnir resource ayarlamasını sağlar.
		String rbdil = rbGelen.getLocale().getLanguage();
		Locale locale = new Locale(rbdil);
		rb = ResourceBundle.getBundle("com.velmenex.versionkontrol.VersionKontrol", locale);
	}
	
	public void versionKonrolYap()
	{ // uygulamanın son versiyon güncel versiyon olup olmadığını kontrol eder.
		// The check runs on a new instance, so verInternet and the other fields set by run belong
		// to that instance, not to this one.
		Thread t1 = new Thread(new VersionKontrol(rb));
		t1.start();
	}
	
	public int HataKontrol()
	{
		return guncellemeKodu;
	}
	
	public void run()
	{
		Document doc = null; 
		// okuma ilgi adrese yapılacak.
		verLokal = Degiskenler.version;
		try 
		{
			doc = Jsoup.connect("http://www.vendor-site.example/p90_prg/ver_con.html").get();
		} 
		catch (IOException e2) 
		{
		}

		try 
		{
			// kendi metninde # işareti geçen öğeler alınıyor.
			e1 = doc.getElementsMatchingOwnText("#");
		} 
		catch (Exception e) 
		{
		}
		String yazi = "";
		try 
		{	// e1 den sadece metin getiriliyor.
			yazi = e1.text();
		} 
		catch (Exception e) 
		{
		}

		// The version is found by word position: the text of every element whose own text contains
		// "#" is joined and then split on single spaces.
		String[] ayrilmisYazi = yazi.split(" ");
		int sayi = 1;
		for (int i = 0; i < ayrilmisYazi.length; i++)
		{ // sadece kontrol amaçlı bilgisayarda test yaparken kullanılıyor.

			System.out.println(i + " : " + ayrilmisYazi[i]);

			// A separator is printed after words 3, 7, 11 and so on, because the counter restarts
			// at 1 after each separator.
			if (sayi > 3) // her dört kelimeden sonra ayraç yazdırılıyor.
			{
				System.out.println("-------------------------");
				sayi = 0;
			}
			sayi++; // bu sayı 3 ten büyük olunca sayı 1 değerine dönüyor.
		}

		try 
		{
			// Index 35 is the 36th word; with fewer words the exception is swallowed, verInternet
			// stays null and no notice is shown.
			verInternet = ayrilmisYazi[35]; // versiyon no verinternet değişkenine aktarılıyor.
		} 
		catch (Exception e) 
		{
		}
		System.out.println("verinternet : " + verInternet);
		System.out.println("verlokal : " + verLokal);
		
		// The notice appears only when a remote version was found and it differs from the local
		// one in any character.
		if (!verLokal.equals(verInternet) && !(verInternet == null))
		{ // verlokal ile verinternet farklı ise bilgilendirme
			VersionMesajGoruntule();
		}
	}
	private void VersionMesajGoruntule()
	{
		String diyalogBaslik = rb.getString("dikkat_versiyon_kontrol");
		String mesaj = rb.getString("mesaj_versiyon_kontrol") + rb.getString("iletisim_versiyon_kontrol");

		JOptionPane.showMessageDialog(null, mesaj, diyalogBaslik, JOptionPane.ERROR_MESSAGE);
		
		try 
		{
			Desktop.getDesktop().browse(new URI("http://www.vendor-site.example"));
		} 
		catch (IOException e1) 
		{
			e1.printStackTrace();
		} 
		catch (URISyntaxException e1) 
		{
			e1.printStackTrace();
		}
	}
}
