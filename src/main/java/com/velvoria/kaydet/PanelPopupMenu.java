/*
 * Builds a right-click menu for a result text pane with two items. Copy puts the selected text on
 * the clipboard, or the whole stored result when nothing is selected. Save hands the whole stored
 * result to PdfKayit to be written as a PDF. Menu labels come from the given resource bundle. The
 * constructor attaches the menu to the pane itself, so creating the object is all a caller needs
 * to do.
 */
package com.velvoria.kaydet;

import com.velvoria.degiskenler.Degiskenler;
import com.garrotor.ortakaraclar.ClipbordaKopyla;
import com.velvoria.paneller.PanelSonuc;

import java.awt.Component;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTextPane;

public class PanelPopupMenu extends JPopupMenu {


	private static final long serialVersionUID = 1L;  
	private ClipbordaKopyla clipbordaKopyla;

	public PanelPopupMenu(ResourceBundle rb,		 JTextPane textPaneSonuc		 ) {
		
		//PopUP_Text Menu iþlemleri----BAÞLANGIÇ
		//Kopyala
		JMenuItem menuItemKopyala = new JMenuItem( rb.getString("kopyala_popup") );
		// This unscaled icon is replaced a few lines below by a 20x20 scaled copy of the same
		// image.
		menuItemKopyala.setIcon(new ImageIcon(PanelSonuc.class.getResource("/com/velvoria/kaydet/kopyala_icon.png")));
	
	
		
	  //---------------
		String iconYolu_Kopyala = "/com/velvoria/kaydet/kopyala_icon.png";
	   ImageIcon imageIcon_Kopyala = new ImageIcon(new ImageIcon(getClass().getResource(iconYolu_Kopyala)).getImage().getScaledInstance(20, 20, Image.SCALE_SMOOTH));	
	    menuItemKopyala.setIcon(imageIcon_Kopyala);	    
	    //---------------- 

	   clipbordaKopyla=new ClipbordaKopyla();
	
		menuItemKopyala.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				
				// getSelectedText returns null when there is no selection, and that is the case
				// that falls back to the full stored result.
				String secilen = textPaneSonuc.getSelectedText();
				if(secilen==null)
				{  // Seçim yoksa sonucun tamamý kopyalanýr
					 secilen=Degiskenler.SONUC;
    				 }else
    				 {      
    					 secilen = textPaneSonuc.getSelectedText(); 
    				 }             			        
			
    				 
    				 clipbordaKopyla.Kopyla(secilen, rb);		
    				 
			}
		});
		add(menuItemKopyala);		
		
	//----------PDF Yaz	
		//Kaydet 
		JMenuItem menuItemKaydet = new JMenuItem( rb.getString("kaydet_popup") );		
		 
		String iconYolu_Kaydet = "/com/velvoria/kaydet/kayit_icon.png";
		   ImageIcon imageIcon_Kaydet = new ImageIcon(new ImageIcon(getClass().getResource(iconYolu_Kaydet)).getImage().getScaledInstance(20, 20, Image.SCALE_SMOOTH));	
		    menuItemKaydet.setIcon(imageIcon_Kaydet);		    

				menuItemKaydet.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						
						  // Save ignores any selection and always writes the full stored result;
						  // PdfKayit opens its own file dialog and reports success or failure
						  // itself.
						  new PdfKayit(Degiskenler.SONUC,rb);		
					}


				});
				add(menuItemKaydet);
				addPopup( textPaneSonuc,this);
				//PopUP_Text Menu iþlemleri----BÝTÝÞ

	}

    /**
     * The popup trigger is checked on both press and release because platforms differ on which of
     * the two mouse events carries it; the menu opens at the click position on the clicked
     * component.
     */
    public static void  addPopup(Component component, JPopupMenu popup) {
    component.addMouseListener(new MouseAdapter() {
        @Override
        public void mousePressed(MouseEvent e) {
            if (e.isPopupTrigger()) {
                showMenu(e);
            }
        }
        @Override
        public void mouseReleased(MouseEvent e) {
            if (e.isPopupTrigger()) {
                showMenu(e);
            }
        }
        private void showMenu(MouseEvent e) {
            popup.show(e.getComponent(), e.getX(), e.getY());
        }

    });
    }
}
