/*
 * Tests PanelMainZenveVia with language 1, examination date 01.06.2024 and sex 1 set before each
 * panel is built, covering the adult-height prediction, clipboard copy, PDF saving, a language
 * switch and input warnings. Helpers fill the fields through their own listeners and read the
 * report from the first text pane. Teardown restores language and examination date, clears birth
 * date and height and sets sex back to 1, because OrtakDegiskenler is shared by every test.
 */
package com.zenvevia.paneller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ortaktest.SwingAraclari.*;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import com.zenvevia.degiskenler.Degiskenler;
import com.zenvevia.diller.DilAyar;
import com.zenvevia.kaydet.PdfKayit;

import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.file.Path;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PanelMainZenveViaTest {

	/**
	 * Captured when the instance is created, which under JUnit's default lifecycle happens anew
	 * before each test.
	 */
	private final int dil = OrtakDegiskenler.getDilTercih_OD();
	private final String muayene = OrtakDegiskenler.getMuayene_tarih_OD();
	private PanelMainZenveVia panel;

	@BeforeEach
	void setUp() throws Exception {
		OrtakDegiskenler.setDilTercih_OD(1);
		OrtakDegiskenler.setMuayene_tarih_OD("01.06.2024");
		OrtakDegiskenler.setCinsiyet_OD(1);
		edt(() -> panel = new PanelMainZenveVia());
	}

	@AfterEach
	void tearDown() {
		OrtakDegiskenler.setDilTercih_OD(dil);
		OrtakDegiskenler.setMuayene_tarih_OD(muayene);
		OrtakDegiskenler.setDogum_tarih_OD("");
		OrtakDegiskenler.setBoy_OD("");
		OrtakDegiskenler.setCinsiyet_OD(1);
	}

	@Test
	void predictionUsesAverageRetardedAndAdvancedTablesForBoyAndGirl() throws Exception {
		// Born 01.06.2014 and examined 01.06.2024 makes the child exactly 10, so bone age 10.0 is
		// reported as average, 8.0 as retarded and 12.0 as advanced.
		enter("01.06.2014", "140");
		assertPah("10.0", "178.57", "years average");
		assertPah("8.0", "185.19", "years retarded");
		assertPah("12.0", "173.05", "years advanced");
		sex("Girl");
		assertPah("10.0", "162.41", "Sex: Girl");
		assertPah("8.0", "174.13", "years retarded");
		assertPah("12.0", "155.38", "years advanced");

		// an emptied examination date, left with Enter, is taken as today
		JTextField muayene = fields().get(2);
		// Fields are ordered birth date, height and examination date; an emptied examination date
		// still gives a prediction.
		edt(() -> {
			muayene.setText("");
			tusBas(muayene, KeyEvent.VK_ENTER, '\n');
		});
		assertTrue(result().contains("Predicted adult height"), result());
	}

	@Test
	void boneAgeOutsideTableOrWithoutRowGivesNoPrediction() throws Exception {
		// Born 2008 makes the child 16: for a boy, bone age 14.0 lies past the table's end at 13
		// and gives no prediction, while for a girl it gives 152.59. Bone age 6.75 has no row, so
		// that value disappears.
		enter("01.06.2008", "150");
		assertPah("16.0", "152.75", "average");
		boneAge("14.0");
		assertTrue(result().contains("the table ends at 13 years"), result());
		assertFalse(result().contains("Predicted adult height"), result());
		sex("Girl");
		assertPah("14.0", "152.59", "retarded");
		boneAge("6.75");
		assertFalse(result().contains("152.59"), result());
	}

	@Test
	void copyPutsReportOnClipboard() throws Exception {
		enter("01.06.2014", "140");
		boneAge("10.0");
		// Queued with invokeLater because the click opens a modal message that diyalogKapat must
		// close; the clipboard then equals Degiskenler.toplam_netice.
		SwingUtilities.invokeLater(() -> button("Copy").doClick());
		assertTrue(diyalogKapat().contains("copied to the clipboard"));
		String pano = pano();
		assertEquals(Degiskenler.toplam_netice, pano);
		assertTrue(pano.contains("Predicted adult height: 178.57 cm"), pano);
	}

	@Test
	void pdfSavesReportAndCancelSavesNothing(@TempDir Path dir) throws Exception {
		enter("01.06.2014", "140");
		boneAge("10.0");
		File pdf = dir.resolve("rapor.pdf").toFile();
		// PdfKayit opens a file chooser; the first run approves a temporary file and its first
		// page is read back, and the second run is cancelled and reports that nothing was saved.
		SwingUtilities.invokeLater(() -> new PdfKayit(Degiskenler.toplam_netice, new DilAyar().getResourceBundle(1)));
		dosyaSec(pdf);
		assertTrue(diyalogKapat().endsWith("saved."));
		String text = pdfMetni(pdf.getPath());
		assertTrue(text.contains("Predicted Adult Height Calculator") && text.contains("178.57 cm"), text);

		SwingUtilities.invokeLater(() -> new PdfKayit(Degiskenler.toplam_netice, new DilAyar().getResourceBundle(1)));
		JFileChooser fc2 = bul(diyalogBekle(), JFileChooser.class).get(0);
		edt(fc2::cancelSelection);
		assertEquals("Nothing was saved.", diyalogKapat());
	}

	@Test
	void languageSwitchRebuildsPanelInTurkish() throws Exception {
		enter("01.06.2014", "140");
		// The language box is the one with two items; index 0 switches to Turkish, after which the
		// calculate button and the report carry Turkish text.
		edt(() -> bul(panel, JComboBox.class, c -> c.getItemCount() == 2).setSelectedIndex(0));
		assertEquals(0, OrtakDegiskenler.getDilTercih_OD());
		edt(() -> button("Hesapla").doClick());
		assertTrue(result().contains("Tahmini Erişkin Boy Hesaplama") && result().contains("Cinsiyet: Erkek"), result());
	}

	@Test
	void dateAndHeightChecksWarnAndTrim() throws Exception {
		JTextField dogum = fields().get(0), boy = fields().get(1);
		edt(() -> dogum.setText("45"));
		// "45" plus a release is an invalid day: the warning is closed and the empty event-thread
		// call waits for the field to be trimmed to "4".
		SwingUtilities.invokeLater(() -> tusBirak(dogum, KeyEvent.VK_0, '0'));
		assertEquals("The day must be between 1 and 31.", diyalogKapat());
		edt(() -> {});
		assertEquals("4", dogum.getText());

		// A height of "2005" is above the maximum and is trimmed to "200", which is also stored.
		edt(() -> boy.setText("2005"));
		SwingUtilities.invokeLater(() -> tusBirak(boy, KeyEvent.VK_0, '0'));
		assertEquals("The value entered is above the allowed maximum.", diyalogKapat());
		edt(() -> {});
		assertEquals("200", boy.getText());
		assertEquals("200", OrtakDegiskenler.getBoy_OD());
	}

	// Types birth date and height as the fields take them: the date on leaving the field, the
	// height on a key release.
	private void enter(String dogumTarih, String boy) throws Exception {
		edt(() -> {
			JTextField dogum = fields().get(0), boyField = fields().get(1);
			dogum.setText(dogumTarih);
			odakKaybet(dogum);
			boyField.setText(boy);
			tusBirak(boyField, KeyEvent.VK_0, '0');
		});
	}

	private void assertPah(String kemikYas, String pah, String yorum) throws Exception {
		boneAge(kemikYas);
		String r = result();
		assertTrue(r.contains("Bone age: " + kemikYas + " years") && r.contains("Predicted adult height: " + pah + " cm")
				&& r.contains(yorum), r);
	}

	private void boneAge(String yas) throws Exception {
		// The bone-age box is told apart from the two-item language box by having more items.
		edt(() -> bul(panel, JComboBox.class, c -> c.getItemCount() > 2).setSelectedItem(yas));
	}

	private void sex(String text) throws Exception {
		edt(() -> bul(panel, JRadioButton.class, b -> b.getText().equals(text)).doClick());
	}

	private List<JTextField> fields() {
		return bul(panel, JTextField.class);
	}

	private AbstractButton button(String text) {
		return bul(panel, AbstractButton.class, b -> text.equals(b.getText()));
	}

	private String result() throws Exception {
		// Carriage returns are removed so that the contains checks do not depend on line endings.
		return edtDeger(() -> bul(panel, JTextPane.class).get(0).getText().replace("\r", ""));
	}
}
