/*
 * Key-listener helpers for Swing number fields: one reduces each keystroke to digits and dots, the
 * other warns and drops a character when the value tops a limit, using texts from the
 * constructor's ResourceBundle.
 */
package com.lorrerio.ortakaraclar;

import java.awt.event.KeyEvent;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;
import javax.swing.JTextField;

public class NumerikKontrol {
	private ResourceBundle rb;
	public NumerikKontrol(ResourceBundle rb){
		this.rb = rb;
	}
	public void NumerikKontrolYap(JTextField textField, KeyEvent e){
		JTextField jtf = null; jtf = textField;

		char c = e.getKeyChar();																			
	    // Only digits, the listed separators, backspace and delete pass; any other key is
	    // consumed.
	    if(!(((c>='0')&&(c<='9')) || (c=='.') || (c==',') || (c=='-') || (c==' ')||(c=='/') || (c==':') || (c==';') || (c=='*')||
	    		(c=='\b')||(c=='\177')||(c==KeyEvent.VK_DELETE)))
	    {
	      e.consume();
	    }
      
	    // Separators are typed as '.', so '3,5' enters as '3.5'.
	    if ((c==',') || (c=='-') || (c==' ')||(c=='/') || (c==':') || (c==';') ||(c=='*'))
	    e.setKeyChar('.');
	    
		if (jtf.getText().startsWith("."))
		jtf.setText("");
	    
		if (e.getKeyCode() == KeyEvent.VK_RIGHT)
		jtf.setText(jtf.getText());

		int ns = 0;
		char chr[] = jtf.getText().toCharArray();
			String text_JTextFiled = jtf.getText();
		  // When a second dot is counted, the field loses its last character and counting starts
		  // again.
		  for (int i=0; i<jtf.getText().length(); i++)
		  {  
			if (chr[i]=='.')
			ns++;
			if (ns > 1)
		    {
			  text_JTextFiled = text_JTextFiled.substring(0, text_JTextFiled.length()-1);		
			  text_JTextFiled = 	 text_JTextFiled.trim();							    	
			  ns = 0;
			  jtf.setText(text_JTextFiled);
		    }
		  }	    
 	}
	public void MaxKontrolYap(JTextField textField){
		JTextField jtf =null; jtf = textField;
		MaxKontrolYap(jtf, 1000000);
	}
	public void MaxKontrolYap(JTextField jtf, int maxSayiGelen){
		int maxSayi = 1;
		maxSayi = maxSayiGelen;
		// On a parse failure the value stays 1.0, so empty or non-numeric text passes any limit of
		// 1 or more.
		double cevirilenSayiDouble = 1.0;
			try 
		    { cevirilenSayiDouble = Double.parseDouble(jtf.getText());}
			  catch (Exception ex) 
			{}					
			if (cevirilenSayiDouble > maxSayi)
			{  
			   String dikkat = rb.getString("dikkat");
			   String mesaj = rb.getString("mesajNumerikKontrol");
			   JOptionPane.showMessageDialog(null, mesaj,								   
			   dikkat, 
			   JOptionPane.WARNING_MESSAGE);
			   // Drops the last typed digit; with the default limit, '1000001' becomes '100000'.
			   jtf.setText(jtf.getText().substring(0, jtf.getText().length()-1));
			   
			}     
	}																	  
}
