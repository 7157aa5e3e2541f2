/*
 * Settings window for language and theme. The two combo boxes write their selected index straight
 * into the shared OrtakDegiskenler preferences on each change, and the apply button sets
 * start_time to 2 and disposes the window. FrameMain adds its own listener to the same button
 * through getButtonUygula and rebuilds the application, and only that rebuild puts the new
 * language and theme into effect. Building the window also passes today's date to
 * setMuayene_tarih_OD.
 */
package com.valrofen.app;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

public class FrameAyarlar extends JFrame {

	private static final long serialVersionUID = 1L;

	private JPanel contentPane;
	private JComboBox<Object> comboBox_TemaTercih;
	private JComboBox<Object> comboBox_DilTercih;
	private JButton btnUygula;

	
	public FrameAyarlar(ResourceBundle rb) {
		
		setAlwaysOnTop(true);
		setResizable(false);
		setIconImage(Toolkit.getDefaultToolkit().getImage(FrameAyarlar.class.getResource("/com/valrofen/image/logo_ayarlar_01.png"))); 
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);

		setBounds(100, 100, 395, 235);
		setLocationRelativeTo(null);
		setTitle(rb.getString("ayarlar"));
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		contentPane.setLayout(null);
		
		JLabel lblDilTercih = new JLabel(rb.getString("dil_tercih"));
		lblDilTercih.setHorizontalAlignment(SwingConstants.RIGHT);
		lblDilTercih.setBounds(15, 22, 118, 29);
		contentPane.add(lblDilTercih);
		
		JLabel lblTemaTercih = new JLabel(rb.getString("tema_tercih"));
		lblTemaTercih.setHorizontalAlignment(SwingConstants.RIGHT);
		lblTemaTercih.setBounds(15, 71, 118, 29);
		contentPane.add(lblTemaTercih);

		// Array positions are the stored preference values: 0 is Turkish and 1 is English, the
		// same mapping AppValroFen uses when it picks a bundle.
		String[] dil_secenekleri = new String[2];
		
		dil_secenekleri[0] =  rb.getString("turkce");
		dil_secenekleri[1] =  rb.getString("ingilizce");
		comboBox_DilTercih = new JComboBox<Object>(dil_secenekleri);
		// The stored preference must fit this two-entry list, because setSelectedIndex throws
		// IllegalArgumentException for any index above 1 or below -1.
		comboBox_DilTercih.setSelectedIndex(OrtakDegiskenler.getDilTercih_OD());
		
		// The listener is added after the initial selection, so preselecting the saved value does
		// not run it.
		comboBox_DilTercih.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				OrtakDegiskenler.setDilTercih_OD(comboBox_DilTercih.getSelectedIndex());
			 }
		});
		
		comboBox_DilTercih.setBounds(139, 22, 183, 29);
		contentPane.add(comboBox_DilTercih);
		
		// Positions must match temaSec in Tema_Sec_27_Endo_C, where 0 is the system look, 3 is
		// Metal and 5 to 8 are the JTattoo themes. Reordering this array changes which look a
		// stored index applies.
		String[] temaIsim = new String[9];
		
			  temaIsim[0] = "System"; 
			  temaIsim[1] = "Windows"; 
			  temaIsim[2] = "Klasik Windows"; 
			  temaIsim[3] = "Metal"; 
			  temaIsim[4] = "Motif"; 
			  temaIsim[5] = "Texture"; 
			  temaIsim[6] = "McWin";
			  temaIsim[7] = "Acryl"; 
			  temaIsim[8] = "Mint";
			 
		comboBox_TemaTercih = new JComboBox<Object>(temaIsim);
		comboBox_TemaTercih.setSelectedIndex(OrtakDegiskenler.getTemaTercih_OD());
		
		comboBox_TemaTercih.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) { 
				OrtakDegiskenler.setTemaTercih_OD(comboBox_TemaTercih.getSelectedIndex()); 
			}
		});
		
		comboBox_TemaTercih.setSelectedIndex(OrtakDegiskenler.getTemaTercih_OD());
		comboBox_TemaTercih.setBounds(139, 72, 183, 29);
		contentPane.add(comboBox_TemaTercih);
		
		btnUygula = new JButton(rb.getString("uygula"));
		
		
		 // Setting start_time to 2 makes the next AppValroFen run use the stored language
		 // preference instead of deriving it from the locale again.
		 btnUygula.addActionListener(new ActionListener() { public void actionPerformed
		 (ActionEvent e) { 
		 
			 OrtakDegiskenler.setStart_time(2);
			 dispose();
			 
		  } });
		 
		btnUygula.setBounds(139, 150, 115, 29);
		contentPane.add(btnUygula);
		
		OrtakDegiskenler.setMuayene_tarih_OD(getBugun());
		

	}
	
	public JComboBox<Object> getComboBox_TemaTercih() {
		return comboBox_TemaTercih;
	}

	public JComboBox<Object> getComboBox_DilTercih() {
		return comboBox_DilTercih;
	}
	
	public JButton getButtonUygula() {
		return btnUygula;
	}
	
	/**
	 * Formats the current system date with a two-digit day, a two-digit month and a four-digit
	 * year, separated by dots.
	 */
	private String getBugun()
	{
		DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
		Date date = new Date();
		String formatliBugun = dateFormat.format(date);
		return formatliBugun;
	}
}
