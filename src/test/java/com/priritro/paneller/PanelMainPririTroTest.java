/*
 * Drives the growth evaluator through one panel built once for the whole class. Every test
 * therefore shares its widgets and the static Degiskenler and OrtakDegiskenler state, and restores
 * what it changes. Before each test, the exam date and birth date are set so that the age is 120.3
 * months. Reference tables are loaded by reflection from com.priritro.data classes named
 * reference_measure_sex. Their median rows are fed back in, and the report must show SDS 0 and
 * percentile 50 for every reference and sex. Other tests cover obesity labels, the charts,
 * settings filters, copy, PDF, language switching and input checks.
 */
package com.priritro.paneller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ortaktest.SwingAraclari.*;

import java.awt.Container;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.knowm.xchart.XChartPanel;
import org.knowm.xchart.XYChart;
import org.knowm.xchart.XYSeries;
import org.knowm.xchart.style.theme.GGPlot2Theme;

import com.priritro.degiskenler.Degiskenler;

import _30_OrtakDegiskenler.OrtakDegiskenler;

class PanelMainPririTroTest {

	/**
	 * The order matches the reference combo: index 0 is Olcay Neyzi, 1 is CDC, 2 is WHO.
	 */
	private static final String[] REF = { "ON", "CDC", "WHO" };
	/** Exam 15.06.2020, birth 06.06.2010: 120.3 months, nearest rows 120 (ON, WHO) and 120.5 (CDC). */
	private static final double[] SATIR_AY = { 120, 120.5, 120 };

	/**
	 * Static because the panel and frame are created once in kur and shared by every test.
	 */
	private static JFrame frame;
	private static PanelMainPririTro panel;
	private static int eskiDil;

	@BeforeAll
	static void kur() throws Exception {
		eskiDil = OrtakDegiskenler.getDilTercih_OD();
		edt(() -> {
			// English and sex 1 must be set before the constructor reads them.
			OrtakDegiskenler.setDilTercih_OD(1);
			OrtakDegiskenler.setCinsiyet_OD(1);
			panel = new PanelMainPririTro();
		});
		frame = goster(panel);
	}

	@AfterAll
	static void kapat() throws Exception {
		edt(frame::dispose);
		OrtakDegiskenler.setDilTercih_OD(eskiDil);
		// Tests type a weight, a height and a birth date, and change the source index and head
		// circumference. These globals are cleared so later test classes start empty.
		OrtakDegiskenler.setKilo_OD("");
		OrtakDegiskenler.setBoy_OD("");
		OrtakDegiskenler.setDogum_tarih_OD("");
		Degiskenler.default_kaynak_index = 1;
		Degiskenler.bas_cevresi_txt = "";
	}

	@BeforeEach
	void tarihler() throws Exception {
		edt(() -> {
			// The exam date is stored directly, but the birth date is typed so that the field's
			// listener computes the age. This runs before every test because
			// tarihVeSayiKontrolleri clears the birth date.
			OrtakDegiskenler.setMuayene_tarih_OD("15.06.2020");
			yaz(bd().getTextField_DogumTarih(), "06.06.2010");
		});
	}

	// ---------------------------------------------------------------------------- jobs

