/*
 * Builds the right-click menu for a result text pane and attaches it to the pane through addPopup.
 * The menu has two items: copy and save as PDF. Copy sends the pane's selection to a
 * Clipborda_Kopyla instance, or sends the full result text in Degiskenler.toplam_netice when
 * nothing is selected. Save always passes the full result text, not the selection, to PdfKayit,
 * whose constructor runs the whole file dialog and write.
 */
package com.calvetec.kaydet;

import com.calvetec.degiskenler.Degiskenler;
import com.calvetec.ortakaraclar.Clipborda_Kopyla;
import com.calvetec.paneller.PanelSonucBilgi;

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
	 * Created once in the constructor and reused by every copy click.
	 */
	private Clipborda_Kopyla clipborda_Kopyla;

	public PanelPopupMenu(ResourceBundle rb, JTextPane textPaneSonuc) {

		// ***************************KOPYALA *********************************************
		JMenuItem menuItemKopyala = new JMenuItem(rb.getString("kopyala_popup"));

		menuItemKopyala.setIcon(new ImageIcon(PanelSonucBilgi.class
				.getResource("/com/calvetec/kaydet/kopyala_icon.png")));

		String iconYolu_Kopyala = "/com/calvetec/kaydet/kopyala_icon.png";

		// Wrapping the scaled 20 by 20 Image in a new ImageIcon is what lets the resized picture
		// be set on the menu item.
		ImageIcon imageIcon_Kopyala = new ImageIcon(new ImageIcon(getClass().getResource(iconYolu_Kopyala))
				.getImage().getScaledInstance(20, 20, Image.SCALE_SMOOTH));

		menuItemKopyala.setIcon(imageIcon_Kopyala);

		clipborda_Kopyla = new Clipborda_Kopyla();
		menuItemKopyala.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {

				// Secim yoksa tum sonuc kopyalanir
				String secilen = textPaneSonuc.getSelectedText();

				// getSelectedText returns null when there is no selection, and that is the signal
				// to copy the whole result instead.
				if (secilen == null) {
					secilen = Degiskenler.toplam_netice;
				} else {
					secilen = textPaneSonuc.getSelectedText();
				}

				clipborda_Kopyla.Kopyla(secilen, rb);

			}
		});

		add(menuItemKopyala);
		// ********************** KOPYALA SON *****************************************************************

		// ******************KAYDET PDF *****************************************
		JMenuItem menuItemKaydet = new JMenuItem(rb.getString("kaydet_popup"));

		String iconYolu_Kaydet = "/com/calvetec/kaydet/kayit_icon.png";

		ImageIcon imageIcon_Kaydet = new ImageIcon(new ImageIcon(getClass().getResource(iconYolu_Kaydet)).getImage()
				.getScaledInstance(20, 20, Image.SCALE_SMOOTH));

		menuItemKaydet.setIcon(imageIcon_Kaydet);

		menuItemKaydet.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {

				// The PdfKayit object is not kept; constructing it shows the dialog and writes the
				// file.
				new PdfKayit(Degiskenler.toplam_netice, rb);

			}
		});

		add(menuItemKaydet);
		// ********************KAYDET PDF SON **********************************

		addPopup(textPaneSonuc, this);
	}

	/**
	 * Both press and release are checked because platforms differ on which of the two reports
	 * isPopupTrigger; the menu opens at the click point.
	 */
	public static void addPopup(Component component, final JPopupMenu popup) {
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
				popup.show(e.getComponent(), e.getX(), e.getY());
			}
		});
	}

}
