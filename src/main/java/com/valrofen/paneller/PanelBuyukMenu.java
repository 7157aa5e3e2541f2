/*
 * Builds a left-side menu of clickable icon boxes and swaps the matching program panel into a
 * shared display panel owned by the caller. The constructor builds a header from PanelUst and a
 * scrollable list of boxes from KutulariOlustur, and kutuListener ties each label to a box number.
 * A click records the box in the static Degiskenler fields and calls ProgramCall. ProgramCall
 * either replaces the display panel's contents, shows the settings frame, or starts an external
 * calculator. Each program panel is created on its first click and reused after that, so a
 * program's state stays in place while the user moves between boxes.
 */
package com.valrofen.paneller;

import com.garrotor.paneller.PanelMainGarroTor;
import com.jalvinex.paneller.PanelMainJalviNex;
import com.zaltario.paneller.PanelMainZaltaRio;
import com.velvoria.paneller.PanelMainVelvoRia;
import com.valrofen.app.FrameAyarlar;
import com.valrofen.degiskenler.Degiskenler;
import com.priritro.paneller.PanelMainPririTro;
import com.fenlalio.paneller.PanelMainFenlaLio;
import com.velmenex.paneller.PanelMainVelmeNex;
import com.calvetec.paneller.PanelMainCalveTec;
import com.galsalor.paneller.PanelMainInsulineResistanceCalculator;
import com.zenvevia.paneller.PanelMainZenveVia;
import com.telvivia.paneller.PanelMainTelviVia;
import com.tormetor.paneller.PanelMainTormeTor;
import com.lordavex.paneller.PanelMainLordaVex;
import com.lorrerio.paneller.PanelMainUnitConverter;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.text.BadLocationException;

import org.eclipse.wb.swing.FocusTraversalOnArray;

public class PanelBuyukMenu extends JPanel {
	
	private static final long serialVersionUID = 1L;
	/**
	 * Background shared by panelYan; kutularPaneli uses the same RGB value through its own Color
	 * instance.
	 */
	private Color renkArkaPlan = new Color(60, 60, 60);
	private JLabel lblNewLabel_2;
	private JLabel lblNewLabel_3;
	private JLabel lblNewLabel_4;
	private JLabel lblNewLabel_5;
	private JLabel lblNewLabel_6;
	private JLabel lblNewLabel_7;
	private JLabel lblNewLabel_8;
	private JLabel lblNewLabel_9;
	private JLabel lblNewLabel_10;
	private JLabel lblNewLabel_11;
	private JLabel lblNewLabel_12;
	private JLabel lblNewLabel_13;
	private JLabel lblNewLabel_14;
	private JLabel lblNewLabel_15;
	private JLabel lblNewLabel_16;
	private JLabel lblNewLabel_17;
	private int kutuSayisi = 17;
	private int kutuYukseklik = 35;
	/**
	 * With 17 boxes of 35 pixels this is 110 + 25 + 595 = 730, taller than the 600-pixel scroll
	 * pane, so the vertical scrollbar appears when the viewport is shorter than 730.
	 */
	private int panelKutuYukseklik = 110+25+kutuSayisi*kutuYukseklik; //135
	private JPanel panelYan;
	private JPanel kutularPaneli ;
	private JLabel lblNewLabel_x ; 
	private ResourceBundle rb;
	/**
	 * Supplied by the caller and not owned here; each ProgramCall branch except 16 and 17 clears
	 * it and adds one panel in its CENTER.
	 */
	private JPanel panelGosteri;
	private JScrollPane scrollPane;
	/**
	 * Built once in the constructor and only made visible by box 17, so settings state lasts
	 * between openings.
	 */
	private FrameAyarlar frame_Ayarlar;

