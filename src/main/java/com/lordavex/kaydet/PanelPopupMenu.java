/*
 * Builds a right-click menu for a result text pane with two items, copy and save as PDF. Copy
 * sends the pane's selected text, or the shared result value when nothing is selected, to the
 * clipboard helper. Save hands the shared result value to PdfKayit, which runs the save dialog and
 * writes the file. The constructor attaches the menu to the pane itself through addPopup, so
 * creating the object is enough to make it active.
 */
package com.lordavex.kaydet;

import com.lordavex.degiskenler.Degiskenler;
import com.lordavex.ortakaraclar.ClipbordaKopyla;
import com.lordavex.paneller.PanelSonuc;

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

public class PanelPopupMenu extends JPopupMenu
{
	private static final long serialVersionUID = 1L;
	/**
	 * Created once in the constructor and reused by every copy action.
	 */
	private ClipbordaKopyla clipbordaKopyla;//kopyalama sınıfım
	public PanelPopupMenu(final ResourceBundle rb,final JTextPane textPaneSonuc){ //konstructor.
		// Kopyala menü
		JMenuItem menuItemKopyala = new JMenuItem(rb.getString("kopyala_popup"));
		menuItemKopyala.setIcon(new ImageIcon(PanelSonuc.class.getResource("/com/lordavex/kaydet/kopyala_icon.png")));
		
		String iconYolu_Kopyala = "/com/lordavex/kaydet/kopyala_icon.png";//icon yolumuzu belirledik.
		ImageIcon imageIcon_Kopyala = new ImageIcon(new ImageIcon(getClass().getResource(iconYolu_Kopyala)).getImage().getScaledInstance(20, 20, Image.SCALE_SMOOTH));//iconumuzu öğeye atadık.bide ayarladık.
		// Replaces the unscaled icon set a few lines above with a 20x20 smooth-scaled copy.
		menuItemKopyala.setIcon(imageIcon_Kopyala);//atamayı yaptık.
		
		clipbordaKopyla = new ClipbordaKopyla();//kopyalamayı yapacak sınıfı çağırrrrr. :) 
		
		menuItemKopyala.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				String secilen = textPaneSonuc.getSelectedText();
				// getSelectedText returns null when nothing is selected, so the whole stored
				// result is copied instead.
				if(secilen==null)
					secilen = Degiskenler.SONUC;
				else
					secilen = textPaneSonuc.getSelectedText();
				    clipbordaKopyla.Kopyla(secilen, rb);           //Metin Kopyalama
			}
		});
		//Menüyü dahil ediyoruz
		add(menuItemKopyala);
		
		//kaydet menü 
		JMenuItem menuItemKaydet = new JMenuItem(rb.getString("kaydet_popup"));
		
		String iconYolu_Kaydet = "/com/lordavex/kaydet/kayit_icon.png";//icon yolumuzu belirledik.
		ImageIcon imageIcon_Kaydet = new ImageIcon(new ImageIcon(getClass().getResource(iconYolu_Kaydet)).getImage().getScaledInstance(20, 20, Image.SCALE_SMOOTH));//iconumuzu öğeye atadık.bide ayarladık.
		menuItemKaydet.setIcon(imageIcon_Kaydet);//atamayı yaptık.
		menuItemKaydet.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Save always uses the stored result, not the current selection.
				new PdfKayit(Degiskenler.SONUC,rb);
			}
		});
		//Menüyü dahil ediyoruz
		add(menuItemKaydet);
		//her iki menüyü de gerekli bileşene dahil ediyoruz:
		addPopup(textPaneSonuc, this);                      
	}
	/**
	 * Checks isPopupTrigger on both press and release because platforms differ in which of the two
	 * events is the popup trigger; the menu opens at the click point.
	 */
	public static void addPopup(Component component, final JPopupMenu popup) {
		component.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				if (e.isPopupTrigger()) {
					showMenu(e);
				}
			}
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
