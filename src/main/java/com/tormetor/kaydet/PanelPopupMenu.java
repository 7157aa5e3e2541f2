/*
 * Attaches a right-click menu with a copy action and a save action to the result text pane. Each
 * item gets a localized label and a 20x20 scaled icon. Copy uses the current selection or, when
 * nothing is selected, the shared result in Degiskenler.SONUC. Save always writes SONUC to a PDF.
 */
package com.tormetor.kaydet;

import com.tormetor.degiskenler.Degiskenler;
import com.tormetor.ortakaraclar.Clipborda_Kopyla;
import com.tormetor.paneller.PanelSonuc;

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

public class PanelPopupMenu extends JPopupMenu {
	
	
	private static final long serialVersionUID = 1L;
	private Clipborda_Kopyla clipborda_Kopyla;
	

	public PanelPopupMenu(ResourceBundle rb,JTextPane textPaneSonuc) {
		
		
		clipborda_Kopyla = new Clipborda_Kopyla(rb);
		
		
		JMenuItem menuItemKopyala = new JMenuItem(rb.getString("kopyala_popup"));
		menuItemKopyala.setIcon(new ImageIcon(PanelSonuc.class.getResource("/com/tormetor/kaydet/kopyala_icon.png")));
		
		
		String iconYolu_Kopyala = "/com/tormetor/kaydet/kopyala_icon.png";
		ImageIcon imageIcon_Kopyala = new javax.swing.ImageIcon(
                new javax.swing.ImageIcon(getClass().getResource(iconYolu_Kopyala)).getImage().
                getScaledInstance(20, 20, java.awt.Image.SCALE_SMOOTH));
		// Replaces the unscaled icon set just above with a 20x20 smooth-scaled copy.
		menuItemKopyala.setIcon(imageIcon_Kopyala);
		
		menuItemKopyala.addActionListener(new ActionListener() {
			
			
			
			@Override
			public void actionPerformed(ActionEvent e) {

				
				
				String secilen = textPaneSonuc.getSelectedText();
				// getSelectedText returns null when nothing is selected, so the whole result is
				// copied in that case.
				if (secilen == null) {
					secilen = Degiskenler.SONUC;

				} else {

					secilen = textPaneSonuc.getSelectedText();
				}

				clipborda_Kopyla.Kopyla(secilen,rb);
				

			}

		});
		
	
		add(menuItemKopyala);
		
		
		JMenuItem menuItemKaydet = new JMenuItem(rb.getString("kaydet_popup"));
		
		String iconYolu_Kaydet = "/com/tormetor/kaydet/kayit_icon.png";
		ImageIcon imageIcon_Kaydet = new javax.swing.ImageIcon(
                new javax.swing.ImageIcon(getClass().getResource(iconYolu_Kaydet)).getImage().
                getScaledInstance(20, 20, java.awt.Image.SCALE_SMOOTH));
		menuItemKaydet.setIcon(imageIcon_Kaydet);
		
		menuItemKaydet.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {

				// PdfKayit does all its work, both choosing the file and writing it, inside its
				// constructor.
				new PdfKayit(Degiskenler.SONUC, rb);
				

			}

		});
		add(menuItemKaydet);

	
		addPopup(textPaneSonuc, this);
		
		
	}
	

	
	public static void addPopup(Component component, final JPopupMenu popup) {
		component.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				// The trigger is checked on both press and release because platforms differ on
				// which mouse event opens a popup.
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
				// The coordinates are relative to the clicked component, so the menu opens at the
				// pointer.
				popup.show(e.getComponent(), e.getX(), e.getY());
			}
		});
	}

}
