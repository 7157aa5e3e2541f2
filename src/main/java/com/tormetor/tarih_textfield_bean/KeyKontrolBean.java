package com.tormetor.tarih_textfield_bean;

import java.awt.event.KeyEvent;

import javax.swing.JTextField;

/**
 * This class filters keystrokes in the date field so that only digits, separators, backspace,
 * delete and the left/right arrow keys get through.
 */
public class KeyKontrolBean {

  /**
   * Bu metod, klavye'den giril varlığını kontrol eder ve sayı, ayraç ve silme/imleç tuşları dışında bir değer 
   * varlığında, bu karakterin teşekkül etmesini engeller
   * 
   * @param textField Klavye'den giriş yapılacak kutu
   * @param e Eğer düşen karakter sayı dışında ise, bu karakteri ekranda alan textBoxa yansıtmaz. Eğer
   *                düşen karakter bir ayraç ise doğru durumlarda bunu nokta olarak yansıtır.
   */
  public void keyKontroYap(JTextField textField, KeyEvent e)
  {

    char c = e.getKeyChar();

    //Eğer düşen karakter sayı, ayraç, karakter silme veya imleç
    //hareketleri var ise izin ver
    if (!((c >= 48 && c <= 57) || (c == 46) || (c == 44) || (c == 45) || (c == 32) || (c == 47) || (c == 58)
        || (c == 59) || (c == 42) || (c == 8) || (c == 127) 
    		|| (e.getKeyCode()==e.VK_LEFT || e.getKeyCode()==e.VK_RIGHT)    		
    	))
    {
      e.consume();//tuştan kurtul
    }
    // Every accepted separator is rewritten to '.', which is the only separator the rest of the
    // date code splits on.
    if(c==44 || c==45  || c==32  || c==47  || c==58   || c==59   || c==42) //ayraçlar için
    {
      //Ayraç olarak nokta koysun
      e.setKeyChar('.');
    }

    //
    //Kontrol 2
    //
    //Eğer pozisyon ilk başta ise, ayraç koymasın
    if(textField.getCaretPosition()==0)
    {
      // After the rewrite above, only the '.' test can match. The other tests are kept for
      // separators that were not rewritten.
      if(e.getKeyChar() == '.')  e.consume();
      if(e.getKeyChar() == ',')  e.consume();
      if(e.getKeyChar() == '-')  e.consume();
      if(e.getKeyChar() == ' ')  e.consume();
      if(e.getKeyChar() == '/')  e.consume();
      if(e.getKeyChar() == ';')  e.consume();
      if(e.getKeyChar() == ':')  e.consume();
      if(e.getKeyChar() == '*')  e.consume();
      if(e.getKeyChar() == ' ')  e.consume();
    }//ENFOF FIRST CHECK


    if(textField.getText()!=null && (!(textField.getText()).equals("")))
    {//Eğer textComboda bir metin var ise


      //Eğer imleçten önceki karakter nokta ise, ikinci ayraç koymasın
      int caretPosition=textField.getCaretPosition()-1;
      // At caret 0 this checks the first character instead, so a leading dot also blocks a
      // separator typed at the start.
      if(caretPosition<0)caretPosition=0;
      if(textField.getText().charAt(caretPosition)=='.')
      {
        if(e.getKeyChar() == '.')  e.consume();
        if(e.getKeyChar() == ',')  e.consume();
        if(e.getKeyChar() == '-')  e.consume();
        if(e.getKeyChar() == ' ')  e.consume();
        if(e.getKeyChar() == '/')  e.consume();
        if(e.getKeyChar() == ';')  e.consume();
        if(e.getKeyChar() == ':')  e.consume();
        if(e.getKeyChar() == '*')  e.consume();
        if(e.getKeyChar() == ' ')  e.consume();
      }//IF TIRE
    }//if IMLEC

    //KONTROL03
    //Dize tamamen seçili ise ve sağa/sola tuşu basmış ise, imleci sona/başa al
    try{
      // With no selection, getSelectedText returns null. The resulting exception is swallowed, so
      // this check only takes effect when the whole text is selected.
      if(textField.getSelectedText().contentEquals(textField.getText()))
      {//Eğer tamamı seiçili ise 

        if(e.getKeyCode()==e.VK_RIGHT)textField.setCaretPosition(textField.getText().length() );
        if(e.getKeyCode()==e.VK_LEFT)textField.setCaretPosition(0);
      }
    }catch(Exception e2){}

    
    // Once two dots have been counted, any further separator is consumed. The date can therefore
    // have at most three parts.
    int ns=0;
    char chr[] = textField.getText().toCharArray();
    for(int i=0;i<textField.getText().length();i++){
      if(chr[i]=='.')ns++;//nokta sayısı
      if(ns==2){//Eğer 2. nokta var ise
        if(e.getKeyChar() == '.')  e.consume();
        if(e.getKeyChar() == ',')  e.consume();
        if(e.getKeyChar() == '-')  e.consume();
        if(e.getKeyChar() == ' ')  e.consume();
        if(e.getKeyChar() == '/')  e.consume();
        if(e.getKeyChar() == ';')  e.consume();
        if(e.getKeyChar() == ':')  e.consume();
        if(e.getKeyChar() == '*')  e.consume();
        if(e.getKeyChar() == ' ')  e.consume();
      }//IF 2.dOT
    }//FOR
    
    
  }//ENDOF key KEY KONTROL
}//ENDOF sınıf
