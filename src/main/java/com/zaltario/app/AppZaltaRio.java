/*
 * Main application window, revealed after a splash frame. The constructor sets the shared language
 * preference from the default bundle and stores today's date in OrtakDegiskenler. It adds a
 * confirm-on-close dialog and a title refresh, then lays out PanelMainZaltaRio in a frame covering
 * the right half of the screen. The static frame field links main, the constructor and the
 * one-second splash timer that shows the frame and hides the splash.
 */
package com.zaltario.app;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import com.zaltario.degiskenler.Degiskenler;
import com.zaltario.diller.DilAyar;
import com.zaltario.paneller.PanelMainZaltaRio;

import java.awt.BorderLayout;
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
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class AppZaltaRio extends JFrame {

	private static final long serialVersionUID = 1L;
	private DilAyar dilAyar = new DilAyar();
	private JPanel contentPane;
	private static AppZaltaRio frame;
	private PanelMainZaltaRio ana_panel;

	public static void main(String[] args) {
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					// AcilisAyarla runs inside this constructor, before frame is assigned; the
					// timer's one-second delay is what lets this assignment finish before
					// frame.setVisible is called.
					frame = new AppZaltaRio();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	public AppZaltaRio() {
		ResourceBundle rb = dilAyar.getResourceBundle();
		// Turkish maps to preference 0 and any other language to 1; cikisOnay and titleYukle
		// choose their bundle from this value.
		if (rb.getLocale().getLanguage().equals("tr")) {
			OrtakDegiskenler.setDilTercih_OD(0);
		} else {
			OrtakDegiskenler.setDilTercih_OD(1);
		}
		// getBugun formats today's date as dd.MM.yyyy.
		OrtakDegiskenler.setMuayene_tarih_OD(getBugun());
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent arg0) {
				cikisOnay();
			}
		});
		titleYukle();
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setIconImage(Toolkit.getDefaultToolkit()
				.getImage(AppZaltaRio.class.getResource("/com/zaltario/image/logo_zaltario_02.png")));
		ana_panel = new PanelMainZaltaRio();
		ana_panel.addContainerListener(new ContainerAdapter() {
			@Override
			public void componentRemoved(ContainerEvent e) {
				// Removing any component from the main panel rebuilds the title from the current
				// language preference.
				titleYukle();
			}
		});

		Toolkit tk = Toolkit.getDefaultToolkit();
		int x = (int) tk.getScreenSize().getWidth();
		int y = (int) tk.getScreenSize().getHeight();
		// The frame starts 66 px left of centre and is 132 px wider than half the screen; on
		// 1920x1080 this gives x 894, width 1026 and height 1080-108+30 = 1002.
		setBounds(x / 2 - 66, 0, x / 2 + 66, y - y / 10 + 30);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(0, 0, 0, 0));
		contentPane.setLayout(new BorderLayout(0, 0));
		setContentPane(contentPane);
		contentPane.add(ana_panel);
		AcilisAyarla();
	}

	private void cikisOnay() {
		int dilTercih = OrtakDegiskenler.getDilTercih_OD();
		ResourceBundle rb = dilAyar.getResourceBundle(dilTercih);
		// The "no" option is passed as the initial value, so it is the default button.
		String[] yes_no = { rb.getString("evet"), rb.getString("hayir") };
		int i = JOptionPane.showOptionDialog(null, rb.getString("cikisOnayMesaj"),
				rb.getString("cikisOnayKutuBasligi"), JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE, null,
				yes_no, yes_no[1]);
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		// Only "yes" (index 0) exits; "no" or closing the dialog (-1) switches to
		// DO_NOTHING_ON_CLOSE so the window stays open.
		if (i == 0) {
			System.exit(0);
		}
		setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
	}

	private void titleYukle() {
		ResourceBundle rb = dilAyar.getResourceBundle(OrtakDegiskenler.getDilTercih_OD());
		String baslik = rb.getString("programci");
		// Prepends 20 spaces to the author label to push it right in the title; setTitle runs on
		// every pass, but only the last value, with all 20 spaces, stays.
		for (int i = 0; i < 20; i++) {
			baslik = " " + baslik;
			setTitle(Degiskenler.programAdi + " " + Degiskenler.version + baslik);
		}
	}

	private static void AcilisAyarla() {
		FrameGirisZaltaRio giris = new FrameGirisZaltaRio();
		// A daemon timer, so its thread alone never keeps the JVM running.
		Timer timer = new Timer(true);
		TimerTask timerTask = new TimerTask() {
			@Override
			public void run() {
				// Runs on the timer thread rather than the Swing event thread.
				frame.setVisible(true);
				giris.setVisible(false);

			}
		};

		timer.schedule(timerTask, 1000);

	}

	private String getBugun() {
		DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy"); 
		String formatliBugun = dateFormat.format(new Date()); 
		return formatliBugun;
	}
}
