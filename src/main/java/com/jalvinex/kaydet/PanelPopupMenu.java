/*
 * Builds the right-click menu for a result text pane, with a copy item and a save-to-PDF item. The
 * copy item copies the pane's selection. When nothing is selected it copies the shared
 * Degiskenler.toplam_netice text instead, and hands that text with the resource bundle to
 * Clipborda_Kopyla. The save item always passes the full Degiskenler.toplam_netice text to
 * PdfKayit, whose constructor runs the whole dialog-and-write sequence. The constructor ends by
 * attaching itself to the pane through addPopup, so creating one instance is enough to enable the
 * menu.
 */
package com.jalvinex.kaydet;

import com.jalvinex.degiskenler.Degiskenler;
import com.jalvinex.ortakaraclar.Clipborda_Kopyla;
import com.jalvinex.paneller.PanelSonucBilgi;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTextPane;

/*
 *   ACIKLAMA TextPane İÇİN SAĞ TIK MENÜSÜ
 */

public class PanelPopupMenu extends JPopupMenu {
	private static final long serialVersionUID = 1L;
	private Clipborda_Kopyla clipborda_Kopyla;

	public PanelPopupMenu(final ResourceBundle rb, final JTextPane textPaneSonuc) {
		

		
		// KOPYALA
		JMenuItem menuItemKopyala = new JMenuItem(rb.getString("kopyala_popup"));
		menuItemKopyala.setIcon(new ImageIcon(PanelSonucBilgi.class.getResource("/com/jalvinex/kaydet/kopyala_icon.png")));
		String iconYolu_Kopyala="/com/jalvinex/kaydet/kopyala_icon.png";
		ImageIcon imageIcon_Kopyala = new ImageIcon(new ImageIcon(
				this.getClass().getResource(iconYolu_Kopyala)).getImage()
				.getScaledInstance(20, 20, java.awt.Image.SCALE_SMOOTH));
		menuItemKopyala.setIcon(imageIcon_Kopyala);

		// A single helper is created per menu and reused by every copy click.
		clipborda_Kopyla = new Clipborda_Kopyla();
		
		
		menuItemKopyala.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				
				// getSelectedText returns null when no text is selected, which is the case that
				// switches to copying the whole shared result.
				String secilen=textPaneSonuc.getSelectedText();
				if (secilen==null){
					secilen=Degiskenler.toplam_netice;
				}else{
					secilen=textPaneSonuc.getSelectedText();
				}
	
				
				clipborda_Kopyla.Kopyla(secilen,rb);
			}
		});		

		add(menuItemKopyala);

		
		// KAYDET
		JMenuItem menuItemKaydet = new JMenuItem(rb.getString("kaydet_popup"));
		
		String iconYolu_Kaydet="/com/jalvinex/kaydet/kayit_icon.png";
		
		ImageIcon imageIcon_Kaydet = new ImageIcon(
				new ImageIcon(this.getClass().getResource(iconYolu_Kaydet))
						.getImage().getScaledInstance(20, 20, java.awt.Image.SCALE_SMOOTH));
		menuItemKaydet.setIcon(imageIcon_Kaydet);
		// Saving ignores any selection and always writes the complete shared result.
		menuItemKaydet.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				
					// HENUZ SEÇ LESEDE
					new PdfKayit(Degiskenler.toplam_netice, rb);
				
			}
		});
		add(menuItemKaydet);
		
		
		// Registers this menu on the pane passed in; without this call the menu is built but never
		// shown.
		addPopup(textPaneSonuc, this);
		
	}
		
	
	/**
	 * Checks isPopupTrigger on both press and release because platforms differ in which of the two
	 * events is the popup trigger. The menu opens at the click point, in coordinates of the
	 * component that was clicked.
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
