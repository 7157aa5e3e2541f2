/*
 * Runs an expiry check on a background thread. It fetches the date through InternetTarih and
 * compares it with a hard-coded expiry date. If no time remains, it shows a localized error
 * dialog, tries to open a web page in the desktop browser and ends the JVM. progGKontrolYap starts
 * the check, and run does the work on a fresh ProgG built from the same bundle.
 */
package com.galsalor.progg;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;

public class ProgG implements Runnable {

    private ResourceBundle rb;

    private InternetTarih internetTarih;

    /**
     * Only the language of the incoming bundle is used; messages come from this class's own ProgG
     * bundle for that language.
     */
    public ProgG(ResourceBundle rbGelen) {
        String rbdil =rbGelen.getLocale().getLanguage();
        Locale locale = new Locale(rbdil);
        rb = ResourceBundle.getBundle("com.galsalor.progg.ProgG", locale);
    }

    public void progGKontrolYap(){

        Thread t1 = new Thread(new ProgG(rb));
        t1.start();
    }

    @Override
    public void run() {

        // expiration date
        int gunskt =25;
        int ayskt =3;
        int yilskt =2025;
        // The month is decremented before set because GregorianCalendar months are zero-based, so
        // 3 becomes index 2; hour, minute and second keep the values from creation time.
        GregorianCalendar expirationdate = new GregorianCalendar();
        ayskt--;
        expirationdate.set(yilskt,ayskt,gunskt);


        //internetten tarihi alalım.
        try {
            internetTarih = new InternetTarih();
        } catch (IOException e) {
            e.printStackTrace();
        }
        GregorianCalendar simdi = internetTarih.getGregorianCalendar();



        // The millisecond difference divided by 8.64E7 (24·60·60·1000 ms per day) gives fractional
        // days left, e.g. 43,200,000 ms left gives 0.5.
        double kalangunsayisi =  (expirationdate.getTimeInMillis() - simdi.getTimeInMillis())/8.64E7;

        // Zero or negative days trigger the dialog and exit; any positive remainder, even a
        // fraction of a day, lets the program keep running.
        if (!(kalangunsayisi > 0))
        {
            String mes1 = rb.getString("mesaj_skt") + rb.getString("iletisim_skt");
            String mes2 = rb.getString("dikkat_skt");
            JOptionPane.showMessageDialog(null,mes1,mes2,JOptionPane.ERROR_MESSAGE);
            try {
                Desktop.getDesktop().browse(new URI("www.vendor.example"));
            } catch (IOException | UnsupportedOperationException e) {
                e.printStackTrace();
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }

            // Exits with status 0 once the dialog is dismissed, whether or not the browser opened.
            System.exit(0);
        }
    }
}
