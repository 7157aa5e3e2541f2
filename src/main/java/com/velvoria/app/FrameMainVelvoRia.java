/*
 * Builds and shows the main window and ties its title and close behavior to shared state in
 * OrtakDegiskenler. The constructor turns the default-locale bundle into a numeric language
 * preference, stores today's date, sets the icon, size and title, and places PanelMainVelvoRia in
 * the center. It makes the frame visible and only then starts the update and version checks. The
 * title is rebuilt whenever the central panel loses a component, and every close request goes
 * through a confirmation dialog.
 */
package com.velvoria.app;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import com.velvoria.degiskenler.Degiskenler;
import com.velvoria.diller.DilAyar;
import com.velvoria.paneller.PanelMainVelvoRia;
import com.velvoria.progg.ProgG;
import com.velvoria.versionkontrol.VersionKontrol;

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
import javax.swing.text.BadLocationException;

public class FrameMainVelvoRia extends JFrame {
	private static final long serialVersionUID = 1L;

	private DilAyar dilAyar = new DilAyar();

	public FrameMainVelvoRia() throws BadLocationException {

		// DIL AYARLARI
		ResourceBundle rb = dilAyar.getResourceBundle(); // CAGIRILDI
		// DIL AYARLARI
		if (rb.getLocale().getLanguage().equals("tr"))
			OrtakDegiskenler.setDilTercih_OD(0);

		else
			OrtakDegiskenler.setDilTercih_OD(1);

		// SET BUGUNUN TARIHI
		OrtakDegiskenler.setMuayene_tarih_OD(getBugun());;

		// WINDOW CLOSING
		this.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				cikisOnay();

			}
		});

		// BASLIK VE ACIK GENIS BOYUT
		this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		this.setIconImage(Toolkit.getDefaultToolkit()
				.getImage(getClass().getResource("/com/velvoria/image/logo_velvoria_01.png")));
		this.setSize(1050, 648);
		this.setLocationRelativeTo(null);
		titleYukle();

		JPanel contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(0, 0, 0, 0));
		contentPane.setLayout(new BorderLayout(5, 5));
		setContentPane(contentPane);

		// ORTA PANELI OLUSTUR
		PanelMainVelvoRia panelMainVelvoRia = new PanelMainVelvoRia();
		// Rebuilds the title from the currently stored language preference each time the panel
		// loses a child.
		panelMainVelvoRia.addContainerListener(new ContainerAdapter() {
			@Override
			public void componentRemoved(ContainerEvent e) {
				titleYukle();

			}
		});
		
		contentPane.add(panelMainVelvoRia, BorderLayout.CENTER);
		
		
		// EKRANI GORUNUR YAPMA
		this.setVisible(true);

		// PROGRAM GUNCELLEME KONTROLU YAPILIYOR
		ProgG progG = new ProgG(rb);
		progG.progGKontrolYap();

		// VERSION KONTROL YAPILIYOR
		VersionKontrol versionKontrol = new VersionKontrol(rb); // DIL DEGISKENI GONDERILIYOR
		versionKontrol.versionKonrolYap();

	} // YAPICI SONA ERMISTIR

	// BASLIKTA PROGRAMCI ADINDAN ONCE BOSLUK EKLEME
	private void titleYukle() {
		ResourceBundle rb = dilAyar.getResourceBundle(OrtakDegiskenler.getDilTercih_OD());

		String baslik = rb.getString("programci");

		// Prepends one space per pass and overwrites the title each time. The final title is
		// program name, a space, version, then 20 spaces and the programmer text.
		for (int i = 0; i < 20; i++) {
			baslik = " " + baslik;
			this.setTitle(((Degiskenler.programAdi) + " " + Degiskenler.version) + baslik);
		}
	}

	// CIKIS ONAYI SORAN METOT
	private void cikisOnay() {

		// DIL AYARLARI CAGIRILIYOR NE ZAMAN KULLANILACAKSA O ZAMAN CAGIRILMALI
		int dilTercih = OrtakDegiskenler.getDilTercih_OD();
		ResourceBundle rb = dilAyar.getResourceBundle(dilTercih);

		String[] yes_no = { rb.getString("evet"), rb.getString("hayir") };

		// Returns 0 for the yes label, 1 for no and -1 if the dialog is closed. No is preselected,
		// and only 0 exits.
		int i = JOptionPane.showOptionDialog(null, rb.getString("cikis_onay_mesaj"), rb.getString("cikis_onay_kutu"),
				JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE, null, yes_no, yes_no[1]);

		if (i == 0)
			System.exit(0);
		else
			setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);

	}

	private String getBugun() {
		// Two-digit day and month and a four-digit year, separated by dots, taken from the local
		// clock.
		DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
		String formatliBugun = dateFormat.format(new Date());
		return formatliBugun;

	}

}
