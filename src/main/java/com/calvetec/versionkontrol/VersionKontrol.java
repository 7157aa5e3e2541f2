/*
 * Compares the local version string with one scraped from a web page, on a background thread. When
 * they differ, it shows a localized error dialog and opens a web page. versionKonrolYap starts a
 * fresh VersionKontrol with the same bundle. run fetches the page with Jsoup, joins the text of
 * the elements whose own text contains "#", splits it on spaces and takes one token as the online
 * version. Failures while fetching or parsing are swallowed, which leaves verInternet null so no
 * dialog is shown.
 */
package com.calvetec.versionkontrol;

import com.calvetec.degiskenler.Degiskenler;

import java.io.IOException;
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
    	
    	String rbdil = rbGelen.getLocale().getLanguage();
        Locale locale = new Locale(rbdil);
        // Only the language of the incoming bundle is kept when loading this class's own messages.
        rb = ResourceBundle.getBundle("com.calvetec.versionkontrol.VersionKontrol",locale);
    }    
    
    public void versionKonrolYap() {
        Thread t1 = new Thread(new VersionKontrol(rb));
        t1.start();
    }
    
    public int HataKontrol() {
        return guncellemeKodu;
    }
    
    public void run() {
    	
    	Document doc = null ;
    	
        verLokal = Degiskenler.version;
        
        try {
			doc = Jsoup.connect("http://www.vendor.example/p90_prg/ver_con.html").get();
		} catch (IOException e) {		}
        
        // The argument is a regex, so any element whose own text contains "#" matches; a null doc
        // throws here and the catch leaves e1 null.
        try { e1 = doc.getElementsMatchingOwnText("#"); } catch (Exception e) {	}
        
        String yazi = "";
        // If e1 is null the exception is swallowed and yazi stays "", which splits into a single
        // empty token.
        try { yazi = e1.text();	} catch(Exception e) {}
        
        String[] ayrilmisYazi = yazi.split(" ");
        
        // Debug output: each token is printed with its index, and a separator line follows every
        // fourth token (indices 3, 7, 11 and so on).
        int sayi = 1;
        for(int i=0;i<ayrilmisYazi.length;i++) {
        	System.out.println(i + " : " + ayrilmisYazi[i]);
        	if (sayi > 3) { System.out.println("-------------------------"); sayi=0; }
        	sayi++;
        }        
                
        // The token at index 39, the fortieth, is taken as the online version; with fewer tokens
        // the exception is swallowed and verInternet stays null.
        try {verInternet = ayrilmisYazi[39];} catch(Exception e) {}
        
        System.out.println("verinternet : " + verInternet);

        System.out.println("verlokal : " + verLokal);
                       
        // A null verInternet makes the second operand false, so a failed fetch never shows the
        // dialog.
        if (!verLokal.equals(verInternet) && verInternet != null) VersionMesajGoruntule();
    }
    
    private void VersionMesajGoruntule() {
    	
        String diyalogBaslik = rb.getString("dikkat_versiyon_kontrol");
        
        String mesaj = rb.getString("mesaj_versiyon_kontrol") + rb.getString("iletisim_versiyon_kontrol");

        JOptionPane.showMessageDialog(null, mesaj, diyalogBaslik, JOptionPane.ERROR_MESSAGE);
                
        try {
            java.awt.Desktop.getDesktop().browse(new java.net.URI("http://www.vendor.example"));
        } catch (IOException e) {
            e.printStackTrace();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }
}
