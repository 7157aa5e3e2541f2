package com.velvoria;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ortaktest.SwingAraclari.*;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import com.velvoria.degiskenler.Degiskenler;
import com.velvoria.paneller.PanelKutu;
import com.velvoria.paneller.PanelMainVelvoRia;
import com.velvoria.paneller.PanelVeriGiris;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.nio.file.Files;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Every test starts in Turkish with a male patient and empty shared measurements. The panel is
 * only put on screen for the PDF test.
 */
class PanelMainVelvoRiaTest {

	// Field rows of PanelVeriGiris (null layout): examination date, birth date, weight, height.
	private static final int MT = 22, DT = 62, KILO = 106, BOY = 148;
	private PanelMainVelvoRia panel;

	@BeforeEach
	void kur() throws Exception {
		OrtakDegiskenler.setDilTercih_OD(0);
		OrtakDegiskenler.setMuayene_tarih_OD("01.06.2025");
		OrtakDegiskenler.setDogum_tarih_OD("");
		OrtakDegiskenler.setBoy_OD("");
		OrtakDegiskenler.setKilo_OD("");
		OrtakDegiskenler.setCinsiyet_OD(1);
		panel = edtDeger(PanelMainVelvoRia::new);
	}

	/**
	 * Only the language needs resetting; kur sets the other shared values fresh each time.
	 */
	@AfterEach
	void birak() {
		OrtakDegiskenler.setDilTercih_OD(0);
	}

	@Test
	void enerjiIhtiyaciYasGrubuCinsiyetVeAktiviteyeGore() throws Exception {
		// boy 3-8, boy 8-18, girl 3-8, girl 8-18, man, woman: sex, activity index, birth date, kg, cm
		Object[][] vakalar = { { "Erkek", 2, "01.06.2020", "18", "108", "1633.4" },
				{ "Erkek", 1, "01.06.2015", "30", "140", "1828.09" }, { "Kız", 3, "01.06.2019", "20", "115", "1958.05" },
				{ "Kız", 0, "01.06.2013", "40", "150", "1591.7" }, { "Erkek", 0, "01.06.1995", "70", "175", "2434.09" },
				{ "Kız", 2, "01.06.1995", "60", "165", "2451.64" } };
		for (Object[] v : vakalar) {
			hasta((String) v[0], (int) v[1], (String) v[2], (String) v[3], (String) v[4]);
			// The leading space keeps an expected value from matching the tail of a longer number.
			assertTrue(sonuc().contains(" " + v[5] + " Kcal/gün"), v[5] + " in " + sonuc());
		}
		// An infant: 10-year-old's height typed first, then a 6-month birth date disables and clears
		// height; the weight-only infant requirement (89*7-100+22) is shown and the old height is gone.
		hasta("Erkek", 0, "01.06.2015", "30", "140");
		tarih(DT, "01.12.2024");
		sayi(KILO, "7");
		assertEquals("", OrtakDegiskenler.getBoy_OD());
		assertFalse(edtDeger(() -> alan(BOY).isEnabled()));
		String s = sonuc();
		assertTrue(s.contains(" 545 Kcal/gün"), s);
		assertFalse(s.contains("140") || s.contains("VKİ"), s);
	}

	@Test
	void hollidaySegarVeVki() throws Exception {
		hasta("Erkek", 0, "01.06.2015", "30", "140");
		// BMI is 30 / 1.40² = 30 / 1.96 = 15.31. Holliday-Segar for 30 kg is 10×100 + 10×50 +
		// 10×20 = 1700.
		assertTrue(sonuc().contains("VKİ : 15.31"), sonuc());
		assertTrue(sonuc().contains(" 1700 Kcal/gün"), sonuc());
		// 7 kg gives 700, 15 kg gives 1000 + 250 = 1250, and 70 kg gives 1500 + 50×20 = 2500.
		for (String[] v : new String[][] { { "7", " 700 Kcal" }, { "15", " 1250 Kcal" }, { "70", " 2500 Kcal" } }) {
			sayi(KILO, v[0]);
			assertTrue(sonuc().contains(v[1]), v[0] + " kg: " + sonuc());
		}
		// From 3 years on an empty height hides BMI and the energy line; Holliday-Segar stays.
		sayi(BOY, "");
		String s = sonuc();
		assertFalse(s.contains("VKİ") || s.contains("(EER)"), s);
		assertTrue(s.contains(" 2500 Kcal"), s);
		// With zero weight, every Kcal line is gone.
		sayi(KILO, "0");
		assertFalse(sonuc().contains("Kcal"), sonuc());
	}

	@Test
	void kopyala() throws Exception {
		hasta("Erkek", 1, "01.06.2015", "30", "140");
		AbstractButton kopyala = panelde(AbstractButton.class, b -> "Kopyala".equals(b.getText()));
		SwingUtilities.invokeLater(kopyala::doClick);
		assertTrue(diyalogKapat().contains("panoya kopyalandı"));
		String pano = pano();
		// The clipboard gets exactly the static result text.
		assertEquals(Degiskenler.SONUC, pano);
		assertTrue(pano.contains("1828.09"), pano);
	}

	@Test
	void pdfKaydet() throws Exception {
		hasta("Kız", 0, "01.06.2013", "40", "150");
		// The popup menu and the file chooser work on a panel on screen. The frame is disposed
		// even if an assertion fails.
		JFrame frame = goster(panel);
		try {
			JTextPane pane = panelde(JTextPane.class, p -> true);
			JMenuItem kaydet = popupOgesi(pane, "PDF olarak kaydet");
			File pdf = Files.createTempDirectory("velvoria").resolve("rapor.pdf").toFile();
			SwingUtilities.invokeLater(kaydet::doClick);
			dosyaSec(pdf);
			assertTrue(diyalogKapat().contains("kaydedildi"));
			String metin = pdfMetni(pdf.getPath());
			assertTrue(metin.contains("1591.7") && metin.contains("ValroFen"), metin);
		} finally {
			edt(frame::dispose);
		}
	}

