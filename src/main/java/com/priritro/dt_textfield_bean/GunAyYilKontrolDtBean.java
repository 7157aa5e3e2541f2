/*
 * Checks a dotted day.month.year text field after an edit. While a part is out of range, it shows
 * a localized warning and trims one character from that part. The parts are split on dots into
 * shared fields, and the re-check helpers refresh them after each trim so the loops see the edited
 * text. The error flag is set to 1 for the duration of a warning and back to 0 afterwards, and
 * callers read it through the getter.
 */
package com.priritro.dt_textfield_bean;

import java.util.ResourceBundle;

import javax.swing.JOptionPane;
import javax.swing.JTextField;

public class GunAyYilKontrolDtBean {

	private ResourceBundle rb;
	private String[] txtSplit = null;
	/**
	 * parcacik holds the number of dot-separated parts; each parsed int keeps its previous value
	 * when its part fails to parse.
	 */
	private int parcacik, gunInt, ayInt, yilInt; 
	private int HATA_KODU;
	
	public GunAyYilKontrolDtBean(ResourceBundle messages) {
		rb = messages;
	}
	
	/**
	 * Walks only the parts present: text 12.5 gives two parts, so the year check is skipped.
	 */
	public void gunAyYil_Kontrol_Yap(JTextField textField) {
		
		reKontrolGun(textField);
		for (int i = 0; i < parcacik; i++) {
				
				if (i == 0){					
					
					// A day above 31 or longer than two characters loses one character per pass,
					// with a warning each time. For example, 345 becomes 34 and then 3.
					while (gunInt > 31 || txtSplit[0].length() > 2){		
							
						MesajGoster(textField, rb.getString("mesaj_gun_hata"), i);
						reKontrolGun(textField);
					
					}
				}
				
				if (i == 1){
					
					// Splits again because the day loop may have changed the text.
					txtSplit = textField.getText().split("\\.");
					
					// An empty month, as in 12..2020, becomes 0 and the text is rebuilt. This case
					// only arises when a year follows, because split drops trailing empty strings.
					if (txtSplit[1] == null || txtSplit[1] == "" || txtSplit[1].equals("")){
						txtSplit[1] = "0";
						textField.setText(txtSplit[0] + "." +txtSplit[1] + "." + txtSplit[2]);
					}
					try {
						ayInt = Integer.parseInt(txtSplit[1]);
					} catch (NumberFormatException e) {
					}
					
					// A month above 12 or longer than two characters is trimmed at its last
					// character until it fits.
					while(ayInt > 12 || txtSplit[1].length() > 2){
						
						MesajGoster(textField, rb.getString("mesaj_ay_hata"), i);
						reKontrolAy(textField);
					}
				}
				
				if(i == 2){
					
					try {
						yilInt = Integer.parseInt(txtSplit[2]);
					} catch (NumberFormatException e) {
					}
					// A year above 2500 or longer than four characters loses its final character
					// per pass, so 20251 becomes 2025.
					while(yilInt > 2500 || txtSplit[2].length() > 4){
					
						MesajGoster(textField, rb.getString("mesaj_yil_hata"), i);
						reKontrolYil(textField);
					}
				}	
		}
	}
	
	/**
	 * Shows a modal warning, then removes one character from the offending part. For the day it is
	 * the character before the first dot, for the month the one before the last dot, and for the
	 * year the final character.
	 */
	private void MesajGoster(JTextField jtf, String mesaj, int hataYeri) {
		
		HATA_KODU = 1;
		
		JOptionPane.showMessageDialog(null, mesaj, 
		rb.getString("dikkat_tarih_kontrol"), JOptionPane.WARNING_MESSAGE);
		
		if(hataYeri == 0) {
			
			// Without a dot the whole text is the day, so its last character goes; otherwise the
			// caret is placed right after the cut.
			if (jtf.getText().indexOf('.') == -1) jtf.setText(jtf.getText().substring(0, 
					jtf.getText().length()-1));
			else { 
				String gun = jtf.getText().substring(0, jtf.getText().indexOf('.')-1);
				String kalan = jtf.getText().substring(jtf.getText().indexOf('.'), jtf.getText().length());
				jtf.setText(gun + kalan);
				jtf.setCaretPosition(gun.length());
			}
		} 
		
			if(hataYeri == 1) {
			
				// With a single dot the month is the last part, so the final character is removed.
				if (jtf.getText().indexOf('.') == jtf.getText().lastIndexOf('.')) jtf.setText(jtf.getText().substring(0, 
						jtf.getText().length()-1));
				else {
					String ay = jtf.getText().substring(0, jtf.getText().lastIndexOf('.') - 1);
					String kalan = jtf.getText().substring(jtf.getText().lastIndexOf('.'), jtf.getText().length());
					jtf.setText(ay + kalan);
					jtf.setCaretPosition(ay.length());
				}	 
			}
			
			if(hataYeri == 2) {
			  
				jtf.setText(jtf.getText().substring(0, jtf.getText().length()-1));
			  }
		
			HATA_KODU = 0;
	}
	
	/**
	 * Refreshes the parts, their count and the parsed day. A non-numeric day keeps the previous
	 * value.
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

	/**
	 * Returns 1 only while a warning is being handled and 0 otherwise, including before any check.
	 */
	public int getHATA_KODU() {
		return HATA_KODU;
	}
}
