/*
 * Checks the day.month.year text of a JTextField and repairs it by dropping one character at a
 * time from the offending part, showing a localized warning before each cut. gunAyYil_Kontrol_Yap
 * walks the dot-separated parts in order. Each loop calls MesajGoster to shorten the text and a
 * reKontrol method to re-split and re-parse it; the split array and parsed numbers are shared
 * fields. Those fields persist between calls, so a part that does not parse is judged by the value
 * left from an earlier parse.
 */
package com.zenvevia.dt_textfield_bean;

import java.util.ResourceBundle;

import javax.swing.JOptionPane;
import javax.swing.JTextField;

public class GunAyYilKontrolDtBean {

    private ResourceBundle rb;

    /**
     * txtSplit and parcacik are refreshed by reKontrolGun; parcacik limits which parts get
     * checked, so text without dots is only checked as a day.
     */
    private String[] txtSplit = null;
    private int parcacik;
    private int gunInt;
    private int ayInt;
    private int yilInt;


    private int HATA_KODU;

    public GunAyYilKontrolDtBean(ResourceBundle rb) {
        this.rb = rb;
    }

    public void gunAyYil_Kontrol_Yap(JTextField textField) {


        reKontrolGun(textField);

        // Parts that are absent are skipped: with 12.5 only day and month are checked.
        for (int i = 0; i < parcacik; i++) {
            if (i == 0) {/********Gün*************************************/
                // A day above 31 or longer than two characters is cut until valid, e.g. 345.1.1234
                // becomes 34.1.1234 and then 3.1.1234.
                while (gunInt > 31 || txtSplit[0].length() > 2) {
                    MesajGoster(textField, rb.getString("mesaj_gun_hata"), 0);
                    reKontrolGun(textField);
                }
            }
            if (i == 1) {/********Ay*************************************/


                // Re-split because the day loop may have changed the text.
                txtSplit = textField.getText().split("\\.");

                // An empty month, as in 5..1234, is replaced by 0 and written back to the field.
                if (txtSplit[1] == null || txtSplit[1] == "" || txtSplit[1].equals("")) {
                    txtSplit[1] = "0";
                    textField.setText(txtSplit[0] + "." + txtSplit[1] + "." + txtSplit[2]);
                }

                try {
                    ayInt = Integer.parseInt(txtSplit[1]);
                } catch (NumberFormatException e) {
                }


                // The month is cut at its right end, just before the last dot, e.g. 3.145.1234
                // becomes 3.14.1234 and then 3.1.1234.
                while (ayInt > 12 || txtSplit[1].length() > 2) {
                    MesajGoster(textField, rb.getString("mesaj_ay_hata"), 1);

                    reKontrolAy(textField);
                }
            }
            if (i == 2) {/********Yıl*************************************/

                // A non-numeric or empty year part leaves yilInt at its previous value.
                try {
                    yilInt = Integer.parseInt(txtSplit[2]);
                } catch (NumberFormatException e) {
                }

                // txtSplit here is the split made in the month step; a year over 2500 or longer
                // than four characters loses its last character, e.g. 3.1.12345 becomes 3.1.1234.
                while (yilInt > 2500 || txtSplit[2].length() > 4) {
                    MesajGoster(textField, rb.getString("mesaj_yil_hata"), 2);

                    reKontrolYil(textField);
                }
            }
        }

    }

    /**
     * HATA_KODU is 1 while the modal warning is open and the text is being cut, and returns to 0
     * when the cut is done.
     */
    private void MesajGoster(JTextField jtf, String mesaj, int hataYeri) {
        HATA_KODU = 1;
        JOptionPane.showMessageDialog(null, mesaj, rb.getString("dikkat_tarih_kontrol"), JOptionPane.WARNING_MESSAGE);


// *******gun************************************
        if (hataYeri == 0) {
            // With no dot the whole text is the day, so its last character goes. Otherwise the
            // character just before the first dot is removed and the caret is left at the end of
            // the shortened day.
            if (jtf.getText().indexOf('.') == -1)
                jtf.setText(jtf.getText().substring(0, jtf.getText().length() - 1));
            else {

                String gun = jtf.getText().substring(0, jtf.getText().indexOf('.') - 1);
                String kalan = jtf.getText().substring(jtf.getText().indexOf('.'), jtf.getText().length());
                jtf.setText(gun + kalan);
                jtf.setCaretPosition(gun.length());
            }
        }
//*************ay*************************************
        if (hataYeri == 1) {

            // One dot means the month is the last part, so the last character is removed; with two
            // dots the character just before the last dot goes.
            if (jtf.getText().indexOf('.') == jtf.getText().lastIndexOf('.'))
                jtf.setText(jtf.getText().substring(0, jtf.getText().length() - 1));
            else {

                String ay = jtf.getText().substring(0, jtf.getText().lastIndexOf('.') - 1);
                String kalan = jtf.getText().substring(jtf.getText().lastIndexOf('.'), jtf.getText().length());
                jtf.setText(ay + kalan);

                jtf.setCaretPosition(ay.length());
            }
        }
//************yil*************************************
        if (hataYeri == 2) {

            // The year is the last part, so dropping the final character shortens it.
            jtf.setText(jtf.getText().substring(0, jtf.getText().length() - 1));


        }


        HATA_KODU = 0;
    }

    private void reKontrolGun(JTextField textField) {
        // Also resets parcacik to the current number of parts; split drops trailing empty parts,
        // so 5.. counts as one part.
        txtSplit = textField.getText().split("\\.");
        parcacik = txtSplit.length;
        try {
            gunInt = Integer.parseInt(txtSplit[0]);
        } catch (Exception e) {
        }
    }


    private void reKontrolAy(JTextField textField) {
        txtSplit = textField.getText().split("\\.");
        try {
            ayInt = Integer.parseInt(txtSplit[1]);
        } catch (NumberFormatException e) {
        }
    }

    private void reKontrolYil(JTextField textField) {
        txtSplit = textField.getText().split("\\.");
        try {
            yilInt = Integer.parseInt(txtSplit[2]);
        } catch (NumberFormatException e) {
        }
    }

    /**
     * Reads 1 only while MesajGoster is showing its dialog, otherwise 0.
     */
    public int getHATA_KODU() {
        return HATA_KODU;
    }


}
