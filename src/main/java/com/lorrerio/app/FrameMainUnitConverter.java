/*
 * Builds the unit converter's main window. It records the UI language code and today's date in
 * OrtakDegiskenler, installs a close-confirmation dialog, lays out PanelMainUnitConverter, shows
 * the frame and then starts ProgG and VersionKontrol with the same bundle. The title and the exit
 * dialog fetch their bundle from the stored language code each time they run, so they use whatever
 * code is stored at that moment.
 */
package com.lorrerio.app;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import com.lorrerio.degiskenler.Degiskenler;
import com.lorrerio.diller.DilAyar;
import com.lorrerio.paneller.PanelMainUnitConverter;
import com.lorrerio.progg.ProgG;
import com.lorrerio.versionkontrol.VersionKontrol;

import java.awt.BorderLayout;
import java.awt.Toolkit;
import java.awt.event.ContainerAdapter;
import java.awt.event.ContainerEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class FrameMainUnitConverter extends JFrame {

	private static final long serialVersionUID = 1L;
	
	private DilAyar dilAyar = new DilAyar();
	
	public FrameMainUnitConverter() {
		
		ResourceBundle rb = dilAyar.getResourceBundle(); // dil ayar sınıfından dili alır
		
		// ortak değişkenler 
		if (rb.getLocale().getLanguage().equals("tr")) {
			OrtakDegiskenler.setDilTercih_OD(0);
		}
		else {
			OrtakDegiskenler.setDilTercih_OD(1);
		}
		OrtakDegiskenler.setMuayene_tarih_OD(getBugun());
		
		//logo ikonu
		this.setIconImage(Toolkit.getDefaultToolkit().getImage(FrameMainUnitConverter.class.getResource("/com/lorrerio/image/logo_unitconverter_01.png")));
		
		// JFrame notifies windowClosing listeners before applying the default close operation, so
		// cikisOnay either exits on yes or switches to DO_NOTHING_ON_CLOSE, and the window then
		// stays open.
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				
				cikisOnay();
			}
			
		});
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		
		setSize(1000, 611);
		
		// title
		titleYukle();
		
		//ekran ortası
		setLocationRelativeTo(null);
		
		// panelAnaProgram alıp ekleriz
		JPanel contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		contentPane.setLayout(new BorderLayout(5, 5));
		setContentPane(contentPane);
		
		PanelMainUnitConverter panelMainUnitConverter = new PanelMainUnitConverter();
		
		// Removing any child from the panel rebuilds the title, picking up the language code
		// stored at that moment.
		panelMainUnitConverter.addContainerListener(new ContainerAdapter() {
			@Override
			public void componentRemoved(ContainerEvent e) {
				
				titleYukle();
			}
		});
		
		contentPane.add(panelMainUnitConverter, BorderLayout.CENTER);
		
		
		// frame görünür yapılır
		setVisible(true);
		
		//program güncel mi kontrolü 
		ProgG progG = new com.lorrerio.progg.ProgG(rb);
		progG.progGKontrolYap();
		
		//versionkontrol lordavex
		VersionKontrol versionKontrolLordaVex = new VersionKontrol(rb);
		versionKontrolLordaVex.versionKonrolYap();
			
	}

	
	private void titleYukle() {
		
		ResourceBundle rb = dilAyar.getResourceBundle(OrtakDegiskenler.getDilTercih_OD());
		
		// title oluşturma
		String baslik = rb.getString("programci");
		// Each pass prepends one space and resets the title; only the last call counts, giving
		// name, a space, version, twenty spaces, then the programci text.
		for (int i=0; i<20; i++) { 
			baslik = " " + baslik;
			this.setTitle(Degiskenler.pgr_isim + " " + Degiskenler.version + baslik);
		}
		
	}
	
	
	private void cikisOnay() {
		ResourceBundle rb = dilAyar.getResourceBundle(OrtakDegiskenler.getDilTercih_OD());
		
		String[] yes_no = {rb.getString("evet"), rb.getString("hayir")};
		
		// Option index 0 is evet, which equals YES_OPTION; hayir is preselected, and choosing it
		// or closing the dialog (CLOSED_OPTION, -1) keeps the program running.
		int i = JOptionPane.showOptionDialog(null, rb.getString("cikis_onay_mesaj"), rb.getString("cikis_onay_kutu"), JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE, null, yes_no, yes_no[1]);
		
		if (i == JOptionPane.YES_OPTION) {
			System.exit(0);
		}
		else {
			setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		}
	}
	
	private String getBugun() {
		
		// Zero-padded two-digit day and month with a four-digit year, so the fifth day of the
		// ninth month starts "05.09.".
		DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
		String formatliBugun = dateFormat.format(new Date()); // formatlanmış bugünün tarihi alınır
		
		return formatliBugun;
	}
}
