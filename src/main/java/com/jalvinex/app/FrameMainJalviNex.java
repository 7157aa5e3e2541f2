/*
 * Main application window. It stores the language choice and today's date in OrtakDegiskenler,
 * builds the frame around PanelMainJalviNex, shows it, and then starts the ProgG and
 * VersionKontrol checks with the same resource bundle. The title and the exit dialog read the
 * stored language index back from OrtakDegiskenler, so they follow a language change made
 * elsewhere. Closing the window goes through a yes/no confirmation.
 */
package com.jalvinex.app;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import com.jalvinex.degiskenler.Degiskenler;
import com.jalvinex.diller.DilAyar;
import com.jalvinex.paneller.PanelMainJalviNex;
import com.jalvinex.progg.ProgG;
import com.jalvinex.versionkontrol.VersionKontrol;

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

public class FrameMainJalviNex extends JFrame{

	
	private static final long serialVersionUID = 1L;

	
	//--------------------
	//DEĞİŞKENLER
	//--------------------
	
	
	
	private DilAyar dilAyar = new DilAyar();
	private PanelMainJalviNex panelMainZenveVia;
	
	
	
	
	//---------------------
	//METOTLAR
	//---------------------
	
	public FrameMainJalviNex() throws BadLocationException {
		
		
		//---------------------
		//LOCALE ALINIYOR
		//---------------------
		
		ResourceBundle rb = dilAyar.getResourceBundle();
		// Turkish maps to index 0 and every other language to 1; titleYukle and cikisOnay pass
		// this index to dilAyar.getResourceBundle.
		if(rb.getLocale().getLanguage().equals("tr")) {OrtakDegiskenler.setDilTercih_OD(0);}
		else {OrtakDegiskenler.setDilTercih_OD(1);}
		
		
		
		//-------------------------
		//ORTAK DEĞİŞKENLER
		//-------------------------
		
		OrtakDegiskenler.setMuayene_tarih_OD(getBugun());
		
		//-----------------------------
		//		PENCERE PARAMETRELERI
		//-----------------------------
	
		addWindowListener(new WindowAdapter() {
			// Swing runs window listeners before JFrame applies its default close operation, which
			// lets cikisOnay switch that operation off when the user declines.
			public void windowClosing(WindowEvent e) {cikisOnay();}
		});
		
		setIconImage(Toolkit.getDefaultToolkit().getImage(FrameMainJalviNex.class.getResource("/com/jalvinex/image/logo_jalvinex_01.png")));
		titleYukle();
		
		
		setSize(1000, 611);
		setLocationRelativeTo(null);
		// This setting stays in force until cikisOnay replaces it after a declined exit.
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		
		
		//----------------------
		//PANELI EKLEME
		//----------------------
		
		JPanel contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(0, 0, 0, 0));
		contentPane.setLayout(new BorderLayout(5, 5));
		setContentPane(contentPane);
		
		
		panelMainZenveVia = new PanelMainJalviNex();
		// Removing a child from the panel reloads the title, so the title picks up the current
		// language index.
		panelMainZenveVia.addContainerListener(new ContainerAdapter() {
			public void componentRemoved(ContainerEvent e) {titleYukle();}
		});
		contentPane.add(panelMainZenveVia, BorderLayout.CENTER);
		
		
		// The frame is shown before the two checks are started.
		setVisible(true);
		
		
		
		//-------------------------------
		//YAZILIM GÜVENLİK KONTROL
		//-------------------------------
		
		ProgG progG = new ProgG(rb);
		progG.progGKontrolYap();
		
		
		//-------------------------------
		//YAZILIM VERSİYON KONTROL
		//-------------------------------
		
		VersionKontrol versionKontrolLordaVex = new VersionKontrol(rb);
		versionKontrolLordaVex.versionKonrolYap();
		
	}

	
	
	private void titleYukle() {
		
		int dilTercih = OrtakDegiskenler.getDilTercih_OD();
		ResourceBundle rb = dilAyar.getResourceBundle(dilTercih);
		
		
		String baslik = rb.getString("programci");
		// Each pass prepends one space and sets the title, and only the last setTitle remains. The
		// result is the name, a space, the version, then the programci text with 20 leading
		// spaces.
		for(int i=0;i<20;i++) {
			baslik = " "+ baslik;
			setTitle(Degiskenler.pgr_isim+" "+Degiskenler.version+ baslik);
		}
	}

	
	
	private void cikisOnay() {
		

		
		int dilTercih = OrtakDegiskenler.getDilTercih_OD();
		ResourceBundle rb = dilAyar.getResourceBundle(dilTercih);
		
		
		
		// Option index 1, the localized no, is the default button.
		String[] yes_no = {rb.getString("evet"),rb.getString("hayir")};
		int i = JOptionPane.showOptionDialog(null,
				                             rb.getString("cikis_onay_mesaj"), 
				                             rb.getString("cikis_onay_kutu"),
									         JOptionPane.YES_NO_OPTION,
									         JOptionPane.WARNING_MESSAGE, 
									         null, yes_no, yes_no[1]);
		
		// Yes returns 0 and exits. No, or closing the dialog (-1), sets DO_NOTHING_ON_CLOSE so the
		// frame's EXIT_ON_CLOSE does not run after this listener and the window stays open.
		if(i==0) {System.exit(0);}else{setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);}
		
	}
	
	
	
	
	private String getBugun() {
		
		// Produces the local date with zero-padded two-digit day and month and a four-digit year,
		// separated by dots.
		DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
		String formatliBugun = dateFormat.format(new Date());
		return formatliBugun;
		
	}
	
	
	
	
	
	
	
	

}
