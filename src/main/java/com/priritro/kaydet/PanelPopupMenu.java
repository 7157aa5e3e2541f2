/*
 * Builds a two-item right-click menu for a result text pane and attaches it to that pane. The copy
 * item sends the pane's selected text to ClipbordaKopyla, or the shared result Degiskenler.NETICE
 * when nothing is selected. The save item hands that same shared result to PdfKayit, whose
 * constructor runs the whole save dialog and PDF write by itself. The static addPopup installs the
 * mouse listener that opens the menu where the user clicks.
 */
package com.priritro.kaydet;

import com.priritro.degiskenler.Degiskenler;
import com.priritro.ortakaraclar.ClipbordaKopyla;
import com.priritro.paneller.PanelBuyumeDegerlendir;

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
	/**
	 * Created once in the constructor and reused by every copy action.
	 */
	private ClipbordaKopyla clipborda_Kopyla;


	public PanelPopupMenu(ResourceBundle rb, JTextPane textPaneSonuc) {
		// 1-------------------------------------------------------------------------------------------------------------------
	    JMenuItem menuItemKopyala = new JMenuItem(rb.getString("kopyala_popup"));
	    menuItemKopyala.setIcon(new ImageIcon(PanelBuyumeDegerlendir.class.getResource("/com/priritro/kaydet/kopyala_icon.png")));
	    String iconYolu_Kopyala = "/com/priritro/kaydet/kopyala_icon.png";
        // Replaces the icon set above with the same image scaled to 20x20 pixels so it fits the
        // menu row.
        ImageIcon imageIcon_Kopyala = new ImageIcon(new ImageIcon(getClass().getResource(iconYolu_Kopyala)).getImage().getScaledInstance(20, 20, Image.SCALE_SMOOTH));
        menuItemKopyala.setIcon(imageIcon_Kopyala);
        clipborda_Kopyla = new ClipbordaKopyla();
        menuItemKopyala.addActionListener(new ActionListener() {
	      public void actionPerformed(ActionEvent e) {
	    	    // getSelectedText returns null when there is no selection, and that null is what
	    	    // switches the copy to the full shared result.
	    	    String secilen = textPaneSonuc.getSelectedText(); // seçim yoksa tüm sonuç kopyalanır
	    		if(secilen == null) {
	    			secilen = Degiskenler.NETICE;
	    		}else {
	    			secilen = textPaneSonuc.getSelectedText();
	    		}
	    		clipborda_Kopyla.Kopyla(secilen, rb);
	      }
	    });
	    add(menuItemKopyala);
		//-------------------------------------------------------------------------------------------------------------------
	    JMenuItem menuItemKaydet = new JMenuItem(rb.getString("kaydet_popup"));
	    String iconYolu_Kaydet = "/com/priritro/kaydet/kayit_icon.png";
        ImageIcon imageIcon_Kaydet = new ImageIcon(new ImageIcon(getClass().getResource(iconYolu_Kaydet)).getImage().getScaledInstance(20, 20, Image.SCALE_SMOOTH));
        menuItemKaydet.setIcon(imageIcon_Kaydet);
	    menuItemKaydet.addActionListener(new ActionListener() {
	      public void actionPerformed(ActionEvent e) {
	      	  // Always saves the whole shared result, whatever is selected; the PdfKayit
	      	  // constructor shows the file dialog, writes and reports by itself, so the object is
	      	  // not kept.
	      	  new PdfKayit(Degiskenler.NETICE, rb);
	      }
	    });
	    add(menuItemKaydet);
		//-------------------------------------------------------------------------------------------------------------------
	    //Add listener to the text area so the popup menu can come up.
	    addPopup(textPaneSonuc, this);	
	}
	
	
	/*
	 *  POPUP MENÜ
	 */
	 public static void addPopup(Component component, final JPopupMenu popup) {
	    component.addMouseListener(new MouseAdapter() {
	      // Both press and release are checked because platforms differ in which of the two events
	      // reports isPopupTrigger.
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
	        // Coordinates are relative to the clicked component, so the menu opens at the mouse
	        // position.
	        popup.show(e.getComponent(), e.getX(), e.getY());
	      }
	    });
	  }


}
