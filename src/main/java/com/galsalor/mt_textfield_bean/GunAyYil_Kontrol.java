/*
 * Checks a dd.MM.yyyy text field part by part after each edit: day, then month, then year. When a
 * part is out of range it warns with a dialog, deletes one character of that part from the field,
 * re-reads the field and checks again until the part fits. The split pieces and parsed numbers
 * live in fields shared between the check methods, and a failed parse leaves the previous number
 * in place. HATA_KODU marks a warning in progress for callers that ask through getHATA_KODU.
 */
package com.galsalor.mt_textfield_bean;

import java.util.ResourceBundle;

import javax.swing.JOptionPane;
import javax.swing.JTextField;

public class GunAyYil_Kontrol
{
    private ResourceBundle rb;
    private String[] txtSplit = null;
    /**
     * parcacik holds the number of dot-separated parts found at the last day re-read; only that
     * many parts are checked.
     */
    private int parcacik,gunInt,ayInt = 0,yilInt= 0;
    private int HATA_KODU;

    public GunAyYil_Kontrol(ResourceBundle rb)
    {        
        this.rb = rb;
    }
  
    public void gunAyYil_Kontrol_Yap(JTextField textField)
    {
        reKontrolGun(textField);
        // split drops trailing empty parts, so "12." yields a single part and only the day is
        // checked.
        for (int i = 0; i < parcacik; i++)
        {
            if (i == 0)
            {
                // A day above 31 or longer than two digits repeats the warning; "345.12" becomes
                // "34.12" and then "3.12".
                while ((gunInt > 31) || (txtSplit[0].length() > 2))
                {
                    MesajGoster(textField, rb.getString("mesaj_gun_hata"), 0);
                    reKontrolGun(textField);
                }
            }
            if (i == 1)
            {
                reKontrolAy(textField);
                // A month left empty between two dots, as in "12..2020", is stored as "0", giving
                // "12.0.2020".
                if ((txtSplit[1] == null) || (txtSplit[1] == "") || (txtSplit[1].equals("")))
                {
                    txtSplit[1] = "0";
                    textField.setText(txtSplit[0] + "." + txtSplit[1] + "." + txtSplit[2]);
                }
                try
                {
                    ayInt = Integer.parseInt(txtSplit[1]);
                }
                catch (NumberFormatException e)
                {
                }
                while ((ayInt > 12) || (txtSplit[1].length() > 2))
                {
                    MesajGoster(textField, rb.getString("mesaj_ay_hata"), 1);
                    reKontrolAy(textField);
                }
            }
            if (i == 2)
            {
                try
                {
                    yilInt = Integer.parseInt(txtSplit[2]);
                }
                catch (NumberFormatException e)
                {
                }
                // Each round removes the last character, so "1.1.25001" becomes "1.1.2500", which
                // passes.
                while ((yilInt > 2500) || (txtSplit[2].length() > 4))
                {
                    MesajGoster(textField, rb.getString("mesaj_yil_hata"), 2);
                    reKontrolYil(textField);
                }
            }
        }
    }
    private void MesajGoster(JTextField jtf, String mesaj, int hataYeri)
    {
        // Set to 1 only for the span of the modal dialog and back to 0 at the end, so a caller
        // sees 1 only while the warning is showing.
        HATA_KODU = 1;
        // Message type 2 is JOptionPane.WARNING_MESSAGE.
        JOptionPane.showMessageDialog(null, mesaj, rb.getString("dikkat_tarih_kontrol"), 2);
        if (hataYeri == 0)
        {
            if (jtf.getText().indexOf('.') == -1)
            {
                jtf.setText(jtf.getText().substring(0, jtf.getText().length() - 1));
            }
            else
            {
                // Drops the day's last digit, the character just before the first dot, and puts
                // the caret where it was removed.
                String gun = jtf.getText().substring(0, jtf.getText().indexOf('.') - 1);
                String kalan = jtf.getText().substring(jtf.getText().indexOf('.'), jtf.getText().length());
                jtf.setText(gun + kalan);
                jtf.setCaretPosition(gun.length());
            }
        }
        if (hataYeri == 1)
        {
            // With a single dot the month is the tail of the text, so its last character goes;
            // otherwise the digit before the last dot is removed, so "12.135.2020" becomes
            // "12.13.2020".
            if (jtf.getText().indexOf('.') == jtf.getText().lastIndexOf('.'))
            {
                jtf.setText(jtf.getText().substring(0, jtf.getText().length() - 1));
            }
            else
            {
                String ay = jtf.getText().substring(0, jtf.getText().lastIndexOf('.') - 1);
                String kalan = jtf.getText().substring(jtf.getText().lastIndexOf('.'), jtf.getText().length());
                jtf.setText(ay + kalan);
                jtf.setCaretPosition(ay.length());
            }
        }
        if (hataYeri == 2)
        {
            jtf.setText(jtf.getText().substring(0, jtf.getText().length() - 1));
        }
        HATA_KODU = 0;
    }
    
    private void reKontrolGun(JTextField textField)
    {
        // Also refreshes parcacik, which bounds the part loop in gunAyYil_Kontrol_Yap.
        txtSplit = textField.getText().split("\\.");
        parcacik = txtSplit.length;
        try 
        {
            gunInt = Integer.parseInt(txtSplit[0]);	
        } 
        catch (Exception e) 
        {
		}
    }

    private void reKontrolAy(JTextField textField)
    {
        txtSplit = textField.getText().split("\\.");
        try
        {
            // An empty month leaves ayInt as is; the caller replaces it with "0".
            ayInt = Integer.parseInt(txtSplit[1]);
        }
        catch (NumberFormatException e)
        {
        }
    }

    private void reKontrolYil(JTextField textField)
    {
        txtSplit = textField.getText().split("\\.");
        try
        {
            yilInt = Integer.parseInt(txtSplit[2]);
        }
        catch (NumberFormatException e)
        {
        }
      }

    public int getHATA_KODU()
    {
        return HATA_KODU;
    }
}
