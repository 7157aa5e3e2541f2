/*
 * Runs PanelMainGarroTor in a shown frame with English text and a boy selected. The tests check
 * the height SDS and blood pressure percentile report for boys and girls, the pressure classes,
 * copy and popup actions, PDF saving, the switch to Turkish, and the date and numeric input
 * checks. giris fills each input field, picks the sex and presses calculate inside one edt call,
 * then sonuc reads the report. Fields are found by their y position. The OrtakDegiskenler values
 * that kur changes are captured when the instance is created, and kapat puts them back after
 * disposing the frame.
 */
package com.garrotor.paneller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ortaktest.SwingAraclari.*;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import com.garrotor.degiskenler.Degiskenler;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Path;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PanelMainGarroTorTest {

	// field rows of PanelVeriGiris (null layout)
	private static final int MUAYENE = 38, DOGUM = 115, BOY = 154, SISTOLIK = 318, DIYASTOLIK = 359;

	/**
	 * Captured when JUnit creates the instance, before kur changes them, so kapat can restore
	 * them.
	 */
	private final int dil = OrtakDegiskenler.getDilTercih_OD();
	private final int cins = OrtakDegiskenler.getCinsiyet_OD();
	private final String muayene = OrtakDegiskenler.getMuayene_tarih_OD();
	private final String dogum = OrtakDegiskenler.getDogum_tarih_OD();
	private final String boy = OrtakDegiskenler.getBoy_OD();
	private PanelMainGarroTor panel;
	private JFrame frame;

	@BeforeEach
	void kur() throws Exception {
		OrtakDegiskenler.setDilTercih_OD(1);
		OrtakDegiskenler.setCinsiyet_OD(1);
		OrtakDegiskenler.setDogum_tarih_OD("");
		OrtakDegiskenler.setBoy_OD("");
		// Systolic and diastolic texts are reset to "0" before the panel is built, so no earlier
		// test's pressures carry over.
		Degiskenler.sistolikTan = "0";
		Degiskenler.diyastolikTan = "0";
		panel = edtDeger(PanelMainGarroTor::new);
		// Every test runs with the panel in a shown frame, which kapat disposes.
		frame = goster(panel);
	}

	@AfterEach
	void kapat() throws Exception {
		edt(frame::dispose);
		OrtakDegiskenler.setDilTercih_OD(dil);
		OrtakDegiskenler.setCinsiyet_OD(cins);
		OrtakDegiskenler.setMuayene_tarih_OD(muayene);
		OrtakDegiskenler.setDogum_tarih_OD(dogum);
		OrtakDegiskenler.setBoy_OD(boy);
	}

	@Test
	void erkekBoySdsVeKanBasinciPersentili() throws Exception {
		// 9 yaş: boy SD 6.3957 (bozuk satırda 3.0 okunuyordu: SDS -2.00, 5. persentil sütunu)
		String s = giris("01.06.2020", "01.03.2011", "130", false, "100", "60");
		// Born 01.03.2011 and examined 01.06.2020, the child is 9 years and 3 months old. The
		// height line is followed by the systolic and diastolic SDS lines, each with its class in
		// brackets.
		assertTrue(s.contains("Height: 130.0 cm ( SDS: -0.94    Percentile: 17.41 )"), s);
		assertTrue(s.contains("( SDS: 0.34  Percentile:  63.27 ) \t [ Normal ]"), s);
		assertTrue(s.contains("( SDS: 0.2  Percentile: 57.98 ) \t [ Normal ]"), s);
		// The "95%+12" row adds 12 to the 95th percentile values: 112 + 12 = 124 and 74 + 12 = 86.
		assertTrue(s.contains("50%: \t\t97.0\t\t58.0"), s);
		assertTrue(s.contains("95%+12 mmHg:\t124.0\t\t86.0"), s);
		// 14 yaş, 175 cm: 90. persentil sütunu
		s = giris("01.06.2020", "01.06.2006", "175", false, "120", "70");
		assertTrue(s.contains("( SDS: 0.94    Percentile: 82.65 )"), s);
		assertTrue(s.contains("50%: \t\t113.0\t\t66.0"), s);
		assertTrue(s.contains("Sex: Boy"), s);
	}

	@Test
	void kizBoySdsVeKanBasinciPersentili() throws Exception {
		// 9 yaş: boy SD 6.4784 (bozuk satırda 6.0 okunuyordu: SDS -1.50, 5. persentil sütunu)
		String s = giris("01.06.2020", "01.03.2011", "126", true, "100", "60");
		assertTrue(s.contains("( SDS: -1.39    Percentile: 8.24 )"), s);
		assertTrue(s.contains("( SDS: 0.49  Percentile:  68.73 )"), s);
		assertTrue(s.contains("50%: \t\t95.0\t\t58.0"), s);
		assertTrue(s.contains("Sex: Girl"), s);
		// 14 yaş, 150 cm: 5. persentil sütunu
		s = giris("01.06.2020", "01.06.2006", "150", true, "120", "70");
		assertTrue(s.contains("( SDS: -1.73    Percentile: 4.16 )"), s);
		assertTrue(s.contains("50%: \t\t105.0\t\t63.0"), s);
		assertTrue(s.contains("[ Elevated ]"), s);
	}

	@Test
	void siniflandirma() throws Exception {
		// erkek 9 yaş 130 cm: sistolik 50/90/95 = 97/108/112, diyastolik 58/71/74
		String[][] durumlar = { { "80", "40", "Low" }, { "100", "60", "Normal" }, { "110", "72", "Elevated" },
				{ "115", "80", "Stage 1 hypertension" }, { "124", "86", "Stage 2 hypertension" } };
		// Against 97/108/112 systolic and 58/71/74 diastolic, 110/72 lies between the 90th and
		// 95th values (Elevated). 115/80 is above the 95th (Stage 1), and 124/86 reaches 95th + 12
		// (Stage 2).
		for (String[] d : durumlar) {
			String s = giris("01.06.2020", "01.03.2011", "130", false, d[0], d[1]);
			// split with limit -1 keeps trailing empty strings, so a label at the very end of the
			// report still counts. The number of parts minus one is the number of times the label
			// occurs, and it must be exactly two.
			assertEquals(2, s.split("\\[ " + d[2] + " \\]", -1).length - 1, s);
		}
	}

	@Test
	void kopyala() throws Exception {
		giris("01.06.2020", "01.03.2011", "130", false, "100", "60");
		PanelKutu kutu = bul(panel, PanelKutu.class).get(0);
		SwingUtilities.invokeLater(() -> kutu.getButtonKopyala().doClick());
		assertTrue(diyalogKapat().contains("copied to the clipboard"));
		// The clipboard holds the full stored report, including the tab inside the systolic line.
		assertEquals(Degiskenler.SONUC, pano());
		assertTrue(pano().contains("Systolic BP:\t100 mmHg"));
	}

	@Test
	void popupKopyalaVePdfKaydet(@TempDir Path dir) throws Exception {
		giris("01.06.2020", "01.03.2011", "130", false, "100", "60");
		JTextPane pane = bul(panel, JTextPane.class).get(0);
		// A BUTTON3 press with the popup-trigger flag set. The open menu is then taken as the
		// first element of the menu selection path.
		edt(() -> pane.dispatchEvent(new MouseEvent(pane, MouseEvent.MOUSE_PRESSED, 0, 0, 20, 20, 1, true, MouseEvent.BUTTON3)));
		JPopupMenu menu = (JPopupMenu) MenuSelectionManager.defaultManager().getSelectedPath()[0];
		JMenuItem kopyala = (JMenuItem) menu.getComponent(0), kaydet = (JMenuItem) menu.getComponent(1);
		edt(() -> {
			// The menu is hidden before selecting text. Items 0 (copy) and 1 (save) are kept and
			// clicked later through invokeLater.
			menu.setVisible(false);
			// The first 14 characters of the report are "Blood Pressure", and the copy entry must
			// put only those on the clipboard.
			pane.select(0, 14);
		});
		SwingUtilities.invokeLater(kopyala::doClick);
		assertTrue(diyalogKapat().contains("copied to the clipboard"));
		assertEquals("Blood Pressure", pano());

		SwingUtilities.invokeLater(kaydet::doClick);
		// The chosen name has no extension, yet the file is read from rapor.pdf, so saving adds
		// ".pdf".
		dosyaSec(dir.resolve("rapor").toFile());
		assertTrue(diyalogKapat().contains("saved"));
		File pdf = dir.resolve("rapor.pdf").toFile();
		String metin = pdfMetni(pdf.getPath());
		assertTrue(metin.contains("Blood Pressure Percentile Calculator"), metin);
		assertTrue(metin.contains("Normal"), metin);
		assertTrue(metin.contains("Paediatric Endocrinology Calculators"), metin);
	}

	@Test
	void dilDegisimi() throws Exception {
		giris("01.06.2020", "01.03.2011", "130", false, "100", "60");
		// Index 0 switches to Turkish. The rebuilt input keeps the height 130, and the report is
		// already Turkish without pressing calculate again.
		edt(() -> bul(panel, PanelKutu.class).get(0).getComboBoxDilTercih().setSelectedIndex(0));
		edt(() -> {});
		assertEquals(0, OrtakDegiskenler.getDilTercih_OD());
		assertTrue(bul(panel, JLabel.class).stream().anyMatch(l -> "Doğum tarihi:".equals(l.getText())));
		assertEquals("130", alan(BOY).getText());
		String s = sonuc();
		assertTrue(s.startsWith("Kan Basıncı (Tansiyon) Persentil Hesaplayıcı"), s);
		assertTrue(s.contains("Boy: 130.0 cm ( SDS: -0.94    Persentil: 17.41 )"), s);
		assertTrue(s.contains("Cinsiyet: Erkek"), s);
	}

	@Test
	void tarihKontrolleri() throws Exception {
		JTextField dt = alan(DOGUM);
		// "45" is rejected on the release of '5' because the day exceeds 31, and the last
		// character is removed, leaving "4". "12.13" likewise leaves "12.1".
		SwingUtilities.invokeLater(() -> yaz(dt, "45"));
		assertEquals("The day cannot be greater than 31.", diyalogKapat());
		assertEquals("4", dt.getText());
		SwingUtilities.invokeLater(() -> yaz(dt, "12.13"));
		assertEquals("The month cannot be greater than 12.", diyalogKapat());
		assertEquals("12.1", dt.getText());
		// odak kaybında biçimlenir ve biçimli hali saklanır
		// odak kaybı dinleyicileri kayıt sırasıyla çağrılır (Xvfb'de pencere odağı yok)
		edt(() -> {
			// On focus loss "5.3.11" becomes "05.03.2011": day and month get two digits and the
			// two-digit year becomes 2011. The stored birth date receives the same text.
			yaz(dt, "5.3.11");
			odakKaybet(dt);
		});
		assertEquals("05.03.2011", dt.getText());
		assertEquals("05.03.2011", OrtakDegiskenler.getDogum_tarih_OD());
	}

	@Test
	void numerikKontrol() throws Exception {
		JTextField sis = alan(SISTOLIK);
		// "350" is over the systolic maximum, so the warning shows and the last digit is dropped,
		// leaving "35".
		SwingUtilities.invokeLater(() -> yaz(sis, "350"));
		assertEquals("The value entered exceeds the allowed maximum.", diyalogKapat());
		assertEquals("35", sis.getText());
		// The letter goes through dispatchEvent, so the field's own key listeners see it and must
		// consume it.
		KeyEvent harf = new KeyEvent(sis, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, 'a');
		edt(() -> sis.dispatchEvent(harf));
		assertTrue(harf.isConsumed());
	}

	// ------------------------------------------------------------------------------------------

	private String giris(String mt, String dt, String b, boolean kiz, String sis, String dia) throws Exception {
		edt(() -> {
			// The exam date is committed with Enter, while the other fields take theirs on a key
			// release. Radio 0 is girl and radio 1 is boy, and calculate is pressed last.
			enter(alan(MUAYENE), mt);
			yaz(alan(DOGUM), dt);
			yaz(alan(BOY), b);
			bul(panel, JRadioButton.class).get(kiz ? 0 : 1).doClick();
			yaz(alan(SISTOLIK), sis);
			yaz(alan(DIYASTOLIK), dia);
			bul(panel, PanelKutu.class).get(0).getButtonHesapla().doClick();
		});
		return sonuc();
	}

	/** Metni yazar ve son karakterin tuş bırakmasını alanın dinleyicilerine gönderir. */
	private static void yaz(JTextField f, String metin) {
		f.setText(metin);
		// metin must not be empty, since its last character becomes the key char of the release.
		tusBirak(f, KeyEvent.VK_0, metin.charAt(metin.length() - 1));
	}

	/** Metni yazar ve Enter basmasını alanın dinleyicilerine gönderir. */
	private static void enter(JTextField f, String metin) {
		f.setText(metin);
		// Hands the field's listeners an Enter key press carrying '\n'.
		tusBas(f, KeyEvent.VK_ENTER, '\n');
	}

	private JTextField alan(int y) {
		// Searches only the first PanelVeriGiris for the text field whose y equals the row
		// constant, so each constant picks out one field.
		return bul(bul(panel, PanelVeriGiris.class).get(0), JTextField.class, f -> f.getY() == y);
	}

	private String sonuc() throws Exception {
		JTextPane p = bul(panel, JTextPane.class).get(0);
		// Reads the report straight from the pane's Document over its full length.
		return p.getDocument().getText(0, p.getDocument().getLength());
	}
}
