/*
 * Builds a right-click menu for a result text pane with two items, copy and save. Copy sends the
 * pane's selected text, or the shared result string Degiskenler.SONUC when nothing is selected, to
 * a Clipborda_Kopyla helper together with the bundle. Save hands Degiskenler.SONUC to PdfKayit,
 * whose constructor runs the whole save dialog and PDF write. The constructor ends by attaching
 * the menu to the pane through addPopup, so building the menu is all a caller has to do.
 */
package com.galsalor.kaydet;

import com.galsalor.degiskenler.Degiskenler;
import com.galsalor.ortakaraclar.Clipborda_Kopyla;
import com.galsalor.paneller.PanelSonuc;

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

public class PanelPopupMenu extends JPopupMenu
{
	private static final long serialVersionUID = 1L;
	/**
	 * Created once in the constructor and shared by every copy click on this menu.
	 */
	private Clipborda_Kopyla clipbordaKopyla;

	public PanelPopupMenu(ResourceBundle rb, JTextPane textPaneSonuc)
	{
		//******************************************************************
		//COPY**************************************************************
		//******************************************************************
		JMenuItem menuItemKopyala = new JMenuItem(rb.getString("kopyala_popup"));
		menuItemKopyala.setIcon(new ImageIcon(PanelSonuc.class.getResource("/com/galsalor/kaydet/kopyala_icon.png")));
		//ICON DUZELTME KODLARI BASLIYOR
		String iconYolu_Kopyala = "/com/galsalor/kaydet/kopyala_icon.png";
		// Replaces the unscaled icon set just above with a 20x20 smooth-scaled copy of the same
		// classpath image, so the menu row gets a small fixed icon size.
		ImageIcon imageIcon_Kopyala =	new ImageIcon(new ImageIcon(getClass().getResource(iconYolu_Kopyala)).getImage().getScaledInstance(20,20,java.awt.Image.SCALE_SMOOTH));
		menuItemKopyala.setIcon(imageIcon_Kopyala);
		//ICON DÜZELTME KODLARI BITIYOR
		//CLIPBORDA KOPYALAMA DIALOG KODU
		clipbordaKopyla =	new Clipborda_Kopyla();
		//******************************************************************
		//COPY TO CLIPBOARD
		//******************************************************************
		menuItemKopyala.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
				String secilen;
				// getSelectedText returns null when nothing is highlighted, and the whole result
				// string is copied in that case.
				if(textPaneSonuc.getSelectedText()==null)
				{
					secilen	= Degiskenler.SONUC;
				}
				else
				{
					secilen =textPaneSonuc.getSelectedText();
				}
				clipbordaKopyla.Kopyla(secilen, rb);
				
			}
		});//COPY
	    add(menuItemKopyala);
				
		//******************************************************************
		//SAVE**************************************************************
		//******************************************************************
		JMenuItem menuItemKaydet = new JMenuItem(rb.getString("kaydet_popup"));
		//ICON DUZELTME KODLARI BASLIYOR
		String iconYolu_Kaydet = "/com/galsalor/kaydet/kayit_icon.png";
		ImageIcon imageIcon_Kaydet =	new ImageIcon(new ImageIcon(this.getClass().getResource(iconYolu_Kaydet)).getImage().getScaledInstance(20,20,java.awt.Image.SCALE_SMOOTH));
		menuItemKaydet.setIcon(imageIcon_Kaydet);
		//ICON DÜZELTME KODLARI BITIYOR
		//******************************************************************
		menuItemKaydet.addActionListener(new ActionListener() 
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
				// The instance is not kept: the PdfKayit constructor itself shows the file
				// chooser, writes the file and reports the outcome.
				@SuppressWarnings("unused")
				PdfKayit kaydet =new PdfKayit(Degiskenler.SONUC, rb); 
				
			}
		});
		add(menuItemKaydet);
		
		// Runs after both items are added; it wires the mouse listener that shows this menu over
		// the pane.
		PanelPopupMenu.addPopup(textPaneSonuc, this);
	}
	
	public static void addPopup(Component component, final JPopupMenu popup)
	{
	       component.addMouseListener(new MouseAdapter() 
	       {
	              public void mousePressed(MouseEvent e) 
	              {
	                     // Both press and release are checked because platforms differ on which of
	                     // the two is the popup trigger.
	                     if (e.isPopupTrigger())
	                     {
	                            showMenu(e);
	                     }
	              }

	              public void mouseReleased(MouseEvent e)
	              {
	                     if (e.isPopupTrigger())
	                     {
	                            showMenu(e);
	                     }
	              }

	              private void showMenu(MouseEvent e)
	              {
	                     // Opens the menu at the click point, in the coordinates of the component
	                     // that received the click.
	                     popup.show(e.getComponent(), e.getX(), e.getY());
	              }
	       });
	}

}
