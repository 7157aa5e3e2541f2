/*
 * Root panel. It loads the bundle for the stored language and lays out the title north, the button
 * bar south, and the input and result panels in the center. It connects the result text pane to
 * Hesap and the calculate button to the input panel. Picking a language stores the index and
 * rebuilds every child with the new bundle.
 */
package com.calvetec.paneller;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import com.calvetec.diller.DilAyar;
import com.calvetec.hesap.Hesap;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JPanel;
import javax.swing.text.BadLocationException;

/**
 * Tüm alt panelleri içeren calretix mainpanelini hazırlar
 * 
 */
public class PanelMainCalveTec extends JPanel {

	private static final long serialVersionUID = 1L;

	public PanelMainCalveTec() throws BadLocationException {

		DilAyar dilAyar = new DilAyar();
		ResourceBundle rb = dilAyar.getResourceBundle(OrtakDegiskenler
				.getDilTercih_OD());

		paneliHazirla(rb);

	}

	private void paneliHazirla(ResourceBundle rb) throws BadLocationException {

		setLayout(new BorderLayout(0, 0));

		PanelBaslik panelBaslik = new PanelBaslik(rb);

		add(panelBaslik, BorderLayout.NORTH);

		final PanelKutu panelKutu = new PanelKutu(rb);
		add(panelKutu, BorderLayout.SOUTH);

		// Hesap nesnesi veri giriş paneline aktarılır
		Hesap hesap = new Hesap(rb);
		// The input panel is created before the result panel exists, and receives that panel later
		// through setSonucBilgiPanel.
		PanelVeriGiris veriGirisPanel = new PanelVeriGiris(rb, panelKutu, panelBaslik, hesap);

		JPanel ortaPanel = new JPanel();
		ortaPanel.setLayout(new BorderLayout());

		PanelSonucBilgi panelSonucBilgi = new PanelSonucBilgi(rb);

		ortaPanel.add(veriGirisPanel, BorderLayout.WEST);
		ortaPanel.add(panelSonucBilgi, BorderLayout.CENTER);

		add(ortaPanel, BorderLayout.CENTER);

		veriGirisPanel.setSonucBilgiPanel(panelSonucBilgi);

		hesap.setTextPaneSonuc(panelSonucBilgi.getTextPaneSonuc());

		veriGirisPanel.setHesaplaKutu(panelKutu.getBtnHesapla());

		// The listener is added after PanelKutu has already set its starting language, so that
		// initial selection does not trigger a rebuild.
		panelKutu.getComboBoxDil().addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {

				OrtakDegiskenler.setDilTercih_OD(panelKutu.getComboBoxDil().getSelectedIndex());
				dilDegisimUygula();
			}
		});
	}

	/**
	 * Dil değişimi uygular
	 */
	protected void dilDegisimUygula() {
		
		DilAyar dilAyar = new DilAyar();
		ResourceBundle rb = dilAyar.getResourceBundle(OrtakDegiskenler.getDilTercih_OD());

		// The old children are removed first so the rebuilt ones do not stack on top of them. The
		// old combo and its listener are discarded along with them.
		removeAll();
		try {
			
			// The rebuild creates a new Hesap and new panels instead of reusing the earlier ones.
			paneliHazirla(rb);

		} catch (BadLocationException e) {
			
			e.printStackTrace();
		}
		
		// Revalidating and repainting are needed because the component tree changed after the
		// panel was shown.
		revalidate();
		repaint();
	}

}
