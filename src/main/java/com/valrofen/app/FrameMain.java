/*
 * Main window. It centers itself, puts PanelMainValroFen in the center, and rebuilds its title
 * whenever a component is removed from the panel's display area. It wires the settings apply
 * button to hide this frame and rerun AppValroFen.main, which builds a new frame with the updated
 * preferences. After it becomes visible, it starts the ProgG expiry check and then the
 * VersionKontrol check.
 */
package com.valrofen.app;

import com.valrofen.degiskenler.Degiskenler;
import com.valrofen.paneller.PanelMainValroFen;
import com.valrofen.progg.ProgG;
import com.valrofen.versionkontrol.VersionKontrol;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ContainerAdapter;
import java.awt.event.ContainerEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.text.BadLocationException;

public class FrameMain extends JFrame {

	private static final long serialVersionUID = 1L;
	private JPanel contentPane;

	public FrameMain(ResourceBundle rb) throws BadLocationException {

		addComponentListener(new ComponentAdapter() { 
			@Override
			public void componentShown(ComponentEvent e) { }
		});
		
		setSize(new Dimension(1150, 650));
		setLocationRelativeTo(null);
		// Closing first runs CikisOnay. JFrame applies the default close operation after the
		// listeners, so CikisOnay's switch to DO_NOTHING_ON_CLOSE already holds for that same
		// close, and the window exits only when the user answers Yes.
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setIconImage(Toolkit.getDefaultToolkit().getImage(FrameMain.class.getResource("/com/valrofen/image/logo_valrofen_01.png")));
		titleYukle(rb);

		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(0, 0, 0, 0));
		contentPane.setLayout(new BorderLayout(0, 0));
		setContentPane(contentPane);

		addWindowListener(new WindowAdapter() { 
			@Override
			public void windowClosing(WindowEvent e) { CikisOnay(rb); } 
		});
		
		PanelMainValroFen main_Panel_27_Endo_C = null;
		main_Panel_27_Endo_C = new PanelMainValroFen(rb);
		
		main_Panel_27_Endo_C.getPanelGosteri().addContainerListener(new ContainerAdapter() {
			public void componentRemoved(ContainerEvent arg0) { titleYukle(rb); }
		});
		
		contentPane.add(main_Panel_27_Endo_C, BorderLayout.CENTER);
		
		
		 // This listener runs in addition to FrameAyarlar's own. It hides this frame without
		 // disposing it, sets aktif_valrofen_varmi to 1, and reruns AppValroFen.main to build a
		 // fresh frame.
		 JButton buttonUygula = main_Panel_27_Endo_C.getFrameAyarlar().getButtonUygula();
		 
		 buttonUygula.addActionListener(new ActionListener() { public void
		 actionPerformed(ActionEvent e) {
		 	 
		 setVisible(false);
		 Degiskenler.aktif_valrofen_varmi = 1; AppValroFen.main(null);
		
		 } });
		 
		// The frame is shown before the background checks start; AppValroFen relies on isShowing to
		// hide the intro.
		setVisible(true);
		
		ProgG progG = new ProgG(rb);
		progG.progGKontrolYap();
		
		
		VersionKontrol versionKontrol = new VersionKontrol(rb);
		versionKontrol.versionKonrolYap();
		
		
	}
	
	private void CikisOnay(ResourceBundle rb) {
		
		String[] yes_no = new String[2];
		
		yes_no[0] 	= rb.getString("evet"); 
		yes_no[1] 	= rb.getString("hayir");
		
		int secim = JOptionPane.showOptionDialog(null, 
		rb.getString("cikis_onay_mesaj"), 
		rb.getString("cikis_onay_kutu"), JOptionPane.YES_NO_OPTION,
		JOptionPane.WARNING_MESSAGE, null,
		yes_no, yes_no[1]);
		
		// Any other answer falls through and leaves the window open, including dismissing the
		// dialog, which returns CLOSED_OPTION.
		if (secim == JOptionPane.YES_OPTION) System.exit(0);
		setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
	} 
	
	/**
	 * Builds the title from the program name, the version, kutu_isim and the programci text padded
	 * on the left with 40 spaces. A null kutu_isim is first replaced by an empty string so that
	 * "null" never shows.
	 */
	public void titleYukle(ResourceBundle rb) {
		
		String baslik = rb.getString("programci");
		for(int i = 0; i < 40; i++) { baslik = " " + baslik; } //Başlığın önüne boşluk ekleniyor.
		
		if(Degiskenler.kutu_isim == null ) Degiskenler.kutu_isim = ""; 
		setTitle( Degiskenler.pgr_isim + " " + Degiskenler.version + "     " + Degiskenler.kutu_isim +  baslik);
	}
}