	//Program Paneller
		private PanelMainPririTro panelMainPririTro;
		/**
		 * Each program panel field stays null until its box is first clicked, then holds the same
		 * instance for the life of this menu.
		 */
		private PanelMainTormeTor panelMainTormeTor;
		private PanelMainVelmeNex panelMainVelmeNex;
		private PanelMainZenveVia zenveVia;
		private PanelMainZaltaRio panelMainZaltaRio;
		private PanelMainFenlaLio panelMainFenlaLio;
		private PanelMainCalveTec panelMainCalveTec;
		private PanelMainLordaVex panelMainLordaVex;
		private PanelMainJalviNex panelMainJalviNex;
		private PanelMainInsulineResistanceCalculator panelMainInsulineResistanceCalculator;
		private PanelMainVelvoRia panelMainVelvoRia;
		private PanelMainGarroTor panelMainGarroTor;
		private PanelMainUnitConverter panelMainUnitConverter;
		private PanelMainTelviVia panelMainTelviVia;
		private JLabel lblValroFen;
		/**
		 * One instance is shared by the header and every box, so both are built by the same
		 * kutuEkle logic.
		 */
		private Kutu kutu;
		
	/**
	 * Create the panel.
	 */
	public PanelBuyukMenu(ResourceBundle rb, JPanel panelGosteri) {
	
		this.rb = rb;
		this.panelGosteri = panelGosteri;
		
		// Must exist before getPanelUst and KutulariOlustur, which both use it.
		kutu = new Kutu();
		
		frame_Ayarlar  =new FrameAyarlar(rb);
		
		setPreferredSize(new Dimension(285, 600));
		setLayout(new BorderLayout(0,0));
		
		panelYan = new JPanel();
		panelYan.setLayout(new BorderLayout(0, 0));
		panelYan.setBorder(null);
		panelYan.setBackground(renkArkaPlan);
		// Taller than the scroll pane inside it, so panelYan may extend past the window while the
		// box list scrolls on its own.
		panelYan.setPreferredSize(new Dimension(285, 900));
		add(panelYan, BorderLayout.WEST);
		
		// getPanelUst fills lblNewLabel_x and lblValroFen and wires box 0 to the ValroFen label, so
		// getLblNewLabel_x returns null until this line has run.
		panelYan.add(getPanelUst(kutu), BorderLayout.NORTH);
		
		kutularPaneli = new JPanel();
		kutularPaneli.setBackground(new Color(60, 60, 60));
		kutularPaneli.setPreferredSize(new Dimension(260, panelKutuYukseklik));
		// Fills lblNewLabel_2 to lblNewLabel_17; it must run before the focus array below, or that
		// array would hold nulls.
		KutulariOlustur();
		
		scrollPane = new JScrollPane(kutularPaneli,ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		// Tab focus moves through the boxes in on-screen order, 2 to 17; the header label is not
		// in this list.
		kutularPaneli.setFocusTraversalPolicy(new FocusTraversalOnArray(new Component[]{lblNewLabel_2, lblNewLabel_3, lblNewLabel_4, lblNewLabel_5, lblNewLabel_6, lblNewLabel_7, lblNewLabel_8, lblNewLabel_9, lblNewLabel_10, lblNewLabel_11, lblNewLabel_12, lblNewLabel_13, lblNewLabel_14, lblNewLabel_15, lblNewLabel_16, lblNewLabel_17}));
		scrollPane.setBorder(null);
		
		scrollPane.setPreferredSize(new Dimension(285, 600));
		
		scrollPane.getViewport();
		
		// One arrow click or wheel notch scrolls 13 pixels, a little over a third of a 35-pixel
		// box.
		scrollPane.getVerticalScrollBar().setUnitIncrement(13);
		
		// The header sits in NORTH and the box list in WEST of panelYan, so only the list scrolls
		// and the header stays fixed.
		panelYan.add(scrollPane, BorderLayout.WEST);
		
		
	}
	
	
	
	/**
	 * Starts the program at a fixed Windows path without waiting for it to finish; if the start
	 * fails, for example because the file is absent, the IOException is only printed.
	 */
	protected void openCalculator()
	{
	    try
	    {		
	        new ProcessBuilder("C:/WINDOWS/SYSTEM32/calc.exe", "param1", "param2").start();
	    }
	    catch (IOException e1)
	    {
	        e1.printStackTrace();
	    }
	}
	
	/**
	 * Each number has its own independent if, so one call runs at most one branch; 1 and any value
	 * outside 0 to 17 change nothing.
	 */
	private void ProgramCall(int programKutuNo) throws BadLocationException{ 
		
		//GIRIS
		if(programKutuNo == 0){
			
			// Unlike the program boxes, the welcome page is created again on every click of box 0,
			// so it starts fresh each time.
			panelGosteri.removeAll();
			panelGosteri.add(new PanelGirisSayfasi(rb), BorderLayout.CENTER);
			panelGosteri.revalidate();
			panelGosteri.repaint();		
			
		}
		
		
		
		
				
		//Growth evaluaor
		if(programKutuNo == 2){
		
			// The null check makes creation happen only on the first click; later clicks add the
			// same instance back.
			if(panelMainPririTro==null){
				panelMainPririTro = new PanelMainPririTro(); //Paneli sadece bir kere çağırıyoruz
											
				// Runs only when the panel is first created, so this edit setting is applied once
				// to the new instance.
				panelMainPririTro.getTabbed_Panel_Growth_Evaluator().getBuyume_Degerlendir_Panel().getTextField_MuayeneTarih().setEditable(true);
			}			
			
			// removeAll then add leaves exactly one child; revalidate lays the new child out and
			// repaint clears what the old one drew.
			panelGosteri.removeAll();
						
			// Replaces the label text stored by mouseClicked with the label's component name, so
			// after this branch kutu_isim holds the name rather than the visible text.
			Degiskenler.kutu_isim = lblNewLabel_2.getName();
			panelGosteri.add(panelMainPririTro, BorderLayout.CENTER);
			
			panelGosteri.revalidate();
			panelGosteri.repaint();			
		}
		
		
		//Target Height Calculator
		if(programKutuNo == 3){
			
			if(panelMainTormeTor==null){
				panelMainTormeTor = new PanelMainTormeTor(); //Paneli sadece bir kere çağırıyoruz
			}			
			
			panelGosteri.removeAll();
			
			Degiskenler.kutu_isim = lblNewLabel_3.getName();
			panelGosteri.add(panelMainTormeTor, BorderLayout.CENTER);
			
			panelGosteri.revalidate();
			panelGosteri.repaint();		
		}
		
		
		//Height Velocity Calculator
		if(programKutuNo == 4){
			
			if(panelMainVelmeNex==null){
				panelMainVelmeNex = new PanelMainVelmeNex(); //Paneli sadece bir kere çağırıyoruz
			}			
			
			panelGosteri.removeAll();
			
			Degiskenler.kutu_isim = lblNewLabel_4.getName();
			panelGosteri.add(panelMainVelmeNex, BorderLayout.CENTER);
			
			panelGosteri.revalidate();
			panelGosteri.repaint();		
		}
		
		
		//PAH Calculator
		if(programKutuNo == 5){
			
			if(zenveVia==null){
				zenveVia = new PanelMainZenveVia(); //Paneli sadece bir kere çağırıyoruz
			}			
			
			panelGosteri.removeAll();
			
			Degiskenler.kutu_isim = lblNewLabel_5.getName();
			panelGosteri.add(zenveVia, BorderLayout.CENTER);
			
			panelGosteri.revalidate();
			panelGosteri.repaint();		
		}
		
		
		//Bone Age Atlas
		if(programKutuNo == 6){
		
			if(panelMainZaltaRio==null){
				panelMainZaltaRio = new PanelMainZaltaRio(); //Paneli sadece bir kere çağırıyoruz
			}			
			
			panelGosteri.removeAll();
			
			Degiskenler.kutu_isim = lblNewLabel_6.getName();
			panelGosteri.add(panelMainZaltaRio, BorderLayout.CENTER);
			
			panelGosteri.revalidate();
			panelGosteri.repaint();
		}
		
		
		//Growth Hormone Calculator
		if(programKutuNo == 7){
			
			if(panelMainFenlaLio==null){
				panelMainFenlaLio = new PanelMainFenlaLio(); //Paneli sadece bir kere çağırıyoruz
			}			
			
			panelGosteri.removeAll();
			
			Degiskenler.kutu_isim = lblNewLabel_7.getName();
			panelGosteri.add(panelMainFenlaLio, BorderLayout.CENTER);
			
			panelGosteri.revalidate();
			panelGosteri.repaint();		
		}
		
		
		//IGF1 - IGFBP3 SDS Calculator
		if(programKutuNo == 8){
		
			if(panelMainCalveTec==null){
				panelMainCalveTec = new PanelMainCalveTec(); //Paneli sadece bir kere çağırıyoruz
			}			
			
			panelGosteri.removeAll();
			
			Degiskenler.kutu_isim = lblNewLabel_8.getName();
			panelGosteri.add(panelMainCalveTec, BorderLayout.CENTER);
			
			panelGosteri.revalidate();
			panelGosteri.repaint();
		}
		
		
		//Thyroid Volume Calculator
		if(programKutuNo == 9){
		
			if(panelMainLordaVex==null){
				panelMainLordaVex = new PanelMainLordaVex(); //Paneli sadece bir kere çağırıyoruz
			}			
			
			panelGosteri.removeAll();
			
			Degiskenler.kutu_isim = lblNewLabel_9.getName();
			panelGosteri.add(panelMainLordaVex, BorderLayout.CENTER);
			
			panelGosteri.revalidate();
			panelGosteri.repaint();
		}
		
		
		//BMD SDS Calculator
		if(programKutuNo == 10){
		
			if(panelMainJalviNex==null){
				panelMainJalviNex = new PanelMainJalviNex(); //Paneli sadece bir kere çağırıyoruz
			}			
			
			panelGosteri.removeAll();
			
			Degiskenler.kutu_isim = lblNewLabel_10.getName();
			panelGosteri.add(panelMainJalviNex, BorderLayout.CENTER);
			
			panelGosteri.revalidate();
			panelGosteri.repaint();
		}
		
		
		//Insulin Resistance Calculator
		if(programKutuNo == 11){
		
			if(panelMainInsulineResistanceCalculator==null){
				panelMainInsulineResistanceCalculator = new PanelMainInsulineResistanceCalculator(); //Paneli sadece bir kere çağırıyoruz
			}			
			
			panelGosteri.removeAll();
			
			Degiskenler.kutu_isim = lblNewLabel_11.getName();
			panelGosteri.add(panelMainInsulineResistanceCalculator, BorderLayout.CENTER);
			
			panelGosteri.revalidate();
			panelGosteri.repaint();
		}
		
		
		//Calorie Requirement Calculator
		if(programKutuNo == 12){
		
			if(panelMainVelvoRia==null){
				panelMainVelvoRia = new PanelMainVelvoRia(); //Paneli sadece bir kere çağırıyoruz
			}			
			
			panelGosteri.removeAll();
			
			Degiskenler.kutu_isim = lblNewLabel_12.getName();
			panelGosteri.add(panelMainVelvoRia, BorderLayout.CENTER);
			
			panelGosteri.revalidate();
			panelGosteri.repaint();
		}
		
		
		//Blood Pressure Calculator
		if(programKutuNo == 13){
		
			if(panelMainGarroTor==null){
				panelMainGarroTor = new PanelMainGarroTor(); //Paneli sadece bir kere çağırıyoruz
			}			
			
			panelGosteri.removeAll();
			
			Degiskenler.kutu_isim = lblNewLabel_13.getName();
			panelGosteri.add(panelMainGarroTor, BorderLayout.CENTER);
			
			panelGosteri.revalidate();
			panelGosteri.repaint();
		}
		
		
		//Birim Dönüstürücü 	
		if(programKutuNo == 14){
		
			if(panelMainUnitConverter==null){
				panelMainUnitConverter = new PanelMainUnitConverter(); //Paneli sadece bir kere çağırıyoruz
			}			
			
			panelGosteri.removeAll();
			
			Degiskenler.kutu_isim = lblNewLabel_14.getName();
			panelGosteri.add(panelMainUnitConverter, BorderLayout.CENTER);
			
			panelGosteri.revalidate();
			panelGosteri.repaint();
		}
		
		
		//Radiation Unit Converter 	
		if(programKutuNo == 15){
		
			if(panelMainTelviVia==null){
				panelMainTelviVia = new PanelMainTelviVia(); //Paneli sadece bir kere çağırıyoruz
			}			
			
			panelGosteri.removeAll();
			
			Degiskenler.kutu_isim = lblNewLabel_15.getName();
			panelGosteri.add(panelMainTelviVia, BorderLayout.CENTER);
			
			panelGosteri.revalidate();
			panelGosteri.repaint();
		}
		

		
		//Hesap Makinasi
		if(programKutuNo == 16){
			 
			// Leaves panelGosteri and kutu_isim unchanged, so the previous program stays on screen
			// and kutu_isim keeps the clicked label's text.
			openCalculator();
			
			
		}
		
		
		//Ayarlar
		if(programKutuNo == 17){
			
			// Only shows the frame built in the constructor; the display panel keeps whatever
			// program it showed before.
			Degiskenler.kutu_isim = lblNewLabel_17.getName();
			frame_Ayarlar.setVisible(true);
		}
		
	}
	
	//kutuNo 0 ise Endocr0n ismine tiklandi demektir.
	private void kutuListener(JLabel lblKutu, int kutuNo) {
	
		// kutuNo is captured by the anonymous adapter, so every label keeps its own number for all
		// later events.
		lblKutu.addMouseListener(new MouseAdapter() {
			
			@Override
			public void mouseEntered(MouseEvent e) {
				
				// Hovering records the box number without opening anything.
				Degiskenler.gezilen_kutu = kutuNo;
				
			}
			
			@Override
			public void mouseClicked(MouseEvent e) {
				
				
				// Set before ProgramCall so that code run during the panel switch can already see
				// the clicked label.
				Degiskenler.aktif_olan_kutu = lblKutu;
				
				Degiskenler.kutu_isim = lblKutu.getText();
								
				// mouseClicked cannot throw a checked exception, so BadLocationException is caught
				// here and only printed.
				try {
					ProgramCall(kutuNo);
				} catch (BadLocationException e1) {					
					e1.printStackTrace();
				}
				
				// Set again after ProgramCall, so once a click finishes gezilen_kutu holds the
				// clicked box.
				Degiskenler.gezilen_kutu = kutuNo;
				
			}
							
			
		});
		
		
	}
	
	
	/**
	 * Each box's number passed to kutuListener must match its branch in ProgramCall, and each
	 * label field must match the lblNewLabel_N read in that branch. Numbering starts at 2, because
	 * 0 belongs to the ValroFen label and 1 is never used.
	 */
	private void KutulariOlustur(){

	// kutuEkle receives the localized title and an icon resource path and returns the label that
	// is stored in the field; rb.getString throws MissingResourceException if a key is absent from
	// the bundle.
	String iconYolu_2 = "/com/priritro/image/logo_priritro_01.png";
	lblNewLabel_2 = kutu.kutuEkle(this.rb.getString("growth_evaluator"), iconYolu_2);
	// kutularPaneli keeps JPanel's default FlowLayout, so the order of these add calls is the
	// order the boxes appear in.
	kutularPaneli.add(lblNewLabel_2);
	kutuListener(lblNewLabel_2,2);
	
	String iconYolu_3 = "/com/tormetor/image/logo_tormetor_01.png";
	lblNewLabel_3 = kutu.kutuEkle(this.rb.getString("hedef_boy"), iconYolu_3);
	kutularPaneli.add(lblNewLabel_3);
	kutuListener(lblNewLabel_3,3);
	
	String iconYolu_4 = "/com/velmenex/image/logo_velmenex_01.png";
	lblNewLabel_4 = kutu.kutuEkle(this.rb.getString("buyume_hizi"), iconYolu_4);
	kutularPaneli.add(lblNewLabel_4);
	kutuListener(lblNewLabel_4,4);
	
	String iconYolu_5 = "/com/zenvevia/image/logo_zenvevia_01.png";
	lblNewLabel_5 = kutu.kutuEkle(this.rb.getString("pah"), iconYolu_5);
	kutularPaneli.add(lblNewLabel_5);
	kutuListener(lblNewLabel_5,5);
	
	String iconYolu_6 = "/com/zaltario/image/logo_zaltario_02.png";
	lblNewLabel_6 = kutu.kutuEkle(this.rb.getString("kemik_yasi_atlasi"), iconYolu_6);
	kutularPaneli.add(lblNewLabel_6);
	kutuListener(lblNewLabel_6,6);
	
	String iconYolu_7 = "/com/fenlalio/image/logo_fenlalio_01.png";
	lblNewLabel_7 = kutu.kutuEkle(this.rb.getString("buyume_hormon"), iconYolu_7);
	kutularPaneli.add(lblNewLabel_7);
	kutuListener(lblNewLabel_7,7);
	
	String iconYolu_8 = "/com/calvetec/image/logo_calvetec_01.png";
	lblNewLabel_8 = kutu.kutuEkle(this.rb.getString("igf1_igfbp3"), iconYolu_8);
	kutularPaneli.add(lblNewLabel_8);
	kutuListener(lblNewLabel_8,8);
	
	String iconYolu_9 = "/com/lordavex/image/logo_tvc_01.png";
	lblNewLabel_9 = kutu.kutuEkle(this.rb.getString("tiroid_volume"), iconYolu_9);
	kutularPaneli.add(lblNewLabel_9);
	kutuListener(lblNewLabel_9,9);
	
	String iconYolu_10 = "/com/jalvinex/image/logo_jalvinex_01.png";
	lblNewLabel_10 = kutu.kutuEkle(this.rb.getString("bmd"), iconYolu_10);
	kutularPaneli.add(lblNewLabel_10);
	kutuListener(lblNewLabel_10,10);
	
	String iconYolu_11 = "/com/galsalor/image/logo_galsalor_01.png";
	lblNewLabel_11 = kutu.kutuEkle(this.rb.getString("insulin_rezistans"), iconYolu_11);
	kutularPaneli.add(lblNewLabel_11);
	kutuListener(lblNewLabel_11,11);
	
	String iconYolu_12 = "/com/velvoria/image/logo_velvoria_01.png";
	lblNewLabel_12 = kutu.kutuEkle(this.rb.getString("gunluk_kalori"), iconYolu_12);
	kutularPaneli.add(lblNewLabel_12);
	kutuListener(lblNewLabel_12,12);
	
	String iconYolu_13 = "/com/garrotor/image/logo_garrotor_01.png";
	lblNewLabel_13 = kutu.kutuEkle(this.rb.getString("blood_pressure_calculator"), iconYolu_13);
	kutularPaneli.add(lblNewLabel_13);
	kutuListener(lblNewLabel_13,13);
	
	String iconYolu_14 = "/com/lorrerio/image/logo_unitconverter_01.png";
	lblNewLabel_14 = kutu.kutuEkle(this.rb.getString("birim_donusturucu"), iconYolu_14);
	kutularPaneli.add(lblNewLabel_14);
	kutuListener(lblNewLabel_14,14);
	
	String iconYolu_15 = "/com/telvivia/image/logo_telvivia_01.png";
	lblNewLabel_15 = kutu.kutuEkle(this.rb.getString("radiation_unit"), iconYolu_15);
	kutularPaneli.add(lblNewLabel_15);
	kutuListener(lblNewLabel_15,15);
	
	String iconYolu_16 = "/com/valrofen/image/logo_hesap_makinasi_01.png";
	lblNewLabel_16 = kutu.kutuEkle(this.rb.getString("hesap_makinasi"), iconYolu_16);
	kutularPaneli.add(lblNewLabel_16);
	kutuListener(lblNewLabel_16,16);

	String iconYolu_17 = "/com/valrofen/image/logo_ayarlar_01.png";
	lblNewLabel_17 = kutu.kutuEkle(this.rb.getString("ayarlar"), iconYolu_17);
	kutularPaneli.add(lblNewLabel_17);
	kutuListener(lblNewLabel_17,17);
	
	
	}

	
	//Fonksiyon extern olarak sol panelde bulunan kutuya erismek icin gerekli.
	public JLabel getLblNewLabel_x(){
		
		return lblNewLabel_x;
	}
	
	private JPanel getPanelUst(Kutu kutu) {
		
		// The header labels are read straight from PanelUst's fields, which must be set by the
		// time its constructor returns.
		PanelUst panelUst = new PanelUst(kutu);
		
		lblNewLabel_x = panelUst.lblNewLabel_x;
		lblValroFen = panelUst.lblValroFen;
		
		// Number 0 sends a header click to the welcome-page branch of ProgramCall.
		kutuListener(lblValroFen,0);
		
		
		return panelUst;
	}

	/**
	 * Gives outside code the single settings frame, the same instance box 17 shows.
	 */
	public FrameAyarlar getFrame_Ayarlar() {
		
		return frame_Ayarlar;
	}
}
