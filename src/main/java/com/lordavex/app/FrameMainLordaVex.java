/*
 * Builds and shows the main window. It stores a language preference and today's date in
 * OrtakDegiskenler, adds an exit confirmation, fills the window with the main panel and then
 * starts the startup checks. The title and the exit dialog read the language preference back from
 * OrtakDegiskenler each time they run.
 */
package com.lordavex.app;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import com.lordavex.degiskenler.Degiskenler;
import com.lordavex.diller.DilAyar;
import com.lordavex.paneller.PanelMainLordaVex;
import com.lordavex.progg.ProgG;
import com.lordavex.versionkontrol.VersionKontrol;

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
import javax.swing.text.BadLocationException;

public class FrameMainLordaVex extends JFrame {

	private static final long serialVersionUID = 1L;

	private DilAyar dilAyar = new DilAyar();

	public FrameMainLordaVex() throws BadLocationException {

		ResourceBundle rb = dilAyar.getResourceBundle();
		// A Turkish bundle maps to preference 0 and any other language to 1. This number later
		// selects the bundle for the title and the exit dialog.
		if(rb.getLocale().getLanguage().equals("tr")) {
			
			OrtakDegiskenler.setDilTercih_OD(0); 
		}else {
			OrtakDegiskenler.setDilTercih_OD(1); 	
		}
		OrtakDegiskenler.setMuayene_tarih_OD(getBugun());
		
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				cikisOnay();
			}
		});
		setIconImage(Toolkit.getDefaultToolkit().getImage(FrameMainLordaVex.class.getResource("/com/lordavex/image/logo_tvc_02.png")));
		setSize(1000, 618);
		setLocationRelativeTo(null);
		titleYukle();
		// JFrame runs window listeners before it acts on the close operation. That lets cikisOnay
		// switch to DO_NOTHING_ON_CLOSE in time, so declining the dialog keeps the window open.
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		getContentPane().setLayout(new BorderLayout(0, 0));

		PanelMainLordaVex panelMainLordaVex = new PanelMainLordaVex();
		 // Whenever a component leaves the main panel, the title is rebuilt from the current
		 // language preference.
		 panelMainLordaVex.addContainerListener(new ContainerAdapter() {
		 @Override 
		 public void componentRemoved(ContainerEvent e) {
		 titleYukle();
		 }
		 });
		 getContentPane().add(panelMainLordaVex, BorderLayout.CENTER);
		setVisible(true);

		// These run only after the window is visible. The version check starts its own thread, so
		// the constructor does not wait for it.
		ProgG progG = new ProgG(rb);
		progG.progGKontrolYap();

		VersionKontrol versionKontrolLordaVex = new VersionKontrol(rb);
		versionKontrolLordaVex.versionKonrolYap();

	}

	private void titleYukle() {
		ResourceBundle rb = dilAyar.getResourceBundle(OrtakDegiskenler.getDilTercih_OD());
		String baslik = rb.getString("programci");
		// Each pass prepends one space and sets the title again. Only the last title, with 20
		// spaces before the localized text, remains.
		for (int i = 0; i < 20; i++) {
			baslik = " " + baslik;
			setTitle(Degiskenler.pgr_isim + " " + Degiskenler.version + baslik);
		}
	}

	private void cikisOnay() {
		ResourceBundle rb = dilAyar.getResourceBundle(OrtakDegiskenler.getDilTercih_OD());
		String[] yes_no = { rb.getString("evet"), rb.getString("hayir") };

		// The result is the index of the chosen option, so "evet" at index 0 equals YES_OPTION.
		// "hayir" is the default button. Choosing it or closing the dialog (CLOSED_OPTION) leaves
		// the program running.
		int i = JOptionPane.showOptionDialog(null, rb.getString("cikisOnayMesaj"), rb.getString("cikisOnayKutuBasli\u011fi"), JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE, null, yes_no, yes_no[1]);

		if (i == JOptionPane.YES_OPTION) {
			System.exit(0);
		}
		setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
	}
	
	private String getBugun() {
		DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
		Date date = new Date();
		String formatliBugun  = dateFormat.format(date);
		return formatliBugun;

	}

}
