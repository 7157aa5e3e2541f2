/*
 * Builds the main window and shows it on the Swing event thread. The constructor first stores the
 * language choice (0 for Turkish, 1 otherwise) and today's date in OrtakDegiskenler. It then lays
 * out the frame around PanelMainFenlaLio. titleYukle and cikisOnay re-read the stored choice on
 * every call. Expiry and version checks start last.
 */
package com.fenlalio.app;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import com.fenlalio.degiskenler.Degiskenler;
import com.fenlalio.diller.DilAyar;
import com.fenlalio.paneller.PanelMainFenlaLio;
import com.fenlalio.progg.ProgG;
import com.fenlalio.versionkontrol.VersionKontrol;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.EventQueue;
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

public class AppGrowhHormoneCalculator extends JFrame {

	private static final long serialVersionUID = 1L;
	private DilAyar dilAyar = new DilAyar();

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		// Creating the frame inside invokeLater keeps all Swing setup on the event dispatch
		// thread; a constructor failure is only printed.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					AppGrowhHormoneCalculator frame = new AppGrowhHormoneCalculator();
					frame.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Create the frame.
	 */
	public AppGrowhHormoneCalculator() {
		//Dil tanımlama
		ResourceBundle rb=dilAyar.getResourceBundle();
		// 0 and 1 follow the numbering that DilAyar.getResourceBundle(int) expects, which
		// titleYukle and cikisOnay rely on.
		if(rb.getLocale().getLanguage().equals("tr")){
			OrtakDegiskenler.setDilTercih_OD(0);
			OrtakDegiskenler.setDilTercih_OD(0);}
		else{
			OrtakDegiskenler.setDilTercih_OD(1);
			OrtakDegiskenler.setDilTercih_OD(1);}
		
		OrtakDegiskenler.setMuayene_tarih_OD(getBugun());
		PanelMainFenlaLio panelMainFenlaLio = new PanelMainFenlaLio();
		titleYukle();
		setMinimumSize(new Dimension(950, 587));
		setBounds(0, 0, 858, 600);
		setIconImage(Toolkit.getDefaultToolkit().getImage(AppGrowhHormoneCalculator.class.getResource("/com/fenlalio/image/logo_fenlalio_01.png")));
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		// Centring uses the current size, so this must follow setBounds.
		setLocationRelativeTo(null);

		JPanel contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		contentPane.setLayout(new BorderLayout(0, 0));
		setContentPane(contentPane);
		contentPane.add(panelMainFenlaLio, BorderLayout.CENTER);

		// Panelden bileşen çıkarılınca başlığı tekrar yükle
		panelMainFenlaLio.addContainerListener(new ContainerAdapter() {
			@Override
			public void componentRemoved(ContainerEvent e) {
				// Reloads the title from the stored language choice whenever a component leaves
				// the panel.
				titleYukle();
			}
		});

		// Çarpıya basıldığında sorma
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent a) {
				cikisOnay();
			}
		});
		
		//Progg kontrol
		ProgG progG=new ProgG(rb);
		// Both checks start their own threads and return at once, so the frame is not held up by
		// network access.
		progG.progGKontrolYap();
		
		//Version kontrol
		VersionKontrol verKontrol = new VersionKontrol(rb);
		verKontrol.versionKonrolYap();

	}

	/**
	 * Puts 20 spaces before the localized programci text, after the program name and version; the
	 * last loop pass sets the final title.
	 */
	private void titleYukle() {
		ResourceBundle rb = dilAyar.getResourceBundle(OrtakDegiskenler.getDilTercih_OD());
		String baslik = rb.getString("programci");
		// Başlıkta programcının adının önüne 20 boşluk ekle
		for (int i = 0; i < 20; i++) {
			baslik = " " + baslik;
			this.setTitle(Degiskenler.programAdi + " " + Degiskenler.version + baslik);
		}
	}

	private void cikisOnay() {
		ResourceBundle rb = dilAyar.getResourceBundle(OrtakDegiskenler.getDilTercih_OD());
		String[] yes_no = { rb.getString("evet"), rb.getString("hayir") };
		int i = JOptionPane.showOptionDialog(null, rb.getString("cikis_onay_mesaj"), rb.getString("cikis_onay_kutu"),
				JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE, null, yes_no, yes_no[1]);
		// Only index 0 (evet) exits. Choosing hayir or closing the dialog (-1) sets
		// DO_NOTHING_ON_CLOSE, which JFrame checks after this listener returns, so the window
		// stays open.
		if (i == 0) {
			System.exit(0);
		} else {
			this.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		}
	}

	/**
	 * Bugünün tarihini verir
	 */
	private String getBugun() {
		// Day and month are zero-padded, e.g. day 5 of month 3 gives 05.03 followed by the
		// four-digit year.
		DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
		String formatliBugun = dateFormat.format(new Date());
		return formatliBugun;
	}

}
