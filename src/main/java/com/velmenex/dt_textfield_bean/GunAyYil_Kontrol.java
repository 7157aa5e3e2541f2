/*
 * Checks the day, month and year parts of a dot-separated date in a text field, and trims input
 * until each part is in range. For each part present, a loop shows a warning, deletes one digit
 * through MesajGoster and re-splits the text through the matching reKontrol method. The split
 * array and the parsed numbers are fields shared by these methods and overwritten on every
 * re-split.
 */
package com.velmenex.dt_textfield_bean;

import java.util.ResourceBundle;

import javax.swing.JOptionPane;
import javax.swing.JTextField;

public class GunAyYil_Kontrol {

	 private ResourceBundle rb;

	 private String[] txtSplit=null;
	private int parcacik,gunInt,ayInt,yilInt;
	/**
	 * This is 1 only while MesajGoster is handling a warning. The focus-lost handler in
	 * TextFieldListener skips reformatting while it is 1.
	 */
	private int HATA_KODU;
	
	
	public GunAyYil_Kontrol(ResourceBundle rb) {
		
		 this.rb = rb;
		
	}

	public void gunAyYil_Kontrol_Yap(JTextField textField) {

		

			// GÜN DEĞERİ İÇİN YAPILAN KONTROLLER
			reKontrolGun(textField);
			// The loop covers only the parts the text has, so "12" checks the day alone until the
			// dots are typed.
			for (int i = 0; i < parcacik; i++) {
			
				if (i==0)
				{
				// Each pass removes one day digit: "45.3" becomes "4.3", and the loop stops.
				while(gunInt>31 || txtSplit[0].length()>2 ){ // HATALI İŞLEM YAPILDIYSA İKAZDA BULUN
		
					MesajGoster(textField,rb.getString("mesaj_gun_hata"),0);
					reKontrolGun(textField);
					
					
				}
				}
				
				// AY DEĞERİ İÇİN YAPILAN KONTROLLER
			
				if (i==1)
				{
					reKontrolAy(textField);
						
					// Two dots with nothing between them, as in "5..2020", split to
					// {"5","","2020"}, and the text is rewritten as "5.0.2020".
					if (txtSplit[1] == null || txtSplit[1] == "" || txtSplit[1].equals("") ) //BOŞ AY GELDİYSE
					{
						txtSplit[1] = "0";
						textField.setText(txtSplit[0] + "." + txtSplit[1] + "." + txtSplit[2]);
					}
					
					try {
						ayInt = Integer.parseInt(txtSplit[1]);
					}
					catch(NumberFormatException e){
					}
				while(ayInt>12 || txtSplit[1].length()>2 ){ // HATALI İŞLEM YAPILDIYSA İKAZDA BULUN

					MesajGoster(textField,rb.getString("mesaj_ay_hata"),1);
					reKontrolAy(textField);
					
					

				}
				}
				
				// YIL DEĞERİ İÇİN YAPILAN KONTROLLER
				
				if (i==2)
				{
					try {
						yilInt = Integer.parseInt(txtSplit[2]);
					}
					catch(NumberFormatException e){
					}
					while(yilInt>2500 || txtSplit[2].length()>4 ){ // HATALI İŞLEM YAPILDIYSA İKAZDA BULUN

					MesajGoster(textField,rb.getString("mesaj_yil_hata"),2);
					reKontrolYil(textField);

				}

			}

	
	}
	}
	/**
	 * Shows the warning, then drops the digit just before the dot that ends the bad part. Month
	 * example: in "1.45.2020" the last dot is at 4, so "1.4" and ".2020" join to "1.4.2020" and
	 * the caret goes to 3. If that dot isn't there, the last character is dropped.
	 */
	private void MesajGoster(JTextField jtf, String mesaj, int hataYeri) { // HATALI İŞLEM YAPILDIYSA İKAZDA BULUN
	
	HATA_KODU = 1;
	
		JOptionPane.showMessageDialog(null, mesaj,rb.getString("dikkat_tarih_kontrol"),JOptionPane.WARNING_MESSAGE);
	if(hataYeri==0) {
	if(jtf.getText().indexOf('.')==-1)
		jtf.setText(jtf.getText().substring(0, jtf.getText().length()-1));
	else {
	String gun = jtf.getText().substring(0,jtf.getText().indexOf('.')-1);
	String kalan = jtf.getText().substring(jtf.getText().indexOf('.')	,jtf.getText().length());
	jtf.setText(gun+kalan);
	jtf.setCaretPosition(gun.length());
	}
	}
	if(hataYeri==1) {
	if(jtf.getText().indexOf('.')==jtf.getText().lastIndexOf('.'))
		jtf.setText(jtf.getText().substring(0, jtf.getText().length()-1));
	else {
	String ay = jtf.getText().substring(0,jtf.getText().lastIndexOf('.')-1);
	String kalan = jtf.getText().substring(jtf.getText().lastIndexOf('.')	,jtf.getText().length());
	jtf.setText(ay+kalan);
	jtf.setCaretPosition(ay.length());
	
	}
	}
	if(hataYeri==2) {
		jtf.setText(jtf.getText().substring(0, jtf.getText().length()-1));

	}
	HATA_KODU = 0;

	}
	private void reKontrolGun(JTextField textField) {
		
		txtSplit = textField.getText().split("\\."); // Tarihi . ile ayır
			parcacik = txtSplit.length;
			
			// If parsing fails, gunInt keeps its previous value.
			try {
					gunInt = Integer.parseInt(txtSplit[0]);
			
				}
				catch(Exception e){ // NumberFormatException olmaması için try catch kullanıldı
					
				}

		
	}
	private void reKontrolAy(JTextField textField) {
		txtSplit = textField.getText().split("\\."); // Tarihi . ile ayır

		    try {
		    	ayInt = Integer.parseInt(txtSplit[1]);
		    }
		    catch(NumberFormatException e){ // Boş ay aşağıda "0" ile değiştirilir
		    	
		    }
			
			
		
	}
	private void reKontrolYil(JTextField textField) {
		txtSplit = textField.getText().split("\\."); // Tarihi . ile ayır
	
		    try {
		    	yilInt = Integer.parseInt(txtSplit[2]);
		    }
		    catch(NumberFormatException e){
		    }
		
		
	}
	
	public int getHATA_KODU() {
		return HATA_KODU;
	}


}
