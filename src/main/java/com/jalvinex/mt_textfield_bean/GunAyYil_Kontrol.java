/*
 * Checks the day, month and year parts of a dd.MM.yyyy text field after each key release and trims
 * values that are out of range. The text is split on dots. A day over 31, a month over 12 or a
 * year over 2500, or a part longer than its digit limit, shows a warning. MesajGoster then deletes
 * one character of that part, and the part is re-read and rechecked in a loop until it passes. The
 * parsed numbers and parts are fields that persist between calls, so a part that fails to parse
 * keeps its previous number. HATA_KODU is 1 only while a warning dialog is open, and getHATA_KODU
 * exposes it.
 */
package com.jalvinex.mt_textfield_bean;

import java.util.ResourceBundle;

import javax.swing.JOptionPane;
import javax.swing.JTextField;

public class GunAyYil_Kontrol {
	private ResourceBundle rb;
	private String[] txtSplit=null;
	/**
	 * parcacik is the part count from the last day re-read, so the loop checks only the parts that
	 * are present.
	 */
	private int	parcacik,gunInt,ayInt,yilInt;
	private int HATA_KODU;

	public GunAyYil_Kontrol(ResourceBundle rb){
		this.rb=rb;
		
	}
	
	public void gunAyYil_Kontrol_Yap(JTextField textField){
		
	    	// GÜN AY YIL KONTROL	    		
			reKontrolGun(textField);	
			// For example, "12.5" has two parts: the day and month are checked and the year is
			// skipped.
			for (int i=0; i< parcacik; i++){
				if (i==0){
				// Typing "45" gives gunInt 45. The warning trims it to "4", the re-read gives 4,
				// and the loop ends.
				while(gunInt>31 || txtSplit[0].length()>2 ){	
					MesajGoster(textField,rb.getString("mesaj_gun_hata"),0);
					reKontrolGun(textField);
					}
				}
				
				if (i==1){		
					reKontrolAy(textField);
					
					// "12..5" splits to ["12","","5"]. The empty month becomes "0" and the field
					// is rewritten as "12.0.5". Trailing empty parts are dropped by split, so
					// "12.." gives only one part and never reaches this branch.
					if (txtSplit[1]==null || txtSplit[1]=="" || txtSplit[1].equals("")){
				    	txtSplit[1]="0";    							
				    	textField.setText(txtSplit[0]+"."+txtSplit[1]+"."+txtSplit[2]);					    	
						}       					
	        									
					try{
						ayInt=Integer.parseInt(txtSplit[1]);
					}catch(NumberFormatException ex){}
							
					// For example, "3.15" has month 15, which is trimmed to "3.1" and rechecked.
					while(ayInt>12 || txtSplit[1].length()>2 ){								
						MesajGoster(textField,rb.getString("mesaj_ay_hata"),1);
						reKontrolAy(textField);														
						}						
				}
				
				if (i==2){				      							
					// yil
					try{
						yilInt=Integer.parseInt(txtSplit[2]);
					}catch(NumberFormatException ex){}
						// A five-digit year such as 20251 fails the length limit and loses its
						// last digit.
						while(yilInt>2500 || txtSplit[2].length()>4 ){								
							MesajGoster(textField,rb.getString("mesaj_yil_hata"),2);
							reKontrolYil(textField);														
							}								
				}
				
			}
				
			
	}
	
	/**
	 * Deletes the last character of the offending part. For the day, that is the character before
	 * the first dot, or the last character if there is no dot. For the month, it is the character
	 * before the last dot, and for the year it is the last character. The caret is placed right
	 * after the shortened part.
	 */
	private void MesajGoster(JTextField jtf, String mesaj, int hataYeri) {
		// Set to 1 around the modal dialog, so the focus handler that reads getHATA_KODU can skip
		// reformatting while the warning has focus.
		HATA_KODU=1;
		JOptionPane.showMessageDialog(null, mesaj,rb.getString("dikkat_tarih_kontrol"), javax.swing.JOptionPane.WARNING_MESSAGE);
		
		if (hataYeri==0){
			if (jtf.getText().indexOf('.')==-1){
				
			    	jtf.setText(jtf.getText().substring(0, jtf.getText().length()-1));							    	
			}else{
				// For example, "123.4" gives gun "12" and kalan ".4", producing "12.4" with the
				// caret at 2.
				String gun=(jtf.getText().substring(0, jtf.getText().indexOf('.')-1));
				String kalan=(jtf.getText().substring(jtf.getText().indexOf('.'), jtf.getText().length()));
				jtf.setText(gun+kalan);
				jtf.setCaretPosition(gun.length());				
			}						
		}
		
		if (hataYeri==1){			
			// With a single dot the month is the last part, so dropping the final character
			// shortens the month.
			if (jtf.getText().indexOf('.')==jtf.getText().lastIndexOf('.')){			
			    	jtf.setText(jtf.getText().substring(0, jtf.getText().length()-1));							    	
			}else{
				String ay=(jtf.getText().substring(0, jtf.getText().lastIndexOf('.')-1));
				String kalan=(jtf.getText().substring(jtf.getText().lastIndexOf('.'), jtf.getText().length()));
				jtf.setText(ay+kalan);		   
				jtf.setCaretPosition(ay.length());
				}   			
		}
		
		if (hataYeri==2){
			jtf.setText(jtf.getText().substring(0, jtf.getText().length()-1));				
		}
		
		HATA_KODU=0;

	}
	
	private void reKontrolGun(JTextField textField) {
		// The dot is escaped because split takes a regular expression. If parsing fails, gunInt
		// keeps its earlier value.
		txtSplit = textField.getText().split("\\.");
		parcacik=txtSplit.length;
		try{
			gunInt=Integer.parseInt(txtSplit[0]);
		}catch(Exception ex){}
		
	}
	
	private void reKontrolAy(JTextField textField) {	
		txtSplit = textField.getText().split("\\.");
		try{
			// An empty month keeps the previous value until it is replaced by "0".
			ayInt=Integer.parseInt(txtSplit[1]);
		}catch(NumberFormatException ex){}
	}
	
	private void reKontrolYil(JTextField textField) {
		txtSplit = textField.getText().split("\\.");
		try{
			yilInt=Integer.parseInt(txtSplit[2]);
		}catch(NumberFormatException ex){}

	}
	
	/**
	 * Returns 0 except while MesajGoster is showing its warning.
	 */
	public int getHATA_KODU() {
		
		return HATA_KODU;
	}
	
	
	
	
	
}
