package com.lordavex.mt_textfield_bean;

import java.awt.Component;
import java.awt.HeadlessException;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;

//bu sınıf textFieldler için Kopyalama ve Yapıstıma işlemini sağlar.
public class PopUPTextField {
	/**
	 * Adds a copy/paste popup to a date field, using this package's Dil bundle in the language of
	 * the bundle passed in.
	 */
	public PopUPTextField(final JTextField textField, ResourceBundle rb1) {
		String language = rb1.getLocale().getLanguage();
		Locale locale = new Locale(language);
		final ResourceBundle rb = ResourceBundle.getBundle("com.lordavex.mt_textfield_bean.Dil", locale);
		JPopupMenu popupMenu = new JPopupMenu();
		addPopup(textField, popupMenu);
		JMenuItem menuItem_Kopyala = new JMenuItem(rb.getString("kopyala_popup"));
		menuItem_Kopyala.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				//clipbord nesnesini alıyoruz.
				Toolkit toolkit = Toolkit.getDefaultToolkit();
				Clipboard clipboard = toolkit.getSystemClipboard();
				// textfield içeriğini kopyalıyoruz
				StringSelection kopyala1 = new StringSelection(textField.getText());
				clipboard.setContents(kopyala1, null);
			}
		});
		popupMenu.add(menuItem_Kopyala);
		
		JMenuItem menuItem_Yapistir = new JMenuItem(rb.getString("yapistir_popup"));
		menuItem_Yapistir.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Today's date is the default so a failed clipboard read still pastes a valid
				// date.
				String data = getBugun();// başlangicta bugünün tarihini olsun diyoruz hata akarsa hata vermesin.
				try {
					data = (String) Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor);
				} catch (HeadlessException | UnsupportedFlavorException | IOException e1) {
					e1.printStackTrace();
				}
				// Anything longer than "dd.MM.yyyy" (10 characters) is rejected once it is
				// trimmed.
				if (data.trim().length() > 10) {
					data = "";
				}
				try {
					data = data.trim();// başlangic ve baştaki boşlukları siliyoruz
				} catch (Exception NullPointerExp) {
					data = "";
				}
				data = data.replace('-', '.');// tireleri noktaya çeviriyoruz
				data = data.replace('/', '.');// eğik çizgileri noktaya çeviriyoruz
				data = data.replace(':', '.');// 2 noktayı noktaya çeviriyoruz
				data = data.replace(';', '.');// noktalı virgülü de noktaya çeviriyoruz
				String ayir = "[.]+";// burdaki mantık şu metnin içindeki noktalara göre ayır diyoruz.
				// "[.]+" treats runs of dots as one separator, so "1..2.3" splits into three
				// parts.
				String tokens[] = data.split(ayir);
				// Text that is not exactly three parts is pasted as empty.
				if (tokens.length != 3) {
					data = "";
				}
				textField.setText(data);// dönen datayı atıyoruz textFielde
			}
		});
		popupMenu.add(menuItem_Yapistir);
	}

	// bu metoth bir sınıfta tanımlanmış olan popup menuyu farklı sınıfa dahil etmek için
	private static void addPopup(Component component, final JPopupMenu popup) {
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

	private String getBugun() {
		DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
		String formatliBugun = dateFormat.format(new Date());
		return formatliBugun;
	}
}
