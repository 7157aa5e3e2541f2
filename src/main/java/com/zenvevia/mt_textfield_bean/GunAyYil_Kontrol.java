package com.zenvevia.mt_textfield_bean;

import java.util.ResourceBundle;

import javax.swing.JOptionPane;
import javax.swing.JTextField;

/** BU CLASS GIRILEN TARIHIN AY, GÜN VE YIL KONTROLÜ YAPILIYOR.
 */

public class GunAyYil_Kontrol {
	
	private ResourceBundle rb;
	private String[] txtSplit = null;
	private int parcacik;
	private int gunInt;
	private int ayInt;
	private int yilInt;
	
	private int HATA_KODU;

	public GunAyYil_Kontrol(ResourceBundle rb) {
		this.rb=rb;
	}
	
	/**
	 *  BU METOT KONTROL BAŞLATIYOR
	 */

	public void gunAyYil_Kontrol_Yap(JTextField textField) {

		/**
		 * ÖNCE ÜÇ PARÇAYA BOLUYORUZ KONTROL VERIMIZI .'ya GÖRE
		 */
		reKontrolGun(textField);
		
			// parcacik is the number of dot-separated parts, so month and year checks run only
			// once those parts are typed.
			for (int i = 0; i < parcacik; i++) {

							if (i == 0) {
								
									// Each message also deletes the last day digit, and the split
									// is redone, so the loop ends once the day is at most 31 with
									// two digits.
									while(gunInt>31 || txtSplit[0].length()>2){
										MesajGoster(textField,rb.getString("mesaj_gun_hata"),0);
										reKontrolGun(textField);
									}
								
									
							}
				
							
							if (i == 1) {
								txtSplit = textField.getText().split("\\.");
								// An empty month, as in "12..2024", is written back as "0" so the
								// parse below does not fail.
								if(txtSplit[1]==null || txtSplit[1]=="" || txtSplit[1].equals("")){
									txtSplit[1]="0";
									textField.setText(txtSplit[0]+"."+txtSplit[1]+"."+txtSplit[2]);
								}
								try{
									ayInt=Integer.parseInt(txtSplit[1]);
								}catch(NumberFormatException e){}
									while (ayInt > 12 || txtSplit[1].length()>2 ){
											MesajGoster(textField,rb.getString("mesaj_ay_hata"),1);
											
											reKontrolAy(textField);
									}

								}
									
							if (i == 2) {
								try{
									yilInt=Integer.parseInt(txtSplit[2]);
								}catch(NumberFormatException e){}
								// Years up to 2500 with at most four digits are accepted; each
								// failure removes the last character.
								while (yilInt > 2500 || txtSplit[2].length()>4){
										MesajGoster(textField,rb.getString("mesaj_yil_hata"),2);
										reKontrolYil(textField);
								}
							}
	
				}

	}

	/**
	 * BU METOT HATA MESAJINI GÖSTERİR VE HATALI PARÇANIN
	 * (GÜN, AY VEYA YIL) SON KARAKTERİNİ SİLER.
	 */
	
	private void MesajGoster(JTextField jtf,String mesaj,int hataYeri){
		// HATA_KODU is 1 only while a correction is being applied, so focusLost skips reformatting
		// during it.
		HATA_KODU=1;  //TEKNİK HATA BASINCA 1 YAPILIYOR
		JOptionPane.showMessageDialog(null,
					 mesaj,rb.getString("dikkat_tarih_kontrol"), 2);
		/*
		 * HATA YERİNE GÖRE METİN TEKRAR AYARLANACAK. 
		 */
		
				
				if(hataYeri==0){
					//İLK . a kadar gün, . dan sonra ay ve yıl
						
							if(jtf.getText().indexOf('.')==-1){
								 jtf.setText(jtf.getText().substring(0,jtf.getText().length()-1));
							}	
							else{
								// Removes the character just before the first dot, e.g. "345.6"
								// becomes "34.6" with the caret after "34".
								String gun=jtf.getText().substring(0,jtf.getText().indexOf('.')-1);
								String kalan=jtf.getText().substring(jtf.getText().indexOf('.'),jtf.getText().length());
								jtf.setText(gun+kalan);	
								jtf.setCaretPosition(gun.length());
							}
				}
				
				if(hataYeri==1){
					   // With only one dot the month is the tail of the text, so trimming the last
					   // character is enough.
					   if(jtf.getText().indexOf('.')==jtf.getText().lastIndexOf('.')){
						   jtf.setText(jtf.getText().substring(0,jtf.getText().length()-1));   
					   }else{
						    String ay=jtf.getText().substring(0,jtf.getText().lastIndexOf('.')-1);
						    String kalan=jtf.getText().substring(jtf.getText().lastIndexOf('.'),jtf.getText().length());
						    jtf.setText(ay+kalan);	
						    jtf.setCaretPosition(ay.length());
					   }
			   }
				
				if(hataYeri==2){
					
					jtf.setText(jtf.getText().substring(0,jtf.getText().length()-1));
				}
				
				HATA_KODU=0;  //AYARLAMALAR YAPILDI HATA KODU SIFIRLANIYOR.
	}
	
	private void reKontrolGun(JTextField textField){
		// Re-reads the field after every correction; a non-numeric day is ignored and the old
		// gunInt kept.
		txtSplit=textField.getText().split("\\.");
		parcacik = txtSplit.length;
		try{
			gunInt=Integer.parseInt(txtSplit[0]);
			}catch(Exception e){
				
			}
	}
	
	private void reKontrolAy(JTextField textField){
		txtSplit = textField.getText().split("\\.");
		try{
			ayInt=Integer.parseInt(txtSplit[1]);
		}catch(NumberFormatException e){}
	}
	
	private void reKontrolYil(JTextField textField){
		txtSplit = textField.getText().split("\\.");
		try{
			yilInt=Integer.parseInt(txtSplit[2]);
		}catch(NumberFormatException e){}
	}
	
	/**
	 * BU METOT TEKNIK HATA VAR MI YOK MU DIYE CEVAP VERIYOR.
	 * 0 IKEN CEVABI HATA YOK ANLAMINDA, 1 İSE 
	 * HATA DÜZELTMESİ SÜRÜYOR.
	 */

	public int getHATA_KODU() {
		return HATA_KODU;
	}
		
}
