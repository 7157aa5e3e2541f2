/*
 * Builds a right-click menu for the result pane with a copy item and a save item. Copy puts the
 * selected text on the clipboard through ClipbordaKopyla, or the whole last result from
 * toplam_netice when nothing is selected. Save hands toplam_netice to PdfKayit. The constructor
 * attaches the menu to the pane itself, so creating one instance is all that is needed.
 */
package com.lorrerio.kaydet;

import com.lorrerio.degiskenler.Degiskenler;
import com.lorrerio.ortakaraclar.ClipbordaKopyla;
import com.lorrerio.paneller.PanelUst;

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
	private ClipbordaKopyla clipbordaKopyla ;
	
	
	public PanelPopupMenu(ResourceBundle rb, JTextPane textPaneSonuc) {
		
		JMenuItem menuItemKopyala = new JMenuItem(rb.getString("kopyala_popup"));
		menuItemKopyala.setIcon(new ImageIcon(PanelUst.class.getResource("/com/lorrerio/kaydet/kopyala_icon.png")));
		
		
		String iconYolu_Kopyala = "/com/lorrerio/kaydet/kopyala_icon.png"; 
		ImageIcon imageIcon_Kopyala = new ImageIcon(new ImageIcon(this.getClass().getResource(iconYolu_Kopyala)).getImage().getScaledInstance(20, 20, java.awt.Image.SCALE_SMOOTH));
		// The 20x20 scaled icon set here replaces the unscaled one set above and is the one shown.
		menuItemKopyala.setIcon(imageIcon_Kopyala);
		
		clipbordaKopyla = new ClipbordaKopyla();
		

		menuItemKopyala.addActionListener(new ActionListener() {   //menu elamani
				@Override
				public void actionPerformed(ActionEvent e) {
						
					// getSelectedText returns null when nothing is selected, and that is the case
					// that triggers the fallback to the full result.
					String secilen =textPaneSonuc.getSelectedText(); 
						if(secilen==null) {
							 secilen = Degiskenler.toplam_netice;
						}
						else {
							secilen =textPaneSonuc.getSelectedText();;
						}
						
						
					clipbordaKopyla.Kopyla(secilen, rb);
			
				}
			});

		
		add(menuItemKopyala);
		
		
		JMenuItem menuItemKaydet = new JMenuItem(rb.getString("kaydet_popup"));
		
		String iconYolu_Kaydet = "/com/lorrerio/kaydet/kayit_icon.png";  
		
		ImageIcon imageIcon_Kaydet = new ImageIcon(new ImageIcon(this.getClass().getResource(iconYolu_Kaydet)).getImage().getScaledInstance(20, 20, java.awt.Image.SCALE_SMOOTH));
		menuItemKaydet.setIcon(imageIcon_Kaydet);
		
		
		menuItemKaydet.addActionListener(new ActionListener() {   //menu elamani
			@Override
			public void actionPerformed(ActionEvent e) {
				// PdfKayit does all its work in its constructor, from the file dialog to the
				// success or failure message, so no reference to it is kept.
				new PdfKayit(Degiskenler.toplam_netice, rb);
		
			}
		});
		
		add(menuItemKaydet);
			
		
		PanelPopupMenu.addPopup(textPaneSonuc, this);
		
	}

	
	public static void addPopup(Component component, final javax.swing.JPopupMenu popup) {
		component.addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) {
				// The popup trigger fires on press on some platforms and on release on others, so
				// both events are checked.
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
