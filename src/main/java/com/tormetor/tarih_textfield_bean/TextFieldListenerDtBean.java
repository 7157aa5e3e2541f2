package com.tormetor.tarih_textfield_bean;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JTextField;

/**
 * Bu sınıf, gün, ay ve yıl değerlerinin girileceği textfieldin özellikleini atar.
 * 
 */
public class TextFieldListenerDtBean{

  public TextFieldListenerDtBean() {

  }// ENDOF CONTRUCTOR

  public void listenerYap(JTextField textField, ResourceBundle rb) {


    // The bundle is reloaded from this package in the same language, so the key checks and popup
    // use this package's messages.
    String language = rb.getLocale().getLanguage();
    java.util.Locale locale = new java.util.Locale(language);
    //Kullanıcı Türkçe seçmiş ise Türkçe, İngilizce ise İngilizce dil dosyasını aç:
    rb = ResourceBundle.getBundle("com.tormetor.tarih_textfield_bean.DilDtBean", locale);

    String format = "dd.MM.yyyy";

    textField.setToolTipText(format);//Tarih biçimi ipucu

    //Bu sınıflardan üretilen nesneler, mousePOPUp (sağ click) için metin kutusuna özellikler ekleyen sınıflardır
    new PopUPTextFieldBean(textField, rb);

    //Bu Sınıf, textFieldlerin klavyeden girilen değerlerini kontrol eder:
    final KeyKontrolBean keyKontorol = new KeyKontrolBean();

    //Bu sınıf, kullanıcı metin kutusunda değer girdikçe sonrasında bu değeri kontrol eder ve uyarır
    final GunAyYilKontrolBean gunAyYil_Kontrol = new GunAyYilKontrolBean(rb);
    //Bu sınıf, kullanıcı tarafından girilen tarihleri dd.MM.yyyy olarak biçimlendirir,
    //eksik ise bugünün tarihini koyar
    final TarihBicimBean tarihBicim = new TarihBicimBean();

    //Klavye'den bir tuşa basınca olacaklar:
    textField.addKeyListener(new java.awt.event.KeyListener() {
      // The same filter is run on typed, pressed and released events. Which event carries a usable
      // key character varies.
      @Override
      public void keyTyped(KeyEvent e) {


        //Klavye'den eklenen değeri kontrol et
        keyKontorol.keyKontroYap(textField, e);
      }//enfo method keytyped

      @Override
      public void keyReleased(KeyEvent e) {

        //After typing then it
        keyKontorol.keyKontroYap(textField, e);//1.kontrol metin kutusuna yazılan özel karakterler var mı
        // Range checking happens only after release, when the field text already includes the new
        // character.
        gunAyYil_Kontrol.gunAyYil_Kontrol_Yap(textField);//Gün, ay ve yıl alanlarındaki değerler uygun mu
      }//enfo method KeyReleased

      @Override
      public void keyPressed(KeyEvent e) {

        //Do every type while keys down
        char c = e.getKeyChar();
        if (c != KeyEvent.CHAR_UNDEFINED && !Character.isISOControl(c)) {
          keyKontorol.keyKontroYap(textField, e);
        }
      }//enfo method keyPressed

    });//enfo KeyListener

    //Bu hamle ile form bilgisi güncel tutulur
    textField.addFocusListener(new FocusListener() {

      @Override
      public void focusLost(FocusEvent e) {

        //Input format change
        if (gunAyYil_Kontrol.getHATA_KODU() == 0) {
          String ft = tarihBicim.getTarihBicimli(textField.getText());
          //Change the current information
          textField.setText(ft);
        }
      }// ENDOF focusLost

      @Override
      public void focusGained(FocusEvent e) {
      }

    });

  }// ENDOF listenerYap
}// ENDOF Sinif