	@Test
	void degerlendirmeHerReferansVeCinsiyetIcinKendiTablolariniOkur() throws Exception {
		// Three references × two sexes, each read at the row nearest the patient's age.
		for (int r = 0; r < 3; r++) {
			for (int cins = 1; cins <= 2; cins++) {
				final int ref = r, c = cins;
				String ek = "_" + (c == 1 ? "E" : "K");
				double ay = SATIR_AY[r];
				// Column 2 of a row holds the median, and column 0 holds the month.
				double boyM = satir(REF[r] + "_BOY" + ek, ay)[2];
				double kiloM = satir(REF[r] + "_KILO" + ek, ay)[2];
				double bmiM = satir(REF[r] + "_BMI" + ek, ay)[2];
				String yer = REF[r] + ek;
				// Inverts the BMI formula the report uses, kg×10000/(cm²+0.1), so that this weight
				// gives exactly the median BMI. For example, height 140 with BMI 17 gives 17 ×
				// 19600.1/10000 = 33.32 kg.
				double kiloBmi = bmiM * (boyM * boyM + 0.1) / 10000;
				// over 200 the fields would open a warning dialog
				assertTrue(kiloM < 200 && boyM < 200 && kiloBmi < 200, yer);
				String n = edtDeger(() -> {
					kutu().getComboBoxReferans().setSelectedIndex(ref);
					(c == 1 ? bd().getRdbtn_Erkek() : bd().getRdbtn_Kiz()).doClick();
					yaz(alan("kilo"), "" + kiloM);
					yaz(alan("boy"), "" + boyM);
					// Head circumference is only entered for the first reference, the only one the
					// report still shows it for at this age.
					if (ref == 0) {
						yaz(bd().getTextField_BasCevresi(), "" + satir("ON_BC" + ek, ay)[2]);
					}
					kutu().getBtnHesapla().doClick();
					return Degiskenler.NETICE;
				});
				assertTrue(n.contains("Sex: " + (c == 1 ? "Boy" : "Girl")), yer);
				// 06.06.2010 to 15.06.2020 is 10 years and 9 days; 10 + 9/365.25 ≈ 10.025, shown
				// as 10.03.
				assertTrue(n.contains("Chronological age: 10.03 years ( 10 years, 0 months, 9 days )"), yer);
				assertSds0(n, "Weight:", yer);
				assertSds0(n, "Height:", yer);
				// A median for the patient's own age row gives that row's age: 120 months is 10
				// years, and 120.5 months is 10.04.
				String yasYil = ay == 120 ? "10" : "10.04";
				assertTrue(n.contains("Height age: " + yasYil + " years"), yer + n);
				assertTrue(n.contains("Weight age: " + yasYil + " years"), yer + n);
				assertTrue(n.contains("Weight for height: 100 %"), yer + n);
				assertTrue(n.contains("Ideal weight for height: " + f2(kiloM) + " kg"), yer + n);
				// Expected body surface area by (4w+7)/(90+w), with Mosteller √(h·w/3600) beside
				// it, both formatted with the app's own two-decimal formatter.
				assertTrue(n.contains("Body surface area: " + f2((4 * kiloM + 7) / (90 + kiloM)) + " m\u00B2 ( Mosteller: "
						+ f2(Math.sqrt(boyM * kiloM / 3600)) + " m\u00B2 )"), yer + n);
				assertTrue(n.contains("Reference:   " + new String[] { "Olcay Neyzi", "CDC", "WHO" }[r]), yer);
				if (r == 0) {
					assertSds0(n, "Head circ.:", yer);
				} else {
					assertFalse(n.contains("Head circ.:"), yer + ": head circumference hidden after 36/60 months");
				}

				// a weight that puts the BMI at the BMI table's median, and its percentile weights
				String[] np = edtDeger(() -> {
					yaz(alan("kilo"), "" + kiloBmi);
					return new String[] { Degiskenler.NETICE, bd().getTextPaneSonuc().getText() };
				});
				assertSds0(np[0], "BMI:", yer);
				// The 50th-percentile weight is the median BMI × height²/10000. The 0.006
				// tolerance covers two-decimal rounding and the +0.1 in the formula.
				assertEquals(bmiM * boyM * boyM / 10000, pKilo(np[1], "BMI 50th percentile"), 0.006, yer);
				double p95 = pKilo(np[1], "BMI 95th percentile");
				assertTrue(pKilo(np[1], "BMI 85th percentile") < p95, yer);
				// The two extended cut-offs are the 95th-percentile weight × 1.2 and × 1.4.
				assertEquals(p95 * 1.2, pKilo(np[1], "120% of BMI 95th percentile"), 0.01, yer);
				assertEquals(p95 * 1.4, pKilo(np[1], "140% of BMI 95th percentile"), 0.01, yer);
			}
		}
	}

	@Test
	void obeziteYorumuP95AgirliklarinaGore() throws Exception {
		String pane = edtDeger(() -> {
			kutu().getComboBoxReferans().setSelectedIndex(2);
			bd().getRdbtn_Kiz().doClick();
			yaz(alan("boy"), "140");
			yaz(alan("kilo"), "30");
			return bd().getTextPaneSonuc().getText();
		});
		// At 140 cm and 30 kg (WHO, girl) no bracketed obesity label appears.
		assertFalse(pane.contains("["), pane);
		double p85 = pKilo(pane, "BMI 85th percentile"), p95 = pKilo(pane, "BMI 95th percentile");
		// One weight falls in each band: between p85 and p95, then 1.1, 1.3 and 1.5 × p95. These
		// sit below 120%, between 120% and 140%, and above 140% of p95.
		double[] kilo = { (p85 + p95) / 2, p95 * 1.1, p95 * 1.3, p95 * 1.5 };
		assertTrue(p85 < p95 && kilo[3] < 200, pane); // over 200 the field would open a warning
		String[] yorum = { "[Overweight]", "[Obese]", "[Severe obesity (class 2)]", "[Severe obesity (class 3)]" };
		for (int i = 0; i < 4; i++) {
			double k = kilo[i];
			String n = edtDeger(() -> {
				// The ROOT locale keeps '.' as the decimal separator whatever the default locale
				// is.
				yaz(alan("kilo"), String.format(java.util.Locale.ROOT, "%.2f", k));
				return Degiskenler.NETICE;
			});
			assertTrue(n.contains(yorum[i]), yorum[i] + " in " + n);
		}
	}

