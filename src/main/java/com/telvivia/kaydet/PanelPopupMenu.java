/*
 * Builds the right-click menu for a result text pane with two items, copy and save, and attaches
 * it to that pane. Copy sends the pane's selected text to ClipbordaKopyla and falls back to the
 * static Degiskenler.toplam_netice when nothing is selected. Save always hands
 * Degiskenler.toplam_netice to PdfKayit, which runs the save dialog and the PDF write itself. The
 * constructor ends by calling addPopup, so creating an instance is enough to wire the menu to the
 * pane.
 */
package com.telvivia.kaydet;

import com.telvivia.degiskenler.Degiskenler;
import com.telvivia.ortakaraclar.ClipbordaKopyla;
import com.telvivia.paneller.PanelVeriSonuc;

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
	private static final long serialVersionUID = 1L; // default seri ID
	private ClipbordaKopyla clipbordaKopyla;
	
	public PanelPopupMenu(ResourceBundle rb, JTextPane textPaneSonuc_PGR) {
		
	// Sağ tuş menusu Kopyala	
	JMenuItem menuItemKopyala = new JMenuItem(rb.getString("kopyala_popup"));
	menuItemKopyala.setIcon(new ImageIcon(PanelVeriSonuc.class.getResource("/com/telvivia/kaydet/kopyala_icon.png")));
	String iconYolu_Kopyala = "/com/telvivia/kaydet/kopyala_icon.png"; 
	// Loads the icon and scales it to 20 by 20 pixels with smooth scaling so it fits a menu row.
	ImageIcon imageIcon_Kopyala = new ImageIcon(new ImageIcon (getClass().getResource(iconYolu_Kopyala)).getImage().getScaledInstance(20, 20, Image.SCALE_SMOOTH)); 
	menuItemKopyala.setIcon(imageIcon_Kopyala);	
	clipbordaKopyla = new ClipbordaKopyla();
	menuItemKopyala.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
			String secilen = textPaneSonuc_PGR.getSelectedText();
			
			
			// getSelectedText returns null when there is no selection, so a click without a
			// selection copies the whole stored result instead.
			if (secilen == null) {
				secilen = Degiskenler.toplam_netice;
			} else  {	
				secilen = textPaneSonuc_PGR.getSelectedText(); 
				
				
			}
			
			
			clipbordaKopyla.Kopyla(secilen, rb);
		}
	});
	add(menuItemKopyala);
	
	// Sağ tuş menusu Kaydet
	JMenuItem menuItemKaydet = new JMenuItem(rb.getString("kaydet_popup"));
	String iconYolu_Kaydet = "/com/telvivia/kaydet/kayit_icon.png"; 
	ImageIcon imageIcon_Kaydet= new ImageIcon(new ImageIcon (getClass().getResource(iconYolu_Kaydet)).getImage().getScaledInstance(20, 20, Image.SCALE_SMOOTH)); 
	menuItemKaydet.setIcon(imageIcon_Kaydet);		
	menuItemKaydet.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
			
			// Save ignores any selection and always passes the stored result; PdfKayit does all
			// its work in its constructor, so the new instance is not kept.
			new PdfKayit(Degiskenler.toplam_netice,rb); 
			
		}
	});
	add(menuItemKaydet);
					
	addPopup(textPaneSonuc_PGR, this);
}

/**
 * Shows the popup at the mouse position on whichever event, press or release, the platform reports
 * as the popup trigger; both handlers are needed because platforms differ in which event carries
 * it.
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
