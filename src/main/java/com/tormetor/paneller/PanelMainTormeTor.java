/*
 * Assembles the main content from the title, input, result, info and control panels, all localized
 * from one ResourceBundle chosen by the stored language index. The panels are built in dependency
 * order and then cross-linked. A change of language rebuilds the whole tree with a fresh bundle.
 */
package com.tormetor.paneller;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import com.tormetor.diller.DilAyar;
import com.tormetor.hesap.Hesap;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JPanel;

public class PanelMainTormeTor extends JPanel{
	
	private static final long serialVersionUID = 1L;
	
	private DilAyar dilAyar = new DilAyar();
	
	public PanelMainTormeTor(){
		
		ResourceBundle rb = dilAyar.getResourceBundle(OrtakDegiskenler.getDilTercih_OD());
		
		paneliHazirla(rb);
	}
	
	private void paneliHazirla(ResourceBundle rb){
		
		this.setLayout(new BorderLayout(0, 0));
		
		PanelBaslik baslikPanel = new PanelBaslik(rb);
		this.add(baslikPanel,BorderLayout.NORTH);
		
		PanelKutu kutu_Panel = new PanelKutu(rb);
		kutu_Panel.getComboBoxDilTercih().addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				
				// The index is saved before the rebuild because yenidenBasla reads it back to load
				// the new bundle.
				OrtakDegiskenler.setDilTercih_OD(kutu_Panel.getComboBoxDilTercih().getSelectedIndex());
				
				yenidenBasla();
				
			}
		});
		this.add(kutu_Panel.getKutu_Panel(),BorderLayout.SOUTH);
		
		PanelSonuc sonucPanel = new PanelSonuc(rb);
		this.add(sonucPanel,BorderLayout.CENTER);
	
		PanelBilgi bilgiPanel = new PanelBilgi(rb);
		sonucPanel.add(bilgiPanel,BorderLayout.SOUTH);
		
		// Hesap needs the result text pane, so it is created after sonucPanel. The setters below
		// link kutu_Panel and veriGirisPanel once both exist.
		Hesap hesap = new Hesap(rb,sonucPanel.getTextPaneSonuc());
		
		PanelVeriGiris veriGirisPanel = new PanelVeriGiris(rb,baslikPanel,hesap);
		this.add(veriGirisPanel.getVeriGirisPanel(),BorderLayout.WEST);
		
		kutu_Panel.setHesap(hesap);
		veriGirisPanel.setKutuPanel(kutu_Panel);
		kutu_Panel.setVeriGirisPanel(veriGirisPanel);
	}
	
	private void yenidenBasla(){
		
		ResourceBundle rb = new DilAyar().getResourceBundle(OrtakDegiskenler.getDilTercih_OD());
		
		// Swing does not lay out or redraw children added after the panel is shown until
		// revalidate and repaint run.
		removeAll();
		paneliHazirla(rb);
		revalidate();
		repaint();
	}
	
	public PanelMainTormeTor getTarget_Height_MainPanel(){
		return this;
	}

}
