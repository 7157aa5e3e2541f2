package com.calvetec.paneller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import com.calvetec.degiskenler.Degiskenler;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import java.awt.Component;
import java.awt.Container;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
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

	@BeforeEach
	void kur() throws Exception {
		OrtakDegiskenler.setDilTercih_OD(1);
		OrtakDegiskenler.setCinsiyet_OD(1);
		OrtakDegiskenler.setMuayene_tarih_OD("01.01.2025");
		Degiskenler.igf1_txt = "0";
		Degiskenler.igfbp3_txt = "0";
		Degiskenler.referansIndex = 0;
		ui(() -> {
			try {
				panel = new PanelMainCalveTec();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
			frame = new JFrame();
			frame.add(panel);
			frame.setSize(1000, 618);
			frame.setFocusableWindowState(false);
			frame.setVisible(true);
		});
		ui(() -> { });
	}

	@AfterEach
	void kapat() throws Exception {
		ui(() -> frame.dispose());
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
		assertTrue(s.contains("IGF-1: 200 µg/L ( SDS: 1.47 ; Percentile: 92.9 )"), s);
		assertTrue(s.contains("IGFBP-3: 3000 µg/L ( SDS: -0.49 ; Percentile: 31.28 )"), s);
		assertTrue(s.contains("Reference:  Reference 1 (0–20 yr)"), s);

		ui(() -> dugme("Girl").doClick());
		s = sonuc();
		assertTrue(s.contains("Sex: Girl"), s);
		assertTrue(s.contains("IGF-1: 200 µg/L ( SDS: -0.8 ;"), s);
		assertTrue(s.contains("IGFBP-3: 3000 µg/L ( SDS: -1.22 ;"), s);
		ui(() -> dugme("Boy").doClick());

		// 0.2 mg/L is 200 µg/L; an empty IGFBP-3 field drops its line
		List<JComboBox<?>> c = kutular();
		ui(() -> {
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
		JComboBox<?> referans = bul(bul(panel, PanelKutu.class).get(0), JComboBox.class).get(0);
		ui(() -> referans.setSelectedIndex(1));
		JComboBox<?> yas = kutular().get(0);
		assertEquals(14, yas.getItemCount());
		assertEquals("4", yas.getItemAt(0));
		assertEquals(1, Degiskenler.referansIndex);
		assertTrue(bul(panel, JTextPane.class).get(1).getText().contains("Reference 2: IGF-1 and IGFBP-3 by age (4–17 yr)"));

		ui(() -> yas.setSelectedIndex(6));
		String s = sonuc();
		assertTrue(s.contains("Age: 10 yr"), s);
		assertTrue(s.contains("IGFBP-3: 3000 µg/L ( SDS: -2.31 ;"), s);
		assertTrue(s.contains("Reference:  Reference 2 (4–17 yr)"), s);
	}

	@Test
	void kopyala() throws Exception {
		veriGir();
		SwingUtilities.invokeLater(() -> dugme("Copy").doClick());
		JDialog d = dialogBekle();
		assertTrue(mesaj(d).contains("The result was copied to the clipboard."));
		ui(() -> d.dispose());
		String pano = (String) Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor);
		assertTrue(pano.contains("IGF-1: 200 µg/L ( SDS: 1.47 ; Percentile: 92.9 )"), pano);
	}

	@Test
	void pdfKaydet(@TempDir Path dir) throws Exception {
		veriGir();
		JTextPane pane = bul(panel, JTextPane.class).get(0);
		ui(() -> {
			for (MouseListener l : pane.getMouseListeners())
				l.mousePressed(new MouseEvent(pane, MouseEvent.MOUSE_PRESSED, 0, 0, 20, 20, 1, true, MouseEvent.BUTTON3));
		});
		List<AbstractButton> kaydet = new ArrayList<>();
		for (Window w : Window.getWindows())
			for (AbstractButton b : bul(w, AbstractButton.class))
				if (w.isShowing() && "Save as PDF".equals(b.getText()))
					kaydet.add(b);
		SwingUtilities.invokeLater(() -> kaydet.get(0).doClick());
		JDialog secici = dialogBekle();
		File dosya = dir.resolve("igf.pdf").toFile();
		ui(() -> {
			JFileChooser fc = bul(secici, JFileChooser.class).get(0);
			fc.setSelectedFile(dosya);
			fc.approveSelection();
		});
		JDialog d = dialogBekle();
		assertTrue(mesaj(d).contains("saved."), mesaj(d));
		ui(() -> d.dispose());
		PdfReader r = new PdfReader(dosya.getPath());
		String metin = PdfTextExtractor.getTextFromPage(r, 1);
		r.close();
		assertTrue(metin.contains("IGF-1 / IGFBP-3 SDS Calculator"), metin);
		// Cp1254 gives the micro sign back as Greek mu
		assertTrue(metin.contains("IGFBP-3: 3000 μg/L ( SDS: -0.49 ; Percentile: 31.28 )"), metin);
	}

	// Reference 2 chosen, then the language changed: the rebuilt combo shows reference 1 and the
	// calculation must use reference 1 as well.
	@Test
	void dilDegisimi() throws Exception {
		JComboBox<?> referans = bul(bul(panel, PanelKutu.class).get(0), JComboBox.class).get(0);
		ui(() -> referans.setSelectedIndex(1));
		ui(() -> bul(bul(panel, PanelKutu.class).get(0), JComboBox.class).get(1).setSelectedIndex(0));
		ui(() -> { });
		assertEquals(0, OrtakDegiskenler.getDilTercih_OD());
		assertEquals(0, Degiskenler.referansIndex);
		veriGir();
		String s = sonuc();
		assertTrue(s.contains("Cinsiyet: Erkek"), s);
		assertTrue(s.contains("IGF-1: 200 µg/L ( SDS: 1.47 ; Persentil: 92.9 )"), s);
		assertTrue(s.contains("Referans:  Referans 1 (0–20 yaş)"), s);
	}

	@Test
	void tarihVeSayiKontrolu() throws Exception {
		JTextField tarih = alanlar().get(2), igf1 = alanlar().get(0);
		ui(() -> tarih.setText("35"));
		SwingUtilities.invokeLater(() -> tusBirak(tarih, '5'));
		JDialog d = dialogBekle();
		assertEquals("The day must be between 1 and 31.", mesaj(d));
		ui(() -> d.dispose());
		ui(() -> { });
		assertEquals("3", tarih.getText());

		ui(() -> igf1.setText("20001"));
		SwingUtilities.invokeLater(() -> tusBirak(igf1, '1'));
		JDialog d2 = dialogBekle();
		assertEquals("The value is above the allowed maximum.", mesaj(d2));
		ui(() -> d2.dispose());
		ui(() -> { });
		assertEquals("2000", igf1.getText());
		assertEquals("2000", Degiskenler.igf1_txt);
	}

	// Boy, age 10, IGF-1 200 µg/L, IGFBP-3 3000 µg/L
	private void veriGir() throws Exception {
		ui(() -> {
			kutular().get(0).setSelectedIndex(10);
			yaz(alanlar().get(0), "200");
			yaz(alanlar().get(1), "3000");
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

	private static void yaz(JTextField f, String s) {
		f.setText(s);
		tusBirak(f, '0');
	}

	private static void tusBirak(JTextField f, char c) {
		KeyEvent e = new KeyEvent(f, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.getExtendedKeyCodeForChar(c), c);
		for (KeyListener l : f.getKeyListeners())
			l.keyReleased(e);
	}

	private AbstractButton dugme(String metin) {
		for (AbstractButton b : bul(panel, AbstractButton.class))
			if (metin.equals(b.getText()))
				return b;
		throw new AssertionError(metin);
	}

	private String sonuc() throws Exception {
		String[] s = new String[1];
		ui(() -> s[0] = bul(panel, JTextPane.class).get(0).getText().replace("\r", ""));
		return s[0];
	}

	private static String mesaj(JDialog d) {
		return String.valueOf(bul(d, JOptionPane.class).get(0).getMessage());
	}

	private static JDialog dialogBekle() throws InterruptedException {
		for (int i = 0; i < 200; i++) {
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing())
					return (JDialog) w;
			Thread.sleep(50);
		}
		throw new AssertionError("no dialog");
	}

	private static <T> List<T> bul(Container c, Class<T> tip) {
		List<T> l = new ArrayList<>();
		for (Component k : c.getComponents()) {
			if (tip.isInstance(k))
				l.add(tip.cast(k));
			if (k instanceof Container)
				l.addAll(bul((Container) k, tip));
		}
		return l;
	}

	private static void ui(Runnable r) throws Exception {
		SwingUtilities.invokeAndWait(r);
	}
}
