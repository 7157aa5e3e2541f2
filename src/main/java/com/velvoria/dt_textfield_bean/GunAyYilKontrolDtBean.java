/*
 * Checks a dd.MM.yyyy text field after each edit by splitting it on dots and validating the day,
 * month and year parts in turn. When a part is out of range or too long, a warning dialog is shown
 * and one character of that part is removed. The part is then reparsed, and this repeats until it
 * passes. The split parts and parsed numbers live in fields shared by the check loop and the
 * reparse helpers. An error flag is raised while a warning is being handled.
 */
package com.velvoria.dt_textfield_bean;

import java.util.ResourceBundle;

import javax.swing.JOptionPane;
import javax.swing.JTextField;

public class GunAyYilKontrolDtBean {

	private ResourceBundle rb;

	/**
	 * Parts of the text split on dots; parcacik holds their count and bounds the part loop.
	 */
	private String[] txtSplit = null;
	private int parcacik;

	private int gunInt;
	private int ayInt;
	private int yilInt;

	/**
	 * Set to 1 only while MesajGoster runs and reset to 0 before it returns.
	 */
	private int HATA_KODU;

	public GunAyYilKontrolDtBean(ResourceBundle rb) {
		this.rb = rb;
	}

	public void gunAyYil_Kontrol_Yap(JTextField textField) {

		reKontrolGun(textField);
		// Only the parts present are checked, so "12." checks the day alone and "12.5" checks day
		// and month, because split drops trailing empty parts.
		for (int i = 0; i < parcacik; i++) {
			if (i == 0) {
				// For example "45" parses to 45, which is over 31, so the warning trims it to "4";
				// "012" fails on length instead.
				while (gunInt > 31 || txtSplit[0].length() > 2)
				{
					MesajGoster(textField, rb.getString("mesaj_gun_hata"), 0);
					reKontrolGun(textField);

				}

			}

			if (i == 1) {

				reKontrolAy(textField);

				// An empty month, as in "12..2020", is replaced by "0" and the text is rebuilt
				// from all three parts.
				if (txtSplit[1] == null || txtSplit[1] == "" || txtSplit[1].equals(""))
				{
					txtSplit[1] = "0";
					textField.setText(txtSplit[0] + "." + txtSplit[1] + "." + txtSplit[2]);
				}
				try {
					// A failed parse leaves ayInt at its previous value.
					ayInt = Integer.parseInt(txtSplit[1]);
				} catch (NumberFormatException ex) {
				}
				while (ayInt > 12 || txtSplit[1].length() > 2)
				{
					MesajGoster(textField, rb.getString("mesaj_ay_hata"), 1);
					reKontrolAy(textField);

				}
			}
			if (i == 2) {

				try {
					yilInt = Integer.parseInt(txtSplit[2]);
				} catch (NumberFormatException ex) {
				}
				// For example "2600" is over 2500, so its last digit is removed, leaving "260";
				// any five-digit year fails on length.
				while (yilInt > 2500 || txtSplit[2].length() > 4)
				{
					MesajGoster(textField, rb.getString("mesaj_yil_hata"), 2);
					reKontrolYil(textField);

				}
			}

		}
	}

	/**
	 * hataYeri picks which part to trim: 0 is the day, 1 the month and 2 the year.
	 */
	private void MesajGoster(JTextField jtf, String mesaj, int hataYeri) {
		HATA_KODU = 1;
		JOptionPane.showMessageDialog(null, mesaj, rb.getString("dikkat_tarih_kontrol"), JOptionPane.WARNING_MESSAGE);

		if (hataYeri == 0) {
			if (jtf.getText().indexOf('.') == -1) {
				jtf.setText(jtf.getText().substring(0, jtf.getText().length() - 1));
			} else {
				// With a dot present, the character just before the first dot is dropped and the
				// caret is placed there, so "45.03.2020" becomes "4.03.2020" with the caret at 1.
				String gun = jtf.getText().substring(0, jtf.getText().indexOf('.') - 1);
				String kalan = jtf.getText().substring(jtf.getText().indexOf('.'), jtf.getText().length());
				jtf.setText(gun + kalan);
				jtf.setCaretPosition(gun.length());
			}
		}
		if (hataYeri == 1) {
			// A single dot means the month is the last part, so the final character is removed
			// instead.
			if (jtf.getText().indexOf('.') == jtf.getText().lastIndexOf('.')) {
				jtf.setText(jtf.getText().substring(0, jtf.getText().length() - 1));
			} else {
				String ay = jtf.getText().substring(0, jtf.getText().lastIndexOf('.') - 1);
				String kalan = jtf.getText().substring(jtf.getText().lastIndexOf('.'), jtf.getText().length());
				jtf.setText(ay + kalan);
				jtf.setCaretPosition(ay.length());
			}
		}
		if (hataYeri == 2) {
			jtf.setText(jtf.getText().substring(0, jtf.getText().length() - 1));
		}
		HATA_KODU = 0;
	}

	/**
	 * Refreshes the split parts and their count; a day that cannot be parsed keeps the previous
	 * gunInt.
	 */
	private void reKontrolGun(JTextField textField) {
		txtSplit = textField.getText().split("\\.");
		parcacik = txtSplit.length;
		try {
			gunInt = Integer.parseInt(txtSplit[0]);
		} catch (Exception ex) {

		}

	}

	private void reKontrolAy(JTextField textField) {
		txtSplit = textField.getText().split("\\.");
		try {
			// An empty month part is left to the caller, which sets it to "0".
			ayInt = Integer.parseInt(txtSplit[1]);
		} catch (NumberFormatException ex) {

		}

	}

	private void reKontrolYil(JTextField textField) {
		txtSplit = textField.getText().split("\\.");
		try {
			yilInt = Integer.parseInt(txtSplit[2]);
		} catch (NumberFormatException ex) {
		}

	}

	public int getHATA_KODU() {
		return HATA_KODU;
	}

}
