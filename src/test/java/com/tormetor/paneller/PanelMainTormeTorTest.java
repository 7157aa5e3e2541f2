/*
 * Runs PanelMainTormeTor with English text and a boy selected. The tests check the parents' height
 * SDS lines and the target and mid-parental heights for each reference and sex, plus the picture
 * and header colour that follow focus and sex. They also cover copy, PDF saving and cancelling,
 * the language switch under a Turkish default locale, and the checks on height and date input.
 * Heights go in through enter, a setText followed by a key release on each field, and results are
 * read with whitespace runs collapsed to one space. setUp fixes language, exam date, sex and the
 * parents' height texts; tearDown restores the saved language and exam date and sets the sex back
 * to boy.
 */
package com.tormetor.paneller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ortaktest.SwingAraclari.*;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import com.tormetor.degiskenler.Degiskenler;
import com.tormetor.diller.DilAyar;
import com.tormetor.kaydet.PdfKayit;

import java.awt.Color;
import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.nio.file.Path;
import java.util.List;
import java.util.Locale;

import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.border.LineBorder;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PanelMainTormeTorTest {

	/**
	 * Captured when JUnit creates the instance, before setUp changes them, so tearDown can restore
	 * them.
	 */
	private final int dil = OrtakDegiskenler.getDilTercih_OD();
	private final String muayene = OrtakDegiskenler.getMuayene_tarih_OD();
	private PanelMainTormeTor panel;

	@BeforeEach
	void setUp() throws Exception {
		OrtakDegiskenler.setDilTercih_OD(1);
		OrtakDegiskenler.setMuayene_tarih_OD("01.06.2024");
		OrtakDegiskenler.setCinsiyet_OD(1);
		// The parents' heights live in static Degiskenler fields, so they are reset to "0" before
		// each new panel is built.
		Degiskenler.anneBoyTxt = "0";
		Degiskenler.babaBoyTxt = "0";
		edt(() -> panel = new PanelMainTormeTor());
	}

	@AfterEach
	void tearDown() {
		OrtakDegiskenler.setDilTercih_OD(dil);
		OrtakDegiskenler.setMuayene_tarih_OD(muayene);
		OrtakDegiskenler.setCinsiyet_OD(1);
	}

	@Test
	void targetHeightWithSdsAndPercentilesForEachReferenceAndSex() throws Exception {
		// With mother 160 and father 176 the expected targets are 174.5 for a boy and 161.5 for a
		// girl, matching (160 + 176 ± 13) / 2.
		enter("160", "176");
		String[][] beklenen = { // reference, mother, father, boy's target, girl's target, mid-parental
				{ "Olcay NEYZİ 2008", "-0.53 ; Percentile: 29.88", "-0.03 ; Percentile: 48.71", "-0.28 ; Percentile: 39.14",
						"-0.27 ; Percentile: 39.26", "-0.35 (Percentile: 36.39" },
				{ "CDC 2000", "-0.52 ; Percentile: 30.33", "-0.12 ; Percentile: 45.27", "-0.33 ; Percentile: 37.12",
						"-0.28 ; Percentile: 38.83", "-0.39 (Percentile: 34.69" },
				{ "WHO 2007", "-0.48 ; Percentile: 31.48", "-0.07 ; Percentile: 47.03", "-0.28 ; Percentile: 38.98",
						"-0.25 ; Percentile: 40.01", "-0.35 (Percentile: 36.47" } };
		for (int i = 0; i < 3; i++) {
			String[] b = beklenen[i];
			int ref = i;
			// Sex is set back to boy before the reference on each pass, because the previous pass
			// ended on girl.
			sex(1);
			// The three-item combo is the reference list, and index i selects row i of beklenen.
			edt(() -> combo(3).setSelectedIndex(ref));
			String r = result();
			assertTrue(r.contains("Sex: Boy") && r.contains("Reference: " + b[0])
					&& r.contains("Mother's height: 160 cm (SDS: " + b[1]) && r.contains("Father's height: 176 cm (SDS: " + b[2])
					&& r.contains("Target height: 174.5 cm (SDS: " + b[3]) && r.contains("Mid-parental height SDS: " + b[5]), r);
			// For each reference the girl's mid-parental SDS must equal the boy's; only the target
			// line changes.
			sex(2);
			r = result();
			assertTrue(r.contains("Sex: Girl") && r.contains("Target height: 161.5 cm (SDS: " + b[4])
					&& r.contains("Mid-parental height SDS: " + b[5]), r);
		}
		// Without the father's height only the mother's line is left.
		enter("160", "");
		String r = result();
		assertTrue(r.contains("Mother's height: 160 cm"), r);
		assertFalse(r.contains("Father's") || r.contains("Target height") || r.contains("Mid-parental"), r);
	}

	@Test
	void picturesAndHeaderFollowFieldsAndSex() throws Exception {
		// The picture label is found as the label with empty text.
		JLabel resim = bul(panel, JLabel.class, l -> l.getText().isEmpty());
		PanelBaslik baslik = bul(panel, PanelBaslik.class).get(0);
		Icon onceki = null;
		for (int i = 0; i < 5; i++) {
			int adim = i;
			edt(() -> {
				// Steps 0 to 2 call each field's focus listeners directly, in fields() order; step
				// 3 clicks Girl and step 4 clicks Boy. Every step must put a different icon on the
				// label.
				if (adim < 3)
					for (FocusListener l : fields().get(adim).getFocusListeners())
						l.focusGained(new FocusEvent(fields().get(adim), FocusEvent.FOCUS_GAINED));
				else
					radio(adim == 3 ? 2 : 1).doClick();
			});
			assertNotNull(resim.getIcon());
			assertNotSame(onceki, resim.getIcon());
			onceki = resim.getIcon();
			Color renk = ((LineBorder) baslik.getBorder()).getLineColor();
			// The header border is (255, 0, 102) only while Girl is selected and (63, 194, 252)
			// otherwise. The stored sex is 2 for girl and 1 for boy.
			assertEquals(adim == 3 ? new Color(255, 0, 102) : new Color(63, 194, 252), renk);
			assertEquals(adim == 3 ? 2 : 1, OrtakDegiskenler.getCinsiyet_OD());
		}
	}

	@Test
	void copyPutsReportOnClipboard() throws Exception {
		enter("160", "176");
		SwingUtilities.invokeLater(() -> button("Copy").doClick());
		assertTrue(diyalogKapat().contains("copied to the clipboard"));
		String pano = pano();
		assertEquals(Degiskenler.SONUC, pano);
		// Whitespace is collapsed because the report may separate words with tabs or line breaks.
		assertTrue(pano.replaceAll("\\s+", " ").contains("Target height: 174.5 cm"), pano);
	}

	@Test
	void pdfSavesReportAndCancelSavesNothing(@TempDir Path dir) throws Exception {
		enter("160", "176");
		File pdf = dir.resolve("rapor.pdf").toFile();
		// PdfKayit is created directly with the English bundle and queued, so dosyaSec can answer
		// its chooser.
		SwingUtilities.invokeLater(() -> new PdfKayit(Degiskenler.SONUC, new DilAyar().getResourceBundle(1)));
		dosyaSec(pdf);
		assertTrue(diyalogKapat().endsWith("saved."));
		String text = pdfMetni(pdf.getPath()).replaceAll("\\s+", " ");
		assertTrue(text.contains("Target Height Calculator") && text.contains("Target height: 174.5 cm"), text);

		// The second run is cancelled in the chooser, which must give "Nothing was saved.".
		SwingUtilities.invokeLater(() -> new PdfKayit(Degiskenler.SONUC, new DilAyar().getResourceBundle(1)));
		JFileChooser fc2 = bul(diyalogBekle(), JFileChooser.class).get(0);
		edt(fc2::cancelSelection);
		assertEquals("Nothing was saved.", diyalogKapat());
	}

	@Test
	void storedEnglishOnTurkishSystemThenSwitchToTurkish() throws Exception {
		Locale sistem = Locale.getDefault();
		try {
			// The default locale changes before a new panel is built, and the finally block
			// restores it even when an assertion fails.
			Locale.setDefault(new Locale("tr", "TR"));
			edt(() -> panel = new PanelMainTormeTor());
			// Under a Turkish locale the stored language 1 still decides: the two-item language
			// combo shows index 1 and the button reads "Calculate".
			assertEquals(1, combo(2).getSelectedIndex());
			assertNotNull(button("Calculate"));
			enter("160", "176");
			edt(() -> combo(2).setSelectedIndex(0));
			assertEquals(0, OrtakDegiskenler.getDilTercih_OD());
			// After index 0 stores Turkish, recomputing through the "Hesapla" button gives the
			// Turkish report with the same 174.5 cm target.
			edt(() -> button("Hesapla").doClick());
			String r = result();
			assertTrue(r.contains("Hedef Boy Hesaplama") && r.contains("Cinsiyet: Erkek") && r.contains("Hedef boy: 174.5 cm"), r);
		} finally {
			Locale.setDefault(sistem);
		}
	}

	@Test
	void heightAndDateChecksWarnAndTrim() throws Exception {
		JTextField anne = fields().get(1), tarih = fields().get(0);
		// "1605" is over the maximum. After the warning the last digit is removed, and both the
		// field and Degiskenler.anneBoyTxt hold "160".
		edt(() -> anne.setText("1605"));
		SwingUtilities.invokeLater(() -> tusBirak(anne, KeyEvent.VK_0, '0'));
		assertEquals("The value entered is above the allowed maximum.", diyalogKapat());
		edt(() -> {});
		assertEquals("160", anne.getText());
		assertEquals("160", Degiskenler.anneBoyTxt);

		KeyEvent harf = new KeyEvent(anne, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, 'a');
		KeyEvent virgul = new KeyEvent(anne, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, ',');
		edt(() -> {
			// Every key listener gets both events directly; the letter must end up consumed and
			// the comma's key char changed to '.'.
			for (KeyListener l : anne.getKeyListeners()) {
				l.keyTyped(harf);
				l.keyTyped(virgul);
			}
		});
		assertTrue(harf.isConsumed());
		assertEquals('.', virgul.getKeyChar());

		// "45" on the date field fails the 1-to-31 day check and is cut back to "4".
		edt(() -> tarih.setText("45"));
		SwingUtilities.invokeLater(() -> tusBirak(tarih, KeyEvent.VK_0, '0'));
		assertEquals("The day must be between 1 and 31.", diyalogKapat());
		edt(() -> {});
		assertEquals("4", tarih.getText());

		// a copied date with its line end is pasted without it
		edt(() -> Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection("25.09.2014\n"), null));
		// The panel is shown so the field's popup can open on it; pencereleriKapat closes that
		// window at the end.
		goster(panel);
		edt(popupOgesi(tarih, "Paste")::doClick);
		assertEquals("25.09.2014", tarih.getText());
		pencereleriKapat();
	}

	// Types the heights as the fields take them, on a key release.
	private void enter(String anne, String baba) throws Exception {
		edt(() -> {
			fields().get(1).setText(anne);
			// Each height is taken on the key release after its setText, the mother's before the
			// father's.
			tusBirak(fields().get(1), KeyEvent.VK_0, '0');
			fields().get(2).setText(baba);
			tusBirak(fields().get(2), KeyEvent.VK_0, '0');
		});
	}

	private void sex(int cinsiyet) throws Exception {
		edt(() -> radio(cinsiyet).doClick());
	}

	private AbstractButton radio(int cinsiyet) {
		// Sex 1 maps to the "Boy" button and any other value to "Girl".
		return button(cinsiyet == 1 ? "Boy" : "Girl");
	}

	private JComboBox<?> combo(int ogeSayisi) {
		// Combos are told apart by item count: three items in the reference list and two in the
		// language list.
		return bul(panel, JComboBox.class, c -> c.getItemCount() == ogeSayisi);
	}

	// Exam date, mother, father, in the order the input panel adds them.
	private List<JTextField> fields() {
		List<JTextField> f = bul(panel, JTextField.class);
		// bul's list is reversed here, so index 0 is the last field bul finds.
		return List.of(f.get(2), f.get(1), f.get(0));
	}

	private AbstractButton button(String text) {
		return bul(panel, AbstractButton.class, b -> text.equals(b.getText()));
	}

	private String result() throws Exception {
		// Whitespace runs become single spaces, so expected strings do not depend on tabs or line
		// breaks in the pane.
		return edtDeger(() -> bul(panel, JTextPane.class).get(0).getText().replaceAll("\\s+", " "));
	}
}
