/*
 * Checks a dotted day.month.year text field after each keystroke and trims input that breaks the
 * limits: the day must be at most 31 with two digits, the month at most 12 with two digits, and
 * the year at most 2500 with four digits. Each offending part shows a warning dialog, loses one
 * character, and is parsed again until it fits. The split text and the parsed parts are kept in
 * fields shared between the helpers. A part that fails to parse keeps the value from the previous
 * call.
 */
package com.velvoria.mt_textfield_bean;

import java.util.ResourceBundle;

import javax.swing.JOptionPane;
import javax.swing.JTextField;

public class GunAyYil_Kontrol {
	
	private ResourceBundle rb;
	private String[]txtSplit=null;
	private int parcacik,
               gunInt,
               ayInt,
               yilInt;
	
	/**
	 * Set to 1 only while a warning dialog is open; a focus-lost handler that reads it during the
	 * dialog sees 1 and can skip reformatting.
	 */
	private int HATA_KODU;
	
	
	public GunAyYil_Kontrol(ResourceBundle rb) {
		this.rb=rb; 
	}
	
public void gunAyYil_Kontrol_Yap(JTextField textField)
{
								
	reKontrolGun(textField);
			
	// Only as many parts as the text holds are checked; split drops trailing empty parts, so 12.
	// counts as one part.
	for(int i=0;i<parcacik;i++) {
		
		if(i==0)
			while(gunInt>31 || txtSplit[0].length()>2)
			{	
			  MesajGoster(textField,rb.getString("mesaj_gun_hata"),0);	
			  
			  	reKontrolGun(textField);
			}
		if(i==1)
		{
			txtSplit=textField.getText().split("\\.");
			 // An empty month between two dots, as in 12..2024, is set to 0 and written back,
			 // giving 12.0.2024.
			 if(txtSplit[1] == null || txtSplit[1]=="" || txtSplit[1].equals(""))
			 {
				txtSplit[1]="0";
				textField.setText(txtSplit[0]+"."+txtSplit[1]+"."+txtSplit[2]);
			 }
			try {
				ayInt=Integer.parseInt(txtSplit[1]);
			}
			catch(NumberFormatException e) { }
			while(ayInt>12 || txtSplit[1].length()>2)
			{
			  MesajGoster(textField,rb.getString("mesaj_ay_hata"),1);				 
			   reKontrolAy(textField);
			}
		}		
		
		if(i==2)
		{
			try {
				yilInt=Integer.parseInt(txtSplit[2]);
			}
			catch(NumberFormatException e) { }
			while(yilInt>2500 || txtSplit[2].length()>4)
			{
			  MesajGoster(textField,rb.getString("mesaj_yil_hata"),2);			  
			 reKontrolYil(textField);
			}

	    }
	  }
}

private void MesajGoster(JTextField jtf,String mesaj,int hataYeri)
{
	HATA_KODU = 1;
	  JOptionPane.showMessageDialog(null, mesaj,rb.getString("dikkat_tarih_kontrol"),JOptionPane.WARNING_MESSAGE);
	if(hataYeri==0) // GUN KONTROL
	   {
		if( jtf.getText().indexOf('.') == -1)
		  {
			jtf.setText( jtf.getText().substring(0,jtf.getText().length() - 1) );   
		  }else {
			      // Drops the character just before the first dot: 45.03 becomes 4.03, with the
			      // caret placed after the 4.
			      String gun=jtf.getText().substring(0,jtf.getText().indexOf('.') -1);
			      String kalan=jtf.getText().substring(jtf.getText().indexOf('.'), jtf.getText().length() );
				       jtf.setText( gun + kalan );  
				         jtf.setCaretPosition(gun.length());// Imlec son eklenen kýsýmdan sonraya ýþýnla 				       
		             }
	    }
	  if(hataYeri==1)   // AY KONTROL
	  {
		if(jtf.getText().indexOf('.')== jtf.getText().lastIndexOf('.'))
		{
			jtf.setText(jtf.getText().substring(0,jtf.getText().length() - 1 ));
		}else
		{
			// Drops the character just before the last dot: 12.15.2024 becomes 12.1.2024.
			String  ay=jtf.getText().substring(0,jtf.getText().lastIndexOf('.') -1);
			String kalan=jtf.getText().substring(jtf.getText().lastIndexOf('.'), jtf.getText().length() );
			jtf.setText( ay + kalan );
			
			 jtf.setCaretPosition(ay.length());// Imlec son eklenen kýsýmdan sonraya ýþýnla
		}
	     }
		//Yýl kontrol
		   if(hataYeri==2)
		   {
			jtf.setText(jtf.getText().substring(0,jtf.getText().length() - 1));   
		   }

	HATA_KODU = 0;	
	
}

private void reKontrolGun(JTextField textField)
{
	txtSplit=textField.getText().split("\\.");	
	parcacik= txtSplit.length;	
	
	try {	
	   gunInt = Integer.parseInt(txtSplit[0]);	
	}
	catch(Exception e) { }		
}

private void reKontrolAy(JTextField textField)
{
	txtSplit=textField.getText().split("\\.");		
	try {
		ayInt=Integer.parseInt(txtSplit[1]);
	}
	catch(NumberFormatException e) { }
}	

private void reKontrolYil(JTextField textField)
{
	txtSplit=textField.getText().split("\\.");			
	try {
		yilInt=Integer.parseInt(txtSplit[2]);
	}
	catch(NumberFormatException e) { }
}

public int getHATA_KODU() {
	return this.HATA_KODU;
}

}
