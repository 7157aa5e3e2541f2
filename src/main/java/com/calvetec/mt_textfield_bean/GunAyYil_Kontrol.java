package com.calvetec.mt_textfield_bean;

import java.util.ResourceBundle;

import javax.swing.JOptionPane;
import javax.swing.JTextField;

/**
 * Checks a day.month.year text field and trims each part back until day <= 31, month <= 12 and
 * year <= 2500.
 */
public class GunAyYil_Kontrol {

	private ResourceBundle rb;

	private String[] txtSplit = null;

	private int parcacik, gunInt, ayInt, yilInt, HATA_KODU;

	public GunAyYil_Kontrol(ResourceBundle rb) {
		this.rb = rb;
	}

	public void gunAyYil_Kontrol_Yap(JTextField textField) {
		// GUNU KONTROL ET
		reKontrolGun(textField);

		// 3 parcaya kadar
		for (int i = 0; i < parcacik; i++) {
			if (i == 0) {
				// I-GUN ISE...

				// EGER GUN 31DEN BUYUK VEYA IKI HANEDEN UZUN IKEN
				while (gunInt > 31 || txtSplit[0].length() > 2) {
					MesajGoster(textField, rb.getString("mesaj_gun_hata"), i);

					// BELGENIN TEKRAR DURUMUNU TEKRAR GOZDEN GECIR
					reKontrolGun(textField);

				}
			}

			if (i == 1) {
				// I-AY ISE...
				reKontrolAy(textField);

				// AY BOS ISE 0 setliyor.
				if (txtSplit[1] == null || txtSplit[1] == "" || txtSplit[1].equals("")) {
					txtSplit[1] = "0";
					textField.setText(txtSplit[0] + "." + txtSplit[1] + "." + txtSplit[2]);
				}
				// INTEGER A CEVIR.
				try {
					ayInt = Integer.parseInt(txtSplit[1]);
				} catch (NumberFormatException e) {
				}

				while (ayInt > 12 || txtSplit[1].length() > 2) {

					MesajGoster(textField, rb.getString("mesaj_ay_hata"), i);

					// BELGENIN TEKRAR DURUMUNU TEKRAR GOZDEN GECIR
					reKontrolAy(textField);

				}
			}

			if (i == 2) {
				// I-YIL ISE YIL KONTROLUNU YAP...

				// INTEGER A CEVIR.
				try {
					yilInt = Integer.parseInt(txtSplit[2]);
				} catch (NumberFormatException e) {
				}

				// EGER YIL 2500DEN BUYUK VEYA DORT HANEDEN UZUN IKEN
				while (yilInt > 2500 || txtSplit[2].length() > 4) {

					MesajGoster(textField, rb.getString("mesaj_yil_hata"), i);

					// BELGENIN TEKRAR DURUMUNU TEKRAR GOZDEN GECIR
					reKontrolYil(textField);

				}
			}

		}
	}

	/**
	 * HATA_KODU is 1 only while the warning dialog is open and is reset to 0 before returning.
	 */
	private void MesajGoster(JTextField jtf, String mesaj, int hataYeri) {

		// 1 HATA
		HATA_KODU = 1;

		// MESAJPANELI GOSTER
		JOptionPane.showMessageDialog(null, mesaj, rb.getString("dikkat_tarih_kontrol"), JOptionPane.WARNING_MESSAGE);

		// I-GUN YANLIS

		if (hataYeri == 0) {
			if (jtf.getText().indexOf('.') == -1) {
				// TEXTFIELD DE SIL BASKINI
				jtf.setText(jtf.getText().substring(0, jtf.getText().length() - 1));
			} else {
				// I-Nokta alinmis
				String gun = jtf.getText().substring(0, jtf.getText().indexOf('.') - 1);

				String kalan = jtf.getText().substring(jtf.getText().indexOf('.'), jtf.getText().length());

				jtf.setText(gun + kalan);
				jtf.setCaretPosition(gun.length());

			}
		}
		// 1.AY YANLIS
		if (hataYeri == 1) {

			// With only one dot the month is the end of the text, so the last character is
			// removed.
			if (jtf.getText().indexOf('.') == jtf.getText().lastIndexOf('.')) {
				// TEXTFIELD DE SIL BASKINI

				jtf.setText(jtf.getText().substring(0, jtf.getText().length() - 1));
			} else {
				// I-Nokta alinmis
				String ay = jtf.getText().substring(0, jtf.getText().lastIndexOf('.') - 1);

				String kalan = jtf.getText().substring(jtf.getText().lastIndexOf('.'), jtf.getText().length());

				jtf.setText(ay + kalan);
				jtf.setCaretPosition(ay.length());
			}
		}

		// 2.YIL YANLIS
		if (hataYeri == 2) {
			// TEXTFIELD DE SON KARAKTERI SIL
			jtf.setText(jtf.getText().substring(0, jtf.getText().length() - 1));

		}
		HATA_KODU = 0;

	}

	private void reKontrolGun(JTextField textField) {
		// GIRILEN GUNU KONTROL ET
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
