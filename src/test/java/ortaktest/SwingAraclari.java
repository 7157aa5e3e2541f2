package ortaktest;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import java.awt.Component;
import java.awt.Container;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.Predicate;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Swing tools that the panel tests share: running on the event thread, finding components,
 * closing the modal messages the panels open, and key and focus events sent to a field's own
 * listeners.
 */
public final class SwingAraclari {

	public interface Is {
		void calistir() throws Exception;
	}

	private SwingAraclari() {
	}

	/** Runs on the event thread and waits for it; an exception thrown there is thrown here. */
	public static void edt(Is is) throws Exception {
		edtDeger(() -> {
			is.calistir();
			return null;
		});
	}

	public static <T> T edtDeger(Callable<T> c) throws Exception {
		List<T> sonuc = new ArrayList<>(1);
		try {
			SwingUtilities.invokeAndWait(() -> {
				try {
					sonuc.add(c.call());
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			});
		} catch (InvocationTargetException e) {
			Throwable neden = e.getCause();
			if (neden instanceof RuntimeException && neden.getCause() instanceof Exception)
				throw (Exception) neden.getCause();
			if (neden instanceof Exception)
				throw (Exception) neden;
			throw (Error) neden;
		}
		return sonuc.get(0);
	}

	/** Every component of the type below the container, depth first. */
	public static <T> List<T> bul(Container c, Class<T> tip) {
		List<T> liste = new ArrayList<>();
		for (Component k : c.getComponents()) {
			if (tip.isInstance(k))
				liste.add(tip.cast(k));
			if (k instanceof Container)
				liste.addAll(bul((Container) k, tip));
		}
		return liste;
	}

	/** The first component of the type that meets the condition, or null. */
	public static <T> T bul(Container c, Class<T> tip, Predicate<? super T> kosul) {
		for (T k : bul(c, tip))
			if (kosul.test(k))
				return k;
		return null;
	}

	/** Waits up to ten seconds for a showing dialog. */
	public static JDialog diyalogBekle() throws InterruptedException {
		for (int i = 0; i < 200; i++) {
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing())
					return (JDialog) w;
			Thread.sleep(50);
		}
		throw new AssertionError("no dialog opened");
	}

	/**
	 * Waits for the modal message, closes it on the event thread and returns its text once the
	 * code that opened it has run on (the second event-thread call waits for that).
	 */
	public static String diyalogKapat() throws Exception {
		JDialog d = diyalogBekle();
		String mesaj = edtDeger(() -> {
			JOptionPane secenek = bul(d.getContentPane(), JOptionPane.class, o -> true);
			d.dispose();
			return secenek == null ? "" : String.valueOf(secenek.getMessage());
		});
		edt(() -> {
		});
		return mesaj;
	}

	/**
	 * Opens the component's popup menu with a right press to its own listeners and returns the
	 * showing menu item with the given text.
	 */
	public static JMenuItem popupOgesi(Component c, String metin) throws Exception {
		return edtDeger(() -> {
			MouseEvent e = new MouseEvent(c, MouseEvent.MOUSE_PRESSED, 0, 0, 20, 20, 1, true, MouseEvent.BUTTON3);
			for (MouseListener l : c.getMouseListeners())
				l.mousePressed(e);
			for (Window w : Window.getWindows()) {
				JMenuItem m = bul(w, JMenuItem.class, i -> i.isShowing() && metin.equals(i.getText()));
				if (m != null)
					return m;
			}
			throw new AssertionError("no menu item " + metin);
		});
	}

	/**
	 * Waits for the file chooser, then chooses the file and approves it on the event thread.
	 */
	public static void dosyaSec(File dosya) throws Exception {
		JFileChooser secici = bul(diyalogBekle(), JFileChooser.class).get(0);
		edt(() -> {
			secici.setSelectedFile(dosya);
			secici.approveSelection();
		});
	}

	/**
	 * A key release to the field's own listeners; a dispatched key event goes through the focus
	 * manager, which may hold it back while a focus change is under way.
	 */
	public static void tusBirak(JTextField alan, int tusKodu, char tus) {
		KeyEvent e = new KeyEvent(alan, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, tusKodu, tus);
		for (KeyListener l : alan.getKeyListeners())
			l.keyReleased(e);
	}

	/** A key press to the component's own listeners, as a key release goes above. */
	public static void tusBas(Component c, int tusKodu, char tus) {
		KeyEvent e = new KeyEvent(c, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, tusKodu, tus);
		for (KeyListener l : c.getKeyListeners())
			l.keyPressed(e);
	}

	/** Focus loss to the component's own listeners, in the order they were added. */
	public static void odakKaybet(Component c) {
		FocusEvent e = new FocusEvent(c, FocusEvent.FOCUS_LOST);
		for (FocusListener l : c.getFocusListeners())
			l.focusLost(e);
	}

	/** The text of the first page of a written PDF. */
	public static String pdfMetni(String yol) throws Exception {
		PdfReader okuyucu = new PdfReader(yol);
		try {
			return PdfTextExtractor.getTextFromPage(okuyucu, 1);
		} finally {
			okuyucu.close();
		}
	}

	public static String pano() throws Exception {
		return (String) Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor);
	}

	/**
	 * Shows the panel in a plain window that takes no focus, so that no window activation moves
	 * the focus (and reformats a field) while a test runs.
	 */
	public static JFrame goster(Component panel) throws Exception {
		return edtDeger(() -> {
			JFrame cerceve = new JFrame();
			cerceve.getContentPane().add(panel);
			cerceve.setSize(1200, 800);
			cerceve.setFocusableWindowState(false);
			cerceve.setVisible(true);
			return cerceve;
		});
	}

	/** Disposes every window on the event thread; off it, dispose can wait forever. */
	public static void pencereleriKapat() throws Exception {
		edt(() -> {
			for (Window w : Window.getWindows())
				w.dispose();
		});
	}
}
