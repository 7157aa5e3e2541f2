/*
 * Tabbed pane with five tabs: the growth-evaluator form, three chart tabs and a settings tab. It
 * also wires the objects together. A single Hesap is created here and handed to both the box strip
 * and the evaluation form, and it receives the form's result pane and head-circumference widgets.
 * The box strip gets the form's birth-date field, and the form gets the header and the box strip's
 * two buttons. Each chart tab rebuilds its chart whenever it is shown. The ResourceBundle captured
 * by those listeners is the one passed in, so text changes only when PanelMainPririTro builds a
 * new instance.
 */
package com.priritro.paneller;

import com.priritro.hesap.Hesap;

import java.awt.BorderLayout;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.util.ResourceBundle;

import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;

public class PanelTabbed extends JTabbedPane {

	private static final long serialVersionUID = 1L;

	private PanelAyarlar ayarlar_Growth_Evaluator;
	private PanelBuyumeDegerlendir buyume_Degerlendir_Panel;
	private JRadioButton rdbnErkek;
	private JRadioButton rdbnKiz;
	private Hesap hesap_Growth_Evaluator;

	public PanelTabbed(ResourceBundle rb, PanelBaslik baslik_Panel_Growth_Evaluator, PanelKutu kutu_Panel_Growth_Evaluator) {
		super();

		// The first tab holds the form in the center and the box strip at the bottom.
		JPanel buyume_Panel = new JPanel();
		buyume_Panel.setLayout(new BorderLayout(0, 0));
		addTab(rb.getString("tab_growth_evaluator"), null, buyume_Panel, null);

		//-------------------
		JPanel grafik_PanelBoy = new JPanel(); 
		
		// sekme her gösterildiğinde grafik yeniden oluşturuluyor
		grafik_PanelBoy.addComponentListener(new ComponentAdapter() {
			@Override
			public void componentShown(ComponentEvent e) {
				
				grafik_PanelBoy.removeAll();
				grafik_PanelBoy.add(new GrafikBoy(rb), BorderLayout.CENTER);
				grafik_PanelBoy.revalidate();
				grafik_PanelBoy.repaint();	
			}
		});
		
		addTab(rb.getString("tab_boy"), null, grafik_PanelBoy, null);
		// The layout must be a BorderLayout before the CENTER add on the next line and in the
		// listener.
		grafik_PanelBoy.setLayout(new BorderLayout(0, 0));
		// A chart is added now so the tab has content before its first componentShown.
		grafik_PanelBoy.add(new GrafikBoy(rb), BorderLayout.CENTER);

		//-------------------
		JPanel grafik_PanelKilo = new JPanel(); 
		
		// Same rebuild-on-show pattern as the height tab, for the weight chart.
		grafik_PanelKilo.addComponentListener(new ComponentAdapter() {
			@Override
			public void componentShown(ComponentEvent e) {
				
				grafik_PanelKilo.removeAll();
				grafik_PanelKilo.add(new GrafikKilo(rb), BorderLayout.CENTER);
				grafik_PanelKilo.revalidate();
				grafik_PanelKilo.repaint();	
			}
		});
		
		// Here the layout is set before addTab, unlike the height tab; either order works as long
		// as it comes before the CENTER add.
		grafik_PanelKilo.setLayout(new BorderLayout(0, 0));
		grafik_PanelKilo.add(new GrafikKilo(rb), BorderLayout.CENTER);	
		addTab(rb.getString("tab_kilo"), null, grafik_PanelKilo, null);	//kilo

	//---------------------
		JPanel grafik_PanelBMI = new JPanel(); 
		
		
		// Same rebuild-on-show pattern, for the BMI chart.
		grafik_PanelBMI.addComponentListener(new ComponentAdapter() {
			@Override
			public void componentShown(ComponentEvent e) {
				
				grafik_PanelBMI.removeAll();
				grafik_PanelBMI.add(new GrafikBMI(rb), BorderLayout.CENTER);
				grafik_PanelBMI.revalidate();
				grafik_PanelBMI.repaint();	
			}
		});
		
		grafik_PanelBMI.setLayout(new BorderLayout(0, 0));
		grafik_PanelBMI.add(new GrafikBMI(rb), BorderLayout.CENTER);
	
		
		addTab(rb.getString("tab_bmi"), null, grafik_PanelBMI, null);

//------------------------------------------------------------------------------------------------------
		JPanel ayarlar_Panel = new JPanel();
		addTab(rb.getString("tab_ayarlar"), null, ayarlar_Panel, null);
		ayarlar_Panel.setLayout(new BorderLayout(0, 0));

		// PanelMainPririTro reads this panel's language combo through getAyarlar_Growth_Evaluator
		// and attaches the language listener to it.
		ayarlar_Growth_Evaluator = new PanelAyarlar(rb);
		
		ayarlar_Panel.add(ayarlar_Growth_Evaluator, BorderLayout.CENTER);

//------------------------------------------------------------------------------------------------------		
		
//	-------------------------BAŞLA---------					//this panel start	

		buyume_Panel.add(kutu_Panel_Growth_Evaluator, BorderLayout.SOUTH);

		buyume_Degerlendir_Panel = new PanelBuyumeDegerlendir(rb);
		buyume_Panel.add(buyume_Degerlendir_Panel, BorderLayout.CENTER);


		hesap_Growth_Evaluator = new Hesap(rb);

		buyume_Degerlendir_Panel.setBaslikPanel(baslik_Panel_Growth_Evaluator);
		buyume_Degerlendir_Panel.setKutuHesapla(kutu_Panel_Growth_Evaluator.getBtnHesapla());
		buyume_Degerlendir_Panel.setKutuKopyala(kutu_Panel_Growth_Evaluator.getBtnKopyala());
		// After this, Kopyala's focus return to the birth-date field can work.
		kutu_Panel_Growth_Evaluator.setTextField_DogumTarih(buyume_Degerlendir_Panel.getTextField_DogumTarih());
		kutu_Panel_Growth_Evaluator.setHesap_Growth_Evaluator(hesap_Growth_Evaluator);
		buyume_Degerlendir_Panel.setHesap_Growth_Evaluator(hesap_Growth_Evaluator);
//---------------------------					// Hesap için gerekli alanlar atanıyor...
		hesap_Growth_Evaluator.setTextPaneSonuc(buyume_Degerlendir_Panel.getTextPaneSonuc());	  // Hesaptaki sonuçların txtPanele tekrar basılıyor...
		// Hesap gets the head-circumference label, field and unit label, so it can change them
		// when it calculates.
		hesap_Growth_Evaluator.setlbl_bas_cevresi(buyume_Degerlendir_Panel.getLbl_BasCevresi());
		hesap_Growth_Evaluator.setTextField_bas_cevresi(buyume_Degerlendir_Panel.getTextField_BasCevresi());
		hesap_Growth_Evaluator.setlbl_cm_bas_cevresi(buyume_Degerlendir_Panel.getLbl_Cm2());
		// The radio buttons are copied from the form so callers can reach them through this pane.
		rdbnErkek = buyume_Degerlendir_Panel.getRdbtn_Erkek();
		rdbnKiz = buyume_Degerlendir_Panel.getRdbtn_Kiz();
		
		
	}

	public PanelAyarlar getAyarlar_Growth_Evaluator() {
		return ayarlar_Growth_Evaluator;
	}	//PanelAyar ... DİL TERCİHİ için comboboxDİl 	




	public JRadioButton getRdbnErkek() {
		return rdbnErkek;
	}

	public JRadioButton getRdbnKiz() {
		return rdbnKiz;
	}

	/**
	 * Only replaces the stored reference; the form and Hesap keep the buttons they already have.
	 */
	public void setRdbnErkek(JRadioButton rdbnErkek) {
		this.rdbnErkek = rdbnErkek;
	}

	public void setRdbnKiz(JRadioButton rdbnKiz) {
		this.rdbnKiz = rdbnKiz;
	}

	public Hesap getHesap_Growth_Evaluator() {
		return hesap_Growth_Evaluator;
	}


	/**
	 * Only this field changes; the box strip and form keep the Hesap passed to them in the
	 * constructor.
	 */
	public void setHesap_Growth_Evaluator(Hesap hesap_Growth_Evaluator) {
		this.hesap_Growth_Evaluator = hesap_Growth_Evaluator;
	}


	public PanelBuyumeDegerlendir getBuyume_Degerlendir_Panel() {
		return buyume_Degerlendir_Panel;
	}

}