	@Test
	void grafiklerSecilenTabloyuVeHastaNoktasiniGosterir() throws Exception {
		for (int r = 0; r < 3; r++) {
			final int ref = r;
			edt(() -> {
				kutu().getComboBoxReferans().setSelectedIndex(ref);
				bd().getRdbtn_Erkek().doClick();
				yaz(alan("kilo"), "32");
				yaz(alan("boy"), "139");
			});
			String[] tip = { "BOY", "KILO", "BMI" };
			// The patient's BMI at 32 kg and 139 cm: 320000/(19321+0.1) ≈ 16.56.
			double[] hasta = { 139, 32, 32 * 10000 / (139 * 139 + 0.1) };
			for (int t = 0; t < 3; t++) {
				// Chart tabs 1 to 3 hold height, weight and BMI, in the order of tip.
				XYChart chart = grafik(t + 1);
				double[][] tablo = satirlar(REF[r] + "_" + tip[t] + "_E");
				XYSeries p50 = chart.getSeriesMap().get("50th Percentile");
				assertEquals(tablo.length, p50.getXData().length, REF[r] + tip[t]);
				// Every seventh row is compared: table month on x, table median on y.
				for (int i = 0; i < tablo.length; i += 7) {
					assertEquals(tablo[i][0], p50.getXData()[i], 1e-9);
					assertEquals(tablo[i][2], p50.getYData()[i], 1e-9);
				}
				XYSeries h = chart.getSeriesMap().get("hasta");
				// The patient point is placed at age in years × 12, in months.
				assertEquals(Degiskenler.yas_d * 12, h.getXData()[0], 1e-9);
				assertEquals(hasta[t], h.getYData()[0], 1e-6, REF[r] + tip[t]);
				assertTrue(h.getLabel().startsWith("Patient"));
			}
		}
		// The evaluator tab is selected again because later tests read fields in it.
		edt(() -> panel.getTabbed_Panel_Growth_Evaluator().setSelectedIndex(0));
	}

	@Test
	void ayarlarKopyaMetniniSuzerVeGrafikTemasiniSecer() throws Exception {
		String[] np = edtDeger(() -> {
			yaz(alan("kilo"), "32");
			yaz(alan("boy"), "139");
			for (String s : new String[] { "Weight:", "Reference:" }) {
				// Unticking these boxes removes the matching lines from the copy text in NETICE,
				// but not from the styled pane.
				bul(ayarlar(), JCheckBox.class).stream().filter(k -> k.getText().equals(s)).findFirst().get().doClick();
			}
			kutu().getBtnHesapla().doClick();
			return new String[] { Degiskenler.NETICE, bd().getTextPaneSonuc().getText() };
		});
		try {
			assertFalse(np[0].contains("Weight:"), np[0]);
			assertFalse(np[0].contains("Reference:"), np[0]);
			assertTrue(np[0].contains("Height: 139 cm"), np[0]);
			assertTrue(np[1].contains("Weight: 32 kg"), "the styled pane stays whole");
		} finally {
			// The flags are static, so they are set back even if an assertion fails.
			Degiskenler.checkBox_Kilo = Degiskenler.checkBox_Referans = true;
		}

		edt(() -> {
			// The theme combo is the settings combo that is not the language combo.
			JComboBox<?> tema = bul(ayarlar(), JComboBox.class).stream()
					.filter(k -> k != ayarlar().getComboBoxDilTercih()).findFirst().get();
			tema.setSelectedIndex(1);
		});
		try {
			assertEquals(1, Degiskenler.grafik_tema_tercih_index);
			// Theme index 1 gives the charts a GGPlot2Theme.
			assertInstanceOf(GGPlot2Theme.class, grafik(1).getStyler().getTheme());
		} finally {
			Degiskenler.grafik_tema_tercih_index = 0;
			edt(() -> panel.getTabbed_Panel_Growth_Evaluator().setSelectedIndex(0));
		}
	}

