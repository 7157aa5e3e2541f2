/*
 * Tests the height velocity panel inside a frame that takes no focus. Fields are driven by setting
 * their text and sending focus loss or key release straight to their listeners, buttons are
 * pressed by their text, and the result pane is read back. Setup fixes English, male sex and the
 * exam date, and clears birth date, height and Degiskenler's previous date, previous height and
 * decimal places, because these statics survive between tests. The empty event-thread call lets
 * events queued while the panel was built and shown run before any test starts.
 */
package com.velmenex.paneller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ortaktest.SwingAraclari.*;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import com.velmenex.degiskenler.Degiskenler;

import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.file.Path;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PanelMainVelmeNexTest {

	private JFrame frame;
	private PanelMainVelmeNex panel;

	@BeforeEach
	void kur() throws Exception {
		OrtakDegiskenler.setDilTercih_OD(1);
		OrtakDegiskenler.setCinsiyet_OD(1);
		OrtakDegiskenler.setMuayene_tarih_OD("01.01.2025");
		OrtakDegiskenler.setDogum_tarih_OD("");
		OrtakDegiskenler.setBoy_OD("");
		Degiskenler.onceki_tarih = "";
		Degiskenler.onceki_boy_uzunlugu = "0";
		Degiskenler.ondalik_basamak = 2;
		panel = edtDeger(PanelMainVelmeNex::new);
		frame = goster(panel);
		edt(() -> { });
	}

	@AfterEach
	void kapat() throws Exception {
		edt(() -> frame.dispose());
		OrtakDegiskenler.setDilTercih_OD(0);
		OrtakDegiskenler.setDogum_tarih_OD("");
		OrtakDegiskenler.setBoy_OD("");
	}

	@Test
	void buyumeHiziErkekVeKiz() throws Exception {
		// Field order from alanlar: 0 previous date, 1 previous height, 2 exam date, 3 height, 4
		// birth date.
		List<JTextField> f = alanlar();
		edt(() -> {
			yaz(f.get(4), "01.01.2015");
			yaz(f.get(3), "126");
			dugme("Calculate").doClick();
		});
		assertTrue(sonuc().contains("Height: 126 cm"), sonuc());
		// Without a previous measurement the height is printed, but no velocity line is.
		assertFalse(sonuc().contains("Height velocity:"), sonuc());

		veriGir();
		String s = sonuc();
		assertTrue(s.contains("Sex: Boy"), s);
		assertTrue(s.contains("Age: 10 ( 10 yr, 0 mo, 0 d )"), s);
		assertTrue(s.contains("Height difference: 6 cm ( time difference: 1 yr )"), s);
		assertTrue(s.contains("Height velocity: 5.99 cm/yr ( SDS: 1.06 ; Percentile: 85.57 )"), s);

		// Switching to Girl recalculates without pressing Calculate and stores sex 2 in shared
		// state; the last line restores boy for later tests.
		edt(() -> dugme("Girl").doClick());
		s = sonuc();
		assertTrue(s.contains("Sex: Girl"), s);
		assertTrue(s.contains("Height velocity: 5.99 cm/yr ( SDS: 0.42 ; Percentile: 66.09 )"), s);
		assertEquals(2, OrtakDegiskenler.getCinsiyet_OD());
		OrtakDegiskenler.setCinsiyet_OD(1);
	}

	@Test
	void ondalikBasamak() throws Exception {
		veriGir();
		// The first spinner holds the decimal places; setting 3 reformats the result and writes
		// Degiskenler.ondalik_basamak.
		edt(() -> bul(panel, JSpinner.class).get(0).setValue(3));
		assertTrue(sonuc().contains("Height velocity: 5.988 cm/yr ( SDS: 1.061 ;"), sonuc());
		assertEquals(3, Degiskenler.ondalik_basamak);
	}

	@Test
	void kopyala() throws Exception {
		veriGir();
		// Queued with invokeLater because the confirmation is modal and would block the event
		// thread; diyalogKapat closes it.
		SwingUtilities.invokeLater(() -> dugme("Copy").doClick());
		assertTrue(diyalogKapat().contains("The result was copied to the clipboard."));
		String pano = pano();
		assertTrue(pano.contains("Height velocity: 5.99 cm/yr ( SDS: 1.06 ; Percentile: 85.57 )"), pano);
	}

	@Test
	void pdfKaydet(@TempDir Path dir) throws Exception {
		veriGir();
		JTextPane pane = bul(panel, JTextPane.class).get(0);
		JMenuItem kaydet = popupOgesi(pane, "Save as PDF");
		SwingUtilities.invokeLater(kaydet::doClick);
		// The file sits in the JUnit temporary directory, which is removed after the test.
		File dosya = dir.resolve("hiz.pdf").toFile();
		dosyaSec(dosya);
		String mesaj = diyalogKapat();
		assertTrue(mesaj.contains("saved."), mesaj);
		String metin = pdfMetni(dosya.getPath());
		assertTrue(metin.contains("Height Velocity Calculator"), metin);
		assertTrue(metin.contains("Height velocity: 5.99 cm/yr ( SDS: 1.06 ; Percentile: 85.57 )"), metin);
	}

	@Test
	void dilDegisimi() throws Exception {
		veriGir();
		// The second combo box selects the language, and index 0 switches to Turkish; the empty
		// call after it lets the rebuild events run.
		edt(() -> bul(panel, JComboBox.class).get(1).setSelectedIndex(0));
		edt(() -> { });
		assertEquals(0, OrtakDegiskenler.getDilTercih_OD());
		// Exactly one entry panel after the switch means the old one was replaced, not kept
		// alongside.
		assertEquals(1, bul(panel, VeriGirisPanel.class).size());
		// Only checks that a Turkish Calculate button exists; the result is already recomputed in
		// Turkish.
		dugme("Hesapla");
		String s = sonuc();
		assertTrue(s.contains("Cinsiyet: Erkek"), s);
		assertTrue(s.contains("Büyüme hızı: 5.99 cm/yıl ( SDS: 1.06 ; Persentil: 85.57 )"), s);
	}

	@Test
	void tarihVeSayiKontrolu() throws Exception {
		List<JTextField> f = alanlar();
		JTextField dogum = f.get(4), boy = f.get(3);
		edt(() -> dogum.setText("35"));
		// Day 35 exceeds 31, so a warning opens and the last digit is dropped, leaving "3".
		SwingUtilities.invokeLater(() -> tusBirak(dogum, KeyEvent.VK_5, '5'));
		assertEquals("The day must be between 1 and 31.", diyalogKapat());
		edt(() -> { });
		assertEquals("3", dogum.getText());

		edt(() -> boy.setText("251"));
		// 251 is above the height maximum, so "25" stays both in the field and in shared state.
		SwingUtilities.invokeLater(() -> tusBirak(boy, KeyEvent.VK_1, '1'));
		assertEquals("The value is above the allowed maximum.", diyalogKapat());
		edt(() -> { });
		assertEquals("25", boy.getText());
		assertEquals("25", OrtakDegiskenler.getBoy_OD());
	}

	@Test
	void yasGunuVeReferansSatiri() throws Exception {
		List<JTextField> f = alanlar();
		edt(() -> {
			yaz(f.get(2), "10.03.2025");
			yaz(f.get(4), "15.09.2014");
			yaz(f.get(3), "126");
			yaz(f.get(0), "10.03.2024");
			yaz(f.get(1), "120");
			dugme("Calculate").doClick();
		});
		String s = sonuc();
		// From 15.09.2014 to 10.03.2025: ten years to 15.09.2024, five months to 15.02.2025, then
		// 23 days, since February 2025 has 28 days.
		assertTrue(s.contains("( 10 yr, 5 mo, 23 d )"), s);
		assertTrue(s.contains("( SDS: 1.2 ;"), s);

		edt(() -> {
			// Birth 10.03.2024 makes the child one year old at the exam, outside the 2 to 18
			// reference range, so no SDS is shown.
			yaz(f.get(4), "10.03.2024");
			yaz(f.get(0), "10.09.2024");
			dugme("Calculate").doClick();
		});
		s = sonuc();
		assertTrue(s.contains("cannot be calculated for ages <2 and >18 years."), s);
		assertFalse(s.contains("SDS:"), s);
	}

	// Birth 01.01.2015, exam 01.01.2025, previous 01.01.2024 120 cm, now 126 cm
	private void veriGir() throws Exception {
		List<JTextField> f = alanlar();
		edt(() -> {
			yaz(f.get(4), "01.01.2015");
			yaz(f.get(3), "126");
			yaz(f.get(0), "01.01.2024");
			yaz(f.get(1), "120");
			dugme("Calculate").doClick();
		});
	}

	// previous date, previous height, exam date, height, birth date
	private List<JTextField> alanlar() {
		// Fields of the first entry panel in depth-first order; the indexes depend on the order in
		// which the panel adds them.
		return bul(bul(panel, VeriGirisPanel.class).get(0), JTextField.class);
	}

	private static void yaz(JTextField f, String s) {
		f.setText(s);
		// The focus loss commits the typed value through the field's own listener.
		odakKaybet(f);
	}

	private AbstractButton dugme(String metin) {
		// The first button whose text matches exactly; a missing one fails with the text as
		// message.
		AbstractButton b = bul(panel, AbstractButton.class, k -> metin.equals(k.getText()));
		if (b == null)
			throw new AssertionError(metin);
		return b;
	}

	private String sonuc() throws Exception {
		// Carriage returns are removed so that expected lines match whatever line endings the pane
		// uses.
		return edtDeger(() -> bul(panel, JTextPane.class).get(0).getText().replace("\r", ""));
	}
}
