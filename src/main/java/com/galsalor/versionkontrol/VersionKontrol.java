/*
 * Compares the local version string with one read from a web page, on a background thread started
 * by versionKonrolYap. run downloads the page with Jsoup and collects the text of elements whose
 * own text contains '#'. It splits that text into words and takes the 28th word as the remote
 * version. If that word exists and differs from the local version, a localized error dialog is
 * shown and the desktop browser is opened. Network and parsing failures are swallowed, leaving the
 * remote version null and skipping the dialog.
 */
package com.galsalor.versionkontrol;

import com.galsalor.degiskenler.Degiskenler;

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
    private Elements  e1;

    public VersionKontrol(ResourceBundle rbGelen) {
        String rbdil =rbGelen.getLocale().getLanguage();
        Locale locale = new Locale(rbdil);
        rb = ResourceBundle.getBundle("com.galsalor.versionkontrol.VersionKontrol", locale);
    }

    public void versionKonrolYap(){
        Thread t1 = new Thread(new VersionKontrol(rb));
        t1.start();
    }



    /**
     * Returns guncellemeKodu, which starts at 0 and is not changed by run.
     */
    public int HataKontrol(){

        return guncellemeKodu;
    }


    @Override
    public void run() {

        Document doc = null;
        verLokal = Degiskenler.version;

        try {
            doc = Jsoup.connect("http://www.vendor.example/p90_prg/ver_con.html").get();
        } catch (IOException e) {
        }
        // If the download failed, doc is null; the resulting exception is caught and e1 stays
        // null, so yazi below stays empty.
        try {
            e1 = doc.getElementsMatchingOwnText("#");
        } catch (Exception e) {
        }

        String yazi="";
        try{
          yazi =e1.text();
        }catch(Exception e){}
        // An empty string splits into one empty word, so the index 27 lookup below then fails and
        // verInternet stays null.
        String[] ayrilmisYazi = yazi.split(" ");
        int sayi =1;
        // Debug dump: each word is printed with its index, and a separator line follows every
        // fourth word (after indices 3, 7, 11...), as sayi counts 1 to 4 and resets.
        for (int i=0; i<ayrilmisYazi.length;i++){System.out.println(i+" : "+ ayrilmisYazi[i]);
            if(sayi >3)
            {
                System.out.println("-------------------------");
                sayi=0;
            }
            sayi++;

        }
        // the remote version sits at a fixed word position on the page
        try{
         verInternet = ayrilmisYazi[27];}catch(Exception e){}

        System.out.println("verinternet : "+verInternet);
        System.out.println("verlokal : "+verLokal);

        // String.equals(null) is false, so the null check after it is what keeps a missing remote
        // version from showing the dialog.
        if(!verLokal.equals(verInternet)&&verInternet!=null)
               VersionMesajGoruntule();


    }

    private void VersionMesajGoruntule(){

        String diyalogBaslik = rb.getString("dikkat_versiyon_kontrol");
        String mesaj = rb.getString("mesaj_versiyon_kontrol") + rb.getString("iletisim_versiyon_kontrol");
        JOptionPane.showMessageDialog(null, mesaj, diyalogBaslik, JOptionPane.ERROR_MESSAGE);

        try {
            Desktop.getDesktop().browse(new URI("http://www.vendor.example"));
        } catch (IOException e) {
            e.printStackTrace();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }

    }



}
