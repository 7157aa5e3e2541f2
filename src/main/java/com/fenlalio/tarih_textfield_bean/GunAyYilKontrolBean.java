/*
 * Checks a dd.mm.yyyy text in a text field part by part: it splits the field's text on dots and,
 * while the day, month or year part is too large or too long, shows a localized warning and
 * deletes one digit, then splits again. The split and the parsed numbers live in fields shared by
 * the loop and the re-check helpers, so a helper must run before its value is read. HATA_KODU is 1
 * only while a warning is being handled, and TextFieldListenerDtBean reads it to skip reformatting
 * during that time.
 */
package com.fenlalio.tarih_textfield_bean;

import java.util.ResourceBundle;

import javax.swing.JOptionPane;
import javax.swing.JTextField;

public class GunAyYilKontrolBean {
	private ResourceBundle rb;
	private String[] txtSplit = null;
	/**
	 * parcacik is the part count from the last reKontrolGun call; gunInt, ayInt and yilInt keep
	 * their previous value when a part is not a number.
	 */
	private int parcacik,gunInt,ayInt,yilInt;
	private int HATA_KODU;
	
	public GunAyYilKontrolBean(ResourceBundle rb){
		this.rb = rb;
	}
	/** Checks dd.mm.yyyy dates and warns the user if the day, month or year is too
	 * large, removing the wrong digit **/
	public void gunAyYil_Kontrol_Yap(final JTextField textField){
		reKontrolGun(textField);
			// The loop runs once for each part present, so "12" checks only the day and "12.5"
			// checks the day and the month.
			for (int i = 0; i < parcacik; i++) {
				if (i==0){//Gün kontrolü 
					// Example: "45" gives gunInt 45, so the warning shows and the field becomes
					// "4"; "123.4" has a three-digit day, so the digit before the dot goes and it
					// becomes "12.4".
					while (gunInt>31 || txtSplit[0].length()>2 ){
						MesajGoster(textField,rb.getString("mesaj_gun_hata"),0);							
						reKontrolGun(textField);    
					} 
				}
				if (i==1){//Ay kontrolü 
					reKontrolAy(textField);
					// An empty month part, as in "12..2024", is set to 0 and the field is
					// rewritten as "12.0.2024".
					if (txtSplit[1]==null){txtSplit[1] = "0";textField.setText(txtSplit[0]+"."+txtSplit[1]+"."+txtSplit[2]);}
					if (txtSplit[1].equals("")){txtSplit[1] = "0";textField.setText(txtSplit[0]+"."+txtSplit[1]+"."+txtSplit[2]);}
					if (txtSplit[1] == ""){txtSplit[1] = "0";textField.setText(txtSplit[0]+"."+txtSplit[1]+"."+txtSplit[2]);}
					try{
						ayInt = Integer.parseInt(txtSplit[1]);
					}catch (Exception e2){}
					// Example: "12.13" has one dot, so the last character is removed, giving
					// "12.1"; "12.13.2024" loses the digit before the last dot, giving
					// "12.1.2024".
					while (ayInt>12 || txtSplit[1].length()>2){
						MesajGoster(textField,rb.getString("mesaj_ay_hata"),1);							
						reKontrolAy(textField);    
					} 
				}
				if (i==2){//Yıl kontrolü 
					try{
						yilInt = Integer.parseInt(txtSplit[2]);
					}catch (Exception e2){}
					// The year part loses its last digit on each pass, so "1.1.25001" becomes
					// "1.1.2500" and the loop stops.
					while (yilInt>2500 || txtSplit[2].length()>4 ){
						MesajGoster(textField,rb.getString("mesaj_yil_hata"),2);							
						reKontrolYil(textField);    
					} 
				}
			}
	}

	/**
	 * hataYeri 0 removes the digit before the first dot, or the last character if there is no dot;
	 * 1 removes the digit before the last dot, or the last character if there is only one dot; 2
	 * always removes the last character.
	 */
	private void MesajGoster(JTextField jtf, String mesaj, int hataYeri) {
		HATA_KODU = 1;
		JOptionPane.showMessageDialog(null, mesaj, rb.getString("dikkat_tarih_kontrol"), JOptionPane.WARNING_MESSAGE);
		
		if (hataYeri == 0){
			if (jtf.getText().indexOf('.')== -1){
				jtf.setText(jtf.getText().substring(0, jtf.getText().length()-1));
			}else{
			String gun = jtf.getText().substring(0, jtf.getText().indexOf('.')-1);
			String kalan = jtf.getText().substring(jtf.getText().indexOf('.'), jtf.getText().length());
			jtf.setText(gun+kalan);
			jtf.setCaretPosition(gun.length());
			}			
		}				
		if (hataYeri == 1){
			if (jtf.getText().indexOf('.') == jtf.getText().lastIndexOf('.')){
				jtf.setText(jtf.getText().substring(0, jtf.getText().length()-1));
			}else{
			String ay = jtf.getText().substring(0, jtf.getText().lastIndexOf('.')-1);
			String kalan = jtf.getText().substring(jtf.getText().lastIndexOf('.'), jtf.getText().length());
			jtf.setText(ay+kalan);
			jtf.setCaretPosition(ay.length());
			}
		}				
		if (hataYeri == 2){
			jtf.setText(jtf.getText().substring(0, jtf.getText().length()-1));				
		}
		// The dialog is modal, so the flag stays 1 for as long as the warning is open.
		HATA_KODU = 0;
	}

	private void reKontrolGun(JTextField textField) {
		txtSplit =	textField.getText().split("\\.");
		parcacik = txtSplit.length;						
	    try{
	    	gunInt = Integer.parseInt(txtSplit[0]);
		}catch (Exception e2){}				
	}

	private void reKontrolAy(JTextField textField) {
		txtSplit =	textField.getText().split("\\.");
		try{
			// A part that is not a number leaves ayInt at its previous value.
			ayInt = Integer.parseInt(txtSplit[1]);
		}catch (Exception e2){}
	}

	private void reKontrolYil(JTextField textField) {
		txtSplit =	textField.getText().split("\\.");
		try{
			// A part that is not a number leaves yilInt at its previous value.
			yilInt = Integer.parseInt(txtSplit[2]);
		}catch (Exception e2){}
	}
	public int getHATA_KODU(){
		return HATA_KODU;
	}
}
