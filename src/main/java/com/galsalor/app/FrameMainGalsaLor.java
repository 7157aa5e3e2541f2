/*
 * Builds and shows the main window around the insulin resistance calculator panel, then starts the
 * expiry and version checks. The constructor reads the language of the default-locale bundle and
 * stores it in OrtakDegiskenler as 0 for Turkish or 1 for anything else. baslikYukle and CikisOnay
 * later read that value to load their own bundles. The title is rebuilt when the window is created
 * and again whenever a component is removed from the calculator panel. Closing the window asks for
 * confirmation first.
 */
package com.galsalor.app;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import com.galsalor.degiskenler.Degiskenler;
import com.galsalor.diller.DilAyar;
import com.galsalor.paneller.PanelMainInsulineResistanceCalculator;
import com.galsalor.progg.ProgG;
import com.galsalor.versionkontrol.VersionKontrol;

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
import javax.swing.WindowConstants;
import javax.swing.border.EmptyBorder;

public class FrameMainGalsaLor extends JFrame {

	private static final long serialVersionUID = 1L;
	private DilAyar dilAyar = new DilAyar();

	public FrameMainGalsaLor() {
		
		ResourceBundle rb = dilAyar.getResourceBundle();
		
		String dil = rb.getLocale().getLanguage();
		// The value 0 stands for Turkish and 1 for any other language, matching
		// DilAyar.getResourceBundle(int), which maps them to "tr" and "en".
		if (dil.equals("tr")) OrtakDegiskenler.setDilTercih_OD(0);
		else OrtakDegiskenler.setDilTercih_OD(1);
        
        OrtakDegiskenler.setMuayene_tarih_OD(getBugun());//muayene tarihi bugünün tarihi olarak ayarlanır
		
		PanelMainInsulineResistanceCalculator panelMainInsulineResistanceCalculator = new PanelMainInsulineResistanceCalculator();		
		// Each removal of a child from the panel reloads the title from the currently stored
		// language preference.
		panelMainInsulineResistanceCalculator.addContainerListener(new ContainerAdapter() {
			public void componentRemoved(ContainerEvent e) {
				baslikYukle();			
			}
		});
		setBounds(0, 0, 950, 650);
		setIconImage(Toolkit.getDefaultToolkit().getImage(AppGalsaLor.class.getResource("/com/galsalor/image/logo_galsalor_01.png")));
		baslikYukle();
		setLocationRelativeTo(null);
		// Window listeners run before the default close action, so CikisOnay can exit or switch to
		// DO_NOTHING_ON_CLOSE before this setting is applied.
		setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
		JPanel contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		contentPane.setLayout(new BorderLayout(0, 0));
		setContentPane(contentPane);
		contentPane.add(panelMainInsulineResistanceCalculator, BorderLayout.CENTER);
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				CikisOnay();
			}
		});
		
		// The window is already visible when the two checks start; each starts its own thread, so
		// the constructor does not wait for them.
		setVisible(true);
		
		ProgG progG = new ProgG(rb);
		progG.progGKontrolYap();
		VersionKontrol versionKontrol = new VersionKontrol(rb);
		versionKontrol.versionKonrolYap();
	}
	
	private void CikisOnay() {
		
        ResourceBundle rb = new DilAyar().getResourceBundle(OrtakDegiskenler.getDilTercih_OD());
        String []yes_no = {rb.getString("evet"), rb.getString("hayir")};
 
        int i = JOptionPane.showOptionDialog(
                null,
                rb.getString("cikisOnayMesaj"),
                rb.getString("cikisOnayKutuBasligi"),
                JOptionPane.YES_NO_OPTION,
                JOptionPane.WARNING_MESSAGE,
                null,
                yes_no,
                yes_no[1]
        );
 
        // Index 0 is the first button (evet); choosing hayir or dismissing the dialog, which
        // returns -1, keeps the window open.
        if (i == 0) System.exit(0);
        // Switching the close operation here stops the pending EXIT_ON_CLOSE from closing the
        // application after a declined confirmation.
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);		
	}	
	
	private void baslikYukle() {
					
		int dilTercih = OrtakDegiskenler.getDilTercih_OD();
		ResourceBundle rb = dilAyar.getResourceBundle(dilTercih);
		String baslik = rb.getString("programci");
		
		// Each pass adds one leading space, so after 20 passes the title is name, space, version,
		// twenty spaces, then the programmer text; only the last setTitle call lasts.
		for(int i = 0;i<20;i++) {
			baslik = " " + baslik;
			setTitle(Degiskenler.programAdi +" " + Degiskenler.version + baslik);
		}
	}
	
	private String getBugun() {
		
		// Today's date as day.month.year with two-digit day and month, so the fifth of July gives
		// "05.07." followed by the four-digit year.
		DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
		String formatliBugun = dateFormat.format(new Date());		
		return formatliBugun;
	}	
}
