package com.galsalor.paneller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import com.galsalor.degiskenler.Degiskenler;
import com.galsalor.diller.DilAyar;
import com.galsalor.kaydet.PdfKayit;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import java.awt.Component;
import java.awt.Container;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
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

	private static final String VAR = "\tInsulin resistance present", YOK = "\tNo insulin resistance";
	private final int dil = OrtakDegiskenler.getDilTercih_OD();
	private final String muayene = OrtakDegiskenler.getMuayene_tarih_OD();
	private PanelMainInsulineResistanceCalculator panel;

	@BeforeEach
	void setUp() throws Exception {
		OrtakDegiskenler.setDilTercih_OD(1);
		OrtakDegiskenler.setMuayene_tarih_OD("01.06.2024");
		SwingUtilities.invokeAndWait(() -> panel = new PanelMainInsulineResistanceCalculator());
	}

	@AfterEach
	void tearDown() {
		OrtakDegiskenler.setDilTercih_OD(dil);
		OrtakDegiskenler.setMuayene_tarih_OD(muayene);
		Degiskenler.referansIndeksi = 0;
		Degiskenler.pubertal_durum = 1;
		Degiskenler.ondalik_basamak = 3;
		Degiskenler.glukoz = "";
		Degiskenler.insulin = "";
	}

	@Test
	void atabekReferenceUsesGeneralLimitsAndPicksPicture() throws Exception {
		assertFalse(radio("Pubertal").isVisible());
		assertIndices("90", "9", 1, "ratio: 10.0  " + YOK, "HOMA-IR: 2.0  " + YOK, "QUICKI: 0.344    " + YOK);
		assertIndices("50", "10", 2, "ratio: 5.0  " + VAR, "HOMA-IR: 1.235  " + YOK, "QUICKI: 0.371    " + YOK);
		assertIndices("90", "15", 7, "ratio: 6.0  " + YOK, "HOMA-IR: 3.333  " + VAR, "QUICKI: 0.319    " + VAR);
		assertIndices("100", "20", 8, "ratio: 5.0  " + VAR, "HOMA-IR: 4.938  " + VAR, "QUICKI: 0.303    " + VAR);
		enter("100", "");
		assertEquals(0, Degiskenler.rezistansDurum);
		assertFalse(result().contains("HOMA-IR"), result());
	}

	@Test
	void valerioReferenceUsesPubertalHomaLimits() throws Exception {
		reference(1);
		assertTrue(radio("Pubertal").isVisible());
		assertIndices("90", "11.5", 3, "Pubertal status: Prepubertal", "HOMA-IR: 2.556  " + VAR, "QUICKI: 0.332    " + YOK);
		SwingUtilities.invokeAndWait(() -> radio("Pubertal").doClick());
		assertIndices("90", "11.5", 1, "Pubertal status: Pubertal", "HOMA-IR: 2.556  " + YOK, "ratio: 7.826  " + YOK);
		assertIndices("90", "15", 4, "HOMA-IR: 3.333  " + YOK, "QUICKI: 0.319    " + VAR);
		reference(0);
		assertEquals(1, Degiskenler.pubertal_durum);
		assertFalse(result().contains("Pubertal status"), result());
		assertIndices("90", "15", 7, "HOMA-IR: 3.333  " + VAR);
	}

	@Test
	void onlyEnterOnPubertalRadioSetsPubertalState() throws Exception {
		reference(1);
		enter("90", "11.5");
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
		SwingUtilities.invokeAndWait(() -> find(panel, JSpinner.class).get(0).setValue(1));
		assertTrue(result().contains("ratio: 7.8  ") && result().contains("HOMA-IR: 2.6  ") && result().contains("QUICKI: 0.3  "), result());
		SwingUtilities.invokeAndWait(() -> find(panel, JSpinner.class).get(0).setValue(5));
		assertTrue(result().contains("ratio: 7.82609  ") && result().contains("HOMA-IR: 2.55556  "), result());
	}

	@Test
	void copyPutsReportOnClipboard() throws Exception {
		enter("90", "15");
		SwingUtilities.invokeLater(() -> button("Copy").doClick());
		assertTrue(closeDialog().endsWith("The information was copied to the clipboard."));
		String pano = (String) Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor);
		assertEquals(Degiskenler.SONUC, pano);
		assertTrue(pano.contains("HOMA-IR: 3.333  " + VAR) && pano.contains("Exam date: 01.06.2024"), pano);
	}

	@Test
	void pdfSavesReportAndCancelSavesNothing(@TempDir Path dir) throws Exception {
		enter("90", "15");
		File pdf = dir.resolve("rapor.pdf").toFile();
		SwingUtilities.invokeLater(() -> new PdfKayit(Degiskenler.SONUC, new DilAyar().getResourceBundle(1)));
		JFileChooser fc = find(waitDialog(), JFileChooser.class).get(0);
		SwingUtilities.invokeAndWait(() -> { fc.setSelectedFile(pdf); fc.approveSelection(); });
		assertTrue(closeDialog().endsWith("saved."));
		PdfReader reader = new PdfReader(Files.readAllBytes(pdf.toPath()));
		String text = PdfTextExtractor.getTextFromPage(reader, 1);
		reader.close();
		assertTrue(text.contains("Insulin Resistance Calculation") && text.contains("HOMA-IR: 3.333"), text);

		SwingUtilities.invokeLater(() -> new PdfKayit(Degiskenler.SONUC, new DilAyar().getResourceBundle(1)));
		JFileChooser fc2 = find(waitDialog(), JFileChooser.class).get(0);
		SwingUtilities.invokeAndWait(fc2::cancelSelection);
		assertEquals("Nothing was saved.", closeDialog());
	}

	@Test
	void languageSwitchRebuildsPanelInTurkish() throws Exception {
		enter("90", "15");
		SwingUtilities.invokeAndWait(() -> combo("English").setSelectedIndex(0));
		assertEquals(0, OrtakDegiskenler.getDilTercih_OD());
		SwingUtilities.invokeAndWait(() -> button("Hesapla").doClick());
		assertTrue(result().contains("Glukoz/İnsülin oranı: 6.0") && result().contains("HOMA-IR: 3.333  \tİnsülin direnci var"), result());
	}

	@Test
	void glucoseAndInsulinAreCappedAtTheirMaxima() throws Exception {
		JTextField glukoz = fields().get(1), insulin = fields().get(2);
		SwingUtilities.invokeAndWait(() -> glukoz.setText("1005"));
		SwingUtilities.invokeLater(() -> released(glukoz));
		assertEquals("Girilen değer aralıkların dışındadır.", closeDialog());
		SwingUtilities.invokeAndWait(() -> insulin.setText("501"));
		SwingUtilities.invokeLater(() -> released(insulin));
		assertEquals("Girilen değer aralıkların dışındadır.", closeDialog());
		SwingUtilities.invokeAndWait(() -> {});
		assertEquals("100", glukoz.getText());
		assertEquals("50", insulin.getText());
		assertTrue(result().contains("Glucose: 100.0 mg/dL") && result().contains("Insulin: 50.0 µU/mL"), result());
	}

	private void assertIndices(String g, String i, int resim, String... satirlar) throws Exception {
		enter(g, i);
		assertEquals(resim, Degiskenler.rezistansDurum);
		String r = result();
		for (String s : satirlar)
			assertTrue(r.contains(s), s + " in " + r);
	}

	// Types glucose and insulin as the fields take them: each value on a key release.
	private void enter(String glukoz, String insulin) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			fields().get(1).setText(glukoz);
			released(fields().get(1));
			fields().get(2).setText(insulin);
			released(fields().get(2));
		});
	}

	private void reference(int indeks) throws Exception {
		SwingUtilities.invokeAndWait(() -> combo(" Atabek ME et al.  2007 ").setSelectedIndex(indeks));
	}

	private static void released(JTextField f) {
		KeyEvent e = new KeyEvent(f, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_0, '0');
		for (KeyListener l : f.getKeyListeners())
			l.keyReleased(e);
	}

	private static void press(Component c, int tus) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			KeyEvent e = new KeyEvent(c, KeyEvent.KEY_PRESSED, 0, 0, tus, KeyEvent.CHAR_UNDEFINED);
			for (KeyListener l : c.getKeyListeners())
				l.keyPressed(e);
		});
	}

	private List<JTextField> fields() {
		return find(panel, JTextField.class);
	}

	private JRadioButton radio(String text) {
		return find(panel, JRadioButton.class).stream().filter(b -> text.equals(b.getText())).findFirst().get();
	}

	private JComboBox<?> combo(String ilk) {
		return find(panel, JComboBox.class).stream().filter(c -> c.getItemAt(0).toString().endsWith(ilk)
				|| c.getItemAt(1).toString().endsWith(ilk)).findFirst().get();
	}

	private AbstractButton button(String text) {
		return find(panel, AbstractButton.class).stream().filter(b -> text.equals(b.getText())).findFirst().get();
	}

	private String result() throws Exception {
		String[] t = new String[1];
		SwingUtilities.invokeAndWait(() -> t[0] = find(panel, JTextPane.class).get(0).getText().replace("\r", ""));
		return t[0];
	}

	private static JDialog waitDialog() throws InterruptedException {
		for (int i = 0; i < 100; i++) {
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing())
					return (JDialog) w;
			Thread.sleep(100);
		}
		throw new AssertionError("no dialog");
	}

	private static String closeDialog() throws Exception {
		JDialog d = waitDialog();
		String text = String.valueOf(find(d, JOptionPane.class).get(0).getMessage());
		SwingUtilities.invokeAndWait(d::dispose);
		return text;
	}

	private static <T> List<T> find(Container c, Class<T> type) {
		List<T> out = new ArrayList<>();
		for (Component k : c.getComponents()) {
			if (type.isInstance(k))
				out.add(type.cast(k));
			if (k instanceof Container)
				out.addAll(find((Container) k, type));
		}
		return out;
	}
}
