package com.valrofen.paneller;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

/**
 * Koyu yan menünün bir kutusu: ölçeklenmiş simge ve yazı; adı yazısıdır, pencere başlığı onu
 * gösterir.
 */
public class Kutu {

	private Color renkYazi = new Color(220, 220, 220);

	public JLabel kutuEkle(String text, String iconPath) {

		// 260 piksellik listeye tek sütun, 35 piksellik satırlara sığar
		JLabel lblKutu = new JLabel(text);
		lblKutu.setName(text);
		lblKutu.setPreferredSize(new Dimension(250, 30));
		lblKutu.setFont(new Font("Arial", Font.PLAIN, 14));
		lblKutu.setForeground(renkYazi);
		// The icon is scaled to 25 by 25 to fit the 30-pixel label height. An unknown iconPath
		// gives null from getResource.
		lblKutu.setIcon(new ImageIcon(new ImageIcon(Kutu.class.getResource(iconPath)).getImage()
				.getScaledInstance(25, 25, Image.SCALE_SMOOTH)));

		return lblKutu;
	}
}
