/*
 * Checks on a background thread whether a fixed expiry date has passed, using the date supplied by
 * InternetTarih. If it has, it shows a localized error dialog, tries to open a web page and exits
 * the JVM. The constructor loads its own message bundle in the language of the bundle it is given.
 * progGKontrolYap starts a new ProgG with that bundle, so run does the check off the calling
 * thread.
 */
package com.calvetec.progg;

import java.io.IOException;
import java.net.URISyntaxException;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;

public class ProgG implements Runnable{
	
	private ResourceBundle rb;		
	private InternetTarih internetTarih;

	public ProgG(ResourceBundle rbGelen) {
		
		// Only the language of the incoming bundle is reused; any country part of its locale is
		// dropped.
		String rbdil = rbGelen.getLocale().getLanguage();
        Locale locale = new Locale(rbdil);
        rb = ResourceBundle.getBundle("com.calvetec.progg.ProgG",locale);
	}
		
	public void progGKontrolYap() {
		
	    // A fresh instance is run rather than this one, so its internetTarih field is separate.
	    Thread t1 = new Thread(new ProgG(rb));
	    t1.start();
	}
		
	public void run() {
		
		int gunskt = 25;
		int ayskt = 3;
		int yilskt = 2025;
		
		GregorianCalendar expirationdate = new GregorianCalendar();        
        // Calendar months are zero-based, so month 3 is stored as 2; the expiry keeps the current
        // local time of day.
        ayskt = ayskt-1;
        expirationdate.set(yilskt, ayskt, gunskt);
        
        try {
			internetTarih = new InternetTarih();
		} catch (IOException e) {
			e.printStackTrace();
		}
        GregorianCalendar simdi = internetTarih.getGregorianCalendar();        
        // Remaining days as a fraction: the millisecond difference divided by 86,400,000, so 36
        // hours left gives 1.5.
        double kalangunsayisi = (expirationdate.getTimeInMillis() - simdi.getTimeInMillis()) / (double)(1000 * 60 * 60 * 24);
                                
        // Zero or negative remaining time means the expiry has been reached.
        if (!(kalangunsayisi > 0)) {
                        	
        	String mes1 = rb.getString("mesaj_skt") + rb.getString("iletisim_skt");
            String mes2 = rb.getString("dikkat_skt");
            JOptionPane.showMessageDialog(null, mes1, mes2, JOptionPane.ERROR_MESSAGE);
            
            try {
            	java.awt.Desktop.getDesktop().browse(new java.net.URI("www.vendor.example"));
            } catch (IOException | UnsupportedOperationException e) {
                e.printStackTrace();
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
                        
            // Runs only after the dialog is dismissed and the browse attempt has returned.
            System.exit(0);
        }
	}
}
