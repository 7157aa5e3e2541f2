/*
 * Title strip: a bold, centred label with the bundle's program_adi inside a 10-pixel line border,
 * whose colour setBaslikPanelColor switches between two colours by the cinsiyet code.
 */
package com.velmenex.paneller;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Programın başlık panelini hazırlar
 * 
 */
public class PanelBaslik extends JPanel {

	private static final long serialVersionUID = 1L;

	private JLabel baslik;

	private Color color_erkek = new Color(63, 194, 252);
	private Color color_kiz = new Color(255, 0, 102);

	public PanelBaslik(ResourceBundle rb) {

		setPreferredSize(new Dimension(1500, 60));
		setBackground(new Color(60, 60, 60));

		// The starting border uses the same colour as code 1.
		setBorder(new javax.swing.border.LineBorder(color_erkek, 10));

		setLayout(new FlowLayout());

		baslik = new JLabel(rb.getString("program_adi"));
		baslik.setPreferredSize(new Dimension(1500, 25));
		baslik.setForeground(color_erkek);
		baslik.setHorizontalAlignment(SwingConstants.CENTER);

		Font font = new Font("Verdana", Font.BOLD, 18);
		baslik.setFont(font);

		add(baslik);
	}

	/**
	 * Only codes 1 and 2 change the border; any other value, such as 0, keeps whichever border was
	 * set last.
	 */
	public void setBaslikPanelColor(int cinsiyet) {

		if (cinsiyet == 1) {

			setBorder(new javax.swing.border.LineBorder(color_erkek, 10));
		}
		if (cinsiyet == 2) {

			setBorder(new javax.swing.border.LineBorder(color_kiz, 10));
		}

	}

}
