/*
 * Assembles the whole window from a header panel, a data-entry panel, a result panel and a control
 * panel, all built with one ResourceBundle for the current language index. paneliHazirla creates
 * these panels and the Hesap calculator, wires their cross-references and adds them to the layout.
 * yenidenBasla runs paneliHazirla again after a language change, so every text is reloaded.
 */
package com.lordavex.paneller;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import com.lordavex.diller.DilAyar;
import com.lordavex.hesap.Hesap;
import com.lordavex.ortakaraclar.ClipbordaKopyla;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JPanel;
import javax.swing.text.BadLocationException;

// -----------------------------------------------------------------------------
	public class PanelMainLordaVex extends JPanel {
// -----------------------------------------------------------------------------

//--		
	private static final long serialVersionUID = 1L;

//--		
	private PanelBaslik baslikPanel;
	
//--		
	private PanelVeriGiris veriGirisPanel;
	
//--			
	private PanelSonuc sonucPanel;
	
//--			
	private Hesap hesap;

//--			
	private DilAyar dilAyar = new DilAyar();
//--
	
// -----------------------------------------------------------------------------
	 public PanelMainLordaVex() throws BadLocationException{
// -----------------------------------------------------------------------------
		 
	     ResourceBundle rb = dilAyar.getResourceBundle(OrtakDegiskenler.getDilTercih_OD());
			 paneliHazirla(rb);
			 
	 }
	
// -----------------------------------------------------------------------------
private void paneliHazirla(ResourceBundle rb){
// -----------------------------------------------------------------------------
			
		 	setLayout(new BorderLayout(0, 0));
			baslikPanel = new PanelBaslik(rb);
		
			veriGirisPanel = new PanelVeriGiris(rb);
			
			// If building the result panel fails, the error is only printed and construction
			// carries on.
			try {
				sonucPanel = new PanelSonuc(rb);
				
			} catch (BadLocationException e) {
				e.printStackTrace();
			}
			
			hesap = new Hesap(rb);
			
			PanelKutu kutuPanel = new PanelKutu(rb);
			
			// This listener is added after PanelKutu's constructor has set the initial index, so
			// only a choice made by the user triggers a rebuild.
			kutuPanel.getdilComboBox().addActionListener(new ActionListener()
			{
			   public void actionPerformed(ActionEvent e)
			   {
				    //Seçilen dil tercihini OrtakDegiskenler Sınıfına yerleştiriyoruz 
				    OrtakDegiskenler.setDilTercih_OD(kutuPanel.getdilComboBox().getSelectedIndex()); 
				    // Rebuilding from inside the combo box's own event throws away the panel that
				    // fired it; the new panels read the updated index.
				    yenidenBasla();
				 
				    
			   }
			});
				
			// These setters must run before the user acts, because the event handlers in PanelKutu
			// use the injected objects.
			veriGirisPanel.setBaslikPanel(baslikPanel);
			kutuPanel.setVeriGirisPanel(veriGirisPanel);
			kutuPanel.setHesap(hesap);
			veriGirisPanel.setHesap(hesap);
			veriGirisPanel.setKutuPanel(kutuPanel);
			
			// Hesap receives the result panel's text pane, so it works with the same pane shown in
			// the CENTER area.
			hesap.settextPaneNetice(sonucPanel.getTextPaneNetice());
			
			//İlk alan rakam girişi için hazır..
			veriGirisPanel.getComboBoxYas().requestFocus();
			
			ClipbordaKopyla cc =  new ClipbordaKopyla();
			hesap.setHesap(cc);
			
			
				add(baslikPanel, BorderLayout.NORTH);
				add(veriGirisPanel, BorderLayout.WEST);
				add(sonucPanel, BorderLayout.CENTER);
				add(kutuPanel.getKutuPanel(), BorderLayout.SOUTH);
				kutuPanel.setMainPanel(this);	
				
				
	}
	private void yenidenBasla() {

		ResourceBundle rb =new DilAyar().getResourceBundle(OrtakDegiskenler.getDilTercih_OD());
		
		// All old children are removed first, so the rebuilt panels don't pile on top of the old
		// ones.
		removeAll();
		paneliHazirla(rb);
		//refresh
		revalidate();
		// revalidate lays out the new children, and repaint redraws the area they replaced.
		repaint();
	
		}
	// -----------------------------------------------------------------------------
	public PanelVeriGiris getVeriGirisPanel(){		
	// -----------------------------------------------------------------------------		
			return this.veriGirisPanel;
	}

	// -----------------------------------------------------------------------------
		public void setVeriGirisPanel(PanelVeriGiris veriGirisPanel) {
	// -----------------------------------------------------------------------------			
			this.veriGirisPanel = veriGirisPanel;
		}
		
}
