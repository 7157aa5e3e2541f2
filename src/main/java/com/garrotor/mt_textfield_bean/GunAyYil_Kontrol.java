/*
 * Checks a dd.MM.yyyy text field after each key release, testing day, month and year in turn and
 * trimming digits until each part is in range, with a warning dialog each time. The reKontrol
 * methods split the field text into the shared txtSplit array and refresh gunInt, ayInt and
 * yilInt, which the loops in gunAyYil_Kontrol_Yap test. MesajGoster sets HATA_KODU to 1 while it
 * warns and trims, and back to 0 once it is done; the focus handler reads this flag.
 */
package com.garrotor.mt_textfield_bean;

import java.util.ResourceBundle;

import javax.swing.JOptionPane;
import javax.swing.JTextField;

public class GunAyYil_Kontrol {
	private ResourceBundle rb;

	/**
	 * Shared by the reKontrol methods and the main check; parcacik is the part count from the last
	 * day split, and it bounds how many parts are checked.
	 */
	private String txtSplit[] = null;
	private int parcacik = 0;

	private int gunInt;

	private int ayInt;

	private int yilInt;

	private int HATA_KODU;

	/**
	 * bir tarih daha doðru bir formatta gelmeli: ilk parametrede gün, ikinci
	 * parametrede ay, son parametrede yýl olmalý. tarihler arasý ayýrýcý olarak,
	 * nokta sembolü olmalý.Örnek bir tarih: 12.10.2012
	 * 
	 * @param rb2
	 */

	public GunAyYil_Kontrol(ResourceBundle rb2) {
		rb = rb2;
	}

		/**
		 * Each check loops because a warning removes only one digit, e.g. day "345" warns twice,
		 * going to "34" and then to "3". Month and year are checked only once the text has that
		 * many parts.
		 */
		public void gunAyYil_Kontrol_Yap(final JTextField textField) {

		reKontrolGun(textField);

		for (int i = 0; i < parcacik; i++) {
			if (i == 0) {
				while (gunInt > 31 || txtSplit[0].length() > 2)

				{

					MesajGoster(textField, rb.getString("mesaj_gun_hata"), 0);
					reKontrolGun(textField);
				}
			}

			if (i == 1) {

				reKontrolAy(textField);

				// An empty month is written back as 0, e.g. "12..2012" becomes "12.0.2012".
				if (txtSplit[1] == null || txtSplit[1] == ""
						|| txtSplit[1].equals("")) {
					txtSplit[1] = "0";
					textField.setText(txtSplit[0] + "." + txtSplit[1] + "."
							+ txtSplit[2]);
				}

				ayInt = parcaOku(txtSplit[1]);

				while (ayInt > 12 || txtSplit[1].length() > 2)

				{
					MesajGoster(textField, rb.getString("mesaj_ay_hata"), 1);
					reKontrolAy(textField);

				}
			}
			if (i == 2) {

				/**
				 * yýl kontrolü yapýlýyor...
				 */

				yilInt = parcaOku(txtSplit[2]);

				while (yilInt > 2500 || txtSplit[2].length() > 4)

				{

					MesajGoster(textField, rb.getString("mesaj_yil_hata"), 2);
					reKontrolYil(textField);

				}

			}

		}

	}

	/**
	 * Mesaj penceresini gösterir....
	 * 
	 * @param jtf
	 * @param mesaj
	 * @param hataYeri
	 */
	private void MesajGoster(final JTextField jtf, final String mesaj,
			final int hataYeri) {
		HATA_KODU = 1;

		JOptionPane.showMessageDialog(null, mesaj,
				rb.getString("dikkat_tarih_kontrol"), 2);
		// Day error: with no dot the last character goes; otherwise the character just before the
		// first dot goes, e.g. "123.4" becomes "12.4", with the caret after "12".
		if (hataYeri == 0) {
			if (jtf.getText().indexOf('.') == -1) {
				jtf.setText(jtf.getText().substring(0,
						jtf.getText().length() - 1));
			} else {
				String gun = jtf.getText().substring(0,
						jtf.getText().indexOf('.') - 1);

				String kalan = jtf.getText().substring(
						jtf.getText().indexOf('.'), jtf.getText().length());
				jtf.setText(gun + kalan);
				jtf.setCaretPosition(gun.length());

			}

		}

		// Month error: with one dot the last character goes; otherwise the character before the
		// last dot goes, e.g. "1.134.2" becomes "1.13.2".
		if (hataYeri == 1) {
			if (jtf.getText().indexOf('.') == (jtf.getText().lastIndexOf('.'))) {
				jtf.setText(jtf.getText().substring(0,
						jtf.getText().length() - 1));
			} else {

				String ay = jtf.getText().substring(0,
						jtf.getText().lastIndexOf('.') - 1);

				String kalan = jtf.getText().substring(
						jtf.getText().lastIndexOf('.'),
						jtf.getText().length());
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
	 * Gün tekrar kontrol ediliyor
	 * 
	 * @param jtf
	 */
	private void reKontrolGun(final JTextField jtf) {
		txtSplit = jtf.getText().split("\\.");
		parcacik = txtSplit.length;
		try {
			gunInt = Integer.parseInt(txtSplit[0]);
		} catch (Exception e) {

		}

	}

	private void reKontrolAy(final JTextField jtf) {
		txtSplit = jtf.getText().split("\\.", -1);
		ayInt = parcaOku(txtSplit[1]);
	}

	private void reKontrolYil(final JTextField jtf) {
		txtSplit = jtf.getText().split("\\.", -1);
		yilInt = parcaOku(txtSplit[2]);
	}

	/**
	 * An empty part reads as 0; a part that is not a number reads as out of range.
	 */
	private int parcaOku(final String parca) {
		if (parca.length() == 0) {
			return 0;
		}
		try {
			return Integer.parseInt(parca);
		} catch (NumberFormatException e) {
			return Integer.MAX_VALUE;
		}
	}

	/**
	 * Hata kodu döndürür.
	 * 
	 * @return
	 */
	public int getHATA_KODU() {
		return HATA_KODU;
	}

}
