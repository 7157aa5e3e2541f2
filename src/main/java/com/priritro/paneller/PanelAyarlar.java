/*
 * Builds a settings panel with two areas: a grid of check boxes on the left and a box with two
 * drop-downs on the right. Each check box is paired with a static boolean field in Degiskenler. At
 * construction the box reads that field, and every click writes the new state back, so the static
 * fields rather than this panel hold the preferences. The chart-theme drop-down keeps
 * Degiskenler.grafik_tema_tercih_index in step in the same way. The language drop-down starts from
 * OrtakDegiskenler.getDilTercih_OD() and has no listener here; callers read its selection through
 * getComboBoxDilTercih().
 */
package com.priritro.paneller;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import com.priritro.degiskenler.Degiskenler;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;

public class PanelAyarlar extends JPanel {

	private static final long serialVersionUID = 1L;

	/**
	 * Kept as a field, unlike every other control, so the getter can hand the live language combo
	 * box to callers after construction.
	 */
	private JComboBox<Object> comboBoxDilTercih;

	public PanelAyarlar(ResourceBundle rb) {

		// CENTER receives the check-box grid and WEST the fixed-width language/theme box, so extra
		// window width goes to the grid.
		setLayout(new BorderLayout(0, 0));

		JPanel panel_KopyaTercih = new JPanel();
		panel_KopyaTercih.setBorder(new EtchedBorder(EtchedBorder.RAISED, null, null));
		add(panel_KopyaTercih, BorderLayout.CENTER);
		// With a null layout every child is placed only by its setBounds call, so resizing does
		// not reflow anything and any new control needs explicit bounds.
		panel_KopyaTercih.setLayout(null);

		JLabel lblBaslik = new JLabel("Growth Evaluator Kopyalama Tercihleri");
		lblBaslik.setFont(new Font("Tahoma", Font.BOLD, 16));
		lblBaslik.setHorizontalAlignment(SwingConstants.CENTER);
		lblBaslik.setHorizontalTextPosition(SwingConstants.CENTER);
		lblBaslik.setBounds(15, 6, 558, 28);
		panel_KopyaTercih.add(lblBaslik);

		// Every check box below repeats one pattern: take its label from the bundle key, its state
		// from the same-named Degiskenler field, and a listener that copies isSelected() back.
		// Because the fields are static, a panel built later shows the choices made here.
		JCheckBox checkBox_Baslik = new JCheckBox(rb.getString("program_adi"));
		checkBox_Baslik.setSelected(Degiskenler.checkBox_Baslik);
		checkBox_Baslik.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// ActionEvents come only from user clicks, not from setSelected, so the
				// setSelected call above does not write back to the field.
				Degiskenler.checkBox_Baslik = checkBox_Baslik.isSelected();
			}
		});
		checkBox_Baslik.setFont(new Font("Tahoma", Font.PLAIN, 12));
		// Text on the left with the cell right-aligned puts every box at the right edge of its
		// 250-pixel cell, so boxes in a column line up whatever the label length.
		checkBox_Baslik.setHorizontalTextPosition(SwingConstants.LEFT);
		checkBox_Baslik.setHorizontalAlignment(SwingConstants.RIGHT);
		// Left column at x=25. Rows step down by about 37 pixels (46, 83, 120, 157, …, 374),
		// giving ten rows for the left column.
		checkBox_Baslik.setBounds(25, 46, 250, 22);
		panel_KopyaTercih.add(checkBox_Baslik);

		JCheckBox checkBox_MuayeneTarih = new JCheckBox(rb.getString("muayene_tarih"));
		checkBox_MuayeneTarih.setSelected(Degiskenler.checkBox_MuayeneTarih);
		checkBox_MuayeneTarih.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				Degiskenler.checkBox_MuayeneTarih = checkBox_MuayeneTarih.isSelected();
			}
		});
		checkBox_MuayeneTarih.setFont(new Font("Tahoma", Font.PLAIN, 12));
		checkBox_MuayeneTarih.setHorizontalTextPosition(SwingConstants.LEFT);
		checkBox_MuayeneTarih.setHorizontalAlignment(SwingConstants.RIGHT);
		checkBox_MuayeneTarih.setBounds(25, 83, 250, 22);
		panel_KopyaTercih.add(checkBox_MuayeneTarih);

		JCheckBox checkBox_Cinsiyet = new JCheckBox(rb.getString("cinsiyet"));
		checkBox_Cinsiyet.setSelected(Degiskenler.checkBox_Cinsiyet);
		checkBox_Cinsiyet.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				Degiskenler.checkBox_Cinsiyet = checkBox_Cinsiyet.isSelected();
			}
		});
		checkBox_Cinsiyet.setFont(new Font("Tahoma", Font.PLAIN, 12));
		checkBox_Cinsiyet.setHorizontalTextPosition(SwingConstants.LEFT);
		checkBox_Cinsiyet.setHorizontalAlignment(SwingConstants.RIGHT);
		checkBox_Cinsiyet.setBounds(25, 120, 250, 22);
		panel_KopyaTercih.add(checkBox_Cinsiyet);

		JCheckBox checkBox_DogumTarih = new JCheckBox(rb.getString("dogum_tarih"));
		checkBox_DogumTarih.setSelected(Degiskenler.checkBox_DogumTarih);
		checkBox_DogumTarih.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				Degiskenler.checkBox_DogumTarih = checkBox_DogumTarih.isSelected();
			}
		});
		checkBox_DogumTarih.setFont(new Font("Tahoma", Font.PLAIN, 12));
		checkBox_DogumTarih.setHorizontalTextPosition(SwingConstants.LEFT);
		checkBox_DogumTarih.setHorizontalAlignment(SwingConstants.RIGHT);
		checkBox_DogumTarih.setBounds(25, 157, 250, 22);
		panel_KopyaTercih.add(checkBox_DogumTarih);

		JCheckBox checkBox_TakvimYas = new JCheckBox(rb.getString("takvim_yas"));
		checkBox_TakvimYas.setSelected(Degiskenler.checkBox_TakvimYas);
		checkBox_TakvimYas.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				Degiskenler.checkBox_TakvimYas = checkBox_TakvimYas.isSelected();
			}
		});
		checkBox_TakvimYas.setFont(new Font("Tahoma", Font.PLAIN, 12));
		checkBox_TakvimYas.setHorizontalTextPosition(SwingConstants.LEFT);
		checkBox_TakvimYas.setHorizontalAlignment(SwingConstants.RIGHT);
		checkBox_TakvimYas.setBounds(25, 190, 250, 22);
		panel_KopyaTercih.add(checkBox_TakvimYas);

		JCheckBox checkBox_KiloYas = new JCheckBox(rb.getString("agirlik_yas"));
		checkBox_KiloYas.setSelected(Degiskenler.checkBox_KiloYas);
		checkBox_KiloYas.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				Degiskenler.checkBox_KiloYas = checkBox_KiloYas.isSelected();
			}
		});
		checkBox_KiloYas.setFont(new Font("Tahoma", Font.PLAIN, 12));
		checkBox_KiloYas.setHorizontalTextPosition(SwingConstants.LEFT);
		checkBox_KiloYas.setHorizontalAlignment(SwingConstants.RIGHT);
		checkBox_KiloYas.setBounds(25, 227, 250, 22);
		panel_KopyaTercih.add(checkBox_KiloYas);

		JCheckBox checkBox_BoyYas = new JCheckBox(rb.getString("boy_yas"));
		checkBox_BoyYas.setSelected(Degiskenler.checkBox_BoyYas);
		checkBox_BoyYas.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				Degiskenler.checkBox_BoyYas = checkBox_BoyYas.isSelected();
			}
		});
		checkBox_BoyYas.setFont(new Font("Tahoma", Font.PLAIN, 12));
		checkBox_BoyYas.setHorizontalTextPosition(SwingConstants.LEFT);
		checkBox_BoyYas.setHorizontalAlignment(SwingConstants.RIGHT);
		checkBox_BoyYas.setBounds(25, 264, 250, 22);
		panel_KopyaTercih.add(checkBox_BoyYas);

		JCheckBox checkBox_Kilo = new JCheckBox(rb.getString("kilo"));
		checkBox_Kilo.setSelected(Degiskenler.checkBox_Kilo);
		checkBox_Kilo.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				Degiskenler.checkBox_Kilo = checkBox_Kilo.isSelected();
			}
		});
		checkBox_Kilo.setFont(new Font("Tahoma", Font.PLAIN, 12));
		checkBox_Kilo.setHorizontalTextPosition(SwingConstants.LEFT);
		checkBox_Kilo.setHorizontalAlignment(SwingConstants.RIGHT);
		checkBox_Kilo.setBounds(25, 301, 250, 22);
		panel_KopyaTercih.add(checkBox_Kilo);

		JCheckBox checkBox_Boy = new JCheckBox(rb.getString("boy"));
		checkBox_Boy.setSelected(Degiskenler.checkBox_Boy);
		checkBox_Boy.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				Degiskenler.checkBox_Boy = checkBox_Boy.isSelected();
			}
		});
		checkBox_Boy.setFont(new Font("Tahoma", Font.PLAIN, 12));
		checkBox_Boy.setHorizontalTextPosition(SwingConstants.LEFT);
		checkBox_Boy.setHorizontalAlignment(SwingConstants.RIGHT);
		checkBox_Boy.setBounds(25, 337, 250, 22);
		panel_KopyaTercih.add(checkBox_Boy);

		JCheckBox checkBox_BasCevresi = new JCheckBox(rb.getString("bas_cevresi"));
		checkBox_BasCevresi.setSelected(Degiskenler.checkBox_BasCevresi);
		checkBox_BasCevresi.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				Degiskenler.checkBox_BasCevresi = checkBox_BasCevresi.isSelected();
			}
		});
		checkBox_BasCevresi.setFont(new Font("Tahoma", Font.PLAIN, 12));
		checkBox_BasCevresi.setHorizontalTextPosition(SwingConstants.LEFT);
		checkBox_BasCevresi.setHorizontalAlignment(SwingConstants.RIGHT);
		checkBox_BasCevresi.setBounds(25, 374, 250, 22);
		panel_KopyaTercih.add(checkBox_BasCevresi);

		JCheckBox checkBox_BMI = new JCheckBox(rb.getString("bmi"));
		checkBox_BMI.setSelected(Degiskenler.checkBox_BMI);
		checkBox_BMI.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				Degiskenler.checkBox_BMI = checkBox_BMI.isSelected();
			}
		});
		checkBox_BMI.setFont(new Font("Tahoma", Font.PLAIN, 12));
		checkBox_BMI.setHorizontalTextPosition(SwingConstants.LEFT);
		checkBox_BMI.setHorizontalAlignment(SwingConstants.RIGHT);
		// The right column starts at x=290, level with the top row of the left column. It holds
		// six boxes, y=46 to 227.
		checkBox_BMI.setBounds(290, 46, 250, 22);
		panel_KopyaTercih.add(checkBox_BMI);

		JCheckBox checkBox_BoyaGoreKilo = new JCheckBox(rb.getString("boyagore_kilo"));
		checkBox_BoyaGoreKilo.setSelected(Degiskenler.checkBox_BoyaGoreKilo);
		checkBox_BoyaGoreKilo.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				Degiskenler.checkBox_BoyaGoreKilo = checkBox_BoyaGoreKilo.isSelected();
			}
		});
		checkBox_BoyaGoreKilo.setFont(new Font("Tahoma", Font.PLAIN, 12));
		checkBox_BoyaGoreKilo.setHorizontalTextPosition(SwingConstants.LEFT);
		checkBox_BoyaGoreKilo.setHorizontalAlignment(SwingConstants.RIGHT);
		checkBox_BoyaGoreKilo.setBounds(290, 83, 250, 22);
		panel_KopyaTercih.add(checkBox_BoyaGoreKilo);

		JCheckBox checkBox_BoyaGoreIdalKilo = new JCheckBox(rb.getString("boya_gore_ideal_kilo"));
		checkBox_BoyaGoreIdalKilo.setSelected(Degiskenler.checkBox_BoyaGoreIdalKilo);
		checkBox_BoyaGoreIdalKilo.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				Degiskenler.checkBox_BoyaGoreIdalKilo = checkBox_BoyaGoreIdalKilo.isSelected();
			}
		});
		checkBox_BoyaGoreIdalKilo.setFont(new Font("Tahoma", Font.PLAIN, 12));
		checkBox_BoyaGoreIdalKilo.setHorizontalTextPosition(SwingConstants.LEFT);
		checkBox_BoyaGoreIdalKilo.setHorizontalAlignment(SwingConstants.RIGHT);
		checkBox_BoyaGoreIdalKilo.setBounds(290, 120, 250, 22);
		panel_KopyaTercih.add(checkBox_BoyaGoreIdalKilo);

		JCheckBox checkBox_VucutYuzey = new JCheckBox(rb.getString("vucut_yuzeyi"));
		checkBox_VucutYuzey.setSelected(Degiskenler.checkBox_VucutYuzey);
		checkBox_VucutYuzey.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				Degiskenler.checkBox_VucutYuzey = checkBox_VucutYuzey.isSelected();
			}
		});
		checkBox_VucutYuzey.setFont(new Font("Tahoma", Font.PLAIN, 12));
		checkBox_VucutYuzey.setHorizontalTextPosition(SwingConstants.LEFT);
		checkBox_VucutYuzey.setHorizontalAlignment(SwingConstants.RIGHT);
		checkBox_VucutYuzey.setBounds(290, 153, 250, 22);
		panel_KopyaTercih.add(checkBox_VucutYuzey);

		JCheckBox checkBox_Referans = new JCheckBox(rb.getString("referans"));
		checkBox_Referans.setSelected(Degiskenler.checkBox_Referans);
		checkBox_Referans.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				Degiskenler.checkBox_Referans = checkBox_Referans.isSelected();
			}
		});
		checkBox_Referans.setFont(new Font("Tahoma", Font.PLAIN, 12));
		checkBox_Referans.setHorizontalTextPosition(SwingConstants.LEFT);
		checkBox_Referans.setHorizontalAlignment(SwingConstants.RIGHT);
		checkBox_Referans.setBounds(290, 190, 250, 22);
		panel_KopyaTercih.add(checkBox_Referans);

		JCheckBox checkBox_Copyright = new JCheckBox(rb.getString("copyright"));
		checkBox_Copyright.setSelected(Degiskenler.checkBox_Copyright);
		checkBox_Copyright.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				Degiskenler.checkBox_Copyright = checkBox_Copyright.isSelected();
			}
		});
		checkBox_Copyright.setFont(new Font("Tahoma", Font.PLAIN, 12));
		checkBox_Copyright.setHorizontalTextPosition(SwingConstants.LEFT);
		checkBox_Copyright.setHorizontalAlignment(SwingConstants.RIGHT);
		checkBox_Copyright.setBounds(290, 227, 250, 22);
		panel_KopyaTercih.add(checkBox_Copyright);

		JPanel panel_DilTema = new JPanel();
		// In BorderLayout WEST only the preferred width (265) is used. The height of 10 is ignored
		// because the region is stretched to the container's height.
		panel_DilTema.setPreferredSize(new Dimension(265, 10));
		add(panel_DilTema, BorderLayout.WEST);
		panel_DilTema.setLayout(null);

		JPanel panel = new JPanel();
		panel.setBorder(new EtchedBorder(EtchedBorder.RAISED, null, null));
		// The 258-wide bordered box fits inside the 265-wide region with a 3-pixel left inset. Its
		// height of 185 covers both drop-down rows (y=30 and y=92, each 30 high).
		panel.setBounds(3, 0, 258, 185);
		panel_DilTema.add(panel);
		panel.setLayout(null);

		JLabel lblDil = new JLabel("Dil Tercihi:");
		lblDil.setHorizontalTextPosition(SwingConstants.RIGHT);
		lblDil.setHorizontalAlignment(SwingConstants.RIGHT);
		lblDil.setBounds(0, 30, 129, 30);
		panel.add(lblDil);

		// Array position is the stored language index: 0 is the "turkce" entry and 1 is the
		// "ingilizce" entry. Reordering these would change what a saved index means.
		String[] dilTercih = new String[2];
		dilTercih[0] = rb.getString("turkce");
		dilTercih[1] = rb.getString("ingilizce");
		comboBoxDilTercih = new JComboBox<Object>(dilTercih);
		// setSelectedIndex accepts only -1 to 1 here. -1 clears the selection, and any other value
		// throws IllegalArgumentException during construction.
		comboBoxDilTercih.setSelectedIndex(OrtakDegiskenler.getDilTercih_OD());
		comboBoxDilTercih.setBounds(135, 30, 108, 30);
		panel.add(comboBoxDilTercih);

		// Index order is what grafik_tema_tercih_index stores: 0 is Matlab, 1 is GGPlot2 and 2 is
		// XChart.
		String[] grafikTemaTercih = new String[3];
		grafikTemaTercih[0] = "Matlab";
		grafikTemaTercih[1] = "GGPlot2";
		grafikTemaTercih[2] = "XChart";
		JComboBox<Object> comboBoxGrafikTemaTercih = new JComboBox<Object>(grafikTemaTercih);
		// The stored index must lie between -1 and 2 or construction fails. This runs before the
		// listener is added, so the initial selection does not trigger a write-back.
		comboBoxGrafikTemaTercih.setSelectedIndex(Degiskenler.grafik_tema_tercih_index);
		comboBoxGrafikTemaTercih.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Stores the position rather than the name, so a selection of GGPlot2 writes 1.
				Degiskenler.grafik_tema_tercih_index = comboBoxGrafikTemaTercih.getSelectedIndex();
			}
		});
		comboBoxGrafikTemaTercih.setBounds(135, 92, 108, 30);
		panel.add(comboBoxGrafikTemaTercih);

		// Shares y=92 with its combo box. The label fills x 0–129 right-aligned and the combo
		// starts at 135, leaving a 6-pixel gap.
		JLabel lblTemaGrafik = new JLabel("Grafik Tema Tercihi:");
		lblTemaGrafik.setHorizontalTextPosition(SwingConstants.RIGHT);
		lblTemaGrafik.setHorizontalAlignment(SwingConstants.RIGHT);
		lblTemaGrafik.setBounds(0, 92, 129, 30);
		panel.add(lblTemaGrafik);
	}

	/**
	 * Returns the live component, so a caller can read getSelectedIndex() (0 or 1, matching the
	 * array order above) or attach its own listener.
	 */
	public JComboBox<Object> getComboBoxDilTercih() {
		return comboBoxDilTercih;
	}

}
