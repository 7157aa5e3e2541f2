/*
 * Checks a dd.MM.yyyy text field as it is typed and removes digits that make a part too large. The
 * text is split on dots into day, month and year. Each part that is present is parsed, and while
 * it breaks its limit a warning is shown, MesajGoster deletes one character from that part, and
 * the part is parsed again. The fields hold the split and parsed values between these calls.
 */
package com.lordavex.mt_textfield_bean;

import java.util.ResourceBundle;

import javax.swing.JOptionPane;
import javax.swing.JTextField;

public class GunAyYil_Kontrol {
	private ResourceBundle rb;
	private String[] txtSplit = null;// nokta isaretine gore txtleri ayırıtıyoruz
	private int parcacik;// txtSplit te kaç tane parcacik oluştugunu buluyoruz
	private int gunInt;
	private int ayInt;
	private int yilInt;
	/**
	 * Set to 1 only while a warning is shown and the text is trimmed, and set back to 0
	 * afterwards.
	 */
	private int HATA_KODU;

	public GunAyYil_Kontrol(ResourceBundle rb) {
		this.rb = rb;
	}

	public void gunAyYil_Kontrol_Yap(JTextField textField) {
		// hata verildiginde reKontrol yapılır
		reKontrolGun(textField);
		for (int i = 0; i < parcacik; i++) {
			// İLK KARAKTER GUN Mİ?
			if (i == 0) {
				// The day must be at most 31 and at most two digits; for "45.3", 45 fails, the 5
				// is removed giving "4.3", and the loop ends.
				while (gunInt > 31 || txtSplit[0].length() > 2) {// 31 den büyükse
					MesajGoster(textField, rb.getString("mesaj_gun_hata"), 0);
					reKontrolGun(textField);
				}
			}
			// IKINCI KARAKTER AY MI?
			if (i == 1) {
				txtSplit = textField.getText().split("\\.");
				// An empty month between two dots is written back as "0".
				if (txtSplit[1] == null || txtSplit[1] == "" || txtSplit[1].equals("")) {
					txtSplit[1] = "0";
					textField.setText(txtSplit[0] + "." + txtSplit[1] + "." + txtSplit[2]);
				}
				try {
					ayInt = Integer.parseInt(txtSplit[1]);
				} catch (NumberFormatException e) {
				}
				while (ayInt > 12 || txtSplit[1].length() > 2) {// 12 den büyükse
					MesajGoster(textField, rb.getString("mesaj_ay_hata"), 1);
					reKontrolAy(textField);
				}
			}
			// UC.VE FAZLA KARAKTERLE YIL MI?
			if (i == 2) {
				try {
					yilInt = Integer.parseInt(txtSplit[2]);
				} catch (NumberFormatException e) {
				}
				// The year limit is 2500 and four digits, so "1.1.25001" is cut to "1.1.2500",
				// which passes.
				while (yilInt > 2500 || txtSplit[2].length() > 4) {// 2500 den büyükse
					MesajGoster(textField, rb.getString("mesaj_yil_hata"), 2);
					reKontrolYil(textField);
				}
			}
		}
	}

	private void MesajGoster(JTextField jtf, String mesaj, int hataYeri) {
		HATA_KODU = 1;
		JOptionPane.showMessageDialog(null, mesaj, rb.getString("dikkat_tarih_kontrol"),
				JOptionPane.WARNING_MESSAGE);
		if (hataYeri == 0) {
			if (jtf.getText().indexOf('.') == -1) {
				jtf.setText(jtf.getText().substring(0, jtf.getText().length() - 1));
			} else {
				// Removes the character just before the first dot, which is the last day digit,
				// and puts the caret there.
				String gun = jtf.getText().substring(0, jtf.getText().indexOf('.') - 1);
				String kalan = jtf.getText().substring(jtf.getText().indexOf('.'), jtf.getText().length());
				jtf.setText(gun + kalan);
				jtf.setCaretPosition(gun.length());
			}
		}
		if (hataYeri == 1) {
			// With a single dot the month is the tail, so the last character goes; otherwise the
			// character before the last dot goes, so "1.13.2020" becomes "1.1.2020".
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

	private void reKontrolGun(JTextField textField) {
		txtSplit = textField.getText().split("\\.");// noktaya gore ayırıyoruz
		parcacik = txtSplit.length;// cikan Parcacık sayısını buluyoruz
		try {
			// A part that is not a number leaves gunInt at its previous value.
			gunInt = Integer.parseInt(txtSplit[0]);
		} catch (Exception e) {
		}
	}

	private void reKontrolAy(JTextField textField) {
		txtSplit = textField.getText().split("\\.");// noktaya gore ayırıyoruz
		try {
			ayInt = Integer.parseInt(txtSplit[1]);
		} catch (NumberFormatException e) {
		}
	}

	private void reKontrolYil(JTextField textField) {
		txtSplit = textField.getText().split("\\.");// noktaya gore ayırıyoruz
		try {
			yilInt = Integer.parseInt(txtSplit[2]);
		} catch (NumberFormatException e) {
		}
	}

	public int getHATA_KODU() {
		return HATA_KODU;
	}
}
