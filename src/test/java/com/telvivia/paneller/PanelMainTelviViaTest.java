/*
 * Tests the radiation unit converter by giving each unit its value in µSv, then checking every one
 * of the 16×16 from/to pairs against the ratio of those values. It also checks the count of
 * equivalent exposures, the decimal spinner, and copying from the button and the right-click menu.
 * PDF save and cancel, image zoom, language change and input filtering are covered too. Each test
 * builds its own panel in a frame and restores the shared language afterwards; the exam date is
 * fixed so the date line can be matched. Keys are sent one character at a time through
 * dispatchEvent, so per-key filtering takes part.
 */
package com.telvivia.paneller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ortaktest.SwingAraclari.*;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import com.telvivia.degiskenler.Degiskenler;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollBar;
import javax.swing.JTextField;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PanelMainTelviViaTest {

	// µSv in one unit, in the order of Data_01.list_birim
	private static final double[] MIKRO_SIEVERT = {1E6, 1E5, 1E4, 1E3, 1, 1E6, 1E3, 1, 1E4, 10, 0.01, 1E4, 10, 0.01, 1E6, 1E9};
	// µSv of one exposure, in the order of Data_01.get_list_esderger
	private static final double[] ESDEGER = {1, 1, 5, 7.5, 20, 40, 400, 2000, 7000, 50000, 100000};

	/**
	 * The language in force before the test, restored in kapat.
	 */
	private int dil;
	private JFrame frame;
	private PanelMainTelviVia panel;

	@BeforeEach
	void kur() throws Exception {
		dil = OrtakDegiskenler.getDilTercih_OD();
		OrtakDegiskenler.setDilTercih_OD(1);
		OrtakDegiskenler.setMuayene_tarih_OD("01.02.2025");
		panel = edtDeger(PanelMainTelviVia::new);
		frame = goster(panel);
	}

	@AfterEach
	void kapat() throws Exception {
		edt(() -> frame.dispose());
		OrtakDegiskenler.setDilTercih_OD(dil);
	}

	@Test
	void birimlerMikroSievertUzerindenCevrilir() throws Exception {
		edt(() -> {
			// Nine decimals keep small ratios, such as 1000 × 0.01 / 1E9, from rounding to zero.
			parca(PanelKutu.class).getSpinner_OndalikBasamakx().setValue(9);
			yaz(veri().getTextFieldGiris(), "1000");
			for (int ilk = 0; ilk < MIKRO_SIEVERT.length; ilk++) {
				for (int ikinci = 0; ikinci < MIKRO_SIEVERT.length; ikinci++) {
					kombo(0).setSelectedIndex(ilk);
					kombo(1).setSelectedIndex(ikinci);
					// For example, index 4 (1 µSv) to index 6 (1000 µSv): 1000 × 1/1000 = 1.
					double beklenen = 1000 * MIKRO_SIEVERT[ilk] / MIKRO_SIEVERT[ikinci];
					// Spaces are removed before parsing, since the shown result may contain them.
					double sonuc = Double.parseDouble(veri().getTextFieldSonuc().getText().replace(" ", ""));
					// The absolute part covers values near zero; the relative part covers values
					// up to 1E12.
					assertEquals(beklenen, sonuc, 1E-9 + beklenen * 1E-12, ilk + " -> " + ikinci);
				}
			}
		});
	}

	@Test
	void esdegerMaruziyetSayisi() throws Exception {
		edt(() -> {
			parca(PanelKutu.class).getSpinner_OndalikBasamakx().setValue(9);
			// Index 6 is 1000 µSv per unit, so an input of 1 is 1000 µSv. The exposure count is
			// then 1000/ESDEGER[i]; for the last entry, 1000/100000 = 0.01.
			kombo(0).setSelectedIndex(6);
			yaz(veri().getTextFieldGiris(), "1");
			assertEquals(ESDEGER.length, kombo(2).getItemCount());
			for (int i = 0; i < ESDEGER.length; i++) {
				kombo(2).setSelectedIndex(i);
				assertEquals(1000 / ESDEGER[i], Double.parseDouble(veri().getTextFieldIslem().getText().replace(" ", "")), 1E-9);
			}
			assertTrue(Degiskenler.toplam_netice.contains("= 0.01 Lowest one-year dose to increased cancer risk (100 mSv)"));
			assertTrue(Degiskenler.toplam_netice.contains("(Date: 01.02.2025)"));
		});
	}

	@Test
	void ondalikBasamakGosterilenleAyni() throws Exception {
		edt(() -> {
			// The spinner starts at the global digit count.
			assertEquals(Degiskenler.basamak_sayisi, parca(PanelKutu.class).getSpinner_OndalikBasamakx().getValue());
			parca(PanelKutu.class).getSpinner_OndalikBasamakx().setValue(2);
			yaz(veri().getTextFieldGiris(), "1");
			// With the default units, 1 converts to 0.001, which shows as "0" at two decimals and
			// "0.001" at three without retyping.
			assertEquals("0", veri().getTextFieldSonuc().getText());
			parca(PanelKutu.class).getSpinner_OndalikBasamakx().setValue(3);
			assertEquals("0.001", veri().getTextFieldSonuc().getText());
		});
	}

	@Test
	void kopyalaDugmesiVeSagTusMenusu() throws Exception {
		edt(() -> {
			parca(PanelKutu.class).getSpinner_OndalikBasamakx().setValue(3);
			yaz(veri().getTextFieldGiris(), "5");
		});
		SwingUtilities.invokeLater(() -> parca(PanelKutu.class).getBtnKopyala().doClick());
		assertTrue(diyalogKapat().contains("The information has been copied to the clipboard."));
		assertEquals(Degiskenler.toplam_netice, pano());
		assertTrue(pano().contains("5  microgray (µGy) = 0.005 millisievert (mSV)"));

		JMenuItem[] menu = sagTusMenusu();
		// The first nine characters of the pane are "Radiation"; menu item 0 copies just the
		// selection.
		edt(() -> veri().getTextPaneSonuc().select(0, 9));
		SwingUtilities.invokeLater(() -> menu[0].doClick());
		diyalogKapat();
		assertEquals("Radiation", pano());
	}

	@Test
	void pdfKaydi() throws Exception {
		Path dizin = Files.createTempDirectory("telvivia");
		File pdf = dizin.resolve("sonuc.pdf").toFile();
		edt(() -> {
			parca(PanelKutu.class).getSpinner_OndalikBasamakx().setValue(3);
			yaz(veri().getTextFieldGiris(), "7");
		});
		JMenuItem[] menu = sagTusMenusu();
		SwingUtilities.invokeLater(() -> menu[1].doClick());
		dosyaSec(new File(dizin.toFile(), "sonuc"));
		assertTrue(diyalogKapat().endsWith("saved."));
		String metin = pdfMetni(pdf.getPath());
		assertTrue(metin.contains("Radiation Unit Converter"));
		assertTrue(metin.contains("= 0.007 millisievert (mSV)"));
		assertTrue(metin.contains("Contact: www.vendor.example"));

		SwingUtilities.invokeLater(() -> menu[1].doClick());
		// On the second save, the dialog's file chooser is cancelled, which leads to the "Nothing
		// was saved." message.
		JFileChooser iptal = bul(diyalogBekle(), JFileChooser.class).get(0);
		edt(() -> iptal.cancelSelection());
		assertEquals("Nothing was saved.", diyalogKapat());
	}

	@Test
	void resimYakinlastirma() throws Exception {
		edt(() -> {
			PanelResimZoom zoom = parca(PanelResimZoom.class);
			JLabel resim = bul(zoom, JLabel.class).stream().filter(l -> l.getIcon() != null).findFirst().get();
			assertEquals(400, resim.getIcon().getIconWidth());
			// The exact-class check skips scroll-pane bars, which are subclasses of JScrollBar.
			JScrollBar cubuk = bul(zoom, JScrollBar.class).stream().filter(c -> c.getClass() == JScrollBar.class).findFirst().get();
			// The icon starts at 400 wide. At bar value 4 it is 800×600, and one wheel notch takes
			// it to 900.
			cubuk.setValue(4);
			assertEquals(800, resim.getIcon().getIconWidth());
			assertEquals(600, resim.getIcon().getIconHeight());
			resim.dispatchEvent(new MouseWheelEvent(resim, MouseEvent.MOUSE_WHEEL, 0, 0, 5, 5, 0, false, MouseWheelEvent.WHEEL_UNIT_SCROLL, 1, 1));
			assertEquals(900, resim.getIcon().getIconWidth());
		});
	}

	@Test
	void dilDegisince() throws Exception {
		edt(() -> {
			// The four-decimal setting survives the language change; 1 then shows as "0.001".
			parca(PanelKutu.class).getSpinner_OndalikBasamakx().setValue(4);
			parca(PanelKutu.class).getComboBoxDil().setSelectedIndex(0);
			assertEquals(0, OrtakDegiskenler.getDilTercih_OD());
			assertEquals("Radyasyon Birim Çevirici", bul(parca(PanelBaslik.class), JLabel.class).get(0).getText());
			assertEquals(" Göğüs(Akc) grafisi (20 µSv)", kombo(2).getSelectedItem());
			assertEquals(4, parca(PanelKutu.class).getSpinner_OndalikBasamakx().getValue());
			yaz(veri().getTextFieldGiris(), "1");
			assertTrue(veri().getTextPaneSonuc().getText().contains("(Tarih: 01.02.2025)"));
			assertEquals("0.001", veri().getTextFieldSonuc().getText());
		});
	}

	@Test
	void sayiDenetimi() throws Exception {
		edt(() -> {
			JTextField giris = veri().getTextFieldGiris();
			giris.setText("");
			// The letter is rejected, the first comma becomes a point and the second is dropped,
			// giving "1.5".
			yaz(giris, "1a,5,");
			assertEquals("1.5", giris.getText());
			giris.setText("1000");
		});
		// Typing '1' after 1000 is refused with a modal warning, so it is queued. The field keeps
		// "1000".
		SwingUtilities.invokeLater(() -> yaz(veri().getTextFieldGiris(), "1"));
		assertEquals("The value is too large.", diyalogKapat());
		edt(() -> assertEquals("1000", veri().getTextFieldGiris().getText()));
	}

	// ==================== helpers ====================

	/** Presses, types and releases each character, as the keyboard does. */
	private static void yaz(JTextField alan, String metin) {
		for (char c : metin.toCharArray()) {
			int kod = KeyEvent.getExtendedKeyCodeForChar(c);
			// Pressed and released events carry the key code; the typed event carries only the
			// character and inserts it.
			alan.dispatchEvent(new KeyEvent(alan, KeyEvent.KEY_PRESSED, 0, 0, kod, c));
			alan.dispatchEvent(new KeyEvent(alan, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, c));
			alan.dispatchEvent(new KeyEvent(alan, KeyEvent.KEY_RELEASED, 0, 0, kod, c));
		}
	}

	private <T extends Component> T parca(Class<T> tip) {
		// Takes the first component of the type within the panel.
		return bul(panel, tip).get(0);
	}

	private PanelVeriSonuc veri() {
		return parca(PanelVeriSonuc.class);
	}

	/** 0 from-unit, 1 to-unit, 2 equivalent exposure */
	@SuppressWarnings("unchecked")
	private JComboBox<Object> kombo(int sira) {
		return bul(veri(), JComboBox.class).get(sira);
	}

	/** Opens the result pane's right-click menu and returns its items (copy, save). */
	private JMenuItem[] sagTusMenusu() throws Exception {
		JMenuItem[] menu = new JMenuItem[2];
		edt(() -> {
			// A right-button press flagged as a popup trigger opens the menu. It is hidden
			// straight away, and its two items are copied into the array.
			veri().getTextPaneSonuc().dispatchEvent(new MouseEvent(veri().getTextPaneSonuc(), MouseEvent.MOUSE_PRESSED, 0, 0, 5, 5, 1, true, MouseEvent.BUTTON3));
			JPopupMenu popup = (JPopupMenu) MenuSelectionManager.defaultManager().getSelectedPath()[0];
			popup.setVisible(false);
			bul(popup, JMenuItem.class).toArray(menu);
		});
		return menu;
	}
}
