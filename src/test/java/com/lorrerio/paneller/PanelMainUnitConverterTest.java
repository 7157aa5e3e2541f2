/*
 * Exercises the laboratory unit converter. An analyte picked from the combo or the table converts
 * the left field's value into the right field's unit. The arrow label swaps which field takes
 * input, and the decimal spinner sets the global digit count. Copy, PDF save, language change and
 * the upper-limit check are tested as well. Language and Degiskenler.basamak_sayisi are static and
 * shared, so each test sets them first and restores them afterwards. Analytes are addressed by
 * their list index, which the combo and the table share.
 */
package com.lorrerio.paneller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ortaktest.SwingAraclari.*;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import com.lorrerio.degiskenler.Degiskenler;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PanelMainUnitConverterTest {

	/**
	 * Row indices in the analyte list; the table click test shows the same index selects the same
	 * analyte in the combo.
	 */
	private static final int CALCIUM = 19, CREATININE = 26, T3 = 69;

	private int eskiDil;
	private PanelMainUnitConverter panel;
	private PanelUst ust;
	private PanelKutu kutu;

	@BeforeEach
	void kur() throws Exception {
		eskiDil = OrtakDegiskenler.getDilTercih_OD();
		OrtakDegiskenler.setDilTercih_OD(1);
		// Three decimals, so calcium 10.3 mg/dl appears as 2.575 rather than rounded.
		Degiskenler.basamak_sayisi = 3;
		edt(() -> panel = new PanelMainUnitConverter());
		// Each panel contains one PanelUst and one PanelKutu, and both are looked up after
		// construction.
		ust = bul(panel, PanelUst.class).get(0);
		kutu = bul(panel, PanelKutu.class).get(0);
	}

	@AfterEach
	void birak() {
		OrtakDegiskenler.setDilTercih_OD(eskiDil);
		Degiskenler.basamak_sayisi = 3;
	}

	@Test
	void combodanSecilenGelenekseldenSIyeVeGeri() throws Exception {
		edt(() -> {
			ust.getComboBoxListe().setSelectedIndex(T3);
			yaz(ust.getTextFieldGiris(), "100");
		});
		// At three decimals, 100 in the T3 row converts to 1.536.
		assertEquals("1.536", ust.getTextFieldSonuc().getText());

		kalsiyumYaz("10");
		// Calcium uses a factor of 0.25: 10 mg/dl × 0.25 = 2.5 mmol/L.
		assertEquals("2.5", ust.getTextFieldSonuc().getText());
		assertTrue(ust.getTextPaneSonuc().getText().contains("10  mg/dl Calcium   =  2.5 mmol/L Calcium"));

		edt(() -> {
			// After the swap, the result field takes input and the original field is read-only.
			// Typing 5 mmol/L there gives 5 / 0.25 = 20 mg/dl.
			tikla(okEtiketi(ust));
			yaz(ust.getTextFieldSonuc(), "5");
		});
		assertTrue(ust.getTextFieldSonuc().isEditable());
		assertFalse(ust.getTextFieldGiris().isEditable());
		assertEquals("20", ust.getTextFieldGiris().getText());
		assertTrue(Degiskenler.toplam_netice.contains("5  mmol/L Calcium   =  20 mg/dl Calcium"));
	}

	@Test
	void tablodanSecilenGelenekseldenSIyeVeGeri() throws Exception {
		JTable tablo = bul(panel, PanelAlt.class).get(0).getTable();
		edt(() -> {
			tablo.setRowSelectionInterval(CREATININE, CREATININE);
			// The row is selected first and each mouse listener is called directly. The listener
			// then copies the row into the combo and the unit labels.
			MouseEvent e = new MouseEvent(tablo, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false);
			for (MouseListener l : tablo.getMouseListeners()) l.mouseClicked(e);
			yaz(ust.getTextFieldGiris(), "1");
		});
		assertEquals(CREATININE, ust.getComboBoxListe().getSelectedIndex());
		assertEquals("mg/dl", ust.getlblGiris().getText());
		assertEquals("µmol/L", ust.getlblSonuc().getText());
		// Creatinine: 1 mg/dl is 88.4 µmol/L. After the swap, 176.8 µmol/L converts back to 2
		// mg/dl.
		assertEquals("88.4", ust.getTextFieldSonuc().getText());

		edt(() -> {
			tikla(okEtiketi(ust));
			yaz(ust.getTextFieldSonuc(), "176.8");
		});
		assertEquals("2", ust.getTextFieldGiris().getText());
	}

	@Test
	void ondalikBasamak() throws Exception {
		kalsiyumYaz("10.3");
		assertEquals("2.575", ust.getTextFieldSonuc().getText());
		// Changing the spinner writes the global digit count and reformats the existing result
		// without retyping: 2.575 becomes 2.6.
		edt(() -> kutu.getSpinner_OndalikBasamakx().setValue(1));
		assertEquals(1, Degiskenler.basamak_sayisi);
		assertEquals("2.6", ust.getTextFieldSonuc().getText());
	}

	@Test
	void kopyala() throws Exception {
		kalsiyumYaz("10");
		SwingUtilities.invokeLater(kutu.getBtnKopyala()::doClick);
		assertTrue(diyalogKapat().endsWith("The information was copied to the clipboard."));
		String pano = pano();
		assertEquals(Degiskenler.toplam_netice, pano);
		assertTrue(pano.contains("10  mg/dl Calcium   =  2.5 mmol/L Calcium"));
	}

	@Test
	void pdfKaydet() throws Exception {
		Path pdf = Files.createTempDirectory("lorrerio").resolve("sonuc.pdf");
		// The popup can only be shown on a component that is on screen, so the panel gets a frame
		// that is disposed at the end.
		JFrame cerceve = goster(panel);
		try {
			edt(() -> {
				ust.getComboBoxListe().setSelectedIndex(CALCIUM);
				yaz(ust.getTextFieldGiris(), "10");
				// A MOUSE_PRESSED event flagged as a popup trigger opens the menu. Its second item
				// is the save entry.
				MouseEvent e = new MouseEvent(ust.getTextPaneSonuc(), MouseEvent.MOUSE_PRESSED, 0, 0, 5, 5, 1, true);
				for (MouseListener l : ust.getTextPaneSonuc().getMouseListeners()) l.mousePressed(e);
			});
			JMenuItem kaydet = (JMenuItem) MenuSelectionManager.defaultManager().getSelectedPath()[0].getSubElements()[1];
			assertEquals("Save as PDF", kaydet.getText());
			SwingUtilities.invokeLater(kaydet::doClick);
			// The path is passed without ".pdf"; the file is expected at the name with the
			// extension added.
			dosyaSec(new File(pdf.toString().replace(".pdf", "")));
			assertTrue(diyalogKapat().endsWith("saved."));
			String metin = pdfMetni(pdf.toString());
			assertTrue(metin.contains("LABORATORY UNIT CONVERTER"));
			assertTrue(metin.contains("2.5 mmol/L Calcium"));
		} finally {
			edt(cerceve::dispose);
		}
	}

	@Test
	void dilDegisinceDurumSifirlanir() throws Exception {
		edt(() -> {
			ust.getComboBoxListe().setSelectedIndex(CALCIUM);
			tikla(okEtiketi(ust));
			kutu.getSpinner_OndalikBasamakx().setValue(1);
			// Changing the language rebuilds the form, so the old ust and kutu references no
			// longer point at the displayed parts.
			kutu.getComboBoxDil().setSelectedIndex(0);
		});
		assertEquals(0, OrtakDegiskenler.getDilTercih_OD());
		// The rebuilt parts must be found again.
		PanelUst yeniUst = bul(panel, PanelUst.class).get(0);
		PanelKutu yeniKutu = bul(panel, PanelKutu.class).get(0);
		assertEquals("Kopyala", yeniKutu.getBtnKopyala().getText());
		// rebuilt form: conventional unit on the left, first analyte, decimals kept at 1
		assertEquals(1, yeniKutu.getSpinner_OndalikBasamakx().getValue());
		edt(() -> yaz(yeniUst.getTextFieldGiris(), "1.1"));
		assertEquals(0, yeniUst.getComboBoxListe().getSelectedIndex());
		assertEquals("1.1", yeniUst.getTextFieldGiris().getText());
		assertEquals("2.6", yeniUst.getTextFieldSonuc().getText());
		assertTrue(Degiskenler.toplam_netice.contains("1.1  pg/ml 1.25-Dihydroxyvitamin D(1.25(OH)2D)   =  2.6 pmol/L"));
	}

	@Test
	void sayiEnBuyukDegeriAsarsaUyari() throws Exception {
		edt(() -> ust.getComboBoxListe().setSelectedIndex(CALCIUM));
		// Queued because the oversized value opens a modal warning.
		SwingUtilities.invokeLater(() -> yaz(ust.getTextFieldGiris(), "20000"));
		assertEquals("The number entered is over the allowed maximum.", diyalogKapat());
		edt(() -> { });
		// The last digit of 20000 is dropped, leaving 2000, which converts to 2000 × 0.25 = 500
		// mmol/L.
		assertEquals("2000", ust.getTextFieldGiris().getText());
		assertEquals("500", ust.getTextFieldSonuc().getText());
	}

	private void kalsiyumYaz(String deger) throws Exception {
		edt(() -> {
			ust.getComboBoxListe().setSelectedIndex(CALCIUM);
			yaz(ust.getTextFieldGiris(), deger);
		});
	}

	/** Types the text and releases its last key, as the field's listener sees it. */
	private static void yaz(JTextField alan, String metin) {
		alan.setText(metin);
		// The text must not be empty, since its last character is read for the key event.
		tusBirak(alan, KeyEvent.VK_UNDEFINED, metin.charAt(metin.length() - 1));
	}

	/**
	 * The swap arrow is taken to be the first label in the upper panel that has an icon.
	 */
	private static JLabel okEtiketi(PanelUst ust) {
		for (JLabel l : bul(ust, JLabel.class)) if (l.getIcon() != null) return l;
		throw new AssertionError("no swap arrow");
	}

	/**
	 * Calls each mouse listener directly with a single click, without going through the event
	 * queue.
	 */
	private static void tikla(Component c) {
		MouseEvent e = new MouseEvent(c, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false);
		for (MouseListener l : c.getMouseListeners()) l.mouseClicked(e);
	}
}
