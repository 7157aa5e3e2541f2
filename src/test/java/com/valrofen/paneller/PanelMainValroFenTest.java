/*
 * Tests the main ValroFen panel by sending synthetic clicks to its labels on the event thread,
 * then checking which component fills the display panel and what Degiskenler records as the active
 * label and its name. Setup creates the theme before the panel, which is the order the app uses.
 * Teardown disposes the settings frame that the panel owns and sets the language back to 0. Clicks
 * change static state in Degiskenler and OrtakDegiskenler that outlives a test, so the settings
 * test restores the theme and start time it changes.
 */
package com.valrofen.paneller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ortaktest.SwingAraclari.bul;
import static ortaktest.SwingAraclari.edt;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import com.calvetec.paneller.PanelMainCalveTec;
import com.fenlalio.paneller.PanelMainFenlaLio;
import com.galsalor.paneller.PanelMainInsulineResistanceCalculator;
import com.garrotor.paneller.PanelMainGarroTor;
import com.jalvinex.paneller.PanelMainJalviNex;
import com.lordavex.paneller.PanelMainLordaVex;
import com.lorrerio.paneller.PanelMainUnitConverter;
import com.priritro.paneller.PanelMainPririTro;
import com.telvivia.paneller.PanelMainTelviVia;
import com.tormetor.paneller.PanelMainTormeTor;
import com.valrofen.app.FrameAyarlar;
import com.valrofen.app.Tema_Sec_27_Endo_C;
import com.valrofen.degiskenler.Degiskenler;
import com.valrofen.diller.DilAyar;
import com.velmenex.paneller.PanelMainVelmeNex;
import com.velvoria.paneller.PanelMainVelvoRia;
import com.zaltario.paneller.PanelMainZaltaRio;
import com.zenvevia.paneller.PanelMainZenveVia;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.MouseEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ResourceBundle;

