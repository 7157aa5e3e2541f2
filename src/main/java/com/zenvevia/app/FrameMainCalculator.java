/*
 * Builds and shows the main application window. The constructor picks Turkish or English from the
 * default locale and stores that choice and today's date in OrtakDegiskenler. It sets up the frame
 * with a PanelMainZenveVia in the center, makes it visible, then hands the bundle to ProgG and
 * VersionKontrol. Later title and exit-dialog texts are looked up by the stored language index
 * through DilAyar, so they follow OrtakDegiskenler rather than the locale read at startup.
 */
package com.zenvevia.app;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import com.zenvevia.degiskenler.Degiskenler;
import com.zenvevia.diller.DilAyar;
import com.zenvevia.paneller.PanelMainZenveVia;
import com.zenvevia.progg.ProgG;
import com.zenvevia.versionkontrol.VersionKontrol;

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

public class FrameMainCalculator extends JFrame {

	private static final long serialVersionUID = 1L;
	private DilAyar dilAyar = new DilAyar();



	public FrameMainCalculator() throws BadLocationException {
		ResourceBundle rb = dilAyar.getResourceBundle();

		// Index 0 means Turkish and 1 any other language; DilAyar.getResourceBundle(int) maps
		// these back to tr and en.
		if (rb.getLocale().getLanguage().equals("tr"))
		    OrtakDegiskenler.setDilTercih_OD(0);
		else
			OrtakDegiskenler.setDilTercih_OD(1);

		OrtakDegiskenler.setMuayene_tarih_OD(getBugun());

        // Swing calls this listener before applying the default close operation, which is why
        // cikisOnay can cancel the exit set just below.
        addWindowListener(new WindowAdapter() {

            @Override
            public void windowClosing(WindowEvent e) {
                cikisOnay();
            }
        });




		setDefaultCloseOperation(javax.swing.JFrame.EXIT_ON_CLOSE);
		setIconImage(Toolkit.getDefaultToolkit().getImage(FrameMainCalculator.class.getResource("/com/zenvevia/image/logo_zenvevia_01.png")));
		setSize(1000, 611);
		titleYukle();
		setLocationRelativeTo(null);

		JPanel contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		contentPane.setLayout(new BorderLayout(5, 5));
		setContentPane(contentPane);


		PanelMainZenveVia panelMainZenveVia = new PanelMainZenveVia();
		// The title is rebuilt whenever a component is removed from the main panel, picking up a
		// language index changed since startup.
		panelMainZenveVia.addContainerListener(new ContainerAdapter() {

			@Override
			public void componentRemoved(ContainerEvent e) {
				titleYukle();
			}
		});

		contentPane.add(panelMainZenveVia, BorderLayout.CENTER);
		setVisible(true);



		// These start after the frame is visible; each is given the startup bundle.
		ProgG progG = new ProgG(rb);
		progG.progGKontrolYap();
		VersionKontrol verKontrol = new VersionKontrol(rb);
		verKontrol.versionKonrolYap();



	}

	private void titleYukle() {


		int dilTercih = OrtakDegiskenler.getDilTercih_OD();

		ResourceBundle rb = dilAyar.getResourceBundle(dilTercih);
		String baslik = rb.getString("programci");

		// Each pass prepends one space and sets the title, so after 20 passes the title is program
		// name, version and the localized text pushed right by 20 spaces.
		for (int i = 0; i < 20; i++) {
			baslik = " " + baslik;
			setTitle(Degiskenler.pgr_isim + " " + Degiskenler.version + baslik);

		}


	}

	private void cikisOnay() {
		int dilTercih = OrtakDegiskenler.getDilTercih_OD();
		ResourceBundle rb = dilAyar.getResourceBundle(dilTercih);

		String[] yes_no = new String[] { rb.getString("evet"), rb.getString("hayir") };
		// The default button is the localized "no" (yes_no[1]); the result is the index of the
		// chosen option, or -1 if the dialog is closed.
		int i = JOptionPane.showOptionDialog(null, rb.getString("cikis_onay_mesaj"), rb.getString("cikis_onay_kutu"),
				JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE, null, yes_no, yes_no[1]);
		// Only the first option exits. Otherwise DO_NOTHING_ON_CLOSE stops the pending default
		// close from ending the program, and later close attempts come back here.
		if (i == 0)
			System.exit(0);
		else
			setDefaultCloseOperation(javax.swing.JFrame.DO_NOTHING_ON_CLOSE);
	}

	private String getBugun() {

		// Two-digit day, two-digit month and four-digit year separated by dots, in the local time
		// zone.
		DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
		String formatliBugun = dateFormat.format(new Date());
		return formatliBugun;
	}
}
