/*
 * Builds and shows the main application window. It first stores a language code (0 for Turkish, 1
 * for any other locale) and today's date in the shared OrtakDegiskenler values, then sets the
 * icon, title, size and content panel. Closing the window goes through a yes/no confirmation. The
 * title is rebuilt whenever the main panel loses a child. Once the frame is visible, the expiry
 * check and the version check start, each on its own thread, so the constructor returns without
 * waiting for them.
 */
package com.telvivia.app;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import com.telvivia.degiskenler.Degiskenler;
import com.telvivia.diller.DilAyar;
import com.telvivia.paneller.PanelMainTelviVia;
import com.telvivia.progg.ProgG;
import com.telvivia.versionkontrol.VersionKontrol;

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

public class FrameMainTelviVia extends JFrame {
    private static final long serialVersionUID = 1L;

    /**
     * Shared by the constructor, titleYukle and cikisOnay. The lookup with no argument in the
     * constructor decides the language, and later lookups pass the stored preference code.
     */
    private DilAyar dilAyar=new DilAyar();

    public FrameMainTelviVia() throws BadLocationException {

        ResourceBundle rb=dilAyar.getResourceBundle();

        //********************************************************************************************
        //dil tercihini dil kontrol sınıfından al
        //********************************************************************************************
        String abc=rb.getLocale().getLanguage();
        // Only the "tr" language maps to 0 and every other locale maps to 1. This must run before
        // titleYukle, which reads the preference back.
        if(abc.equals("tr")){
            OrtakDegiskenler.setDilTercih_OD(0);
        }else{
            OrtakDegiskenler.setDilTercih_OD(1);
        }

        //********************************************************************************************
        //bugünün tarihini al
        //********************************************************************************************
        OrtakDegiskenler.setMuayene_tarih_OD(getBugun());

        //**********************************************************************************************
        //kapama işleminin eventi
        //**********************************************************************************************
        this.addWindowListener(new WindowAdapter() {
            // Listeners run before the frame applies its default close operation. So the answer
            // given in cikisOnay decides whether EXIT_ON_CLOSE or DO_NOTHING_ON_CLOSE is in effect
            // for this close.
            @Override
            public void windowClosing(WindowEvent e) {
                cikisOnay(); //aşağıda metot olarak tanımlandı
            }
        });

        //**********************************************************************************************
        //Icon işlemi
        //**********************************************************************************************
        setIconImage(Toolkit.getDefaultToolkit().getImage(FrameMainTelviVia.class.getResource("/com/telvivia/image/logo_telvivia_01.png")));

        //**********************************************************************************************
        //title işlemi
        //**********************************************************************************************
        titleYukle();

        //**********************************************************************************************
        //ekran boyutu ayarlama işlemi
        //**********************************************************************************************
        setSize(1000, 611);
        setLocationRelativeTo(null); //frame i ortaya koydu
        // This is only the starting value. cikisOnay switches it to DO_NOTHING_ON_CLOSE the first
        // time the user declines, and from then on only the "yes" answer ends the program, through
        // System.exit.
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

        //**********************************************************************************************
        //pane işlemleri
        //**********************************************************************************************
        JPanel contentPane = new JPanel();
        contentPane.setBorder(new EmptyBorder(0, 0, 0, 0));
        contentPane.setLayout(new BorderLayout(5, 5));
        setContentPane(contentPane);

        //**********************************************************************************************
        //içerdiğim panel
        //**********************************************************************************************
        PanelMainTelviVia panelMainTelviVia = new PanelMainTelviVia();
        // When a component is removed from the main panel, the title is rebuilt from whatever
        // language preference is stored at that moment.
        panelMainTelviVia.addContainerListener(new ContainerAdapter() {
            public void componentRemoved(ContainerEvent e) {
                titleYukle();
            }
        });

        contentPane.add(panelMainTelviVia, BorderLayout.CENTER);

        //**********************************************************************************************
        //ekranı görünür yap
        //**********************************************************************************************
        this.setVisible(true);

        //**********************************************************************************************
        //Progg class çalıştır
        //**********************************************************************************************
        ProgG progG=new ProgG(rb);
        // Returns at once, because the expiry check runs on a new thread.
        progG.progGKontrolYap();


        //**********************************************************************************************
        //VersionKontrol class çalıştır
        //**********************************************************************************************

        VersionKontrol versionKontrolLordaVex=new VersionKontrol(rb);
        // Also returns at once. The version lookup runs on its own thread and shows a dialog only
        // when a differing remote version is read.
        versionKontrolLordaVex.versionKonrolYap();
    }

    //**********************************************************************************************
    //ayıralanmış metotlar
    //**********************************************************************************************
    private void titleYukle(){
        // Uses the stored preference code rather than the default locale, so a later change of
        // preference shows up in the title.
        ResourceBundle rb=dilAyar.getResourceBundle(OrtakDegiskenler.getDilTercih_OD());



        String baslik = rb.getString("programci");

        // Prepends one space per pass and sets the title each time, so only the last setTitle
        // counts. The result is the name, a space, the version and then the text pushed 20 spaces
        // to the right.
        for (int i = 0; i < 20; i++) {
            baslik = " " + baslik;
            setTitle(Degiskenler.pgr_isim + " " + Degiskenler.version + baslik);
        }

    }



    /**
     * Asks the user to confirm exit with localized yes/no buttons, with "no" preselected.
     */
    private void cikisOnay() {

        ResourceBundle rb=dilAyar.getResourceBundle(OrtakDegiskenler.getDilTercih_OD());


        String[] yes_no = {rb.getString("evet"), rb.getString("hayir")};

        int i = JOptionPane.showOptionDialog(
                null,
                rb.getString("cikis_onay_mesaj"),
                rb.getString("cikis_onay_kutu"),
                JOptionPane.YES_NO_OPTION,
                JOptionPane.WARNING_MESSAGE,
                null,
                yes_no,
                yes_no[1]);

        // Index 0 is the "yes" button. Answering "no" or dismissing the dialog (which returns -1)
        // keeps the window open, because the default close is disabled for this close and every
        // later one.
        if (i == 0) {
            System.exit(0);
        } else {
            setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        }
    }
    /**
     * Formats the current local date as a two-digit day, a two-digit month and a four-digit year,
     * separated by dots.
     */
    private String getBugun() {

        DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
        String formatliBugun = dateFormat.format(new Date());
        return formatliBugun;

    }

}
