/*
 * Checks a dot-separated day, month and year text while the user types, and trims out offending
 * digits. gunAyYil_Kontrol_Yap splits the text first, and the number of parts decides which of the
 * day, month and year checks run. Each check loops: MesajGoster shows a warning and removes one
 * character, then the matching reKontrol method re-parses, until the part is in range. The split
 * array, the part count and the parsed numbers are fields shared by these methods, so each
 * re-parse refreshes what the loop condition reads. HATA_KODU is 1 only while a warning dialog is
 * open.
 */
package com.priritro.mt_textfield_bean;

import java.util.ResourceBundle;

import javax.swing.JOptionPane;
import javax.swing.JTextField;

public class GunAyYil_Kontrol {

	private ResourceBundle rb;
	private String[] txtSplit = null;
	/**
	 * Number of parts from the last split made by reKontrolGun; it bounds the check loop.
	 */
	private int parcacik;
	/**
	 * When a part does not parse as a number, these keep their previous value.
	 */
	private int gunInt;
	private int ayInt;
	private int yilInt;

	/*
	 * HATA CODE 0:hatasız, 1 hatalı
	 */
	private int HATA_KODU;

	public GunAyYil_Kontrol(ResourceBundle rb) {
		this.rb = rb;
	}

	public void gunAyYil_Kontrol_Yap(JTextField textField) {

		reKontrolGun(textField);

		// Text "12" runs only the day check; "12.5" runs the day and month checks.
		for (int i = 0; i < parcacik; i++) {

// -------------------------------------------------------------
// GÜN KONTROL   
// -------------------------------------------------------------
			if (i == 0) {
				// A day of "45" shows a warning, the text becomes "4", gunInt becomes 4 and the
				// loop ends; "012" is also rejected for having more than two digits.
				while (gunInt > 31 || txtSplit[0].length() > 2) {
					MesajGoster(textField, rb.getString("mesaj_gun_hata"), 0);
					reKontrolGun(textField);
				}
			}
// -------------------------------------------------------------
//  AY KONTROL 
// -------------------------------------------------------------
			if (i == 1) {

				// Splits again because the day loop may have changed the text.
				txtSplit = textField.getText().split("\\.");

				// "12..2019" splits into "12", "" and "2019"; the empty month becomes "0" and the
				// text is rewritten as "12.0.2019".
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
// -------------------------------------------------------------
//  YIL KONTROL   
// -------------------------------------------------------------
			if (i == 2) {
				try {
					yilInt = Integer.parseInt(txtSplit[2]);
				} catch (NumberFormatException e) {
				}
				// A year above 2500 or longer than four digits is trimmed one character at a time.
				while (yilInt > 2500 || txtSplit[2].length() > 4) {
					MesajGoster(textField, rb.getString("mesaj_yil_hata"), 2);
					reKontrolYil(textField);
				}
			}
		}
	}

	/*
	 * HATA KODU
	 */
	private void MesajGoster(JTextField jtf, String mesaj, int hataYeri) {
		// Set before the modal dialog and cleared after it, so a focus-lost handler that runs
		// while the dialog is shown reads 1.
		HATA_KODU = 1;
		JOptionPane.showMessageDialog(null, mesaj, rb.getString("dikkat_tarih_kontrol"), JOptionPane.WARNING_MESSAGE);

		if (hataYeri == 0) {

			if (jtf.getText().indexOf('.') == -1) {
				jtf.setText(jtf.getText().substring(0, jtf.getText().length() - 1));
			} else {
				// Removes the character just before the first dot, so "123.05" becomes "12.05",
				// with the caret left at the end of the day.
				String gun = jtf.getText().substring(0, jtf.getText().indexOf('.') - 1);
				String kalan = jtf.getText().substring(jtf.getText().indexOf('.'), jtf.getText().length());
				jtf.setText(gun + kalan);
				jtf.setCaretPosition(gun.length());
			}

		}
		if (hataYeri == 1) {
			// With a single dot the month is the last part, so the last character goes; otherwise
			// the character before the last dot is removed, so "12.134.2019" becomes "12.13.2019".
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
			// The year is the last part, so removing the final character shortens it.
			jtf.setText(jtf.getText().substring(0, jtf.getText().length() - 1));
		}
		HATA_KODU = 0;
	}

	/*
	 * METHODLAR
	 */
	private void reKontrolGun(JTextField textField) {
		txtSplit = textField.getText().split("\\.");
		parcacik = txtSplit.length;
		try {
			gunInt = Integer.parseInt(txtSplit[0]);
		} catch (Exception e) {
		}
	}

	private void reKontrolAy(JTextField textField) {
		txtSplit = textField.getText().split("\\.");
		try {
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
