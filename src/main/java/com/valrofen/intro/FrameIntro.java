/*
 * Builds an undecorated 500×300 splash window that takes no input, centres it on the screen and
 * shows it at once, with a dark panel inside a rounded border. getGirisPanel places the logo and
 * program name in the middle. Along the bottom it puts the version joined to the bundle's
 * programBasliyor text. Closing the window disposes it.
 */
package com.valrofen.intro;

import com.valrofen.degiskenler.Degiskenler;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;

/**
 * Giriş penceresi: ana pencere hazırlanırken programın adını, sürümünü ve başlama yazısını
 * gösterir.
 */
public class FrameIntro extends JFrame {
	private static final long serialVersionUID = 1L;
	private JPanel contentPane;
	private Color arkaplanRenk;

	public FrameIntro(ResourceBundle rb) {
		arkaplanRenk = new Color(60, 60, 60);
		// The size is set before setLocationRelativeTo(null), which centres the frame by its
		// current size; in the reverse order setBounds would move it back to the screen's top-left
		// corner.
		setBounds(0, 0, 500, 300);
		setLocationRelativeTo(null);
		setResizable(false);
		// setUndecorated must run before setVisible makes the frame displayable, or Swing throws
		// IllegalComponentStateException.
		setUndecorated(true);
		// A disabled frame takes no mouse or key input.
		setEnabled(false);
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		contentPane = new JPanel();
		contentPane.setBackground(arkaplanRenk);
		contentPane.setBorder(new LineBorder(new Color(33, 33, 33), 6, true));
		contentPane.setLayout(new BorderLayout(0, 0));
		setContentPane(contentPane);
		contentPane.add(getGirisPanel(rb));
		setVisible(true);
	}

	private JPanel getGirisPanel(ResourceBundle rb) {
		JPanel girisPanel = new JPanel();
		girisPanel.setEnabled(false);
		girisPanel.setLayout(new BorderLayout(0, 0));
		JLabel lblNewLabel = new JLabel(Degiskenler.pgr_isim);
		// If the logo is not on the classpath, getResource returns null and the ImageIcon
		// constructor fails with a NullPointerException.
		lblNewLabel.setIcon(new ImageIcon(FrameIntro.class.getResource("/com/valrofen/image/logo_valrofen_01.png")));
		lblNewLabel.setFont(new Font("Arial", Font.BOLD, 36));
		lblNewLabel.setForeground(new Color(63, 194, 252));
		lblNewLabel.setHorizontalAlignment(SwingConstants.CENTER);
		lblNewLabel.setVerticalAlignment(SwingConstants.CENTER);

		girisPanel.add(lblNewLabel, BorderLayout.CENTER);
		girisPanel.setBackground(arkaplanRenk);

		JPanel bilgiKutusu = new JPanel();
		bilgiKutusu.setBackground(arkaplanRenk);
		// The bundle must hold programBasliyor, or getString throws MissingResourceException;
		// three spaces separate it from the version.
		JLabel lblNewLabel_1 = new JLabel(Degiskenler.version + "   " + rb.getString("programBasliyor"));
		lblNewLabel_1.setOpaque(true);
		lblNewLabel_1.setBackground(arkaplanRenk);
		lblNewLabel_1.setFont(new Font("Arial", Font.BOLD | Font.ITALIC, 16));
		lblNewLabel_1.setForeground(Color.white);
		lblNewLabel_1.setHorizontalAlignment(SwingConstants.CENTER);
		bilgiKutusu.add(lblNewLabel_1);
		girisPanel.add(bilgiKutusu, BorderLayout.SOUTH);

		return girisPanel;
	}

}
