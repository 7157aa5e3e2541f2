/*
 * Exercises PanelMainInsulineResistanceCalculator in English. Glucose and insulin are entered on
 * key releases, and the tests check the ratio, HOMA-IR and QUICKI lines, the picture index in
 * Degiskenler.rezistansDurum, rounding, copy, PDF saving, the language switch and input caps.
 * Degiskenler and OrtakDegiskenler hold static state that the panel reads and writes. So setUp
 * fixes language 1 and an exam date, and tearDown restores the saved values and resets the
 * Degiskenler fields. Widgets are found by type, by text, or by their first combo items, and the
 * report is read as pane text with carriage returns removed.
 */
package com.galsalor.paneller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ortaktest.SwingAraclari.*;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import com.galsalor.degiskenler.Degiskenler;
import com.galsalor.diller.DilAyar;
import com.galsalor.kaydet.PdfKayit;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.file.Path;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PanelMainInsulineResistanceCalculatorTest {

	/**
	 * Each verdict begins with a tab. The tests put the value and two spaces before it (four after
	 * QUICKI), so a check like "HOMA-IR: 2.0  " + YOK pins both the number and the verdict after
	 * it.
	 */
	private static final String VAR = "\tInsulin resistance present", YOK = "\tNo insulin resistance";
	/**
	 * Read when JUnit creates the instance, before setUp, so tearDown can put back the language
	 * and exam date that were in force.
	 */
	private final int dil = OrtakDegiskenler.getDilTercih_OD();
	private final String muayene = OrtakDegiskenler.getMuayene_tarih_OD();
	private PanelMainInsulineResistanceCalculator panel;

	@BeforeEach
	void setUp() throws Exception {
		OrtakDegiskenler.setDilTercih_OD(1);
		OrtakDegiskenler.setMuayene_tarih_OD("01.06.2024");
		edt(() -> panel = new PanelMainInsulineResistanceCalculator());
	}

	@AfterEach
	void tearDown() {
		OrtakDegiskenler.setDilTercih_OD(dil);
		OrtakDegiskenler.setMuayene_tarih_OD(muayene);
		// Static Degiskenler fields persist between tests, so the reference, pubertal state,
		// decimal places and entered values are returned to these values after each test.
		Degiskenler.referansIndeksi = 0;
		Degiskenler.pubertal_durum = 1;
		Degiskenler.ondalik_basamak = 3;
		Degiskenler.glukoz = "";
		Degiskenler.insulin = "";
	}

	@Test
	void atabekReferenceUsesGeneralLimitsAndPicksPicture() throws Exception {
		assertFalse(radio("Pubertal").isVisible());
		// For 90 and 9: ratio 90 / 9 = 10.0, HOMA-IR 90 × 9 / 405 = 2.0, and QUICKI 1 / (log10 90
		// + log10 9) ≈ 0.344. For 50 and 10, HOMA-IR is 500 / 405 ≈ 1.235. The picture index is 1
		// with nothing flagged, 2 with only the ratio flagged, 7 with HOMA-IR and QUICKI flagged,
		// and 8 with all three.
		assertIndices("90", "9", 1, "ratio: 10.0  " + YOK, "HOMA-IR: 2.0  " + YOK, "QUICKI: 0.344    " + YOK);
		assertIndices("50", "10", 2, "ratio: 5.0  " + VAR, "HOMA-IR: 1.235  " + YOK, "QUICKI: 0.371    " + YOK);
		assertIndices("90", "15", 7, "ratio: 6.0  " + YOK, "HOMA-IR: 3.333  " + VAR, "QUICKI: 0.319    " + VAR);
		assertIndices("100", "20", 8, "ratio: 5.0  " + VAR, "HOMA-IR: 4.938  " + VAR, "QUICKI: 0.303    " + VAR);
		// With insulin empty no index is computed: rezistansDurum is 0 and no HOMA-IR line
		// appears.
		enter("100", "");
		assertEquals(0, Degiskenler.rezistansDurum);
		assertFalse(result().contains("HOMA-IR"), result());
	}

	@Test
	void valerioReferenceUsesPubertalHomaLimits() throws Exception {
		reference(1);
		// The pubertal radio is hidden under reference 0 and shown once reference 1 is chosen.
		assertTrue(radio("Pubertal").isVisible());
		// HOMA-IR 90 × 11.5 / 405 ≈ 2.556 is flagged in the prepubertal state but not after
		// Pubertal is clicked, so this reference's HOMA-IR limit depends on the pubertal state.
		assertIndices("90", "11.5", 3, "Pubertal status: Prepubertal", "HOMA-IR: 2.556  " + VAR, "QUICKI: 0.332    " + YOK);
		edt(() -> radio("Pubertal").doClick());
		assertIndices("90", "11.5", 1, "Pubertal status: Pubertal", "HOMA-IR: 2.556  " + YOK, "ratio: 7.826  " + YOK);
		assertIndices("90", "15", 4, "HOMA-IR: 3.333  " + YOK, "QUICKI: 0.319    " + VAR);
		// Going back to reference 0 sets pubertal_durum back to 1, the prepubertal state. The
		// pubertal line disappears, and 3.333 is flagged again with picture 7.
		reference(0);
		assertEquals(1, Degiskenler.pubertal_durum);
		assertFalse(result().contains("Pubertal status"), result());
		assertIndices("90", "15", 7, "HOMA-IR: 3.333  " + VAR);
	}

	@Test
	void onlyEnterOnPubertalRadioSetsPubertalState() throws Exception {
		reference(1);
		enter("90", "11.5");
		// Tab on the radio leaves the state at 1. Only Enter selects it and recomputes the report.
		press(radio("Pubertal"), KeyEvent.VK_TAB);
		assertEquals(1, Degiskenler.pubertal_durum);
		assertTrue(result().contains("Pubertal status: Prepubertal") && result().contains("HOMA-IR: 2.556  " + VAR), result());
		press(radio("Pubertal"), KeyEvent.VK_ENTER);
		assertTrue(radio("Pubertal").isSelected());
		assertTrue(result().contains("Pubertal status: Pubertal") && result().contains("HOMA-IR: 2.556  " + YOK), result());
	}

	@Test
	void decimalPlacesRoundResults() throws Exception {
		enter("90", "11.5");
		// The spinner sets the decimal places, and the report is recomputed without new input: 90
		// / 11.5 = 7.826087 shows as 7.8 with one place and 7.82609 with five.
		edt(() -> bul(panel, JSpinner.class).get(0).setValue(1));
		assertTrue(result().contains("ratio: 7.8  ") && result().contains("HOMA-IR: 2.6  ") && result().contains("QUICKI: 0.3  "), result());
		edt(() -> bul(panel, JSpinner.class).get(0).setValue(5));
		assertTrue(result().contains("ratio: 7.82609  ") && result().contains("HOMA-IR: 2.55556  "), result());
	}

	@Test
	void copyPutsReportOnClipboard() throws Exception {
		enter("90", "15");
		// The click is queued with invokeLater so this thread can reach diyalogKapat and read the
		// confirmation.
		SwingUtilities.invokeLater(() -> button("Copy").doClick());
		assertTrue(diyalogKapat().endsWith("The information was copied to the clipboard."));
		String pano = pano();
		// The clipboard must equal the stored report, which also carries the exam date set in
		// setUp.
		assertEquals(Degiskenler.SONUC, pano);
		assertTrue(pano.contains("HOMA-IR: 3.333  " + VAR) && pano.contains("Exam date: 01.06.2024"), pano);
	}

	@Test
	void pdfSavesReportAndCancelSavesNothing(@TempDir Path dir) throws Exception {
		enter("90", "15");
		File pdf = dir.resolve("rapor.pdf").toFile();
		// PdfKayit is built directly with the English bundle and queued, so dosyaSec can answer
		// its file chooser.
		SwingUtilities.invokeLater(() -> new PdfKayit(Degiskenler.SONUC, new DilAyar().getResourceBundle(1)));
		dosyaSec(pdf);
		assertTrue(diyalogKapat().endsWith("saved."));
		String text = pdfMetni(pdf.getPath());
		assertTrue(text.contains("Insulin Resistance Calculation") && text.contains("HOMA-IR: 3.333"), text);

		SwingUtilities.invokeLater(() -> new PdfKayit(Degiskenler.SONUC, new DilAyar().getResourceBundle(1)));
		// The second save is cancelled in its chooser, which must bring the "Nothing was saved."
		// message.
		JFileChooser fc2 = bul(diyalogBekle(), JFileChooser.class).get(0);
		edt(fc2::cancelSelection);
		assertEquals("Nothing was saved.", diyalogKapat());
	}

	@Test
	void languageSwitchRebuildsPanelInTurkish() throws Exception {
		enter("90", "15");
		// This is the combo with an item ending in "English". Index 0 makes the panel Turkish, and
		// the stored language follows.
		edt(() -> combo("English").setSelectedIndex(0));
		assertEquals(0, OrtakDegiskenler.getDilTercih_OD());
		// The Turkish button label is used to recompute, so the rebuilt panel still holds 90 and
		// 15 and reports them in Turkish.
		edt(() -> button("Hesapla").doClick());
		assertTrue(result().contains("Glukoz/İnsülin oranı: 6.0") && result().contains("HOMA-IR: 3.333  \tİnsülin direnci var"), result());
	}

	@Test
	void glucoseAndInsulinAreCappedAtTheirMaxima() throws Exception {
		// In bul's order of the panel's text fields, index 1 is glucose and index 2 is insulin.
		JTextField glukoz = fields().get(1), insulin = fields().get(2);
		edt(() -> glukoz.setText("1005"));
		// "1005" and "501" are over the caps. After each warning the last typed digit is removed,
		// leaving 100 and 50, which the report then uses.
		SwingUtilities.invokeLater(() -> tusBirak(glukoz, KeyEvent.VK_0, '0'));
		assertEquals("Girilen değer aralıkların dışındadır.", diyalogKapat());
		edt(() -> insulin.setText("501"));
		SwingUtilities.invokeLater(() -> tusBirak(insulin, KeyEvent.VK_0, '0'));
		assertEquals("Girilen değer aralıkların dışındadır.", diyalogKapat());
		edt(() -> {});
		assertEquals("100", glukoz.getText());
		assertEquals("50", insulin.getText());
		assertTrue(result().contains("Glucose: 100.0 mg/dL") && result().contains("Insulin: 50.0 µU/mL"), result());
	}

	/**
	 * Enters both values, then checks the picture index and that each expected line occurs
	 * somewhere in the report.
	 */
	private void assertIndices(String g, String i, int resim, String... satirlar) throws Exception {
		enter(g, i);
		assertEquals(resim, Degiskenler.rezistansDurum);
		String r = result();
		for (String s : satirlar)
			assertTrue(r.contains(s), s + " in " + r);
	}

	// Types glucose and insulin as the fields take them: each value on a key release.
	private void enter(String glukoz, String insulin) throws Exception {
		edt(() -> {
			fields().get(1).setText(glukoz);
			// Each setText is followed by a key release on the same field, so glucose is taken
			// before insulin is set.
			tusBirak(fields().get(1), KeyEvent.VK_0, '0');
			fields().get(2).setText(insulin);
			tusBirak(fields().get(2), KeyEvent.VK_0, '0');
		});
	}

	private void reference(int indeks) throws Exception {
		// The reference combo is found by its first item. Index 0 is that reference, and index 1
		// is the one that shows the pubertal radio.
		edt(() -> combo(" Atabek ME et al.  2007 ").setSelectedIndex(indeks));
	}

	private static void press(Component c, int tus) throws Exception {
		// Sends a key press with no character; used for Tab and Enter on the pubertal radio.
		edt(() -> tusBas(c, tus, KeyEvent.CHAR_UNDEFINED));
	}

	private List<JTextField> fields() {
		return bul(panel, JTextField.class);
	}

	private JRadioButton radio(String text) {
		return bul(panel, JRadioButton.class, b -> text.equals(b.getText()));
	}

	private JComboBox<?> combo(String ilk) {
		// A combo matches if either of its first two items ends with the given text, so the text
		// may sit in either of the first two places.
		return bul(panel, JComboBox.class, c -> c.getItemAt(0).toString().endsWith(ilk)
				|| c.getItemAt(1).toString().endsWith(ilk));
	}

	private AbstractButton button(String text) {
		return bul(panel, AbstractButton.class, b -> text.equals(b.getText()));
	}

	private String result() throws Exception {
		// Carriage returns are removed so the expected lines match whatever line ends the pane's
		// text uses.
		return edtDeger(() -> bul(panel, JTextPane.class).get(0).getText().replace("\r", ""));
	}
}
