/*
 * Builds and shows the main application window: it sizes the window, places the main panel in the
 * centre, and sets the localized title and icon. The constructor first stores a language index (0
 * for Turkish, 1 otherwise) and today's date in the shared OrtakDegiskenler values. titleYukle and
 * cikisOnay later read that index back to choose their resource bundle. Closing the window asks
 * for confirmation, and once the frame is visible two background checks are started with the
 * startup bundle.
 */
package com.priritro.app;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import com.priritro.degiskenler.Degiskenler;
import com.priritro.diller.DilAyar;
import com.priritro.paneller.PanelMainPririTro;
import com.priritro.progg.ProgG;
import com.priritro.versionkontrol.VersionKontrol;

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

//******************************************************************************************************
/**
 * Bu sınıf, programımızın varsayılan çerçeve penceresini üretmek için geliştirilmiştir. 
 * **/
//******************************************************************************************************
public class FrameMainPririTro extends JFrame {


	//*************************************************************************************************
	//SINIF DEGİSKENLERİ
	//*************************************************************************************************
	private static final long serialVersionUID = 1L;
	
	//paneller
	private PanelMainPririTro panelMainPririTro; 
	
	/**
	 * Supplies resource bundles both for the startup locale and for a stored language index; the
	 * constructor, titleYukle and cikisOnay all use it.
	 */
	private DilAyar dilAyar=new DilAyar();

	//*************************************************************************************************
	//SINIF YAPICISI
	//*************************************************************************************************
	
	public FrameMainPririTro() throws BadLocationException {
		
		ResourceBundle rb=dilAyar.getResourceBundle();
		
		//OrtakDegiskenlerin içeriğini belirlemek için
		if(rb.getLocale().getLanguage().equals("tr")){
			OrtakDegiskenler.setDilTercih_OD(0);
			OrtakDegiskenler.setDilTercih_OD(0);
		}else{
			OrtakDegiskenler.setDilTercih_OD(1);
			OrtakDegiskenler.setDilTercih_OD(1);

		}
		
		OrtakDegiskenler.setMuayene_tarih_OD(getBugun());
		// Asks for confirmation instead of closing directly; cikisOnay shows how a refusal keeps
		// the window open.
		this.addWindowListener(new WindowAdapter(){
			
			@Override
			public void windowClosing(WindowEvent e) {
				cikisOnay();
			}
		});
		
		setIconImage(Toolkit.getDefaultToolkit().getImage(FrameMainPririTro.class.getResource("/com/priritro/image/logo_priritro_01.png")));
		titleYukle();
		

		setSize(1050, 648);
		setLocationRelativeTo(null);
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		JPanel contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(0, 0, 0, 0));
		contentPane.setLayout(new BorderLayout(5, 5));
		setContentPane(contentPane);
	
		//ana paneli oluşturma; panelden bileşen çıkarılınca başlık güncellenir
		panelMainPririTro = new PanelMainPririTro();
		// Removing a component from the main panel rebuilds the title from the current shared
		// language index, so a changed language shows up in the title.
		panelMainPririTro.addContainerListener(new ContainerAdapter(){
			
			@Override
			public void componentRemoved(ContainerEvent e) {
				titleYukle();
			}
		

		});
		
		contentPane.add(panelMainPririTro, BorderLayout.CENTER);
		OrtakDegiskenler.setMuayene_tarih_OD(getBugun());
		
		setVisible(true);
		
		//ProgG sınıfı üzerinden DemoSonaErme kontrolü yapıyoruz
		ProgG progG=new ProgG(rb);
		progG.progGKontrolYap();

		//versiyon kontrolü yapıyoruz
		VersionKontrol versionKontrolLordaVex=new VersionKontrol(rb);
		versionKontrolLordaVex.versionKonrolYap();
		
		

	}//son constructor
	
	//*************************************************************************************************
	//SINIF METODLARI
	//*************************************************************************************************



	/**
	 * Bu metod, Pencere başlığını geçerli pencere başlığına güncellemek için geliştirilmiştir.
	 * **/
	//*************************************************************************************************
	private void titleYukle() {
		int dilTercih=OrtakDegiskenler.getDilTercih_OD();
		ResourceBundle rb=dilAyar.getResourceBundle(dilTercih);
	
		String baslik=rb.getString("programci");
		// Each pass prepends one space and resets the title, so the final title has the version,
		// the joining space, 20 more spaces and then the programmer text.
		for(int i=0;i<20;i++){
			baslik=" "+baslik;
			setTitle(Degiskenler.pgr_isim+" "+Degiskenler.version+baslik);
		}
	}


	/**
	 * Bu metod, çıkışta onay vermeniz için size soru sormak için geliştirilmiştir.
	 * **/
	//*************************************************************************************************
	private void cikisOnay() {
		int dilTercih=OrtakDegiskenler.getDilTercih_OD();
		ResourceBundle rb=dilAyar.getResourceBundle(dilTercih);
		String[]yes_no={rb.getString("evet"),rb.getString("hayir")};
		// Returns the index of the pressed option, so 0 means the first (yes) button; closing the
		// dialog without choosing returns -1 and counts as no. The no button is preselected.
		int i=JOptionPane.showOptionDialog(null,rb.getString("cikis_onay_mesaj"), rb.getString("cikis_onay_kutu"), JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE, null, yes_no, yes_no[1]);
		if(i==0){
			System.exit(0);
		}else{
			// JFrame applies its default close operation after the window listeners run, so
			// switching away from EXIT_ON_CLOSE here keeps the window open; from then on only a
			// yes answer ends the program.
			this.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		}
		
	}
	/**
	 * Bu metod, günün tarihini üretmek için geliştirilmiştir.
	 * **/
	//*************************************************************************************************
	private String getBugun() {
		// The pattern pads day and month to two digits, so the fifth day of the third month gives
		// a string starting with 05.03. and followed by the four-digit year.
		DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
		Date date= new Date();
		String formatliBugun=dateFormat.format(date);
		
		
		return formatliBugun;
	}

}//son sınıf
