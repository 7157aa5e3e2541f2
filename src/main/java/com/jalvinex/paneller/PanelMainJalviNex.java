/*
 * Assembles the main window content. The header goes on top and the control strip at the bottom.
 * Between them, the data entry panel sits on the left and the result/info panel fills the rest. A
 * single Hesap object is built around the result text pane and shared by the control strip and the
 * entry panel. Changing the language stores the new choice, discards every child panel and
 * rebuilds them all with the new resource bundle. The previously kept reference selection is then
 * reapplied.
 */
package com.jalvinex.paneller;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import com.jalvinex.degiskenler.Degiskenler;
import com.jalvinex.diller.DilAyar;
import com.jalvinex.hesap.Hesap;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JPanel;
import javax.swing.text.BadLocationException;

public class PanelMainJalviNex extends JPanel {
	private static final long serialVersionUID = 1L;
	private ResourceBundle rb;
	private PanelBaslik panelBaslik;
	private PanelKutu panelKutu;

	private DilAyar dilAyar = new DilAyar();

	/**
	 * Loads the bundle for the language index already stored in OrtakDegiskenler, so a restart
	 * keeps the last chosen language.
	 */
	public PanelMainJalviNex() throws BadLocationException{
		ResourceBundle rb = dilAyar.getResourceBundle(OrtakDegiskenler.getDilTercih_OD());
		paneliHazirla(rb);
	}

	/**
	 * Creation order matters. PanelSonucBilgi must exist before Hesap, which needs its result
	 * pane. PanelKutu must exist before PanelVeriGiris, which receives it. The cross-links that
	 * follow can only be set once both sides exist.
	 */
	private void paneliHazirla(ResourceBundle rb) throws BadLocationException {
		this.rb = rb;
		setLayout(new BorderLayout(0, 0));

		panelBaslik = new PanelBaslik(rb);
		add(panelBaslik, BorderLayout.NORTH);

		panelKutu = new PanelKutu(rb);
		add(panelKutu, BorderLayout.SOUTH);

		PanelSonucBilgi panelSonucBilgi = new PanelSonucBilgi(rb);

		Hesap hesap = new Hesap(rb, panelSonucBilgi.getTextPaneSonuc());
		panelKutu.setHesap(hesap);
		PanelVeriGiris panelVeriGiris = new PanelVeriGiris(rb, panelKutu, hesap);

		JPanel ortaPanel = new JPanel();
		ortaPanel.setLayout(new BorderLayout());
		ortaPanel.add(panelVeriGiris, BorderLayout.WEST);
		ortaPanel.add(panelSonucBilgi, BorderLayout.CENTER);
		add(ortaPanel, BorderLayout.CENTER);

		panelVeriGiris.setSonucBilgiPanel(panelSonucBilgi);
		panelVeriGiris.setBaslikPanel(panelBaslik);

		panelKutu.setTextFieldBMD(panelVeriGiris.getTextFieldBMD());
		panelVeriGiris.setHesaplaKutu(panelKutu.getBtnHesapla());

		// The listener is added only after PanelKutu's constructor has set the initial language,
		// so building the panel does not trigger a rebuild. A rebuild creates a new combo and
		// attaches a fresh listener.
		panelKutu.getComboBoxDil().addActionListener(new ActionListener() { public void actionPerformed(ActionEvent e) { 
			OrtakDegiskenler.setDilTercih_OD(panelKutu.getComboBoxDil().getSelectedIndex()); dilDegisiUygula(); }});
	}

	/**
	 * All old child panels and their state are dropped. Only values in the shared static fields
	 * carry over into the rebuilt panels.
	 */
	protected void dilDegisiUygula() {
		ResourceBundle rb = dilAyar.getResourceBundle(OrtakDegiskenler.getDilTercih_OD());
		removeAll();
		try { paneliHazirla(rb); } 
		catch (BadLocationException e) { e.printStackTrace(); }
		// Fires PanelVeriGiris's reference listener, so the age list and info pane follow the kept reference.
		panelKutu.getcomboBoxReferans().setSelectedIndex(Degiskenler.referansIndex);
		// Needed after replacing children of a panel that is already displayed, so Swing lays out
		// and paints the new components.
		revalidate();
		repaint();
	}

	public ResourceBundle getResourceBundle(){ return rb; }
}
