/*
 * Builds and shows the main application window. It sets the shared language preference from the
 * default resource bundle's locale, lays out a centered frame around a central panel, and then
 * runs the update check and the version check in turn. Closing the frame asks for confirmation.
 * The title is rebuilt from the shared language preference each time a component is removed from
 * the panel.
 */
package com.garrotor.app;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import com.garrotor.degiskenler.Degiskenler;
import com.garrotor.diller.DilAyar;
import com.garrotor.paneller.PanelMainGarroTor;
import com.garrotor.progg.ProgG;
import com.garrotor.versionkontrol.VersionKontrol;

import java.awt.BorderLayout;
import java.awt.Toolkit;
import java.awt.event.ContainerAdapter;
import java.awt.event.ContainerEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.text.BadLocationException;

public class FrameMainGarroTor extends JFrame {

	private static final long serialVersionUID = 1L;
	private DilAyar dilAyar = new DilAyar();

	/**
	 * Ana program penceresini olusturur.
	 */
	public FrameMainGarroTor() throws BadLocationException {
		
		// program dilini ayarla
		ResourceBundle rb = dilAyar.getResourceBundle();
		// cok dilli yapilar icin
		if (rb.getLocale().getLanguage().equals("tr")) {
			// The code is 0 only when the bundle's language is "tr"; any other language gives 1,
			// and later bundle lookups use this code.
			OrtakDegiskenler.setDilTercih_OD(0); // turkce
		} else {
			OrtakDegiskenler.setDilTercih_OD(1); // ingilizce
		}

		// Form kapatilmadan once onay al
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				cikisOnay();
			}
		});
		// The windowClosing listener runs before this default close action, so cikisOnay can
		// switch it to DO_NOTHING_ON_CLOSE when the user declines and keep the frame open.
		setDefaultCloseOperation(EXIT_ON_CLOSE);

		setIconImage(Toolkit.getDefaultToolkit()
				.getImage(getClass().getResource("/com/garrotor/image/logo_garrotor_01.png")));

		// ekran boyutunu ve konumunu ayarla
		setSize(1050, 648);
		setLocationRelativeTo(null);
		// program basligini ayarla
		titleYukle();

		JPanel contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(0, 0, 0, 0));
		contentPane.setLayout(new BorderLayout(5, 5));
		setContentPane(contentPane);

		PanelMainGarroTor panelMainbloodpressurecalculator = new PanelMainGarroTor();
		panelMainbloodpressurecalculator.addContainerListener(new ContainerAdapter() {
			@Override
			public void componentRemoved(ContainerEvent e) {
				titleYukle();
			}
		});
		contentPane.add(panelMainbloodpressurecalculator, BorderLayout.CENTER);
		// The frame is shown before both checks run, and the constructor returns only after both
		// calls return.
		setVisible(true);
		// program guncelleme kontrolu yap
		ProgG progG = new ProgG(rb);
		progG.progGKontrolYap();
		
		// version sorgulamasi yap
		VersionKontrol versionKontrol = new VersionKontrol(rb);
		versionKontrol.versionKonrolYap();

	}

	/**
	 * Form basligini yukler
	 */
	private void titleYukle() {
		
		ResourceBundle rb = dilAyar.getResourceBundle(OrtakDegiskenler.getDilTercih_OD());
		String baslik = rb.getString("programci");
		// Each pass adds one space, so the final title is name, space, version, then 20 spaces
		// before the bundle text.
		for (int i = 0; i < 20; i++) {
			baslik = " " + baslik;
			setTitle(Degiskenler.programAdi + " " + Degiskenler.version + baslik);
		}
	}

	/**
	 * Uygulamadan cikmak icin onay alinmasi
	 */
	private void cikisOnay() {

		int dilTercih = OrtakDegiskenler.getDilTercih_OD();
		ResourceBundle rb = dilAyar.getResourceBundle(dilTercih);
		// butonlari ayarla
		String[] yes_no = { rb.getString("evet"), rb.getString("hayir") };
		// cikis onay kutusunu ac
		int i = JOptionPane.showOptionDialog(null, rb.getString("cikis_onay_mesaj"), rb.getString("cikis_onay_kutu"),
				JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE, null, yes_no, yes_no[1]);
		// hayir secilmisse devam et evet secilmisse cik
		if (i == 0) {
			// Index 0 is the first custom button; the second button or dismissing the dialog,
			// which returns -1, keeps the window open.
			System.exit(0);
		} else {
			setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		}
	}

}
