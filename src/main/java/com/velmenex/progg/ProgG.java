package com.velmenex.progg;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;

/**
 * Compares a fixed expiry date with the date from InternetTarih on its own thread and ends the
 * program once that date is reached.
 */
public class ProgG implements Runnable
{ // yenileme progrramı tarihi, ayı ve yılı burdan ayarlanacak.
	
	private ResourceBundle rb;
	
	public ProgG(ResourceBundle rbGelen)
	{ // Mevcut dil ve rb yi almasını sağlar.
		String rbdil = rbGelen.getLocale().getLanguage();
		// Only the language code is kept, so any country part of the incoming bundle's locale is
		// dropped when this class's bundle is loaded.
		Locale locale = new Locale(rbdil); // iki harf algılar.
		rb = ResourceBundle.getBundle("com.velmenex.progg.ProgG", locale);
	}

	private InternetTarih internetTarih;
	
	public void progGKontrolYap()
	{
		// A new instance runs the check on a separate thread, so the caller is not held up by the
		// network request.
		Thread t1 = new Thread(new ProgG(rb));
		t1.start();
	}
	@Override
	public void run() 
	{
		// üç adet değişken tipi int, gün, ay ve yıl alınıyor.
		int gunskt = 25;
		int ayskt = 3;
		int yilskt = 2025;
		
		// gergoryen takvime göre program son kullanım tarihi ayarlanıyor.
		GregorianCalendar expirationdate = new GregorianCalendar();
		ayskt--; // gregoryen takvimde ay sayıları 0 dan başlıyordu, bu yurzden bir eksiltiyoruz.
		expirationdate.set(yilskt, ayskt, gunskt);
		
		// internet tarihi alınıyor.
		try 
		{
			internetTarih = new InternetTarih();
		} 
		catch (IOException e2) 
		{
			e2.printStackTrace();
		}
		
		// şimdinin gergoryen takvimi alınıyor.
		GregorianCalendar simdi = internetTarih.getGregorianCalendar();
		
		// kalan gün sayısı hesaplanıyor.
		// 1 gün milisaniye cinsinden: 86400000.0
		double kalangunsayisi = (expirationdate.getTimeInMillis() - simdi.getTimeInMillis()) / 86400000.0;
		
		if(kalangunsayisi > 0)
		{ // program tarihi henüz geçmemiş, program değerlendirme aşamasında.
		}
		
		else if(kalangunsayisi <= 0)
		{ // program tarihi geçmiş günü geçmiş, sahibiyle irtibata geçilmeli.
			String mes1 = rb.getString("mesaj_skt") + rb.getString("iletisim_skt");
			String mes2 = rb.getString("dikkat_skt");
			JOptionPane.showMessageDialog(null, mes1, mes2, JOptionPane.ERROR_MESSAGE);
			try 
			{
				Desktop.getDesktop().browse(new URI("www.vendor-site.example"));
			} 
			catch (IOException | UnsupportedOperationException e1) 
			{
				e1.printStackTrace();
			} 
			catch (URISyntaxException e1) 
			{
				e1.printStackTrace();
			}
			// Ends the whole program after the dialog is closed, whether or not the browser
			// opened.
			System.exit(0);
		}
	}
}// ProgG sınfı son satırı
