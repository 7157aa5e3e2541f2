/*
 * Drives PanelMainFenlaLio through its child panels' widgets as a user would, and checks the
 * result pane, the clipboard, a saved PDF, product pictures, the language switch and the weight
 * limits. OrtakDegiskenler values are static and outlive a test, so each test starts from language
 * 0 with no stored weight, and ends by resetting the language and closing the windows. Input goes
 * through hesapla, which types the weight, picks the product and sets the dose before sonucMetni
 * reads the report back. Clicks followed by a message or a file chooser are queued with
 * invokeLater, so the test thread can go on to diyalogKapat or dosyaSec.
 */
package com.fenlalio.paneller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ortaktest.SwingAraclari.*;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import com.fenlalio.kaydet.PanelPopupMenu;

import java.awt.Component;
import java.awt.MediaTracker;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PanelMainFenlaLioTest {

	private PanelMainFenlaLio panel;
	private PanelVeriGiris veri;

	@BeforeEach
	void kur() throws Exception {
		// Both values are set before the panel is built, so it starts in Turkish with an empty
		// weight whatever an earlier test left.
		OrtakDegiskenler.setDilTercih_OD(0);
		OrtakDegiskenler.setKilo_OD("");
		edt(() -> {
			panel = new PanelMainFenlaLio();
			// veri is the first PanelVeriGiris inside the panel; the weight field, product list
			// and spinner are read from it.
			veri = bul(panel, PanelVeriGiris.class).get(0);
		});
	}

	@AfterEach
	void bitir() throws Exception {
		OrtakDegiskenler.setDilTercih_OD(0);
		pencereleriKapat();
	}

	@Test
	void dozHesabi() throws Exception {
		// With 20 kg and 35 µg/kg/day, 35 × 7 = 245 µg/kg a week, or 0.245 mg. The IU lines are
		// three times the mg lines (0.245 → 0.735, 0.7 → 2.1). 35 × 20 = 700 µg gives the 0.7 mg
		// daily total.
		String sonuc = hesapla("20", 35, 0);
		assertTrue(sonuc.contains("Ağırlık: 20.0 kg"), sonuc);
		assertTrue(sonuc.contains("35.0 µg/kg/gün"), sonuc);
		assertTrue(sonuc.contains("245.0 µg/kg/hafta"), sonuc);
		assertTrue(sonuc.contains("0.245 mg/kg/hafta"), sonuc);
		assertTrue(sonuc.contains("0.735 IU/kg/hafta"), sonuc);
		// 4.9 mg a week over 0.79 m² (weight-only surface area of 20 kg)
		assertTrue(sonuc.contains("6.195 mg/m²/hafta"), sonuc);
		// 18.586 IU is three times the 6.195 mg line, using the same factor as the per-kg lines.
		assertTrue(sonuc.contains("18.586 IU/m²/hafta"), sonuc);
		assertTrue(sonuc.contains("Günlük toplam doz: 0.7 mg/gün (2.1 IU/gün)"), sonuc);
		// 35 x 20 x 365 / 4000 = 63.88 mg in three months, 5.3 mg a box
		assertTrue(sonuc.contains("Genotropin 16 IU (5.3 mg) GoQuick  : 12.05 kutu/3 ay"), sonuc);
		// Product 16 holds 24 mg a box, so the same 63.88 mg over three months needs 63.875 / 24 =
		// 2.66 boxes.
		sonuc = hesapla("20", 35, 16);
		assertTrue(sonuc.contains("Humatrope 72 IU (24 mg)  : 2.66 kutu/3 ay"), sonuc);

		// a blank row between brands: the result follows, without a box line
		sonuc = hesapla("40", 35, 2);
		assertTrue(sonuc.contains("1.4 mg/gün"), sonuc);
		assertFalse(sonuc.contains("kutu/3"), sonuc);

		// no weight: only the per-kg lines remain
		sonuc = hesapla("", 35, 0);
		assertTrue(sonuc.contains("0.245 mg/kg/hafta"), sonuc);
		assertFalse(sonuc.contains("Ağırlık"), sonuc);
		assertFalse(sonuc.contains("m²"), sonuc);
		assertFalse(sonuc.contains("Günlük toplam doz"), sonuc);
		assertFalse(sonuc.contains("kutu/3"), sonuc);
	}

	@Test
	void urunResmi() throws Exception {
		// a picture that fails to load leaves the previous one in place
		int[] urunler = { 1, 0, 3, 4, 6, 7, 8, 10, 11, 12, 14, 15, 16 };
		// Each selection must put a new ImageIcon on the label; assertNotSame against the previous
		// icon shows the label really changed. The icon must also have finished loading and be 300
		// pixels wide.
		Object onceki = veri.getLblBuyumeHormonResimleri().getIcon();
		for (int i : urunler) {
			edt(() -> veri.getComboBoxIlaclar().setSelectedIndex(i));
			ImageIcon resim = (ImageIcon) veri.getLblBuyumeHormonResimleri().getIcon();
			assertNotSame(onceki, resim, "index " + i);
			assertEquals(MediaTracker.COMPLETE, resim.getImageLoadStatus(), "index " + i);
			assertEquals(300, resim.getIconWidth());
			onceki = resim;
		}
	}

	@Test
	void kopyala() throws Exception {
		String sonuc = hesapla("20", 35, 0);
		JButton kopyala = bul(panel, PanelKutu.class).get(0).getButtonKopyala();
		// The click is queued so this thread is free to reach diyalogKapat and read the message
		// that follows the copy.
		SwingUtilities.invokeLater(kopyala::doClick);
		String mesaj = diyalogKapat();
		assertTrue(mesaj.endsWith("Bilgiler panoya kopyalandı."), mesaj);
		// The clipboard must hold exactly the result pane's full text.
		assertEquals(sonuc, pano());

		// the result pane's popup copies only the selected text
		PanelPopupMenu menu = popupAc();
		// The first ten characters are selected after the popup is open; item 0 of the menu is the
		// copy entry and must copy only that selection.
		edt(() -> bul(panel, PanelSonuc.class).get(0).getTextPaneSonuc().select(0, 10));
		SwingUtilities.invokeLater(((JMenuItem) menu.getComponent(0))::doClick);
		diyalogKapat();
		assertEquals(sonuc.substring(0, 10), pano());
	}

	@Test
	void pdfKaydi() throws Exception {
		hesapla("20", 35, 0);
		PanelPopupMenu menu = popupAc();
		// The file is deleted right after its text is extracted and before the checks, so a
		// failing assertion does not leave it behind.
		Path dosya = Files.createTempFile("fenlalio", ".pdf");
		// Item 1 of the popup is the save entry, and dosyaSec answers its chooser with the temp
		// file.
		SwingUtilities.invokeLater(((JMenuItem) menu.getComponent(1))::doClick);
		dosyaSec(dosya.toFile());
		assertTrue(diyalogKapat().endsWith("kaydedildi."));
		String metin = pdfMetni(dosya.toString());
		Files.delete(dosya);
		assertTrue(metin.contains("0.7 mg/gün"), metin);
		assertTrue(metin.contains("12.05 kutu/3 ay"), metin);
	}

	@Test
	void dilDegisimi() throws Exception {
		// Index 1 switches to English, and the stored language must follow it.
		edt(() -> bul(panel, PanelKutu.class).get(0).getComboBoxDilTercih().setSelectedIndex(1));
		assertEquals(1, OrtakDegiskenler.getDilTercih_OD());
		// veri is looked up again after the switch, so the next hesapla works on the
		// PanelVeriGiris the panel now holds.
		edt(() -> veri = bul(panel, PanelVeriGiris.class).get(0));
		assertEquals("Calculate", bul(panel, PanelKutu.class).get(0).getButtonHesapla().getText());
		String sonuc = hesapla("20", 35, 0);
		assertTrue(sonuc.contains("Total daily dose: 0.7 mg/day (2.1 IU/day)"), sonuc);
		assertTrue(sonuc.contains("12.05 box/3 months"), sonuc);
	}

	@Test
	void agirlikSiniri() throws Exception {
		JTextField agirlik = veri.getTextFieldAgirlik();
		// separators become '.', letters are dropped
		edt(() -> {
			agirlik.setText("");
			// Through yaz, the 'a' is dropped and the ',' is inserted as '.', so "2a0,5" leaves
			// "20.5".
			for (char c : "2a0,5".toCharArray()) {
				yaz(agirlik, c);
			}
			// A key release follows the typing, as in hesapla, before both the field and the
			// stored weight are checked.
			tusBirak(agirlik, KeyEvent.VK_5, '5');
		});
		assertEquals("20.5", agirlik.getText());
		assertEquals("20.5", OrtakDegiskenler.getKilo_OD());

		// over 200 kg: warning, and the last digit is taken back
		edt(() -> agirlik.setText("250"));
		// "250" is over the 200 kg limit. After the warning the last digit is removed, leaving
		// "25", and the report then shows 25.0 kg.
		SwingUtilities.invokeLater(() -> tusBirak(agirlik, KeyEvent.VK_0, '0'));
		assertEquals("Girilen değer aralıkların dışındadır.", diyalogKapat());
		edt(() -> { });
		assertEquals("25", agirlik.getText());
		assertTrue(sonucMetni().contains("Ağırlık: 25.0 kg"));
	}

	/** Types the weight, sets the dose and the product as the user does; returns the result pane's text. */
	private String hesapla(String kilo, int doz, int urun) throws Exception {
		// setText fires no key events, so tusBirak follows it to hand the field's listeners a key
		// release. An empty kilo still gets the release, which gives the per-kg-only report.
		edt(() -> {
			JTextField agirlik = veri.getTextFieldAgirlik();
			agirlik.setText(kilo);
			tusBirak(agirlik, KeyEvent.VK_0, '0');
			veri.getComboBoxIlaclar().setSelectedIndex(urun);
			veri.getSpinner().setValue(doz);
		});
		return sonucMetni();
	}

	private String sonucMetni() throws Exception {
		return edtDeger(() -> bul(panel, PanelSonuc.class).get(0).getTextPaneSonuc().getText());
	}

	/** Hands a typed key to the field's own listeners, then types it as Swing does unless it was consumed. */
	private static void yaz(JTextField alan, char c) {
		// Listeners receive the KEY_TYPED event directly and may consume it or change its
		// character. replaceSelection inserts e.getKeyChar(), so a ',' that a listener changed to
		// '.' goes in as '.'.
		KeyEvent e = new KeyEvent(alan, KeyEvent.KEY_TYPED, System.currentTimeMillis(), 0, KeyEvent.VK_UNDEFINED, c);
		for (KeyListener l : alan.getKeyListeners()) {
			l.keyTyped(e);
		}
		if (!e.isConsumed()) {
			alan.replaceSelection(String.valueOf(e.getKeyChar()));
		}
	}

	/** Shows the panel in a plain frame and right-clicks the result pane. */
	private PanelPopupMenu popupAc() throws Exception {
		// The panel is shown first, so the result pane is on screen when a popup opens over it.
		goster(panel);
		edt(() -> {
			Component sonuc = bul(panel, PanelSonuc.class).get(0).getTextPaneSonuc();
			// A BUTTON3 press at (20, 20) with the popup-trigger flag set, so listeners that test
			// isPopupTrigger on press open their menu.
			sonuc.dispatchEvent(new MouseEvent(sonuc, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), 0, 20, 20, 1, true, MouseEvent.BUTTON3));
		});
		// The popup may sit in any window, so every window is searched for a showing
		// PanelPopupMenu. If none is found, the test fails with an AssertionError.
		for (Window w : Window.getWindows()) {
			PanelPopupMenu menu = bul(w, PanelPopupMenu.class, Component::isShowing);
			if (menu != null) {
				return menu;
			}
		}
		throw new AssertionError("popup menu not shown");
	}
}
