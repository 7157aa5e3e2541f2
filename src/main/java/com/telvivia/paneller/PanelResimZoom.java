/*
 * Shows a bundled reference image, shrunk to a quarter of its size, in a scroll pane. A horizontal
 * bar above it enlarges the image, and an uneditable styled text area below it holds localized
 * notes. The mouse wheel moves the bar, and the bar rescales the label's icon from the original
 * full-size image. Dragging moves the label inside its viewport, using x and y as the grab point.
 */
package com.telvivia.paneller;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.text.Document;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

public class PanelResimZoom extends JPanel {

	private static final long serialVersionUID = 1L;
	// ========================================================
	private int genislik, yuksekseklik;
	private JScrollPane scrollPane_Bilgi;
	private ImageIcon image_icon_Kaynak;
	private JScrollBar scrollBarZoom;
	private JScrollPane scrollPane;
	/**
	 * Pointer position inside the label at the last mouse move; mouseDragged uses it as the grab
	 * point.
	 */
	private int x, y;
	// =========================================================
	public PanelResimZoom(ResourceBundle rb) {
		setBackground(new Color(221, 238, 255));
		setLayout(new BorderLayout(0, 0));
		setPreferredSize(new Dimension(400, 600));
		// Degisken
		final int katsayi = 4;
		// ==================================
		JLabel lblKaynakResim = new JLabel();
		lblKaynakResim.setHorizontalAlignment(JLabel.CENTER);
		lblKaynakResim.setBackground(new Color(221, 238, 255));
		lblKaynakResim.addMouseListener(new MouseAdapter() {
			public void mouseEntered(MouseEvent e) {
			}
		});
		lblKaynakResim.addMouseMotionListener(new MouseMotionAdapter() {				
				// The pointer's offset from the grab point (e.getX() - x, e.getY() - y) is added
				// to the label's location, so the grabbed spot stays under the pointer. x and y
				// are not updated while dragging because the label moves along with the pointer,
				// so the offset stays measured from the same grab point.
				@Override
				public void mouseDragged(MouseEvent e) {
					// Sadece Resim icin yaziya uygulanmiyor
					e.getComponent().setLocation(e.getX()-x+e.getComponent().getX(), e.getY()+e.getComponent().getY()-y);
				}
				public void mouseMoved(MouseEvent e) {
					x=e.getX();
					y=e.getY();
				}
		});
		lblKaynakResim.addMouseWheelListener(new MouseWheelListener() {
			public void mouseWheelMoved(MouseWheelEvent e) {
				// Each wheel notch changes the zoom value by one. The scroll bar's model clamps
				// the result to its range, so the wheel cannot go below 0 or past the bar's
				// maximum.
				scrollBarZoom.setValue(scrollBarZoom.getValue() + e.getWheelRotation());
			}
		});
		// ==========================================		
		// Resim okutuluyor
		image_icon_Kaynak = new ImageIcon(PanelResimZoom.class.getResource("/com/telvivia/image/resim_radiation_referans_01.png"));
		// Genislik ve Yukseklik belirleniyor
		genislik = image_icon_Kaynak.getIconWidth() / katsayi;
		// Integer division: for example, an icon 1000 pixels wide gives a genislik of 250.
		yuksekseklik = image_icon_Kaynak.getIconHeight() / katsayi;
		// Resim de boyutlandiriliyor
		lblKaynakResim.setIcon(new ImageIcon(
				image_icon_Kaynak.getImage().getScaledInstance(genislik, yuksekseklik, Image.SCALE_SMOOTH)));					
		// ==========================================
		JPanel panelNort = new JPanel();
		panelNort.setBackground(new Color(230, 242, 255));
		panelNort.setPreferredSize(new Dimension(10, 40));
		panelNort.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 5));
		add(panelNort, BorderLayout.NORTH);
		// ========================================
		JLabel lblZoom = new JLabel(rb.getString("zoom"));
		panelNort.add(lblZoom);
		// ========================================
		scrollBarZoom = new JScrollBar();
		scrollBarZoom.setPreferredSize(new Dimension(215, 30));
		scrollBarZoom.setOrientation(JScrollBar.HORIZONTAL);
		panelNort.add(scrollBarZoom);
		// Resim zoom yapiyoruz
		scrollBarZoom.addAdjustmentListener(new AdjustmentListener() {
			public void adjustmentValueChanged(AdjustmentEvent e) {
				int z = scrollBarZoom.getValue();
				int genis = genislik;
				int yuksek = yuksekseklik;
				// Each step adds a truncated quarter of the base size. With genislik 250 and z 4,
				// 250 / 4 gives 62 and the width is 250 + 62 * 4 = 498. At z 0 the icon returns to
				// its starting size. Scaling always starts from the original image, so repeated
				// zooms do not pile up loss.
				genis = genis + (genis/katsayi) * z;
				yuksek = yuksek + (yuksek/katsayi) * z;
				Image img = image_icon_Kaynak.getImage();
				Image newimg = img.getScaledInstance(genis, yuksek,  Image.SCALE_SMOOTH);
				ImageIcon newIcon=new ImageIcon(newimg);
				lblKaynakResim.setIcon(newIcon);
			}
		});
		// ==========================================
		scrollPane = new JScrollPane(lblKaynakResim);
		scrollPane.setBorder(null);
		add(scrollPane, BorderLayout.CENTER);
		// ==========================================
		JTextPane textPaneBilgi = new JTextPane();
		textPaneBilgi.setEditable(false);
		textPaneBilgi.setMargin(new Insets(7, 7, 7, 7));
		scrollPane_Bilgi = new JScrollPane(textPaneBilgi);
		scrollPane_Bilgi.setPreferredSize(new Dimension(8, 88));
		add(scrollPane_Bilgi, BorderLayout.SOUTH);
		// ==========================================
		textPaneBilgi.setBackground(new Color(230, 242, 255));
		// ============================================================
		String bilgi_00 = rb.getString("kaynak_00") + "\r\n" + " " + "\r\n" + " ";
		String bilgi_01 = rb.getString("kaynak_gray") + "\r\n" + " " + "\r\n" + " ";
		String bilgi_02 = rb.getString("kaynak_sievert") + "\r\n" + " " + "\r\n" + " ";
		String bilgi_03 = rb.getString("kaynak_rad") + "\r\n" + "\r\n";
		String bilgi_04 = rb.getString("kaynak_rem") + "\r\n" + " "+ "\r\n" + " ";
		String bilgi_05 = rb.getString("kaynak_son") + "\r\n" + " "+ "\r\n" + " ";
		// ==========================================
		SimpleAttributeSet attributeSet = new SimpleAttributeSet();
		Document doc = textPaneBilgi.getStyledDocument();
		StyleConstants.setFontFamily(attributeSet, "Arial");
		StyleConstants.setFontSize(attributeSet, 14);
		StyleConstants.setBold(attributeSet, true);
		// ==========================================
		StyleConstants.setForeground(attributeSet, new Color(80,90,166));
		YaziEkle(doc, bilgi_00, attributeSet);
		// ==========================================		
		StyleConstants.setForeground(attributeSet, new Color(0,0,0));
		StyleConstants.setBold(attributeSet, false);
		StyleConstants.setFontSize(attributeSet, 12);
		YaziEkle(doc, bilgi_01, attributeSet);
		// ==========================================		
		YaziEkle(doc, bilgi_02, attributeSet);
		// ==========================================		
		YaziEkle(doc, bilgi_03, attributeSet);
		// ==========================================		
		YaziEkle(doc, bilgi_04, attributeSet);
		// ==========================================		
		StyleConstants.setItalic(attributeSet, true);
		YaziEkle(doc, bilgi_05, attributeSet);
		// ==========================================
		// Fokus en basa
		textPaneBilgi.setCaretPosition(0);
		// ==========================================
	}
	// =====================================================
	private void YaziEkle(Document doc, String bilgi, SimpleAttributeSet attributeSet ) {
		try {
			// Appends at the current end of the document, so blocks appear in call order; a failed
			// insertion is dropped without notice and that block is simply absent.
			doc.insertString(doc.getLength(), bilgi, attributeSet);
		} catch (Exception e) {}
	}
}
