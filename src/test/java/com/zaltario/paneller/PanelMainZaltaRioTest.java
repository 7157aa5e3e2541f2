/*
 * Drives PanelMainZaltaRio on the event thread inside a frame that takes no focus, sending keys,
 * mouse events and clicks straight to its listeners through the SwingAraclari helpers. Setup saves
 * the shared language, sex and examination date from OrtakDegiskenler, then fixes language 0 and
 * sex 1 before the panel is built. Teardown restores the saved values so that no test leaks
 * settings into another. Assertions read the panel's own fields, such as the bone-age combo box,
 * grafik.imagefile and the caption label, together with the static image sizes and flip counters
 * in Degiskenler.
 */
package com.zaltario.paneller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ortaktest.SwingAraclari.*;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import com.zaltario.degiskenler.Degiskenler;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.awt.image.BufferedImage;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollBar;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PanelMainZaltaRioTest {

	private JFrame frame;
	private PanelMainZaltaRio panel;
	/**
	 * Values saved before each test and written back in kapat.
	 */
	private int dil, cinsiyet;
	private String tarih;

	@BeforeEach
	void ac() throws Exception {
		dil = OrtakDegiskenler.getDilTercih_OD();
		cinsiyet = OrtakDegiskenler.getCinsiyet_OD();
		tarih = OrtakDegiskenler.getMuayene_tarih_OD();
		// Set before the constructor runs, since the captions and the 31-entry male list asserted
		// below depend on them.
		OrtakDegiskenler.setDilTercih_OD(0);
		OrtakDegiskenler.setCinsiyet_OD(1);
		edt(() -> panel = new PanelMainZaltaRio());
		frame = goster(panel);
		// An empty event-thread call returns only after the events queued while showing the frame
		// have run.
		edt(() -> {});
	}

	@AfterEach
	void kapat() throws Exception {
		edt(frame::dispose);
		OrtakDegiskenler.setDilTercih_OD(dil);
		OrtakDegiskenler.setCinsiyet_OD(cinsiyet);
		OrtakDegiskenler.setMuayene_tarih_OD(tarih);
	}

	@Test
	void yasSecimiPlakVeBaslikGosterir() throws Exception {
		edt(() -> {
			assertEquals("    NEWBORN     (ERKEK)", panel.lbl_kemikyas_bilgi.getText());
			// The male list has 31 ages, and index i maps to res_m with the two-digit number i+1,
			// for example index 8 to 09.jpg.
			assertEquals(31, panel.comboBox_kemikyas.getItemCount());
			for (int i = 0; i < 31; i++) {
				panel.comboBox_kemikyas.setSelectedIndex(i);
				assertEquals(String.format("/com/zaltario/res_m/%02d.jpg", i + 1), panel.grafik.imagefile);
				assertNotNull(Grafik.class.getResource(panel.grafik.imagefile));
			}
			panel.comboBox_kemikyas.setSelectedIndex(8);
			assertEquals("    2 YEARS AND 8 MONTHS     (ERKEK)", panel.lbl_kemikyas_bilgi.getText());
			// Choosing girl stores sex 2, shortens the list to 27 ages and resets the picture to
			// the first female image.
			panel.rdb_kiz.doClick();
			assertEquals(2, OrtakDegiskenler.getCinsiyet_OD());
			assertEquals(27, panel.comboBox_kemikyas.getItemCount());
			assertEquals("/com/zaltario/res_f/01.jpg", panel.grafik.imagefile);
			for (int i = 0; i < 27; i++) {
				panel.comboBox_kemikyas.setSelectedIndex(i);
				assertEquals(String.format("/com/zaltario/res_f/%02d.jpg", i + 1), panel.grafik.imagefile);
				assertNotNull(Grafik.class.getResource(panel.grafik.imagefile));
			}
			// The loop leaves index 26 selected, the last girl age, whose caption is drawn in the
			// girl colour.
			assertEquals("    18 YEARS     (KIZ)", panel.lbl_kemikyas_bilgi.getText());
			assertEquals(Degiskenler.color_kiz, panel.lbl_kemikyas_bilgi.getForeground());
		});
	}

	@Test
	void oncekiSonrakiBasaSonaDoner() throws Exception {
		edt(() -> {
			List<JButton> b = butonlar();
			JButton onceki = b.get(0), sonraki = b.get(1);
			// Previous from index 0 wraps to the last index, 30; next twice then goes 30 to 0 to
			// 1.
			onceki.doClick();
			assertEquals(30, panel.comboBox_kemikyas.getSelectedIndex());
			assertEquals("/com/zaltario/res_m/31.jpg", panel.grafik.imagefile);
			sonraki.doClick();
			sonraki.doClick();
			assertEquals(1, panel.comboBox_kemikyas.getSelectedIndex());
			// The sex stays in the caption after stepping.
			assertEquals("    3 MONTHS     (ERKEK)", panel.lbl_kemikyas_bilgi.getText());
			// Right on the combo box steps forward and left on the scroll pane steps back, so 2
			// goes to 1, 0 and then wraps to 30.
			tus(panel.comboBox_kemikyas, KeyEvent.VK_RIGHT);
			assertEquals(2, panel.comboBox_kemikyas.getSelectedIndex());
			tus(panel.scrollPane, KeyEvent.VK_LEFT);
			tus(panel.scrollPane, KeyEvent.VK_LEFT);
			tus(panel.scrollPane, KeyEvent.VK_LEFT);
			assertEquals(30, panel.comboBox_kemikyas.getSelectedIndex());
			// With the 27-age girl list the wrap points are 26 and 0.
			panel.rdb_kiz.doClick();
			onceki.doClick();
			assertEquals(26, panel.comboBox_kemikyas.getSelectedIndex());
			tus(panel.comboBox_kemikyas, KeyEvent.VK_RIGHT);
			assertEquals(0, panel.comboBox_kemikyas.getSelectedIndex());
			assertEquals("/com/zaltario/res_f/01.jpg", panel.grafik.imagefile);
		});
	}

	@Test
	void zoomCubukTekerVeTuslarla() throws Exception {
		edt(() -> {
			JScrollBar zoom = zoomCubugu();
			// At zoom 500 the image is 499 by 709; a wheel rotation of -2 raises the bar to 600
			// and scales the height to 709*600/500 = 850.8, truncated to 850.
			zoom.setValue(500);
			assertEquals(499, Degiskenler.resim_son_en);
			assertEquals(709, Degiskenler.resim_son_yuksek);
			assertEquals(499, panel.panel_2.getPreferredSize().width);
			panel.scrollPane.dispatchEvent(new MouseWheelEvent(panel.scrollPane, MouseEvent.MOUSE_WHEEL,
					System.currentTimeMillis(), 0, 10, 10, 0, false, MouseWheelEvent.WHEEL_UNIT_SCROLL, 3, -2));
			assertEquals(600, zoom.getValue());
			assertEquals((int) (709 * 600 / 500.0), Degiskenler.resim_son_yuksek);
			// Down and then Z leave the bar at 400, and X takes it back to 500.
			tus(panel.scrollPane, KeyEvent.VK_DOWN);
			tus(panel.scrollPane, KeyEvent.VK_Z);
			assertEquals(400, zoom.getValue());
			tus(panel.scrollPane, KeyEvent.VK_X);
			assertEquals(500, zoom.getValue());
			// A value of 100 ends as 250, the bar's lower bound, with a width of 249.
			zoom.setValue(100);
			assertEquals(250, zoom.getValue());
			assertEquals(249, Degiskenler.resim_son_en);
		});
	}

	@Test
	void surukleyerekKaydirir() throws Exception {
		edt(() -> {
			// A zoom near the 1400 maximum makes the image larger than the viewport, so both
			// scroll bars have room; validate lays this out before the next event-thread call.
			zoomCubugu().setValue(1390);
			frame.validate();
		});
		edt(() -> {
			JScrollBar yatay = panel.scrollPane.getHorizontalScrollBar();
			JScrollBar dikey = panel.scrollPane.getVerticalScrollBar();
			yatay.setValue(100);
			dikey.setValue(100);
			// The bars move against the drag, the horizontal one by the distance and the vertical
			// one by twice it: from 300,300 to 260,270 moves them from 100,100 to 140,160.
			fare(MouseEvent.MOUSE_PRESSED, 300, 300);
			fare(MouseEvent.MOUSE_DRAGGED, 260, 270);
			assertEquals(140, yatay.getValue());
			assertEquals(160, dikey.getValue());
			fare(MouseEvent.MOUSE_DRAGGED, 320, 310);
			assertEquals(80, yatay.getValue());
			assertEquals(80, dikey.getValue());
		});
	}

	@Test
	void yatayVeDikeyCevirir() throws Exception {
		edt(() -> {
			List<JButton> b = butonlar();
			JButton yukariAsagi = b.get(2), sagSol = b.get(3);
			// Each click toggles its counter between 0 and 1, and painting at 600 by 800 draws the
			// flipped image before the second clicks reset both counters.
			sagSol.doClick();
			assertEquals(1, Degiskenler.counter_h);
			yukariAsagi.doClick();
			assertEquals(1, Degiskenler.counter_v);
			BufferedImage ekran = new BufferedImage(600, 800, BufferedImage.TYPE_INT_ARGB);
			panel.grafik.setSize(600, 800);
			panel.grafik.paint(ekran.getGraphics());
			sagSol.doClick();
			yukariAsagi.doClick();
			assertEquals(0, Degiskenler.counter_h);
			assertEquals(0, Degiskenler.counter_v);
		});
		// Off the event thread: a red pixel at 0,0 of a 499 by 709 image ends at 498,0 after the
		// horizontal flip and at 0,708 after the vertical one.
		BufferedImage img = new BufferedImage(499, 709, BufferedImage.TYPE_INT_ARGB);
		img.setRGB(0, 0, Color.RED.getRGB());
		assertEquals(Color.RED.getRGB(), Grafik.toBufferedImage_Horizontal(img).getRGB(498, 0));
		assertEquals(Color.RED.getRGB(), Grafik.toBufferedImage_vertikal(img).getRGB(0, 708));
	}

	@Test
	void dilDegisimi() throws Exception {
		edt(() -> {
			assertTrue(etiketVar("Kemik yaşı"));
			// The language box is the combo box that is not the bone-age one; index 1 relabels the
			// panel while the male choice and the first picture remain.
			JComboBox<?> dilKutu = bul(panel, JComboBox.class, c -> c != panel.comboBox_kemikyas);
			dilKutu.setSelectedIndex(1);
			assertEquals(1, OrtakDegiskenler.getDilTercih_OD());
			assertTrue(etiketVar("Bone age"));
			assertTrue(etiketVar("Examination date"));
			assertEquals("Male", panel.rdb_erkek.getText());
			assertTrue(panel.rdb_erkek.isSelected());
			assertEquals("/com/zaltario/res_m/01.jpg", panel.grafik.imagefile);
		});
	}

	@Test
	void muayeneTarihi() throws Exception {
		edt(() -> {
			// On focus loss "5.3.24" is padded to a full date and stored; an Enter release stores
			// the typed date as it stands.
			panel.textFieldMuayeneTarihi.setText("5.3.24");
			odakKaybet(panel.textFieldMuayeneTarihi);
			assertEquals("05.03.2024", panel.textFieldMuayeneTarihi.getText());
			assertEquals("05.03.2024", OrtakDegiskenler.getMuayene_tarih_OD());
			panel.textFieldMuayeneTarihi.setText("01.02.2023");
			tusBirak(panel.textFieldMuayeneTarihi, KeyEvent.VK_ENTER, '\n');
			assertEquals("01.02.2023", OrtakDegiskenler.getMuayene_tarih_OD());
			panel.textFieldMuayeneTarihi.setText("45");
		});
		// A day over 31 is warned about and its last digit removed.
		SwingUtilities.invokeLater(() -> tusBirak(panel.textFieldMuayeneTarihi, KeyEvent.VK_5, '5'));
		// The release is queued because the modal warning would block a waiting event-thread call;
		// diyalogKapat closes it and waits for the trimming to finish.
		diyalogKapat();
		edt(() -> assertEquals("4", panel.textFieldMuayeneTarihi.getText()));
	}

	/** The toolbar's icon buttons in order: previous, next, up-down, left-right. */
	private List<JButton> butonlar() {
		// Only icon buttons remain, which gives the order previous, next, up-down, left-right.
		List<JButton> b = bul(panel, JButton.class);
		b.removeIf(k -> k.getIcon() == null);
		return b;
	}

	private JScrollBar zoomCubugu() {
		// The zoom bar is recognised by its maximum of 1400.
		return bul(panel, JScrollBar.class, s -> s.getMaximum() == 1400);
	}

	private boolean etiketVar(String yazi) {
		return bul(panel, JLabel.class, l -> yazi.equals(l.getText())) != null;
	}

	/** A key press to the component's own listeners. */
	private void tus(Component c, int kod) {
		tusBas(c, kod, KeyEvent.CHAR_UNDEFINED);
	}

	/**
	 * Drag events carry the button-1-down mask and go to the scroll pane, where the drag handling
	 * listens.
	 */
	private void fare(int id, int x, int y) {
		panel.scrollPane.dispatchEvent(new MouseEvent(panel.scrollPane, id, System.currentTimeMillis(),
				id == MouseEvent.MOUSE_DRAGGED ? MouseEvent.BUTTON1_DOWN_MASK : 0, x, y, 1, false, MouseEvent.BUTTON1));
	}
}
