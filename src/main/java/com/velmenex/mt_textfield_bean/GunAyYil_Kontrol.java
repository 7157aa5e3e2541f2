/*
 * Validates and trims a day.month.year entry in a text field. The text is split on dots into
 * fields shared by all methods. The day, month and year parts are each checked against a maximum
 * value and length. Each violation shows a warning, deletes one character from the offending part
 * and re-reads the field, repeating until the part passes. HATA_KODU is 1 only while a warning is
 * being handled.
 */
package com.velmenex.mt_textfield_bean;

import java.util.ResourceBundle;

import javax.swing.JOptionPane;
import javax.swing.JTextField;

public class GunAyYil_Kontrol {

	private ResourceBundle rb;
	private String[] txtSplit = null;
	private int parcacik, gunInt, ayInt, yilInt, HATA_KODU;

	public GunAyYil_Kontrol(ResourceBundle rb) {
		this.rb = rb;
	}

	public void gunAyYil_Kontrol_Yap(JTextField textField) {

		reKontrolGun(textField);
		// Only the parts present are checked, so 12.5, with two parts, never reaches the year
		// check.
		for (int i = 0; i < parcacik; i++) {

			// gun kontrolu ############################
			if (i == 0) {
				while (gunInt > 31 || txtSplit[0].length() > 2) {

					MesajGoster(textField, rb.getString("mesaj_gun_hata"), 0);
					reKontrolGun(textField);

				}
			}

			// ay kontrolu ############################
			if (i == 1) {

				reKontrolAy(textField);

				// An empty month, as in 12..2020, is written back as 12.0.2020 so it can be
				// parsed.
				if (txtSplit[1] == null || txtSplit[1] == "" || txtSplit[1].equals("")) {
					txtSplit[1] = "0";
					textField.setText(txtSplit[0] + "." + txtSplit[1] + "." + txtSplit[2]);
				}

				try {
					ayInt = Integer.parseInt(txtSplit[1]);
				} catch (NumberFormatException e) {
				}

				while (ayInt > 12 || txtSplit[1].length() > 2) {

					MesajGoster(textField, rb.getString("mesaj_ay_hata"), 1);
					reKontrolAy(textField);
				}
			}

			// yil kontrolu ############################
			if (i == 2) {

				try {
					yilInt = Integer.parseInt(txtSplit[2]);
				} catch (NumberFormatException e) {
				}

				while (yilInt > 2500 || txtSplit[2].length() > 4) {

					MesajGoster(textField, rb.getString("mesaj_yil_hata"), 2);
					reKontrolYil(textField);
				}
			}
		}
	}

	private void MesajGoster(JTextField jtf, String mesaj, int hataYeri) {
		HATA_KODU = 1; // ---- Hata oldu
		JOptionPane.showMessageDialog(null, mesaj, rb.getString("dikkat_tarih_kontrol"), JOptionPane.WARNING_MESSAGE);

		if (hataYeri == 0) {

			if (jtf.getText().indexOf('.') == -1)
				jtf.setText(jtf.getText().substring(0, jtf.getText().length() - 1));
			else {

				// The digit just before the first dot is dropped: 345.06.2020 becomes 34.06.2020,
				// which is still over 31, and then 3.06.2020.
				String gun = jtf.getText().substring(0, jtf.getText().indexOf('.') - 1);
				String kalan = jtf.getText().substring(jtf.getText().indexOf('.'), jtf.getText().length());
				jtf.setText(gun + kalan);
				jtf.setCaretPosition(gun.length());
			}
		}

		if (hataYeri == 1) {

			if (jtf.getText().indexOf('.') == jtf.getText().lastIndexOf('.'))
				jtf.setText(jtf.getText().substring(0, jtf.getText().length() - 1));
			else {

				// Here the digit before the last dot is dropped: 12.134.2020 becomes 12.13.2020
				// and then 12.1.2020.
				String ay = jtf.getText().substring(0, jtf.getText().lastIndexOf('.') - 1);
				String kalan = jtf.getText().substring(jtf.getText().lastIndexOf('.'), jtf.getText().length());
				jtf.setText(ay + kalan);
				jtf.setCaretPosition(ay.length());
			}
		}

		// The year is trimmed from the end, so 12.05.20251 becomes 12.05.2025.
		if (hataYeri == 2)
			jtf.setText(jtf.getText().substring(0, jtf.getText().length() - 1));

		HATA_KODU = 0; // --- Hata yok

	}

	private void reKontrolGun(JTextField textField) {

		txtSplit = textField.getText().split("\\.");
		parcacik = txtSplit.length;

		// A day part that is not a number leaves gunInt unchanged from the previous parse.
		try {
			gunInt = Integer.parseInt(txtSplit[0]);
		} catch (Exception e) {
		}
	}

	private void reKontrolAy(JTextField textField) {

		txtSplit = textField.getText().split("\\.");
		try {
			// A month part that is not a number leaves ayInt at its previous value.
			ayInt = Integer.parseInt(txtSplit[1]);
		} catch (NumberFormatException e) {
		}
	}

	private void reKontrolYil(JTextField textField) {

		txtSplit = textField.getText().split("\\.");
		try {
			yilInt = Integer.parseInt(txtSplit[2]);
		} catch (NumberFormatException e) {
		}
	}

	public int getHATA_KODU() {
		return HATA_KODU;
	}

}
