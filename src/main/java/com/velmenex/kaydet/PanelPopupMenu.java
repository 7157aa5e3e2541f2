/*
 * Builds a right-click menu for a result text pane with two items. The copy item puts the selected
 * text on the clipboard through Clipborda_Kopyala, or the whole result held in
 * Degiskenler.toplam_netice when nothing is selected. The save item writes that whole result to a
 * PDF through PdfKayit. The constructor attaches the menu to the pane through addPopup, so
 * creating the object is all a caller needs to do.
 */
package com.velmenex.kaydet;

import com.velmenex.degiskenler.Degiskenler;
import com.velmenex.ortakaraclar.Clipborda_Kopyala;
import com.velmenex.paneller.PanelSonucBilgi;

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

	private Clipborda_Kopyala clipborda_Kopyala;

	public PanelPopupMenu(ResourceBundle rb, JTextPane textPaneSonuc) {

		// KOPYALA
		JMenuItem menuItemKopyala = new JMenuItem(rb.getString("kopyala_popup"));
		menuItemKopyala.setIcon(new ImageIcon(PanelSonucBilgi.class.getResource("/com/velmenex/kaydet/kopyala_icon.png")));

		// KOPYALA-ICON
		String iconYolu_Kopyala = "/com/velmenex/kaydet/kopyala_icon.png";
		// Each icon is loaded from the classpath and scaled to 20 by 20 pixels with smooth scaling
		// so it fits the menu row.
		ImageIcon imageIcon_Kopyala = new ImageIcon(new ImageIcon(getClass().getResource(iconYolu_Kopyala)).getImage()
				.getScaledInstance(20, 20, java.awt.Image.SCALE_SMOOTH));

		menuItemKopyala.setIcon(imageIcon_Kopyala);

		clipborda_Kopyala = new Clipborda_Kopyala();
		menuItemKopyala.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {

				String secilen = textPaneSonuc.getSelectedText(); // --- secilen veri

				// getSelectedText returns null when no text is selected, and that is what switches
				// the copy to the full result.
				if (secilen == null)
					secilen = Degiskenler.toplam_netice; // --- secilen yoksa tamami
				else
					secilen = textPaneSonuc.getSelectedText();

				clipborda_Kopyala.Kopyla(secilen, rb);
			}
		});

		add(menuItemKopyala);

		// PDF KAYDET
		JMenuItem menuItemKaydet = new JMenuItem(rb.getString("kaydet_popup"));

		// KAYDET-ICON
		String iconYolu_Kaydet = "/com/velmenex/kaydet/kayit_icon.png";
		ImageIcon imageIcon_Kaydet = new ImageIcon(new ImageIcon(getClass().getResource(iconYolu_Kaydet)).getImage()
				.getScaledInstance(20, 20, java.awt.Image.SCALE_SMOOTH));

		menuItemKaydet.setIcon(imageIcon_Kaydet);

		menuItemKaydet.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// The save item ignores any selection; PdfKayit's constructor runs the whole file
				// dialog and the write on its own.
				new PdfKayit(Degiskenler.toplam_netice, rb);
			}
		});
		add(menuItemKaydet);

		addPopup(textPaneSonuc, this);
	}

	/**
	 * Both press and release are checked because platforms differ in which of the two events
	 * counts as the popup trigger. The menu opens at the click point inside the clicked component.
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
