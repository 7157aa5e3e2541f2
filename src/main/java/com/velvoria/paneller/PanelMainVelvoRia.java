package com.velvoria.paneller;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import com.velvoria.diller.DilAyar;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JPanel;

//---------------------------------------------------------------------------------------
public class PanelMainVelvoRia extends JPanel {
//---------------------------------------------------------------------------------------
	private static final long serialVersionUID = 1L;
	//======================================================================================
	public PanelMainVelvoRia() {
		DilAyar dilAyar = new DilAyar();
		ResourceBundle rb = dilAyar.getResourceBundle(OrtakDegiskenler.getDilTercih_OD());
		// Layout building lives in paneliHazirla so that a language change can rebuild the whole
		// panel with a new bundle.
		paneliHazirla(rb);
	}
	//=========================================================================================
	private void paneliHazirla(ResourceBundle rb) {
		setLayout(new BorderLayout());
		
		//=========================================================================================
		// BAŞLIK PANELİ
		PanelBaslik panelBaslik = new PanelBaslik(rb);
		add(panelBaslik, BorderLayout.NORTH);
		
		//=========================================================================================
		// PANEL KUTU => HESAPLA VE KOPYALA BUTONLARININ YAR ALDIĞI PANEL
		PanelKutu panelKutu = new PanelKutu(rb);
		add(panelKutu, BorderLayout.SOUTH);
		
		//=========================================================================================
		// PANEL SONUC => SONUÇLARIN GÖRÜNTÜLENDİĞİ PANEL
		PanelSonuc panelSonuc = new PanelSonuc(rb);
		add(panelSonuc, BorderLayout.CENTER);

		//=========================================================================================
		/* PANEL VERİGİRİS => BURDA KULLANICI DEĞER GİRİŞLERİNE YA DA BUTONLARA VS BASMAKTA
		 * BU İŞLEMLERDEKİ KODLAMALAR BULUNMAKTA */
		PanelVeriGiris panelVeriGiris = new PanelVeriGiris(rb, panelBaslik, panelKutu, panelSonuc);
		add(panelVeriGiris, BorderLayout.WEST);
		
		
		//=========================================================================================
		/* DİL TERCHİ COMBOBOX İÇİN YAPILAN ÇALIŞMA GÖRÜNÜMÜN GÜNCELLENMESİ GEREKTİĞİNDEN
		 * SADECE BİR DIŞARDAN MAIN PANEL ÜZERİNDEN ÇALIŞMAYI KULLANDIK */
		panelKutu.getComboBoxDilTercih().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// The shared preference is stored before the rebuild, because dilDegisimUygula
				// reads the language from OrtakDegiskenler, not from the event.
				OrtakDegiskenler.setDilTercih_OD(panelKutu.getComboBoxDilTercih().getSelectedIndex());
				dilDegisimUygula();
			}
		});
	}
	//=========================================================================================
	// COMBOX BOXDAN DİL DEĞİŞİM UYGULAMAK İÇİN SEÇİLDİĞİNDE 
	// EKRAN TEKRAR BAŞTAN REVALIDATE VE REPAINT YAPMAK İÇİN
	private void dilDegisimUygula() {
		DilAyar dilAyar = new DilAyar();
		ResourceBundle rb = dilAyar.getResourceBundle(OrtakDegiskenler.getDilTercih_OD());
		
		// Every child panel is thrown away and recreated with the new bundle; text in the result
		// pane and input fields is not carried over.
		removeAll();
		paneliHazirla(rb);
		// After removeAll and re-adding components, revalidate is needed to redo the layout and
		// repaint to clear what was drawn before.
		revalidate();
		this.repaint();
	}
}
