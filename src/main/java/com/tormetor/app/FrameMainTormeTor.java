/*
 * Builds the main window, picks the interface language once from the system locale, and records it
 * with today's date in shared variables. It then shows the frame and starts the two startup
 * checks. The title is rebuilt from the stored language whenever a component is removed from the
 * main panel, and closing the window goes through a yes/no confirmation.
 */
package com.tormetor.app;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import com.tormetor.degiskenler.Degiskenler;
import com.tormetor.diller.DilAyar;
import com.tormetor.paneller.PanelMainTormeTor;
import com.tormetor.progg.ProgG;
import com.tormetor.versionkontrol.VersionKontrol;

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

public class FrameMainTormeTor extends JFrame {

	private static final long serialVersionUID = 1L;

	private DilAyar dilAyar = new DilAyar();

	public FrameMainTormeTor() {

		ResourceBundle rb = dilAyar.getResourceBundle();
		// Turkish is stored as 0 and every other language as 1, the codes that
		// DilAyar.getResourceBundle(int) expects.
		if (rb.getLocale().getLanguage().equals("tr")) {
			OrtakDegiskenler.setDilTercih_OD(0);
		} else
			OrtakDegiskenler.setDilTercih_OD(1);
		OrtakDegiskenler.setMuayene_tarih_OD(getBugun());

		PanelMainTormeTor target_Height_MainPanel = new PanelMainTormeTor();
		target_Height_MainPanel.addContainerListener(new ContainerAdapter() {
			public void componentRemoved(ContainerEvent e) {
				baslikYukle();
			}
		});

		setBounds(0, 0, 950, 650);

		setIconImage(Toolkit.getDefaultToolkit().getImage(
				AppTormeTor.class.getResource("/com/tormetor/image/logo_tormetor_01.png")));
		baslikYukle();
		setLocationRelativeTo(null);
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		JPanel contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		contentPane.setLayout(new BorderLayout(0, 0));
		setContentPane(contentPane);
		contentPane.add(target_Height_MainPanel, BorderLayout.CENTER);
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				CikisOnay();
			}
		});
		setVisible(true);

		// Both checks run after setVisible, so the window is already on screen when they start.
		ProgG progG = new ProgG(rb);
		progG.progGKontrolYap();

		VersionKontrol versionKontrolLordaVex = new VersionKontrol(rb);
		versionKontrolLordaVex.versionKonrolYap();

	}

	private void CikisOnay() {

		ResourceBundle rb = new DilAyar().getResourceBundle(OrtakDegiskenler.getDilTercih_OD());
		String[] yes_no = { rb.getString("evet"), rb.getString("hayir") };

		int i = JOptionPane.showOptionDialog(null, rb.getString("cikisOnayMesaj"), rb.getString("cikisOnayKutuBasligi"),
				JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE, null, yes_no, yes_no[1]);

		if (i == 0) {
			System.exit(0);
		}

		// Swing applies the default close operation after the window listeners return. Switching
		// from EXIT_ON_CLOSE to DO_NOTHING_ON_CLOSE keeps the frame open when the user picks no or
		// dismisses the dialog (index -1).
		this.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);

	}

	private void baslikYukle() {
		int dilTercih = OrtakDegiskenler.getDilTercih_OD();

		ResourceBundle rb = dilAyar.getResourceBundle(dilTercih);

		String baslik = rb.getString("programci");

		// Each pass prepends one space, so the final title is the name and version, then 20
		// spaces, then the programmer text. Only the last setTitle stays visible.
		for (int i = 0; i < 20; i++) {

			baslik = " " + baslik;
			setTitle(Degiskenler.programAdi + " " + Degiskenler.version + baslik);

		}

	}
	
	private String getBugun() {
		// Day, month and four-digit year separated by dots.
		DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
		Date date = new Date();
		String formatliBugun = dateFormat.format(date);
		return formatliBugun;
	}

}
