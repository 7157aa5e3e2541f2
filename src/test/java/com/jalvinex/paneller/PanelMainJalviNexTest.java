/*
 * JUnit 5 tests for PanelMainJalviNex. They compute SDS and percentile for all five references
 * with a chosen age and sex, and check the age list of each reference. They also cover clipboard
 * copy and PDF export, and check that a language switch keeps the chosen reference and age.
 * Further tests check exam-date formatting and the key checks on the BMD field. kur saves the
 * shared language, sex and exam date, then starts from Turkish, boy, reference 0 and BMD 0. kapat
 * restores the saved values, so no test leaves changed settings in OrtakDegiskenler.
 */
package com.jalvinex.paneller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ortaktest.SwingAraclari.*;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import com.jalvinex.degiskenler.Degiskenler;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.nio.file.Files;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PanelMainJalviNexTest {

	private JFrame frame;
	private PanelMainJalviNex panel;
	/**
	 * These hold the values of the shared settings from before each test, which kapat puts back.
	 */
	private int dil, cinsiyet;
	private String tarih;

	@BeforeEach
	void kur() throws Exception {
		dil = OrtakDegiskenler.getDilTercih_OD();
		cinsiyet = OrtakDegiskenler.getCinsiyet_OD();
		tarih = OrtakDegiskenler.getMuayene_tarih_OD();
		OrtakDegiskenler.setDilTercih_OD(0);
		OrtakDegiskenler.setCinsiyet_OD(1);
		Degiskenler.referansIndex = 0;
		Degiskenler.txtBMD = "0";
		panel = edtDeger(PanelMainJalviNex::new);
		frame = goster(panel);
	}

	@AfterEach
	void kapat() throws Exception {
		edt(frame::dispose);
		OrtakDegiskenler.setDilTercih_OD(dil);
		OrtakDegiskenler.setCinsiyet_OD(cinsiyet);
		OrtakDegiskenler.setMuayene_tarih_OD(tarih);
		Degiskenler.referansIndex = 0;
		Degiskenler.txtBMD = "0";
	}

	@Test
	void sdsVePersentilHerReferansYasVeCinsiyetle() throws Exception {
		// The arguments are reference index, age index, sex label key and BMD text; reference 0,
		// age index 0, boy and 0.8 give SDS 4.16 and percentile 100.
		assertTrue(hesapla(0, 0, "cinsiyet_erkek", "0.8").contains("SDS: 4.16 ; Persentil: 100 "));
		assertTrue(hesapla(1, 3, "cinsiyet_kiz", "0.6").contains("SDS: -0.83 ; Persentil: 20.2 "));
		assertTrue(hesapla(2, 8, "cinsiyet_erkek", "0.6").contains("SDS: 0.44 ; Persentil: 66.94 "));
		assertTrue(hesapla(3, 3, "cinsiyet_kiz", "0.5").contains("SDS: -0.67 ; Persentil: 25.25 "));
		String sonuc = hesapla(4, 10, "cinsiyet_erkek", "0.8");
		assertTrue(sonuc.contains("SDS: 0.56 ; Persentil: 71.07 "), sonuc);
		// Reference index 4 is labelled "Referans 5", and its age index 10 is shown as "10-11".
		assertTrue(sonuc.contains("Erkek") && sonuc.contains("10-11") && sonuc.contains("Referans 5"), sonuc);
	}

	@Test
	void referansDegisinceYasListesiDegisir() throws Exception {
		// Choosing reference index 2 replaces the age list with 16 entries, selects the first one,
		// "2-2.99", and copies it to Degiskenler.yas_item.
		edt(() -> kutu().getcomboBoxReferans().setSelectedIndex(2));
		JComboBox<?> yas = yasKutusu();
		assertEquals(16, yas.getItemCount());
		assertEquals("2-2.99", yas.getSelectedItem());
		assertEquals("2-2.99", Degiskenler.yas_item);
		assertTrue(edtDeger(this::bilgiMetni).contains("Referans 3:"));
		// Reference index 4 has 21 ages starting at "3 mo-1".
		edt(() -> kutu().getcomboBoxReferans().setSelectedIndex(4));
		assertEquals(21, yasKutusu().getItemCount());
		assertEquals("3 mo-1", yasKutusu().getSelectedItem());
	}

	@Test
	void kopyalaPanoyaYazar() throws Exception {
		hesapla(0, 0, "cinsiyet_erkek", "0.8");
		// The click is queued because it opens a message dialog that diyalogKapat reads.
		SwingUtilities.invokeLater(() -> kutu().getBtnKopyala().doClick());
		assertTrue(diyalogKapat().contains("panoya kopyalandı"));
		String pano = edtDeger(() -> pano());
		// The clipboard holds exactly Degiskenler.toplam_netice.
		assertEquals(Degiskenler.toplam_netice, pano);
		assertTrue(pano.contains("SDS: 4.16"));
	}

	@Test
	void pdfKaydeder() throws Exception {
		hesapla(2, 8, "cinsiyet_erkek", "0.6");
		File pdf = Files.createTempDirectory("jalvinex").resolve("sonuc.pdf").toFile();
		// The item is found by its Turkish label, since kur set language 0.
		JMenuItem kaydet = popupOgesi(edtDeger(() -> sonucBilgi().getTextPaneSonuc()), "PDF olarak kaydet");
		SwingUtilities.invokeLater(kaydet::doClick);
		dosyaSec(pdf);
		assertTrue(diyalogKapat().contains("kaydedildi"));
		String metin = pdfMetni(pdf.getPath());
		assertTrue(metin.contains("SDS: 0.44") && metin.contains("Persentil: 66.94"), metin);
	}

	@Test
	void dilDegisinceReferansVeYasListesiKorunur() throws Exception {
		hesapla(4, 0, "cinsiyet_erkek", "0.8");
		// After the switch to English, reference index 4 and the "3 mo-1" age stay selected, and
		// the report and info text come out in English.
		edt(() -> kutu().getComboBoxDil().setSelectedIndex(1));
		assertEquals(1, OrtakDegiskenler.getDilTercih_OD());
		assertEquals(4, kutu().getcomboBoxReferans().getSelectedIndex());
		assertEquals("3 mo-1", yasKutusu().getSelectedItem());
		assertEquals(21, yasKutusu().getItemCount());
		String sonuc = edtDeger(() -> sonucBilgi().getTextPaneSonuc().getText());
		assertTrue(sonuc.contains("Age: 3 mo-1 years") && sonuc.contains("Reference 5"), sonuc);
		assertTrue(edtDeger(this::bilgiMetni).contains("Reference 5:"));
	}

	@Test
	void muayeneTarihiBicimliSaklanirHataliGunUyarir() throws Exception {
		// The exam-date field is the first JTextField in PanelVeriGiris that is not the BMD field.
		JTextField mt = edtDeger(() -> bul(veriGiris(), JTextField.class, f -> f != veriGiris().getTextFieldBMD()));
		edt(() -> {
			// After focus loss, "5.3.25" is shown as "05.03.2025" in the field, in
			// OrtakDegiskenler and in the report.
			mt.setText("5.3.25");
			odakKaybet(mt);
		});
		assertEquals("05.03.2025", mt.getText());
		assertEquals("05.03.2025", OrtakDegiskenler.getMuayene_tarih_OD());
		assertTrue(edtDeger(() -> sonucBilgi().getTextPaneSonuc().getText()).contains("05.03.2025"));
		// a day over 31 is warned about and its last digit dropped
		edt(() -> mt.setText("35"));
		// The key is queued because it opens a warning dialog that diyalogKapat reads.
		SwingUtilities.invokeLater(() -> tus(mt, KeyEvent.VK_5, '5'));
		assertTrue(diyalogKapat().contains("31"));
		assertEquals("3", edtDeger(mt::getText));
	}

	@Test
	void bmdNumerikVeEnBuyukDegerKontrolu() throws Exception {
		JTextField bmd = veriGiris().getTextFieldBMD();
		// A letter is consumed and a comma is turned into a dot, as the returned typed events
		// show.
		KeyEvent harf = edtDeger(() -> tus(bmd, KeyEvent.VK_A, 'a'));
		assertTrue(harf.isConsumed());
		KeyEvent virgul = edtDeger(() -> tus(bmd, KeyEvent.VK_COMMA, ','));
		assertEquals('.', virgul.getKeyChar());
		// an empty field leaves the measurement out of the report
		edt(() -> {
			bmd.setText("");
			// The backspace runs the field's key handling on the emptied text.
			tus(bmd, KeyEvent.VK_BACK_SPACE, '\b');
		});
		assertFalse(edtDeger(() -> sonucBilgi().getTextPaneSonuc().getText()).contains("SDS:"));
		// "250" is over the maximum, so the warning mentions "en büyük" and the field drops its
		// last digit, leaving "25".
		edt(() -> bmd.setText("250"));
		SwingUtilities.invokeLater(() -> tus(bmd, KeyEvent.VK_0, '0'));
		assertTrue(diyalogKapat().contains("en büyük"));
		assertEquals("25", edtDeger(bmd::getText));
	}

	// ---- helpers ----

	private String hesapla(int referans, int yas, String cinsiyetAnahtar, String bmdDegeri) throws Exception {
		// All the selections, the click and the read of the result run in one edtDeger task.
		return edtDeger(() -> {
			kutu().getcomboBoxReferans().setSelectedIndex(referans);
			yasKutusu().setSelectedIndex(yas);
			String etiket = panel.getResourceBundle().getString(cinsiyetAnahtar);
			bul(veriGiris(), JRadioButton.class, r -> r.getText().equals(etiket)).doClick();
			JTextField bmd = veriGiris().getTextFieldBMD();
			bmd.setText(bmdDegeri);
			// The key carries the value's last character, for example '8' for "0.8", so the
			// listener sees a typed digit.
			tus(bmd, KeyEvent.VK_0, bmdDegeri.charAt(bmdDegeri.length() - 1));
			kutu().getBtnHesapla().doClick();
			return sonucBilgi().getTextPaneSonuc().getText();
		});
	}

	/**
	 * Calls each key listener directly with a press, a typed and a release event. It returns the
	 * typed event when a listener consumed it or changed its character, and the press event
	 * otherwise. It returns null if the component has no key listeners. With several listeners,
	 * the last one's event is returned.
	 */
	private static KeyEvent tus(Component c, int kod, char ch) {
		KeyEvent e = null;
		for (KeyListener l : c.getKeyListeners()) {
			e = new KeyEvent(c, KeyEvent.KEY_PRESSED, 0, 0, kod, ch);
			l.keyPressed(e);
			KeyEvent t = new KeyEvent(c, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, ch);
			l.keyTyped(t);
			if (t.isConsumed() || t.getKeyChar() != ch) e = t;
			l.keyReleased(new KeyEvent(c, KeyEvent.KEY_RELEASED, 0, 0, kod, ch));
		}
		return e;
	}

	/**
	 * Each helper searches the component tree again on every call and takes the first match, so it
	 * sees whatever widgets the panel holds at that moment.
	 */
	private PanelKutu kutu() { return bul(panel, PanelKutu.class).get(0); }
	private PanelVeriGiris veriGiris() { return bul(panel, PanelVeriGiris.class).get(0); }
	private PanelSonucBilgi sonucBilgi() { return bul(panel, PanelSonucBilgi.class).get(0); }
	private JComboBox<?> yasKutusu() { return bul(veriGiris(), JComboBox.class).get(0); }
	private String bilgiMetni() { return sonucBilgi().getTextPaneBilgi().getText(); }
}
