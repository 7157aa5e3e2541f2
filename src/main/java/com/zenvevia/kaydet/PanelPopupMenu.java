package com.zenvevia.kaydet;

import com.zenvevia.degiskenler.Degiskenler;
import com.zenvevia.ortakaraclar.ClipbordaKopyla;
import com.zenvevia.paneller.PanelSonuc;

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

//**************SAĞ TIKLAMA MENÜSÜ
public class PanelPopupMenu extends JPopupMenu {

	private static final long serialVersionUID = 1L;
	private ClipbordaKopyla clipbordaKopyla;
	
		/** BU BLOK SONUÇ ALANINA SAĞ TIKLAYINCA 
			ÇIKAN MENÜ ITEMLERINI OLUŞTURUR.
		 * 
		 * @param rb
		 * @param textPaneSonuc
		 */
				public PanelPopupMenu(ResourceBundle rb, JTextPane textPaneSonuc) {
					/*
					 * İLGİLİ ITEMLER OLUŞTURUYORUZ
					 */
					JMenuItem menuItemKopyala = new JMenuItem(
							rb.getString("kopyala_popup"));
					
					/*
					 * AŞAĞIDAKİ KOD POPUP MENÜYE ICON EKLEMEK İÇİN
					 */
					menuItemKopyala.setIcon(new ImageIcon(PanelSonuc.class
							.getResource("/com/zenvevia/kaydet/kopyala_icon.png")));
					
					
					/** Eğer ICON BOYUTU DEGISTIRILMEK ISTENIYOR ISE BU KOD
			    	KULLANILMALI
			    */
			    String iconYolu_Kopyala = "/com/zenvevia/kaydet/kopyala_icon.png"; //ICON YOLU VERILIR
			    // The icon set just above is replaced here by a 20x20 smooth-scaled copy, so only
			    // this one is shown; a missing resource makes getResource return null and the
			    // constructor fail.
			    ImageIcon imageIcon_Kopyala=new ImageIcon(  
			    		new ImageIcon(getClass().getResource(iconYolu_Kopyala)).getImage().getScaledInstance(20, 20,
																Image.SCALE_SMOOTH)
			    								);
			   
			    menuItemKopyala.setIcon(imageIcon_Kopyala);  //ICON ARTIK YENI BOYUTTA.
			    
			    /*
			     * ClipbordaKopyla CLASSININ ÜRETECİ CAĞIRILIR
			     */
			    clipbordaKopyla = new ClipbordaKopyla();
								
					/** MENU ITEM KOPYALA DINLEME BLOĞU
					 * 
					 */
					menuItemKopyala.addActionListener(new ActionListener() {
						@Override
						public void actionPerformed(ActionEvent e) {
							// With no selection the copy falls back to the whole result held in
							// Degiskenler.toplam_netice rather than copying nothing.
							String secilen = textPaneSonuc.getSelectedText();
							if (secilen == null) {
								secilen = Degiskenler.toplam_netice;
							} else {
								secilen = textPaneSonuc.getSelectedText();
							}

							// The bundle is passed along so the copy step can word its own
							// messages in the current language.
							clipbordaKopyla.Kopyla(secilen, rb);
						}
					});

					add(menuItemKopyala);

					/** MENU ITEM PDF KAYIT İŞLEMLERİ BLOĞU
					 * 
					 */
					
					JMenuItem menuItemKaydet = new JMenuItem(
							rb.getString("kaydet_popup"));
					
					
					/** AŞAĞIDAKİ KODLAR SAĞ TIK MENÜ ITEMLERINE ICON EKLEMEK 
			     * İÇİN YAZILMIŞTIR.
			     */
				    String iconYolu_Kaydet = "/com/zenvevia/kaydet/kayit_icon.png"; //ICON YOLU VERILIR
				    ImageIcon imageIcon_Kaydet=new ImageIcon(  
				    		new ImageIcon(getClass().getResource(iconYolu_Kaydet)).getImage().getScaledInstance(20, 20,
																	Image.SCALE_SMOOTH)
				    								);
				   
				    menuItemKaydet.setIcon(imageIcon_Kaydet);  //ICON ARTIK YENI BOYUTTA.
					
				    
				    
					menuItemKaydet.addActionListener(new ActionListener() {
						@Override
						public void actionPerformed(ActionEvent e) {
							// Each click builds a new PdfKayit, whose constructor itself opens the
							// save dialog and writes the file; no instance is kept.
							new PdfKayit(Degiskenler.toplam_netice, rb); // YENİ PDF KAYIT ÖRNEĞİ
						}
					});
					add(menuItemKaydet); // MENU TEMLERINI PANEL POPUP MENUYE EKLER
					/*
					 * BU METOT SAĞ TIK EKLENECEK YER. BURADA (TextPaneSonuc)
					 */
					addPopup(textPaneSonuc, this); // PopupPanelMenu classında olması
																				// nedeniyle this kullandık
				}

				/**BU METOT VERİLEN BİLEŞEN İÇİN SAĞ TIK MENÜSÜ OLUŞTURUYOR
				 */
				public static void addPopup(Component component,
						final JPopupMenu popup) {
					// The trigger is checked on both press and release because which of the two is
					// the popup trigger depends on the platform.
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
							// Coordinates are relative to the clicked component, so the menu opens
							// at the pointer.
							popup.show(e.getComponent(), e.getX(), e.getY());
						}
					});
				}

				

}