	@Test
	void dilDegisimi() throws Exception {
		edt(() -> {
			// The language combo sits in PanelKutu; the activity combo used by hasta sits in
			// PanelVeriGiris.
			for (JComboBox<?> c : bul(panel, JComboBox.class))
				if (SwingUtilities.getAncestorOfClass(PanelKutu.class, c) != null)
					c.setSelectedIndex(1);
		});
		assertEquals(1, OrtakDegiskenler.getDilTercih_OD());
		PanelVeriGiris veri = panelde(PanelVeriGiris.class, p -> true);
		assertEquals("Data Entry", ((TitledBorder) veri.getBorder()).getTitle());
		// Once the language has changed, the sex buttons are found by their English text.
		hasta("Male", 1, "01.06.2015", "30", "140");
		assertTrue(sonuc().startsWith("Daily Calorie Requirement Calculator"), sonuc());
		assertTrue(sonuc().contains(" 1828.09 Kcal/days"), sonuc());
	}

	@Test
	void tarihKontrolleri() throws Exception {
		sayi(KILO, "30");
		// A malformed birth date is cleared on focus loss: no age and no energy line, Holliday-Segar stays.
		tarih(DT, "12.5");
		assertEquals("", edtDeger(() -> alan(DT).getText()));
		assertFalse(sonuc().contains("Yaş") || sonuc().contains("(EER)"), sonuc());
		assertTrue(sonuc().contains(" 1700 Kcal"), sonuc());
		// Day over 31 and month over 12 warn and drop the last digit.
		for (String[] v : new String[][] { { "45", "31", "4" }, { "12.13", "12", "12.1" } }) {
			// This runs through invokeLater because the warning is a modal dialog.
			SwingUtilities.invokeLater(() -> birak(alan(DT), v[0]));
			assertTrue(diyalogKapat().contains(v[1]));
			assertEquals(v[2], edtDeger(() -> alan(DT).getText()));
			assertEquals(v[2], OrtakDegiskenler.getDogum_tarih_OD());
		}
		// The examination date is stored from its field on focus loss and drives the age.
		tarih(DT, "01.06.2015");
		tarih(MT, "01.06.2020");
		assertEquals("01.06.2020", OrtakDegiskenler.getMuayene_tarih_OD());
		// From 01.06.2015 to 01.06.2020 is exactly 5 years.
		assertTrue(sonuc().contains("Yaş : 5 yıl (5 yıl, 0 ay, 0 gün)"), sonuc());
	}

	@Test
	void numerikKontrol() throws Exception {
		JTextField kilo = edtDeger(() -> alan(KILO));
		// KEY_TYPED events go straight to the listeners. A letter is consumed and a comma is
		// rewritten to a dot.
		KeyEvent harf = new KeyEvent(kilo, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, 'a');
		KeyEvent virgul = new KeyEvent(kilo, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, ',');
		edt(() -> {
			for (KeyListener l : kilo.getKeyListeners()) {
				l.keyTyped(harf);
				l.keyTyped(virgul);
			}
		});
		assertTrue(harf.isConsumed());
		assertEquals('.', virgul.getKeyChar());
		// Over the 300 maximum: a warning and the last digit is removed before the value is stored.
		SwingUtilities.invokeLater(() -> birak(kilo, "350"));
		assertTrue(diyalogKapat().contains("en büyük değeri aşıyor"));
		assertEquals("35", edtDeger(kilo::getText));
		assertEquals("35", OrtakDegiskenler.getKilo_OD());
	}

	// ---- helpers ----

	private void hasta(String cinsiyet, int fak, String dogum, String kilo, String boy) throws Exception {
		edt(() -> {
			panelde(AbstractButton.class, b -> cinsiyet.equals(b.getText())).doClick();
			for (JComboBox<?> c : bul(panel, JComboBox.class))
				if (SwingUtilities.getAncestorOfClass(PanelVeriGiris.class, c) != null)
					c.setSelectedIndex(fak);
		});
		tarih(DT, dogum);
		sayi(KILO, kilo);
		sayi(BOY, boy);
	}

	/** Types a number: the text, then the key release that stores it and recalculates. */
	private void sayi(int y, String s) throws Exception {
		edt(() -> birak(alan(y), s));
	}

	private static void birak(JTextField f, String s) {
		f.setText(s);
		// The key code is always VK_0 and only the char varies. An empty string has no last
		// character, so '0' is used.
		tusBirak(f, KeyEvent.VK_0, s.isEmpty() ? '0' : s.charAt(s.length() - 1));
	}

	/** Types a date and leaves the field. */
	private void tarih(int y, String s) throws Exception {
		edt(() -> {
			JTextField f = alan(y);
			f.setText(s);
			odakKaybet(f);
		});
	}

	private JTextField alan(int y) {
		// Fields are matched by their exact y in PanelVeriGiris, so moving a field means changing
		// the constants above.
		return panelde(JTextField.class, f -> f.getParent() instanceof PanelVeriGiris && f.getY() == y);
	}

	private String sonuc() throws Exception {
		return edtDeger(() -> panelde(JTextPane.class, p -> true).getText());
	}

	/** The first component of the type in the panel that meets the condition; there must be one. */
	private <T> T panelde(Class<T> tip, Predicate<? super T> p) {
		T k = bul(panel, tip, p);
		assertNotNull(k, "not found: " + tip.getSimpleName());
		return k;
	}
}
