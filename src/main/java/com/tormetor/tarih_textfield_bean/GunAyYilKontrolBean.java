package com.tormetor.tarih_textfield_bean;

import java.util.ResourceBundle;

import javax.swing.JOptionPane;
import javax.swing.JTextField;

/**
 * Bu sınıf, kullanıcı tarafından tarih giriş kutusuna girilen değerlerin kontrolünü yapar.
 * İlgili alanda büyük rakam veya fazla hane
 * durumunda (günler için >31 ya da 2 haneden fazla, aylar için > 12 ya da 2 haneden fazla,
 * yıl için > 2500 ya da 4 haneden fazla) kullanıcıyı uyaracak ve
 * uygun miktar silinecek (ilgili sayı).
 * Kast edilen, yanlızca yanlış veya uyumsuz verilerdir, örn 100.99.2014 gibi veri yanlış ve uyumsuzdur.
 */
public class GunAyYilKontrolBean {

  /**
   * Field state is shared between the check methods. The re-read methods refresh txtSplit and the
   * parsed numbers after every edit.
   */
  private ResourceBundle rb;
  private String[] txtSplit=null;//Texte deki ana bloğu bir diziye atamak için kullanırız
  private int parcacik;

  private int gunInt;
  private int ayInt;
  private int yilInt;
  /**
   * This is 1 only while a warning dialog is open in MesajGoster, and 0 once the deletion has been
   * made.
   */
  private int HATA_KODU;

  /**
   * Constructor, kaynak dosyası gönderir
   * 
   * @param rb İngilizce ya da Türkçe dil kaynak dosyasını açmak için kaynak dosyası
   */
  public GunAyYilKontrolBean(ResourceBundle rb) {

    this.rb=rb;
  }//ENDOF CONSTRUCTOR
  
  /**
   * Gelen textFiel'daki verinin uygunluğunu kontrol eder, her tuşa basma sonrası gelir ve kontrol
   * yapar. Gerekirse kullanıcıyı uyarır ve hatalı haneyi siler.
   * 
   * @param textField kontrolü yapılacak düzenlenebilir metin kutusu
   */
  public void gunAyYil_Kontrol_Yap(JTextField textField){

    
    // Splitting first sets parcacik. Only the parts actually present (day, month, year) are
    // checked, in that order.
    reKontrolGun(textField);

    for(int i=0;i<parcacik;i++){

      // Each warning removes one digit and the day is then re-read. The loop repeats until the day
      // is at most 31 and at most two digits long, so "435" is trimmed to "43" and then to "4".
      if(i==0){//1. kısım sayı ise

        //günün 3. bir rakam varsa
        //veya gün aslında >31 ise
        while(gunInt>31 || txtSplit[0].length()>2){

          String mesaj= rb.getString("mesaj_gun_hata");
          MesajGoster(textField,mesaj,0);
          //Yeni veriyi kontrol et
          reKontrolGun(textField);
        }//while2
      }//ENDOF IF 0

      if(i==1){//2. Kısım sayı ise

        //Eğer 2. bir . var ise ve 3. bir parça daha var ise ve ikinci parça boş değil ise
        //veya tamamen bir ay girilmez ise
        txtSplit = textField.getText().split("\\.");
        // An empty month, as in "12..2014", becomes "0" and is written back to the field so it can
        // be parsed. This write assumes a third part exists.
        if(txtSplit[1] ==null || txtSplit[1]=="" || txtSplit[1].equals(""))
        {//Ay alanı boş demektir

          //Kaçınmak için ay sıfır olur
          txtSplit[1]="0";
          textField.setText(txtSplit[0]+"."+txtSplit[1]+"."+txtSplit[2]);
        }
        try{
          ayInt = Integer.parseInt(txtSplit[1]);
        }catch(NumberFormatException e){}
        // A month above 12 or longer than two digits loses one digit per warning until it fits.
        while( ayInt > 12 || txtSplit[1].length()>2){

          String mesaj = rb.getString("mesaj_ay_hata");
          MesajGoster(textField,mesaj,1);
          //Yeni veriyi kontrol et
          reKontrolAy(textField);
        }//while
      }//ENDOF IF 1

      if(i==2){//3.kısım sayı ise aşağıdakileri yap

        // A year above 2500 or longer than four digits loses its last digit each time until it
        // fits.
        try{
          yilInt = Integer.parseInt(txtSplit[2]);//e integer yap
        }catch(NumberFormatException e){}
        while(yilInt>2500 ||  txtSplit[2].length()>4){

          String mesaj= rb.getString("mesaj_yil_hata");
          MesajGoster(textField,mesaj,2);
          //Yeni veriyi kontrol et
          reKontrolYil(textField);
        }


      }//ENDOF IF 2

    }//ENDOF FOR



  }//gunAyYil_Kontrol_Yap

