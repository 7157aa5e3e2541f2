/*
 * Builds the bottom control strip: a reference chooser on the left, copy and calculate buttons in
 * the center, and a language chooser on the right. Its listeners call into a PanelVeriGiris and a
 * Hesap that arrive later through setVeriGirisPanel and setHesap. Both setters must therefore run
 * before the user can touch the controls, or the handlers dereference null. The language combo box
 * gets no listener here; its owner adds one and reads the selection.
 */
package com.lordavex.paneller;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import com.lordavex.hesap.Hesap;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;

// -----------------------------------------------------------------------------
public class PanelKutu extends JPanel{
// -----------------------------------------------------------------------------
private static final long serialVersionUID = 1L;

//--
private JComboBox<Object> comboBoxDil; 

//--	
private JComboBox<Object> comboBoxReferans;

//--	
private PanelVeriGiris veriGirisPanel;

//--	
private Hesap hesap;

//--	
private JButton btnKopyala;

//--	
private JButton btnHesapla;

//--	
private PanelMainLordaVex mainPanel;

//--	
private ResourceBundle rb;
	
// -----------------------------------------------------------------------------
	public void setMainPanel(PanelMainLordaVex mainPanel) {
// -----------------------------------------------------------------------------
		this.mainPanel = mainPanel;
	}
	
// -----------------------------------------------------------------------------
	public JButton getBtnKopyala() {
// -----------------------------------------------------------------------------
		return btnKopyala;
	}
	
// -----------------------------------------------------------------------------
	public JButton getBtnHesapla() {
// -----------------------------------------------------------------------------
		return btnHesapla;
	}
		
// -----------------------------------------------------------------------------
	public PanelKutu(ResourceBundle rb) {
// -----------------------------------------------------------------------------	
		this.rb = rb;
		
		setBorder(new LineBorder(Color.LIGHT_GRAY));
		setLayout(new BorderLayout(0, 0));
		
		//--		
		JPanel panelReferans = new JPanel();
		add(panelReferans, BorderLayout.WEST);
		
		JLabel lblReferans = new JLabel(rb.getString("referans_tercih"));
		panelReferans.add(lblReferans);
			
			// referans listesi.
				String[] referanslar = new String[3];
			
						// The array order sets the index passed to setReferans: 0 is the first
						// entry and 2 the last.
						referanslar[0] = " Kurtoğlu S and at al. IDD Newsletter 1995 ";
						referanslar[1] = " Taş F and at al. Ann Trop Paediatr 2002";
						referanslar[2] = " Aydıner Ö. and at al. J Clin Res Pediatr Endocrinol 2015;";
							
			// referans comboBoxKriter.
				comboBoxReferans = new JComboBox<Object>(referanslar);
				
				
				//tusa basılmış ve comboboxdan el çekilmiş komut yakalandı..
				comboBoxReferans.addKeyListener(new KeyAdapter()
				{
				   // Fires for every key pressed on the combo box, not just Enter. It
				   // recalculates, then moves focus to the first data field with its text selected
				   // so it can be overwritten.
				   public void keyPressed(KeyEvent e) {
					   
					  veriGirisPanel.hesabaGonder();
					  veriGirisPanel.getTextFieldSagA().requestFocus();
					  veriGirisPanel.getTextFieldSagA().selectAll();		
					 
				    }
				});	
				
				// Fires when the selection changes by mouse or keyboard. The reference index is
				// set before recalculating, so the calculation uses the new reference.
				comboBoxReferans.addActionListener(new ActionListener()
				{
				  public void actionPerformed(ActionEvent e)
				  { 
					
					  //mouse ile comboBoxReferans dan el çekilince gerçek referansı ayarlar. 
					 
					  veriGirisPanel.setReferans(comboBoxReferans.getSelectedIndex());
					  veriGirisPanel.hesabaGonder(); 
				  }
				});
					
				comboBoxReferans.setFont(new Font("Arial", Font.BOLD | Font.ITALIC, 14));
				
		panelReferans.add(comboBoxReferans);
		
		//--		
		JPanel panelKutu = new JPanel();
		add(panelKutu, BorderLayout.CENTER);
		
		//kopyala button..
		btnKopyala = new JButton(rb.getString("kopyala"));
	
		btnKopyala.addKeyListener(new KeyAdapter()
		{
		   public void keyPressed(KeyEvent e) {
		    
		    	// From the keyboard, only Enter copies; a mouse click goes through the action
		    	// listener below and leaves focus on the button.
		    	if(e.getKeyCode()==KeyEvent.VK_ENTER)
		    	{
		    		hesap.cbKopyayaGonder();	
				
		    			// After copying, focus returns to the first data field with its text
		    			// selected, so a new value can be typed at once.
		    			veriGirisPanel.getTextFieldSagA().requestFocus();
		    			veriGirisPanel.getTextFieldSagA().selectAll();
		    			
		    	}
		    }
		});	
		
		btnKopyala.addActionListener(new ActionListener()
		{
		  public void actionPerformed(ActionEvent e)
		  { 
			 hesap.cbKopyayaGonder();	
		  }
		});
						
		
		panelKutu.add(btnKopyala);
		
		//hesapla button..
		btnHesapla = new JButton(rb.getString("hesapla"));
		
		btnHesapla.addKeyListener(new KeyAdapter()
		{
		   public void keyPressed(KeyEvent e) {
		    
		    	if(e.getKeyCode()==KeyEvent.VK_ENTER)
		    	{
					 // Enter calculates, then focus moves to the copy button, so a second Enter
					 // copies the result.
					 veriGirisPanel.hesabaGonder();
					 btnKopyala.requestFocus();
				}
		    }
		});	
		
		btnHesapla.addActionListener(new ActionListener()
		{
		  public void actionPerformed(ActionEvent e)
		  {
			 veriGirisPanel.hesabaGonder();
		  }
		});
		
		panelKutu.add(btnHesapla);
		
		//--
		JPanel panelDil = new JPanel();
		add(panelDil, BorderLayout.EAST);
		
		JLabel lblDil = new JLabel(rb.getString("dil_tercih"));//dil tercih
		panelDil.add(lblDil);
		
		
		String[] diller = new String[2];
			
			// Index 0 is the Turkish entry and 1 the English one; the language index stored in
			// OrtakDegiskenler uses the same order.
			diller[0] = rb.getString("turkce");//dil tercih Türkçe
			diller[1] = rb.getString("ingilizce");//dil tercih İngilizce

		comboBoxDil = new JComboBox<Object>(diller);
	    // The saved choice is selected before any listener exists, so this call does not fire the
	    // language-change handler that PanelMainLordaVex adds later.
	    comboBoxDil.setSelectedIndex(OrtakDegiskenler.getDilTercih_OD());
		panelDil.add(comboBoxDil);
		
		
	  }

	// -----------------------------------------------------------------------------
		public PanelKutu getKutuPanel(){
	// -----------------------------------------------------------------------------
		return this;
		}

	// -----------------------------------------------------------------------------
		public void setVeriGirisPanel(PanelVeriGiris veriGirisPanel) {
	// -----------------------------------------------------------------------------
			this.veriGirisPanel = veriGirisPanel;
		}

	// -----------------------------------------------------------------------------
		public JComboBox<Object> getdilComboBox() {
	// -----------------------------------------------------------------------------
			return comboBoxDil;
		}

	// -----------------------------------------------------------------------------
		public JComboBox<Object> getreferansComboBox() {
	// -----------------------------------------------------------------------------
			return comboBoxReferans;
		}


	// -----------------------------------------------------------------------------
		public void setHesap(Hesap hesap) {
	// -----------------------------------------------------------------------------
			this.hesap = hesap;
		}

	// -----------------------------------------------------------------------------
		public ResourceBundle getRb() {
	// -----------------------------------------------------------------------------
			return rb;
		}

	
}