	@Test
	void kopyalaDugmesiSonucuPanoyaKoyar() throws Exception {
		edt(() -> yaz(alan("kilo"), "32"));
		SwingUtilities.invokeLater(() -> kutu().getBtnKopyala().doClick());
		String mesaj = diyalogKapat();
		Object pano = pano();
		assertEquals(Degiskenler.NETICE, pano);
		assertTrue(pano.toString().contains("Weight: 32 kg"));
		assertTrue(mesaj.endsWith("The results were copied to the clipboard."));
	}

	@Test
	void sonucMenusuPdfYazar() throws Exception {
		Path dir = Files.createTempDirectory("priritro");
		File pdf = dir.resolve("rapor.pdf").toFile();
		JMenuItem kaydet = edtDeger(() -> {
			yaz(alan("kilo"), "32");
			yaz(alan("boy"), "139");
			// A right-button press flagged as a popup trigger opens the result pane's menu. The
			// menu is hidden at once and its second item, "Save", is kept for a later click.
			MouseEvent e = new MouseEvent(bd().getTextPaneSonuc(), MouseEvent.MOUSE_PRESSED, 0,
					InputEvent.BUTTON3_DOWN_MASK, 5, 5, 1, true, MouseEvent.BUTTON3);
			for (MouseListener l : bd().getTextPaneSonuc().getMouseListeners()) l.mousePressed(e);
			JPopupMenu menu = (JPopupMenu) MenuSelectionManager.defaultManager().getSelectedPath()[0];
			menu.setVisible(false);
			return (JMenuItem) menu.getComponent(1);
		});
		assertEquals("Save", kaydet.getText());
		SwingUtilities.invokeLater(kaydet::doClick);
		// The base name is given without an extension; the message and the file use "rapor.pdf".
		dosyaSec(new File(dir.toFile(), "rapor"));
		assertTrue(diyalogKapat().endsWith("rapor.pdf  saved."));
		String metin = pdfMetni(pdf.getPath());
		assertTrue(metin.contains("Growth Evaluator"), metin);
		assertTrue(metin.contains("Weight: 32 kg"), metin);
		assertTrue(metin.contains("Contact: www.appvendor.example"), metin);
	}

	@Test
	void dilIkiKutudanDegisir() throws Exception {
		try {
			String tr = edtDeger(() -> {
				// Both the toolbar combo and the settings combo change the shared language. Each
				// change rebuilds the texts, and the typed birth date is carried over.
				kutu().getComboBoxDil().setSelectedIndex(0);
				return panel.getTabbed_Panel_Growth_Evaluator().getTitleAt(0) + "|" + kutu().getBtnHesapla().getText();
			});
			assertEquals(0, OrtakDegiskenler.getDilTercih_OD());
			assertEquals("Büyüme Değerlendirme|Hesapla", tr);
			String en = edtDeger(() -> {
				ayarlar().getComboBoxDilTercih().setSelectedIndex(1);
				kutu().getBtnHesapla().doClick();
				return panel.getTabbed_Panel_Growth_Evaluator().getTitleAt(0) + "|" + Degiskenler.NETICE;
			});
			assertEquals(1, OrtakDegiskenler.getDilTercih_OD());
			assertTrue(en.startsWith("Growth Evaluation|"), en);
			assertTrue(en.contains("Date of birth: 06.06.2010"), "typed values survive the rebuild");
		} finally {
			// Later tests match English texts, so English is restored even on failure.
			OrtakDegiskenler.setDilTercih_OD(1);
		}
	}

	// ---------------------------------------------------------------------------- checks

	@Test
	void tarihVeSayiKontrolleri() throws Exception {
		// over the maximum of 200: warning, last digit dropped
		SwingUtilities.invokeLater(() -> yaz(alan("kilo"), "250"));
		assertEquals("The value exceeds the allowed maximum.", diyalogKapat());
		// The kilo field keeps "25" from here on, which is why the last check expects "Weight: 25
		// kg".
		assertEquals("25", edtDeger(() -> alan("kilo").getText()));

		// exam date: day over 31; birth date: month over 12
		SwingUtilities.invokeLater(() -> yaz(bd().getTextField_MuayeneTarih(), "45.06.2020"));
		assertEquals("The day can be at most 31, in two digits.", diyalogKapat());
		// Only the removal of the offending leading "45" is checked, not the exact remainder.
		assertFalse(edtDeger(() -> bd().getTextField_MuayeneTarih().getText()).startsWith("45"));
		SwingUtilities.invokeLater(() -> yaz(bd().getTextField_DogumTarih(), "06.13.2010"));
		assertEquals("The month can be at most 12, in two digits.", diyalogKapat());

		// focus lost: a short date is completed, an empty one removes the age-based lines
		String[] n = edtDeger(() -> {
			JTextField dt = bd().getTextField_DogumTarih();
			// On focus loss, "6.6.10" is padded to "06.06.2010" and stored globally. An empty
			// birth date then drops every age-based line, SDS included.
			dt.setText("6.6.10");
			odakKaybet(dt);
			String kisa = dt.getText() + "|" + OrtakDegiskenler.getDogum_tarih_OD();
			dt.setText("");
			odakKaybet(dt);
			return new String[] { kisa, Degiskenler.NETICE };
		});
		assertEquals("06.06.2010|06.06.2010", n[0]);
		assertFalse(n[1].contains("SDS"), n[1]);
		assertFalse(n[1].contains("Chronological age"), n[1]);
		assertTrue(n[1].contains("Weight: 25 kg"), n[1]);
	}

