/*
 * Builds and shows the main window. It stores a language code and today's date in the shared
 * OrtakDegiskenler state, puts PanelMainCalveTec in the centre, and only after the window is
 * visible constructs ProgG and VersionKontrol with the startup bundle and runs their checks. The
 * code is 0 when the bundle locale is Turkish and 1 otherwise. The title and the exit dialog
 * re-read that stored code each time they run, so they use the bundle for the current value.
 */
package com.calvetec.app;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import com.calvetec.degiskenler.Degiskenler;
import com.calvetec.diller.DilAyar;
import com.calvetec.paneller.PanelMainCalveTec;
import com.calvetec.progg.ProgG;
import com.calvetec.versionkontrol.VersionKontrol;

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
import javax.swing.text.BadLocationException;

public class FrameMainCalveTec extends JFrame
{
	private static final long serialVersionUID = 1L;
	private DilAyar dilAyar = new DilAyar();
	
	public FrameMainCalveTec() throws BadLocationException 
	{
		// manuel olarak dil açılıyor.
		ResourceBundle rb = dilAyar.getResourceBundle();
		
		if(rb.getLocale().getLanguage().equals("tr"))
		{
			OrtakDegiskenler.setDilTercih_OD(0);
		}
		else
		{
			OrtakDegiskenler.setDilTercih_OD(1);
		}
		
		OrtakDegiskenler.setMuayene_tarih_OD(getBugun());
		
		// logo ekleniyor
		setIconImage(Toolkit.getDefaultToolkit().
				getImage(FrameMainCalveTec.class.getResource("/com/calvetec/image/logo_calvetec_01.png")));
		
		setSize(1000, 618); // main pencerenin boyutlandırılması
		// This call must come after the code is stored, because titleYukle looks up its bundle by
		// that code.
		titleYukle();
		setLocationRelativeTo(null); // pencerenin tam ortadan açılmasını sağlar.
		setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE); // kapatma onayı cikisOnay da soruluyor
		
		JPanel contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		contentPane.setLayout(new BorderLayout(5, 5));
		setContentPane(contentPane);

		PanelMainCalveTec panelMainCalveTec = new PanelMainCalveTec();
		
		// adeta ContainerListener daki contaierRemoved metnuna eş, ondan kopya.
		panelMainCalveTec.addContainerListener(new ContainerAdapter() 
		{
			@Override
			public void componentRemoved(ContainerEvent e) 
			{
				// Whenever a child is removed from the main panel, the title is rebuilt from the
				// current language code.
				titleYukle();
			}
		});

		contentPane.add(panelMainCalveTec, BorderLayout.CENTER);
		setVisible(true); // pencerenin görünür hale getirme

		ProgG progG = new ProgG(rb);
		progG.progGKontrolYap();
		
		VersionKontrol verKontrol = new VersionKontrol(rb);
		verKontrol.versionKonrolYap();
		
		addWindowListener(new WindowAdapter() 
		{
			@Override
			public void windowClosing(WindowEvent e) 
			{
				cikisOnay();
			}
		});
	}

	private String getBugun()
	{
		DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
		String formatliBugun = dateFormat.format(new Date());
		return formatliBugun;
	}
	
	private void titleYukle()
	{
		int dilTercih = OrtakDegiskenler.getDilTercih_OD();
		ResourceBundle rb = dilAyar.getResourceBundle(dilTercih);
		String baslik = rb.getString("programci");
		
		// Each pass adds one more leading space and sets the title, so only the last call counts:
		// the programci text ends up 20 spaces after the name and version.
		for (int i = 0; i < 20; i++)
		{ // başlıkdaki kısmı ortalamak için araya boşluk ekliyorsun
			baslik = " " + baslik;
			setTitle(Degiskenler.pgr_isim + " " + Degiskenler.version + baslik);
		}
	}

	private void cikisOnay() 
	{
		int dilTercih = OrtakDegiskenler.getDilTercih_OD();
		ResourceBundle rb = dilAyar.getResourceBundle(dilTercih);
		
		String[] yes_no = { rb.getString("evet"), rb.getString("hayir") };
		int i = JOptionPane.showOptionDialog(null, rb.getString("cikis_onay_mesaj"), rb.getString("cikis_onay_kutu"),
				JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE, null, yes_no, yes_no[1]);

		// Index 0 is the first option, evet. Closing the dialog returns -1, which falls to the
		// else branch just like hayir, and hayir is the preselected default.
		if (i == 0) // evet seçimidir
		{
			System.exit(0);
		} 
		else 
		{
			// Window listeners run before JFrame applies its default close operation. Switching to
			// DO_NOTHING_ON_CLOSE here therefore keeps the window open, and without it the
			// EXIT_ON_CLOSE set in the constructor would still end the program.
			setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		}
	}// çıkış

}// FrameMainCalveTec sınıfı
