/*
 * JUnit 5 tests that build PanelMainCalveTec in a frame and enter a boy aged 10 with IGF-1 200 and
 * IGFBP-3 3000. They check the English report, the effect of switching sex, units, reference and
 * language, copy to the clipboard, PDF export, and the checks on the date and value fields. Each
 * test starts from settings held in static shared state, and kapat resets the language and sex
 * afterwards. Widgets are found by type and position or by button text, so the order of fields and
 * combo boxes inside PanelVeriGiris is something these tests depend on.
 */
package com.calvetec.paneller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ortaktest.SwingAraclari.*;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import com.calvetec.degiskenler.Degiskenler;

import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PanelMainCalveTecTest {

	private JFrame frame;
	private PanelMainCalveTec panel;

	/**
	 * The shared settings and inputs are static, so they are set before the panel is built:
	 * English, boy, a fixed exam date, zero inputs and reference index 0.
	 */
	@BeforeEach
	void kur() throws Exception {
		OrtakDegiskenler.setDilTercih_OD(1);
		OrtakDegiskenler.setCinsiyet_OD(1);
		OrtakDegiskenler.setMuayene_tarih_OD("01.01.2025");
		Degiskenler.igf1_txt = "0";
		Degiskenler.igfbp3_txt = "0";
		Degiskenler.referansIndex = 0;
		panel = edtDeger(PanelMainCalveTec::new);
		frame = goster(panel);
		edt(() -> { });
	}

	@AfterEach
	void kapat() throws Exception {
		edt(() -> frame.dispose());
		// Language goes back to 0 whatever the test chose, and sex to boy, because these static
		// values outlive the frame.
		OrtakDegiskenler.setDilTercih_OD(0);
		OrtakDegiskenler.setCinsiyet_OD(1);
	}

	@Test
	void sdsVePersentilReferans1() throws Exception {
		veriGir();
		String s = sonuc();
		assertTrue(s.contains("(Date: 01.01.2025)"), s);
		assertTrue(s.contains("Sex: Boy"), s);
		assertTrue(s.contains("Age: 10 yr"), s);
		// These are the expected values for a boy of 10 under reference 1; the girl results below
		// are read straight after the radio click, with no second Calculate.
		assertTrue(s.contains("IGF-1: 200 µg/L ( SDS: 1.47 ; Percentile: 92.9 )"), s);
		assertTrue(s.contains("IGFBP-3: 3000 µg/L ( SDS: -0.49 ; Percentile: 31.28 )"), s);
		assertTrue(s.contains("Reference:  Reference 1 (0–20 yr)"), s);

		edt(() -> dugme("Girl").doClick());
		s = sonuc();
		assertTrue(s.contains("Sex: Girl"), s);
		assertTrue(s.contains("IGF-1: 200 µg/L ( SDS: -0.8 ;"), s);
		assertTrue(s.contains("IGFBP-3: 3000 µg/L ( SDS: -1.22 ;"), s);
		// Boy is reselected so that the unit check below uses the boy values again.
		edt(() -> dugme("Boy").doClick());

		// 0.2 mg/L is 200 µg/L; an empty IGFBP-3 field drops its line
		List<JComboBox<?>> c = kutular();
		edt(() -> {
			// c.get(3) is the IGF-1 mass unit; its index 0 makes the report show mg/L, and 0.2
			// mg/L gives the same SDS of 1.47 as 200 µg/L.
			c.get(3).setSelectedIndex(0);
			yaz(alanlar().get(0), "0.2");
			yaz(alanlar().get(1), "");
		});
		s = sonuc();
		assertTrue(s.contains("IGF-1: 0.2 mg/L ( SDS: 1.47 ; Percentile: 92.9 )"), s);
		assertFalse(s.contains("IGFBP-3:"), s);
	}

	@Test
	void referansDegisimi() throws Exception {
		veriGir();
		// The reference chooser is the first combo box in PanelKutu and the language chooser the
		// second.
		JComboBox<?> referans = bul(bul(panel, PanelKutu.class).get(0), JComboBox.class).get(0);
		edt(() -> referans.setSelectedIndex(1));
		JComboBox<?> yas = kutular().get(0);
		// Reference 2's age list has 14 entries starting at "4", so index 6 in the next step is
		// age 10 (4 + 6).
		assertEquals(14, yas.getItemCount());
		assertEquals("4", yas.getItemAt(0));
		assertEquals(1, Degiskenler.referansIndex);
		// The info pane is the second JTextPane in the panel, and it now names reference 2.
		assertTrue(bul(panel, JTextPane.class).get(1).getText().contains("Reference 2: IGF-1 and IGFBP-3 by age (4–17 yr)"));

		edt(() -> yas.setSelectedIndex(6));
		String s = sonuc();
		assertTrue(s.contains("Age: 10 yr"), s);
		assertTrue(s.contains("IGF-1: 200 µg/L ( SDS: 3.1 ;"), s);
		assertTrue(s.contains("IGFBP-3: 3000 µg/L ( SDS: -2.31 ;"), s);

		edt(() -> {
			dugme("Girl").doClick();
			yaz(alanlar().get(0), "150");
		});
		s = sonuc();
		assertTrue(s.contains("IGF-1: 150 µg/L ( SDS: -0.18 ;"), s);
		assertTrue(s.contains("Reference:  Reference 2 (4–17 yr)"), s);
	}

	@Test
	void kopyala() throws Exception {
		veriGir();
		// The click is queued with invokeLater rather than run through edt, because it opens a
		// message dialog whose text diyalogKapat returns.
		SwingUtilities.invokeLater(() -> dugme("Copy").doClick());
		assertTrue(diyalogKapat().contains("The result was copied to the clipboard."));
		String pano = pano();
		assertTrue(pano.contains("IGF-1: 200 µg/L ( SDS: 1.47 ; Percentile: 92.9 )"), pano);
	}

	@Test
	void pdfKaydet(@TempDir Path dir) throws Exception {
		veriGir();
		JTextPane pane = bul(panel, JTextPane.class).get(0);
		JMenuItem kaydet = popupOgesi(pane, "Save as PDF");
		SwingUtilities.invokeLater(kaydet::doClick);
		File dosya = dir.resolve("igf.pdf").toFile();
		// The target file is handed to dosyaSec after the save action has been queued.
		dosyaSec(dosya);
		String mesaj = diyalogKapat();
		assertTrue(mesaj.contains("saved."), mesaj);
		String metin = pdfMetni(dosya.getPath());
		assertTrue(metin.contains("IGF-1 / IGFBP-3 SDS Calculator"), metin);
		// Cp1254 gives the micro sign back as Greek mu
		assertTrue(metin.contains("IGFBP-3: 3000 μg/L ( SDS: -0.49 ; Percentile: 31.28 )"), metin);
	}

	// Reference 2 chosen, then the language changed: the rebuilt combo shows reference 1 and the
	// calculation must use reference 1 as well.
	@Test
	void dilDegisimi() throws Exception {
		JComboBox<?> referans = bul(bul(panel, PanelKutu.class).get(0), JComboBox.class).get(0);
		edt(() -> referans.setSelectedIndex(1));
		// Index 0 of the language chooser is Turkish.
		edt(() -> bul(bul(panel, PanelKutu.class).get(0), JComboBox.class).get(1).setSelectedIndex(0));
		edt(() -> { });
		assertEquals(0, OrtakDegiskenler.getDilTercih_OD());
		assertEquals(0, Degiskenler.referansIndex);
		// veriGir now presses "Hesapla", because the language index is 0.
		veriGir();
		String s = sonuc();
		assertTrue(s.contains("Cinsiyet: Erkek"), s);
		assertTrue(s.contains("IGF-1: 200 µg/L ( SDS: 1.47 ; Persentil: 92.9 )"), s);
		assertTrue(s.contains("Referans:  Referans 1 (0–20 yaş)"), s);
	}

	@Test
	void tarihVeSayiKontrolu() throws Exception {
		JTextField tarih = alanlar().get(2), igf1 = alanlar().get(0);
		// Typing 5 after "3" gives day 35, so the warning appears and the field falls back to "3",
		// dropping the last digit.
		edt(() -> tarih.setText("35"));
		SwingUtilities.invokeLater(() -> tusBirak(tarih, KeyEvent.VK_5, '5'));
		assertEquals("The day must be between 1 and 31.", diyalogKapat());
		edt(() -> { });
		assertEquals("3", tarih.getText());

		// 20001 is over the maximum, so the field is cut back to "2000", and Degiskenler.igf1_txt
		// follows the cut text.
		edt(() -> igf1.setText("20001"));
		SwingUtilities.invokeLater(() -> tusBirak(igf1, KeyEvent.VK_1, '1'));
		assertEquals("The value is above the allowed maximum.", diyalogKapat());
		edt(() -> { });
		assertEquals("2000", igf1.getText());
		assertEquals("2000", Degiskenler.igf1_txt);
	}

	// Boy, age 10, IGF-1 200 µg/L, IGFBP-3 3000 µg/L
	private void veriGir() throws Exception {
		edt(() -> {
			// Under reference 1 the report shows index 10 of the age list as "Age: 10 yr".
			kutular().get(0).setSelectedIndex(10);
			yaz(alanlar().get(0), "200");
			yaz(alanlar().get(1), "3000");
			// The button label depends on the language, since dilDegisimi runs veriGir in Turkish.
			dugme(OrtakDegiskenler.getDilTercih_OD() == 0 ? "Hesapla" : "Calculate").doClick();
		});
	}

	// IGF-1, IGFBP-3, exam date
	private List<JTextField> alanlar() {
		return bul(bul(panel, PanelVeriGiris.class).get(0), JTextField.class);
	}

	// age, IGFBP-3 mass and volume units, IGF-1 mass and volume units
	@SuppressWarnings("rawtypes")
	private List<JComboBox<?>> kutular() {
		List<JComboBox<?>> l = new ArrayList<>();
		for (JComboBox k : bul(bul(panel, PanelVeriGiris.class).get(0), JComboBox.class))
			l.add(k);
		return l;
	}

	/**
	 * setText does not fire key listeners, so a 0 key is sent through tusBirak afterwards to run
	 * the field's key handling.
	 */
	private static void yaz(JTextField f, String s) {
		f.setText(s);
		tusBirak(f, KeyEvent.VK_0, '0');
	}

	private AbstractButton dugme(String metin) {
		// A missing button fails with its label as the message.
		AbstractButton b = bul(panel, AbstractButton.class, k -> metin.equals(k.getText()));
		if (b == null)
			throw new AssertionError(metin);
		return b;
	}

	private String sonuc() throws Exception {
		// Carriage returns are removed, so the text compares the same whatever line breaks the
		// pane holds.
		return edtDeger(() -> bul(panel, JTextPane.class).get(0).getText().replace("\r", ""));
	}
}
