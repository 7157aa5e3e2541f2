package com.garrotor.dt_textfield_bean;

import java.util.ResourceBundle;

import javax.swing.JOptionPane;
import javax.swing.JTextField;

/**
 * Checks a day.month.year text typed into a field and, on an out-of-range part, warns and trims
 * that part until it is valid; state is kept in fields between calls.
 */
public class GunAyYilKontrolDtBean {

	private ResourceBundle rb;
    private String[] txtSplit=null;
    private int parcacik;
    private int gunInt,ayInt,yilInt;
    private int HATA_KODU;
	
    public GunAyYilKontrolDtBean(ResourceBundle rb){
    	this.rb=rb;
    }
    
	/*-----------------------GUN AY YIL KONTROL ET-------------------*/
	public void gunAyYil_Kontrol_Yap(JTextField textField){
		/*GUN KONTROL*/
			reKontrolGun(textField);
		    // parcacik is the number of dot-separated parts found, so month and year are only
		    // checked once their part has been typed.
		    for(int i=0;i<parcacik; i++){
		    	if(i==0){
		    		// A day above 31 or longer than two digits keeps the warning loop going; each
		    		// pass drops one digit, so 45 becomes 4 and passes.
		    		while(gunInt>31 || txtSplit[0].length()>2){
		    			MesajGoster(textField,rb.getString("mesaj_gun_hata"),0);
		    			reKontrolGun(textField);//tekrar kontrol
			        }
			    }
			    
			    if(i==1){
			    	reKontrolAy(textField);
			    	// An empty month part, as in "12..", is written back as 0 so the following
			    	// parse has a number.
			    	if(txtSplit[1]==null || txtSplit[1]=="" || txtSplit[1].equals("")){
			    		txtSplit[1]="0";
			    		textField.setText(txtSplit[0]+"."+txtSplit[1]+"."+txtSplit[2]);//ay sıfır yaz
			    	}
			    	try{
			    		ayInt = Integer.parseInt(txtSplit[1]);
			    	}catch(NumberFormatException ex){}
			    	while(ayInt>12 || txtSplit[1].length()>2){
			    		MesajGoster(textField,rb.getString("mesaj_ay_hata"),1);
			    		reKontrolAy(textField);//tekrar kontrol
			        }
			    }
			    
			    if(i==2){
			    	try{
			    		yilInt = Integer.parseInt(txtSplit[2]);
			    	}catch(NumberFormatException ex){}
			        // Years up to 2500 and at most four digits are accepted; each warning removes
			        // the last digit.
			        while(yilInt>2500 ||  txtSplit[2].length()>4){
			        	MesajGoster(textField,rb.getString("mesaj_yil_hata"),2);
			        	reKontrolYil(textField);//tekrar kontrol
			        }
			    }	    	
		    }
	}
    /*-----------------------GUN AY YIL KONTROL ET--------------------*/

	/*-----------------------Mesaj Goster------------------------*/
	
	private void MesajGoster(JTextField jtf,String mesaj,int hataYeri){
		// HATA_KODU is 1 only while the warning dialog is open and is set back to 0 before
		// returning, so callers reading it afterwards see 0.
		HATA_KODU=1; //HATA_KODU=1->Hata var mesaji var demek
	      JOptionPane.showMessageDialog(null, mesaj, rb.getString("dikkat_tarih_kontrol"), JOptionPane.WARNING_MESSAGE);
	      
	      if(hataYeri==0){//gun icin
	    	 
	    	  if(jtf.getText().indexOf('.')==-1){//Gun ile ay arasinda . yoksa
	    		  jtf.setText(jtf.getText().substring(0, jtf.getText().length()-1));//son karakteri sil
	    	  }else{
	    		  // Drops the last digit of the day: "45.3.2010" becomes "4.3.2010" and the caret
	    		  // is put after the day.
	    		  String gun = jtf.getText().substring(0,jtf.getText().indexOf('.')-1);
	    		  String kalan = jtf.getText().substring(jtf.getText().indexOf('.'),jtf.getText().length());//geriye kalan kisim
	    		  jtf.setText(gun+kalan);//Gun + geriye kalan kisim
		          jtf.setCaretPosition(gun.length());// imleci gun kisminin sonuna gonder
	    	  }
	      }
	      
	      if(hataYeri==1){//ay icin
	    	  
	    	  // With a single dot the month is the end of the text, so removing the last character
	    	  // shortens the month.
	    	  if(jtf.getText().indexOf('.') == jtf.getText().lastIndexOf('.')){//Tek . varsa
	    	     jtf.setText(jtf.getText().substring(0, jtf.getText().length()-1));//son karakteri sil
	          }else{
	        	  // With two dots the character just before the second dot is removed, shortening
	        	  // the month while keeping the year.
	        	  String ay = jtf.getText().substring(0,jtf.getText().lastIndexOf('.')-1);
	        	  String kalan = jtf.getText().substring(jtf.getText().lastIndexOf('.'),jtf.getText().length());
	        	  jtf.setText(ay+kalan);//ay kisminin son karakteri silinmis hali
	        	  jtf.setCaretPosition(ay.length());
	          }
	    	  
	      }
	      
	      if(hataYeri==2){//yil icin
	          jtf.setText(jtf.getText().substring(0, jtf.getText().length()-1));//son karakteri sil
	      }
	      
	          HATA_KODU=0;//hata kodunu sıfırlıyoruz.
	}
	
	/*-----------------------Mesaj Goster------------------------*/
	
	 /*-----------------------RE-KONTROL - GUN AY YIL--------------------- */
	private void reKontrolGun(JTextField textField){
		txtSplit = textField.getText().split("\\.");
	    parcacik = txtSplit.length;
	    
	    // A day part that is not a number leaves gunInt at its earlier value instead of throwing.
	    try{
	    	gunInt=Integer.parseInt(txtSplit[0]);
	    }catch(Exception ex){}
	}
	
	 private void reKontrolAy(JTextField textField){
		txtSplit = textField.getText().split("\\.");
	    try{
	    	ayInt=Integer.parseInt(txtSplit[1]);
	    }catch(NumberFormatException ex){}
	}
		
	 private void reKontrolYil(JTextField textField){
		txtSplit = textField.getText().split("\\.");
	    try{
	    	yilInt=Integer.parseInt(txtSplit[2]);
	    }catch(NumberFormatException ex){}
	}
	/*-----------------------RE-KONTROL  - GUN AY YIL--------------------- */
	
	
	 /*-----------------------GETTER - SETTER-------------------------*/
	public int getHATA_KODU() {
		return HATA_KODU;
	}
	 /*-----------------------GETTER - SETTER-------------------------*/
}
