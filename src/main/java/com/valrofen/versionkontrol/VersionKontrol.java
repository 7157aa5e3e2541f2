package com.valrofen.versionkontrol;

import com.valrofen.degiskenler.Degiskenler;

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

//******************************************************************************************************
/**
 * Bu sınıf, Thread olarak çalışıp, versiyon kontrolü yapmak için geliştirilmiştir.
 * **/
//******************************************************************************************************
public class VersionKontrol implements Runnable{
	//sınıf değişkenleri
	private String verInternet;
	private String verLokal;
	private int guncellemeKodu=0;//Hata olmazsa sıfır döner

	private ResourceBundle rb;
	private Elements e1;

	/**
	 * As in ProgG, only the language of the incoming bundle selects this class's bundle.
	 */
	public VersionKontrol(ResourceBundle rbGelen) {
		String rbdil=rbGelen.getLocale().getLanguage();
		Locale locale=new Locale(rbdil);
		rb=ResourceBundle.getBundle("com.valrofen.versionkontrol.VersionKontrol", locale);

	}
	
	public void versionKonrolYap(){
		// run() fills the fields of this new instance, not of the object it was called on.
		Thread t1=new Thread(new VersionKontrol(rb));
		t1.start();
	}
	
	/**
	 * Returns guncellemeKodu of this object, which starts at 0.
	 */
	public int HataKontrol(){
		return guncellemeKodu;
	}
	

	@Override
	public void run() {
		Document doc = null;
		verLokal=Degiskenler.version;//Lokale'daki version bilgisini çekme...
		
		//Web sitesine bağlanma: Bu sayede, versiyon status sayfası açılıyor
		try {
			// If the connection fails, doc stays null and the steps below keep their defaults.
			doc = Jsoup.connect("http://www.vendor.example/p90_prg/ver_con.html").get();
		} catch (IOException e) {
		}

		//# önekini taşıyan elementleri çekiyoruz...
		try {
			// Collects the elements whose own text contains "#".
			e1 = doc.getElementsMatchingOwnText("#");
		} catch (Exception e1) {
		} 
	
		// With an empty string, split yields a single empty element, so index 3 does not exist and
		// verInternet stays null.
		String yazi = "";
		try {
			yazi = e1.text();
		} catch (Exception e) {
		}

		String[] ayrilmisYazi = yazi.split(" ");// boşluk karakterine göre string dizisini bölüyoruz.

		// This only prints the tokens, drawing a separator line after every four.
		int sayi = 1;

		for (int i = 0; i < ayrilmisYazi.length; i++) {
			System.out.println(i + " : " + ayrilmisYazi[i]);
			if (sayi > 3) {
				System.out.println("-------------------------");
				sayi = 0;
			}
			sayi++;
		}
		
		//sonuç dizisindeki 4. dizin internetVersion değeridir (div sınıfı veya "id" yapısının değişirse, dizidein sıra parametresi de değişebilir!!!)
		try {
			// The remote version is the fourth whitespace-separated token of the matched text.
			verInternet = ayrilmisYazi[3];
		} catch (Exception e) {
		}
		
		System.out.println("verinternet : " + verInternet );
		System.out.println("verlokal : " + verLokal );
		
		// The dialog is shown only when a remote version was read and it differs from the local
		// one.
		if (!(verLokal.equals(verInternet))) {
			if(verInternet!=null) {
				VersionMesajGoruntule();
			}
		}

	}
	
	
	private void VersionMesajGoruntule() {
	
		String diyalogBaslik = rb.getString("dikkat_versiyon_kontrol");
		String mesaj = rb.getString("mesaj_versiyon_kontrol") + rb.getString("iletisim_versiyon_kontrol");
	
		JOptionPane.showMessageDialog(null, mesaj, diyalogBaslik, JOptionPane.ERROR_MESSAGE);
		
		 try {
			 //web sayfasına otomatik bağlanma...
			 Desktop.getDesktop().browse(new URI("http://www.vendor.example"));
         } catch (IOException e) {
             e.printStackTrace();
         } catch (URISyntaxException e) {
             e.printStackTrace();
         }
	
	}

}
