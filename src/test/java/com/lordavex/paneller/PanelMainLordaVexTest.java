/*
 * Drives the thyroid volume panel end to end: it types six lobe dimensions, changes reference,
 * age, sex, language and exam date, and reads the styled result pane back. It also checks the
 * copied clipboard text and a saved PDF. Every test builds a fresh panel in its own frame, but the
 * language, sex and exam date live in static OrtakDegiskenler fields. Those fields are set before
 * each panel is built and put back afterwards, because several tests change them. All widget
 * access goes through the shared Swing helpers, so that it happens on the event thread.
 */
package com.lordavex.paneller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ortaktest.SwingAraclari.*;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import com.lordavex.degiskenler.Degiskenler;

import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PanelMainLordaVexTest {

	/**
	 * Captured once before any test and restored once after all of them.
	 */
	private static Locale yerel;
	private JFrame frame;
	private PanelMainLordaVex panel;

	@BeforeAll
	static void yerelSakla() {
		yerel = Locale.getDefault();
	}

	@AfterAll
	static void yerelGeriYukle() {
		// SayiBicim changes the JVM default locale on every calculation
		Locale.setDefault(yerel);
	}

	@BeforeEach
	void kur() throws Exception {
		// Language 0 (Turkish) and sex 1 (shown as "Erkek") must be in place before the
		// constructor reads them. The fixed exam date makes the "Muayene Tarihi" line predictable.
		OrtakDegiskenler.setDilTercih_OD(0);
		OrtakDegiskenler.setCinsiyet_OD(1);
		OrtakDegiskenler.setMuayene_tarih_OD("01.02.2024");
		panel = edtDeger(PanelMainLordaVex::new);
		frame = goster(panel);
	}

	@AfterEach
	void kapat() throws Exception {
		edt(() -> frame.dispose());
		// dilDegisir switches to English and referansDegisinceYasListesiDegisir selects Kız, so
		// both globals are reset for the next panel.
		OrtakDegiskenler.setDilTercih_OD(0);
		OrtakDegiskenler.setCinsiyet_OD(1);
	}

	@Test
	void hacimSdsVePersentil() throws Exception {
		// The expected volumes fit the ellipsoid formula a×b×c×π/6. For example, 20×15×40 mm =
		// 12000 mm³ = 12 ml, and 12 × 0.5236 gives 6.28 ml. The left lobe, 9576 mm³, gives 5.01
		// ml, and the two together give 11.297 ml.
		olculeriYaz("20", "15", "40", "18", "14", "38");
		// Under the default reference (index 0, 17 age entries), index 10 appears as "10 yıl".
		edt(() -> panel.getVeriGirisPanel().getComboBoxYas().setSelectedIndex(10));
		String s = sonuc();
		assertTrue(s.contains("Sağ lob : 20 mm x 15 mm x 40 mm ( 6.28 ml )"), s);
		assertTrue(s.contains("Sol lob : 18 mm x 14 mm x 38 mm ( 5.01 ml )"), s);
		assertTrue(s.contains("Toplam tiroid hacmi :  11.297  ml ( SDS :  3.82  ; Persentil :  99.99 )"), s);
		assertTrue(s.contains("Yaş : 10 yıl") && s.contains("Erkek") && s.contains("Kurtoğlu S"), s);
		assertTrue(s.contains("Muayene Tarihi : 01.02.2024"), s);

		// an empty dimension hides the measurement and result lines
		edt(() -> {
			// Pressing Hesapla with one dimension blank removes both the lobe lines and the total
			// from the report.
			panel.getVeriGirisPanel().getTextFieldSolC().setText("");
			bul(panel, AbstractButton.class, b -> "Hesapla".equals(b.getText())).doClick();
		});
		s = sonuc();
		assertFalse(s.contains("Toplam") || s.contains("Sağ lob"), s);
	}

	@Test
	void referansDegisinceYasListesiDegisir() throws Exception {
		olculeriYaz("20", "15", "40", "18", "14", "38");
		// The reference combo is the only one with three items; the language combo has two.
		JComboBox<?> referans = bul(panel, JComboBox.class, c -> c.getItemCount() == 3);
		JComboBox<Object> yas = panel.getVeriGirisPanel().getComboBoxYas();

		// Each reference rebuilds the age list: 6 entries for the second reference (Taş F) and 10
		// for the third (Aydıner). Returning to the first restores 17.
		edt(() -> referans.setSelectedIndex(1));
		assertEquals(6, yas.getItemCount());
		edt(() -> yas.setSelectedIndex(5));
		// Each sonuc() call reads the pane again, so it always sees the latest recalculation.
		assertTrue(sonuc().contains("15-16 yıl") && sonuc().contains("SDS :  -0.51 "), sonuc());
		// Clicking Kız recalculates at once: the same volume moves from SDS −0.51 to 0.03.
		edt(() -> panel.getVeriGirisPanel().getRdbtnKiz().doClick());
		assertTrue(sonuc().contains("Kız") && sonuc().contains("SDS :  0.03 "), sonuc());
		assertTrue(sonuc().contains("Taş F"), sonuc());

		edt(() -> referans.setSelectedIndex(2));
		assertEquals(10, yas.getItemCount());
		edt(() -> yas.setSelectedIndex(9));
		assertTrue(sonuc().contains("≥41 yıl") && sonuc().contains("SDS :  -0.15 ") && sonuc().contains("Aydıner"), sonuc());

		edt(() -> referans.setSelectedIndex(0));
		assertEquals(17, yas.getItemCount());
	}

	@Test
	void sonucPanoyaKopyalanir() throws Exception {
		olculeriYaz("20", "15", "40", "18", "14", "38");
		AbstractButton kopyala = bul(panel, AbstractButton.class, b -> "Kopyala".equals(b.getText()));
		// The click is queued rather than run and waited on, so the test thread stays free to read
		// and close the confirmation dialog it opens.
		SwingUtilities.invokeLater(kopyala::doClick);
		assertTrue(diyalogKapat().contains("Bilgiler panoya kopyalandı."));
		String pano = pano();
		// The clipboard holds exactly the plain-text report kept in Degiskenler.SONUC.
		assertEquals(Degiskenler.SONUC, pano);
		assertTrue(pano.contains("11.297"), pano);
	}

	@Test
	void sonucPdfOlarakKaydedilir(@TempDir Path klasor) throws Exception {
		olculeriYaz("20", "15", "40", "18", "14", "38");
		JTextPane netice = sonucPane();
		// The save action lives in the result pane's popup menu, found by its label.
		JMenuItem kaydet = popupOgesi(netice, "PDF olarak kaydet");
		SwingUtilities.invokeLater(kaydet::doClick);

		// The file is chosen without an extension; the saved name, as the message shows, ends in
		// ".pdf".
		File dosya = klasor.resolve("tvc").toFile();
		dosyaSec(dosya);
		assertTrue(diyalogKapat().contains("tvc.pdf"));

		String pdf = pdfMetni(dosya.getPath() + ".pdf");
		assertTrue(pdf.contains("Elipsoid") && pdf.contains("Sağ lob : 20 mm x 15 mm x 40 mm") && pdf.contains("11.297"), pdf);
	}

	@Test
	void dilDegisir() throws Exception {
		// The language combo is the only two-item combo; index 1 is English.
		JComboBox<?> dil = bul(panel, JComboBox.class, c -> c.getItemCount() == 2);
		edt(() -> dil.setSelectedIndex(1));
		assertEquals(1, OrtakDegiskenler.getDilTercih_OD());
		// A language switch relabels the buttons, so Hesapla now reads "Calculate".
		assertNotNull(bul(panel, AbstractButton.class, b -> "Calculate".equals(b.getText())));
		olculeriYaz("20", "15", "40", "18", "14", "38");
		String s = sonuc();
		assertTrue(s.startsWith("Thyroid Volume Calculator") && s.contains("Total thyroid volume :  11.297"), s);
	}

	@Test
	void muayeneTarihiKontrolleri() throws Exception {
		// The exam date field is found by its tooltip, which shows the expected pattern.
		JTextField tarih = bul(panel, JTextField.class, t -> "dd.MM.yyyy".equals(t.getToolTipText()));

		// day, month and year over their limit: a warning, then the offending digit is removed
		assertEquals("Gün 31'den büyük olamaz.", tarihYaz(tarih, "45.01.2024"));
		assertEquals("4.01.2024", tarih.getText());
		assertEquals("Ay 12'den büyük olamaz.", tarihYaz(tarih, "12.13.2024"));
		assertEquals("12.1.2024", tarih.getText());
		// The year limit is 2500, so "2600" loses its last digit and becomes "260".
		assertEquals("Yıl 2500'den büyük olamaz.", tarihYaz(tarih, "12.12.2600"));
		assertEquals("12.12.260", tarih.getText());

		// leaving the field normalises it, stores it and recalculates
		edt(() -> {
			// "5.3.24" is padded to two-digit day and month and given a four-digit year:
			// "05.03.2024". The stored global and the report follow.
			tarih.setText("5.3.24");
			odakKaybet(tarih);
		});
		assertEquals("05.03.2024", tarih.getText());
		assertEquals("05.03.2024", OrtakDegiskenler.getMuayene_tarih_OD());
		assertTrue(sonuc().contains("Muayene Tarihi : 05.03.2024"), sonuc());
		edt(() -> {
			// An empty field is filled with today's date in dd.MM.yyyy.
			tarih.setText("");
			odakKaybet(tarih);
		});
		assertEquals(new SimpleDateFormat("dd.MM.yyyy").format(new Date()), tarih.getText());
	}

	@Test
	void olcuAlaniEnBuyukDeger() throws Exception {
		JTextField sagA = panel.getVeriGirisPanel().getTextFieldSagA();
		// 1000 is exactly the limit and is kept.
		edt(() -> sagA.setText("1000"));
		edt(() -> birak(sagA, '0'));
		assertEquals("1000", sagA.getText());

		// 1001 exceeds the limit: a warning appears, and the last digit is removed, leaving "100".
		edt(() -> sagA.setText("1001"));
		SwingUtilities.invokeLater(() -> birak(sagA, '1'));
		assertEquals("Girilen değer izin verilen en büyük değerden (1000) büyük.", diyalogKapat());
		// This empty task lets the field finish its handling after the dialog closes, before its
		// text is read.
		edt(() -> {});
		assertEquals("100", sagA.getText());
	}

	// ---------------------------------------------------------------------------------

	private void olculeriYaz(String... d) throws Exception {
		edt(() -> {
			PanelVeriGiris v = panel.getVeriGirisPanel();
			JTextField[] alanlar = { v.getTextFieldSagA(), v.getTextFieldSagB(), v.getTextFieldSagC(),
					v.getTextFieldSolA(), v.getTextFieldSolB(), v.getTextFieldSolC() };
			for (int i = 0; i < alanlar.length; i++) {
				alanlar[i].setText(d[i]);
				birak(alanlar[i], d[i].charAt(d[i].length() - 1));
			}
		});
	}

	/**
	 * Sends a key release carrying the character's extended key code.
	 */
	private static void birak(JTextField alan, char c) {
		tusBirak(alan, KeyEvent.getExtendedKeyCodeForChar(c), c);
	}

	/**
	 * The release is queued because an out-of-range date opens a modal warning. That warning's
	 * text is returned once the dialog is closed.
	 */
	private static String tarihYaz(JTextField tarih, String metin) throws Exception {
		edt(() -> tarih.setText(metin));
		SwingUtilities.invokeLater(() -> birak(tarih, metin.charAt(metin.length() - 1)));
		String mesaj = diyalogKapat();
		edt(() -> {});
		return mesaj;
	}

	/**
	 * Finds the result pane by the heading its text starts with, which depends on the current
	 * language.
	 */
	private JTextPane sonucPane() {
		return bul(panel, JTextPane.class, p -> p.getText().startsWith(OrtakDegiskenler.getDilTercih_OD() == 0
				? "Tiroid Hacmi" : "Thyroid Volume"));
	}

	private String sonuc() throws Exception {
		return edtDeger(() -> sonucPane().getText());
	}
}
