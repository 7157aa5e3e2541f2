/*
 * Top-level panel that reads the saved language index, loads the matching ResourceBundle and
 * builds the header, the box strip and the tabbed pane from it. Two combos can change the
 * language: one on the settings tab and one in the box strip. Either one stores the new index in
 * OrtakDegiskenler and rebuilds every child from a fresh bundle. Each rebuild creates new child
 * panels, so references taken from the getters before a change no longer point at what is shown.
 */
package com.priritro.paneller;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import com.priritro.diller.DilAyar;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JPanel;

public class PanelMainPririTro extends JPanel {

	private static final long serialVersionUID = 1L;

	private ResourceBundle rb;
	private PanelKutu kutu_Panel_Growth_Evaluator;
	private DilAyar dil_Ayar_Growth_Evaluator = new DilAyar();

	private PanelTabbed tabbed_Panel_Growth_Evaluator;
	private PanelBaslik baslik_Panel_Growth_Evaluator;

	public PanelMainPririTro() {	
		// This local rb hides the field, which is only assigned in dilDegisimUygula.
		ResourceBundle rb= dil_Ayar_Growth_Evaluator.getResourceBundle(OrtakDegiskenler.getDilTercih_OD());
		paneliHazirla(rb);

	}

	private void paneliHazirla(ResourceBundle rb) {

		this.setLayout(new BorderLayout(0, 0));

		//----------------
		baslik_Panel_Growth_Evaluator = new PanelBaslik(rb);
		this.add(baslik_Panel_Growth_Evaluator, BorderLayout.NORTH);

		//-----------------
		kutu_Panel_Growth_Evaluator = new PanelKutu(rb);	// kutu paneli tabbed panele ekleniyor

		//----------------
		tabbed_Panel_Growth_Evaluator = new PanelTabbed(rb, baslik_Panel_Growth_Evaluator, kutu_Panel_Growth_Evaluator);
		this.add(tabbed_Panel_Growth_Evaluator, BorderLayout.CENTER);	//this tabbed set into panel!.........................................


		// Listeners are attached only after the panels are built, so any selection made while
		// building them cannot call dilDegisimUygula again and loop.
		tabbed_Panel_Growth_Evaluator.getAyarlar_Growth_Evaluator().getComboBoxDilTercih().addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {

				OrtakDegiskenler.setDilTercih_OD(tabbed_Panel_Growth_Evaluator.getAyarlar_Growth_Evaluator().getComboBoxDilTercih().getSelectedIndex());
				dilDegisimUygula();
			}
		});


		kutu_Panel_Growth_Evaluator.getComboBoxDil().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				int dilTercih = kutu_Panel_Growth_Evaluator.getComboBoxDil().getSelectedIndex();
				OrtakDegiskenler.setDilTercih_OD(dilTercih);
				dilDegisimUygula();
			}
		});

	}

	/**
	 * The language index must already be stored in OrtakDegiskenler before this runs, since the
	 * bundle is looked up from there.
	 */
	protected void dilDegisimUygula() {

		// Removing everything first keeps a second header and tab pane from piling up under the
		// rebuilt ones.
		this.removeAll();

		rb= dil_Ayar_Growth_Evaluator.getResourceBundle(OrtakDegiskenler.getDilTercih_OD());

		paneliHazirla(rb);		//yukarıya... paneler tekrar hazırlanıyor....
		// revalidate and repaint are needed because components were swapped after the panel was
		// already shown.
		this.revalidate();
		this.repaint();

	}


	public PanelTabbed getTabbed_Panel_Growth_Evaluator() {
		return tabbed_Panel_Growth_Evaluator;
	}

	public PanelBaslik getBaslik_Panel_Growth_Evaluator() {
		return baslik_Panel_Growth_Evaluator;
	}


	public void setTabbed_Panel_Growth_Evaluator(PanelTabbed tabbed_Panel_Growth_Evaluator) {
		this.tabbed_Panel_Growth_Evaluator = tabbed_Panel_Growth_Evaluator;
	}


	public void setBaslik_Panel_Growth_Evaluator(PanelBaslik baslik_Panel_Growth_Evaluator) {
		this.baslik_Panel_Growth_Evaluator = baslik_Panel_Growth_Evaluator;
	}

}