import javax.swing.JLabel;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PanelMainValroFenTest {

	private ResourceBundle rb;
	private PanelMainValroFen panel;

	@BeforeEach
	void kur() throws Exception {
		// Language index 1 is set before the bundle and the panel are made; the settings test
		// expects the language combo to show this index.
		OrtakDegiskenler.setDilTercih_OD(1);
		rb = new DilAyar().getResourceBundle(1);
		edt(() -> {
			// AppValroFen'deki sıra: önce tema, sonra ana panel
			new Tema_Sec_27_Endo_C();
			panel = new PanelMainValroFen(rb);
		});
	}

	@AfterEach
	void kapat() throws Exception {
		// The settings frame is the only window made here, so it is the only one disposed.
		edt(() -> panel.getFrameAyarlar().dispose());
		OrtakDegiskenler.setDilTercih_OD(0);
	}

	/**
	 * Matches on the component name, not the visible text; if nothing matches it returns null and
	 * the next click fails with a NullPointerException on the event thread.
	 */
	private static JLabel etiket(Container c, String isim) {
		return bul(c, JLabel.class, k -> isim.equals(k.getName()));
	}

	private static void tikla(JLabel etiket) throws Exception {
		// A single click at (1, 1) goes straight to the label's listeners, and edt waits for the
		// handlers, so the assertions that follow see their effect.
		edt(() -> etiket.dispatchEvent(
				new MouseEvent(etiket, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false)));
	}

	private Component gosterilen() {
		// The shown calculator is taken to be the first child of the display panel.
		return panel.getPanelGosteri().getComponent(0);
	}

	@Test
	void herKutuKendiHesaplayicisiniGosterirVeAdlandirir() throws Exception {
		// Pairs of a bundle key and the panel class expected for it; names come through rb, so
		// they follow language 1.
		Object[][] kutular = {
				{ "growth_evaluator", PanelMainPririTro.class },
				{ "hedef_boy", PanelMainTormeTor.class },
				{ "buyume_hizi", PanelMainVelmeNex.class },
				{ "pah", PanelMainZenveVia.class },
				{ "kemik_yasi_atlasi", PanelMainZaltaRio.class },
				{ "buyume_hormon", PanelMainFenlaLio.class },
				{ "igf1_igfbp3", PanelMainCalveTec.class },
				{ "tiroid_volume", PanelMainLordaVex.class },
				{ "bmd", PanelMainJalviNex.class },
				{ "insulin_rezistans", PanelMainInsulineResistanceCalculator.class },
				{ "gunluk_kalori", PanelMainVelvoRia.class },
				{ "blood_pressure_calculator", PanelMainGarroTor.class },
				{ "birim_donusturucu", PanelMainUnitConverter.class },
				{ "radiation_unit", PanelMainTelviVia.class } };
		for (Object[] kutu : kutular) {
			String isim = rb.getString((String) kutu[0]);
			JLabel etiket = etiket(panel, isim);
			tikla(etiket);
			assertInstanceOf((Class<?>) kutu[1], gosterilen(), isim);
			// Each click records the label's name and keeps the label itself as the active box.
			assertEquals(isim, Degiskenler.kutu_isim);
			assertSame(etiket, Degiskenler.aktif_olan_kutu);
		}
		// ikinci tıklama aynı paneli yeniden kullanır
		Component ilk = gosterilen();
		tikla(etiket(panel, rb.getString("growth_evaluator")));
		tikla(etiket(panel, rb.getString("radiation_unit")));
		// The growth evaluator is clicked in between, so the same instance on the second radiation
		// click shows that panels are cached and not rebuilt.
		assertSame(ilk, gosterilen());

		// ValroFen etiketi giriş sayfasını geri getirir
		tikla(etiket(panel, Degiskenler.pgr_isim));
		assertInstanceOf(PanelGirisSayfasi.class, gosterilen());
		assertEquals(Degiskenler.pgr_isim, Degiskenler.kutu_isim);
	}

	@Test
	void kapatSimgesiKucukMenuyuUstSimgesiBuyukMenuyuGetirir() throws Exception {
		PanelBuyukMenu buyuk = (PanelBuyukMenu) panel.getComponent(0);
		tikla(buyuk.getLblNewLabel_x());
		// After the close icon, the small menu is expected second from the end of the main panel's
		// children.
		Component bati = panel.getComponent(panel.getComponentCount() - 2);
		assertInstanceOf(PanelKucukMenu.class, bati);
		assertTrue(buyuk.getParent() == null);
		assertSame(panel, panel.getPanelGosteri().getParent());

		tikla(((PanelKucukMenu) bati).getLblUst());
		assertSame(panel, buyuk.getParent());
		assertTrue(bati.getParent() == null);
		assertSame(panel, panel.getPanelGosteri().getParent());
	}

	@Test
	void hesapMakinesiKutusuYedeginiCalistirir() throws Exception {
		// testler stubs/ klasöründe çalışır; C:/WINDOWS/SYSTEM32/calc.exe oradaki yedektir
		Component once = gosterilen();
		ByteArrayOutputStream hata = new ByteArrayOutputStream();
		PrintStream eski = System.err;
		// Auto-flush makes anything the click writes to standard error show up in the buffer at
		// once.
		System.setErr(new PrintStream(hata, true));
		try {
			tikla(etiket(panel, rb.getString("hesap_makinasi")));
		} finally {
			System.setErr(eski);
		}
		// No error output and an unchanged display mean the click only launched the external
		// calculator.
		assertEquals("", hata.toString());
		assertSame(once, gosterilen());
	}

	@Test
	void ayarlarKutusuDilVeTemaSeciminiSaklarUygulaYenidenBaslatir() throws Exception {
		int tema = OrtakDegiskenler.getTemaTercih_OD();
		// Theme 3 is set before the panel is rebuilt, because the settings window reads the
		// preferences when it is built.
		OrtakDegiskenler.setTemaTercih_OD(3);
		try {
			// The setup's settings frame is disposed first, because teardown only reaches the
			// frame of the replaced panel.
			edt(() -> panel.getFrameAyarlar().dispose());
			// ayarlar penceresi kurulduğu andaki tercihleri gösterir
			edt(() -> panel = new PanelMainValroFen(rb));
			FrameAyarlar ayarlar = panel.getFrameAyarlar();
			tikla(etiket(panel, rb.getString("ayarlar")));
			assertTrue(ayarlar.isVisible());
			assertEquals(rb.getString("ayarlar"), Degiskenler.kutu_isim);
			assertEquals(1, ayarlar.getComboBox_DilTercih().getSelectedIndex());
			assertEquals(3, ayarlar.getComboBox_TemaTercih().getSelectedIndex());

			// Choosing combo entries writes the preferences at once, with no Apply needed, as the
			// next two checks show.
			edt(() -> {
				ayarlar.getComboBox_DilTercih().setSelectedIndex(0);
				ayarlar.getComboBox_TemaTercih().setSelectedIndex(8);
			});
			assertEquals(0, OrtakDegiskenler.getDilTercih_OD());
			assertEquals(8, OrtakDegiskenler.getTemaTercih_OD());

			// Apply is expected to raise the start time from 1 to 2 and hide the window.
			OrtakDegiskenler.setStart_time(1);
			edt(() -> ayarlar.getButtonUygula().doClick());
			assertEquals(2, OrtakDegiskenler.getStart_time());
			assertFalse(ayarlar.isVisible());
		} finally {
			// Restores the theme and start time so that later tests start from the same shared
			// state.
			OrtakDegiskenler.setTemaTercih_OD(tema);
			OrtakDegiskenler.setStart_time(1);
		}
	}
}
