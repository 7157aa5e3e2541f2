package com.tormetor.tarih_textfield_bean;

import java.awt.Component;
import java.awt.HeadlessException;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;

/**
 * 
 * Bu sınıf metin kutularına sağ click yapıldığında açmak için yazılmıştır. Kullanıcı burada
 * kopyalama/yapıştırma yapabilir.
 */
public class PopUPTextFieldBean {

  /**
   * Verilen kutuya sağ click'te gelecek menüyü yükler ve bu menünün yeteneklerini ekler
   * 
   * @param textField Düzenlenebilir metin kutusu
   * @param rb Dil kaynak dosyası
   */
  public PopUPTextFieldBean(final JTextField textField, ResourceBundle rb){




    // Only the language is taken from the given bundle. The menu labels come from this package's
    // own DilDtBean bundle.
    String language = rb.getLocale().getLanguage();
    java.util.Locale locale = new java.util.Locale(language);
    rb = ResourceBundle.getBundle("com.tormetor.tarih_textfield_bean.DilDtBean",locale);


    final JPopupMenu popupMenu = new JPopupMenu();
    // The listener is attached before the menu items are added. That is fine, because the menu is
    // only read when it is shown.
    addPopup(textField, popupMenu);


    JMenuItem menuItem_Kopyala=  new JMenuItem(rb.getString("kopyala_popup"));
    menuItem_Kopyala.addActionListener(new ActionListener() {

      @Override
      public void actionPerformed(ActionEvent e) {

        //Kutudaki metni kopyala
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Clipboard clipboard = toolkit.getSystemClipboard();
        StringSelection kopyala1 = new StringSelection(textField.getText());
        clipboard.setContents(kopyala1,null);
      }// ENDOF ACTION
    });//ENDOF ACTION LISTENER
    popupMenu.add(menuItem_Kopyala);

    JMenuItem menuItem_Yapistir=  new JMenuItem(rb.getString("yapistir_popup"));
    menuItem_Yapistir.addActionListener(new ActionListener() {

      @Override
      public void actionPerformed(ActionEvent e) {


        // Today's date is the value used if the clipboard cannot be read as text.
        String data=getBugun();//Default olarak bugünü alsın

        //Panodan okunamazsa bugün kalır:
        try {
          data = (String) Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor);

        } catch (HeadlessException | UnsupportedFlavorException | IOException e1) {

          e1.printStackTrace();
        }


        //Biçime uyuyor mu bak, örn 25.09.2014
        if(data.trim().length()>10) data="";
        try{
          data = data.trim();
        }catch(Exception e2){
          data="";
        }

        // Other separators are turned into dots, so "25/09/2014" becomes "25.09.2014".
        data=data.replace('-', '.');
        data=data.replace('/', '.');
        data=data.replace(':', '.');
        data=data.replace(';', '.');

        //Öneklerden gün,ay ve yıla ayır:
        String ayir = "[.]+";
        String[] tokens = data.split(ayir);

        // Only text that splits into exactly three dot-separated parts is pasted. Anything else
        // clears the field.
        if(tokens.length!=3)data="";

        textField.setText(data);
      }// ENDOF ACTION
    });//ENDOF ACTION LISTENER

    popupMenu.add(menuItem_Yapistir);


  }//ENDOF POPUP MEMNU

  //Bu method menü konumunu belirler
  private  static void addPopup(Component component, final JPopupMenu popup) {

    component.addMouseListener(new MouseAdapter() {
      @Override
      public void mousePressed(MouseEvent e) {
        // The trigger is checked on both press and release, because which of the two events opens
        // the popup differs by platform.
        if (e.isPopupTrigger() ) {
          showMenu(e);
        }
      }
      @Override
      public void mouseReleased(MouseEvent e) {
        if (e.isPopupTrigger() ) {
          showMenu(e);
        }
      }
      private void showMenu(MouseEvent e) {
        popup.show(e.getComponent(), e.getX(), e.getY());
      }
    });
  }//ENDOF addPopUP

  /**
   * Güncel tarihi "dd.MM.yyyy" biçiminde metinsel olarak yazar
   *  
   * @return Bugünün güncel tarihini String biçiminde gönderir.
   */
  private String getBugun(){


    DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
    Date date = new Date();

    String formatliBugun = dateFormat.format(date);

    return formatliBugun;

  }




}//Enfof SINIF
