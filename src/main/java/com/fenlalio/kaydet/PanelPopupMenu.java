/*
 * Builds the right-click menu for a result text pane. The copy item sends the current selection to
 * ClipbordaKopyla, or Degiskenler.SONUC when nothing is selected. The save item hands
 * Degiskenler.SONUC to PdfKayit. Item labels come from keys in the given bundle, and both icons
 * are loaded from the classpath and scaled to 20 by 20 pixels.
 */
package com.fenlalio.kaydet;

import com.fenlalio.degiskenler.Degiskenler;
import com.lorrerio.ortakaraclar.ClipbordaKopyla;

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

/**
 * Sonuç panelinin sağ tık menüsü (kopyala, PDF olarak kaydet); kurulurken kendini panele bağlar.
 */
public class PanelPopupMenu extends JPopupMenu
{
	private static final long serialVersionUID = 1L;
	/**
	 * Created once in the constructor and reused by every copy click.
	 */
	private ClipbordaKopyla clipbordaKopyla;

	public PanelPopupMenu(ResourceBundle rb, JTextPane textPaneSonuc)
	{
		//KOPYALA***********************************************************
		JMenuItem menuItemKopyala = new JMenuItem(rb.getString("kopyala_popup"));
		menuItemKopyala.setIcon(ikon("/com/fenlalio/kaydet/kopyala_icon.png"));
		clipbordaKopyla = new ClipbordaKopyla();
		menuItemKopyala.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
				// Seçim yoksa sonucun tamamı kopyalanır.
				String secilen = textPaneSonuc.getSelectedText();
				if (secilen == null)
				{
					secilen = Degiskenler.SONUC;
				}
				clipbordaKopyla.Kopyla(secilen, rb);
			}
		});
		add(menuItemKopyala);

		//KAYDET************************************************************
		JMenuItem menuItemKaydet = new JMenuItem(rb.getString("kaydet_popup"));
		menuItemKaydet.setIcon(ikon("/com/fenlalio/kaydet/kayit_icon.png"));
		menuItemKaydet.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
				// Always saves the full result, whatever is selected; PdfKayit runs its dialog and
				// write inside its constructor, so the new object is not kept.
				new PdfKayit(Degiskenler.SONUC, rb);
			}
		});
		add(menuItemKaydet);

		// Each construction adds another mouse listener to the pane, and nothing here removes it.
		PanelPopupMenu.addPopup(textPaneSonuc, this);
	}

	private ImageIcon ikon(String yol)
	{
		// Each path must resolve on the classpath or construction fails; the scaled 20x20 copy
		// uses smooth filtering whatever the source size.
		return new ImageIcon(new ImageIcon(getClass().getResource(yol)).getImage().getScaledInstance(20, 20, Image.SCALE_SMOOTH));
	}

	/**
	 * Menü hem basışta hem bırakışta denetlenir; isPopupTrigger platforma göre birinde gelir.
	 */
	public static void addPopup(Component component, final JPopupMenu popup)
	{
		component.addMouseListener(new MouseAdapter()
		{
			public void mousePressed(MouseEvent e)
			{
				if (e.isPopupTrigger())
				{
					popup.show(e.getComponent(), e.getX(), e.getY());
				}
			}

			public void mouseReleased(MouseEvent e)
			{
				if (e.isPopupTrigger())
				{
					popup.show(e.getComponent(), e.getX(), e.getY());
				}
			}
		});
	}
}