	// ---------------------------------------------------------------------------- helpers

	private static PanelBuyumeDegerlendir bd() {
		return panel.getTabbed_Panel_Growth_Evaluator().getBuyume_Degerlendir_Panel();
	}

	private static PanelKutu kutu() {
		return bul(panel, PanelKutu.class).get(0);
	}

	private static PanelAyarlar ayarlar() {
		return panel.getTabbed_Panel_Growth_Evaluator().getAyarlar_Growth_Evaluator();
	}

	/** The weight or height field, found by its place beside its label. */
	private static JTextField alan(String ad) {
		// Weight and height fields are told apart only by their y position, so moving them in the
		// layout breaks this lookup.
		int y = ad.equals("kilo") ? 145 : 185;
		return bul(bd(), JTextField.class).stream().filter(f -> f.getY() == y).findFirst().get();
	}

	private static void yaz(JTextField f, String s) {
		f.setText(s);
		// The released key is always '0'; the listener reacts to the release, not to which key it
		// was.
		tusBirak(f, KeyEvent.VK_0, '0');
	}

	private static XYChart grafik(int sekme) throws Exception {
		// The tab is selected first; its component is then searched for the chart panel.
		edt(() -> panel.getTabbed_Panel_Growth_Evaluator().setSelectedIndex(sekme));
		return edtDeger(() -> {
			Container c = (Container) panel.getTabbed_Panel_Growth_Evaluator().getComponentAt(sekme);
			@SuppressWarnings("unchecked")
			XChartPanel<XYChart> xp = bul(c, XChartPanel.class).get(0);
			return xp.getChart();
		});
	}

	private static double[][] satirlar(String sinif) throws Exception {
		// Each data class needs a no-argument constructor and a list_gonder method returning rows
		// of doubles.
		Object t = Class.forName("com.priritro.data." + sinif).getDeclaredConstructor().newInstance();
		return (double[][]) t.getClass().getMethod("list_gonder").invoke(t);
	}

	private static double[] satir(String sinif, double ay) throws Exception {
		// Matches the month in column 0 exactly, so ages must be given as values that occur in the
		// table.
		for (double[] s : satirlar(sinif)) if (s[0] == ay) return s;
		throw new AssertionError(sinif + " has no row at " + ay);
	}

	private static void assertSds0(String n, String etiket, String yer) {
		// Captures the SDS and percentile from the label's own line, then requires 0 and 50 within
		// 0.01.
		Matcher m = Pattern.compile(Pattern.quote(etiket) + "[^\\n]*\\( SDS: (-?[0-9.]+); Percentile: ([0-9.]+) \\)").matcher(n);
		assertTrue(m.find(), yer + " " + etiket + " in " + n);
		assertEquals(0, Double.parseDouble(m.group(1)), 0.01, yer + " " + etiket);
		assertEquals(50, Double.parseDouble(m.group(2)), 0.01, yer + " " + etiket);
	}

	/** A weight from the BMI-percentile table under the report. */
	private static double pKilo(String pane, String etiket) {
		// The label must start a line and be followed by a number and "  kg" with two spaces.
		Matcher m = Pattern.compile("\\n" + Pattern.quote(etiket) + "\\s+([0-9.]+)  kg").matcher(pane);
		assertTrue(m.find(), etiket + " in " + pane);
		return Double.parseDouble(m.group(1));
	}

	private static String f2(double d) {
		// The app's formatter is used so expected text rounds exactly as the report does.
		return new com.priritro.ortakaraclar.OndalikFormat().OndalikFormatYap(d, 2);
	}
}