  /**
   * Sayısal formatta kullanıcı tarafından imkansız tarih girilmiş ise
   * uyarı gösterir ve ilgili alandan bir hane siler.
   *  
   * 
   * @param jtf Düzenlenebilir metin kutusu
   * @param mesaj Kullanıcıdan tel edilen hata mesajı
   * @param hataYeri Hatanın yeri (0:Gün, 1:Ay, 2:Yıl
   */
  private void MesajGoster(JTextField jtf,String mesaj,int hataYeri) {


    // The error flag is raised while the dialog is open, so a focus-lost event caused by the
    // dialog does not reformat the field.
    HATA_KODU=1;
    //Mesajı göster ve kullanıcı mesajı onaylayınca ekran kayabilir
    JOptionPane.showMessageDialog(null,
        mesaj,
        rb.getString("dikkat_tarih_kontrol"),
        JOptionPane.WARNING_MESSAGE);
    if(hataYeri==0){
      //Gün alanı yanlış girilmiş ise
      //(Örn 435.3.2014 gibi)


      //Eğer hiç nokta yok ise son haneyi sil
      if(jtf.getText().indexOf('.') == -1)
      {//ilk nokta yok ise

        // With no dot, the text is only the day, so dropping the last character shortens the day.
        // For example, "435" becomes "43".
        jtf.setText(jtf.getText().substring(0, jtf.getText().length() - 1));

      }else
      {//normal akış ise

        //ilk noktadan önceki son hane hariç kesim
        String gun = jtf.getText().substring(0,jtf.getText().indexOf('.') - 1 );
        //ilk noktadan sonraki (son dahil) kesim:
        String kalan = jtf.getText().substring(jtf.getText().indexOf('.'),jtf.getText().length());
        //Al toplamını
        jtf.setText(gun+kalan);
        jtf.setCaretPosition(gun.length());
      }//IFELSE IF dOT Num

    }//ENDOF IF hATA

    if(hataYeri==1){
      //Eğer ay alanı yanlış girilmiş is

      //Eğer tek nokta var ise son haneyi sil
      if(jtf.getText().indexOf('.') ==  jtf.getText().lastIndexOf('.'))
      {//ikinci nokta yok ise
        jtf.setText(jtf.getText().substring(0, jtf.getText().length() - 1));
      }else
      {//normal akış ise

        //son noktadan önceki son hane hariç kesim
        String ay = jtf.getText().substring(0,jtf.getText().lastIndexOf('.') - 1 );
        //son noktadan sonraki (son dahil) kesim:
        String kalan = jtf.getText().substring(jtf.getText().lastIndexOf('.'),jtf.getText().length());
        //Al toplamını
        jtf.setText(ay+kalan);
        jtf.setCaretPosition(ay.length());
      }//IFELSE IF dOT Num


    }//ENDOF IF AY hATA


    // The year is always the last part, so its extra digit is the last character.
    if(hataYeri==2){
      //YIL hatası varsa, son haneyi sil
      jtf.setText(jtf.getText().substring(0, jtf.getText().length() - 1));
    }//ENdOf ıF

    HATA_KODU=0;
  }//ENDOF MESAJGOSTER


  //Yukarıdaki sayısal kontroller için, güncel değerleri yeniden al
  private void reKontrolGun(JTextField textField){


    //Metni gün, ay ve yıl parçalarına ayır:
    txtSplit = textField.getText().split("\\.");
    // The day is parsed only when it is a number. When the day is empty or not numeric, gunInt
    // keeps its previous value.
    parcacik = txtSplit.length;
    try{
      //günü int yap
      gunInt = Integer.parseInt(txtSplit[0]);
    }catch(Exception e){}//Boş ise bir hata olur
  }

  private void reKontrolAy(JTextField textField){

    txtSplit = textField.getText().split("\\.");
    // A month part that is empty or not numeric leaves ayInt at its previous value. Callers
    // replace an empty month with "0" first.
    try{
      ayInt = Integer.parseInt(txtSplit[1]);
    }catch(NumberFormatException e){}
  }
  private void reKontrolYil(JTextField textField){

    txtSplit = textField.getText().split("\\.");
    try{
      yilInt = Integer.parseInt(txtSplit[2]);
    }catch(NumberFormatException e){}
  }
  /**
   * Çıktı olarak hatayı günder
   * 
   * @return 0 = Program içerisinde hata yok, 1=Program içerisinde hata var
   */
  public int getHATA_KODU() {
    return HATA_KODU;
  }//ENDOF Method




}//ENDOF SINIF
