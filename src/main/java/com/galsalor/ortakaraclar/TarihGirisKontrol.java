/*
 * Key-listener helper for a day.month.year text field. TarihGirisKontrolYap filters typed keys,
 * turns separators into dots and keeps at most two non-adjacent dots. It then queues
 * GunAyYilKontrolYap to run once the key is in the text. That check warns and drops the last
 * character when the day, month or year is too large, and records in a static code, returned by
 * HataKontrol, whether the text has three parts.
 */
package com.galsalor.ortakaraclar;

import java.awt.event.KeyEvent;

import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public class TarihGirisKontrol
{

    /**
     * Static, so every instance shares the last result; 1 means the last checked text had exactly
     * three dot-separated parts.
     */
    private static int hataKodu = 0; //0 - gelen değer dizi şeklinde 3 parçaya bölünemiyorsa veya diziyi oluşturan parçalar int cinsinden ise 1 olacak

    public void TarihGirisKontrolYap(JTextField textField, KeyEvent e)
    {

        JTextField jtf = null;
        jtf = textField;

        char c = e.getKeyChar();

        if ((c < '0' || c > '9') && c != '.' && c != ',' && c != '-' && c != ' ' && c != '/' && c != ':' && c != ';' && c != '*' && c != KeyEvent.VK_BACK_SPACE && c != KeyEvent.VK_DELETE && c != KeyEvent.VK_DELETE)
        {
            e.consume();
        }

        if (c == ',' || c == '-' || c == ' ' || c == '/' || c == ':' || c == ';' || c == '*')
        {
            e.setKeyChar('.');
        }

        if (jtf.getText().startsWith("."))
        {
            jtf.setText("");
        }

        // Two adjacent dots drop the last character, so no date part is left empty between them.
        CharSequence charSequence = "..";
        if (jtf.getText().contains(charSequence))
        {
            jtf.setText(jtf.getText().substring(0, jtf.getText().length() - 1));
        }

        if (e.getKeyCode() == 39)
        {
            jtf.setText(jtf.getText());
        }
        int ns = 0;
        char[] chr = jtf.getText().toCharArray();
        String text_JTextFiled = jtf.getText();

        for (int i = 0; i < jtf.getText().length(); i++)
        {

            if (chr[i] == '.')
            {
                ns++;
            }
            // Two dots are allowed; a third drops the last character, e.g. "1.2.3." becomes
            // "1.2.3".
            if (ns > 2)
            {
                text_JTextFiled = text_JTextFiled.substring(0, text_JTextFiled.length() - 1);
                text_JTextFiled = text_JTextFiled.trim();
                ns = 0;
                jtf.setText(text_JTextFiled);

            }

        }

        // Range checks begin only after two characters have been typed.
        // The typed key reaches the text only after the key listeners, so the parts are checked then.
        SwingUtilities.invokeLater(() -> {
            if (textField.getText().length() > 1)
            {
                GunAyYilKontrolYap(textField);
            }
        });

    }

    private void GunAyYilKontrolYap(JTextField jtf)
    {

        String s1 = "";
        s1 = jtf.getText();

        String[] txtSplit = null;
        // split drops trailing empty parts, so "01.02." yields two parts. A part that is not an
        // int makes parseInt throw NumberFormatException, which ends the check before hataKodu is
        // set.
        txtSplit = jtf.getText().split("\\."); //nokta işareti normal aralık tanımı ile kullanılmıyor...

        s1 = txtSplit[0];

        for (int i = 0; i < txtSplit.length; i++)
        {

            if (i == 0)
            {
                int gunInt = 1;
                gunInt = Integer.parseInt(s1);

                // E.g. "32" gives day 32, a warning, and "3" is left in the field.
                if (gunInt > 31)
                {
                    MesajGosterVeBirGeriGit(jtf);
                }

            }

            if (i == 1)
            {

                String s2 = "";
                int ayInt = 1;

                s2 = txtSplit[1];

                ayInt = Integer.parseInt(s2);

                // E.g. "15.13" gives month 13, a warning, and the field becomes "15.1".
                if (ayInt > 12)
                {
                    MesajGosterVeBirGeriGit(jtf);
                }

            }

            if (i == 2)
            {

                String s3 = "";
                int yilInt = 1;

                s3 = txtSplit[2];

                yilInt = Integer.parseInt(s3);

                if (yilInt > 2500)
                {
                    MesajGosterVeBirGeriGit(jtf);
                }

            }

        }

        int textParcaSayisi = 0;
        textParcaSayisi = txtSplit.length;

        // E.g. "01.02.2020" sets 1, while "01.02" sets 0.
        if (textParcaSayisi == 3)
        {
            hataKodu = 1;
        }

        if (textParcaSayisi != 3)
        {
            hataKodu = 0;
        }

    }

    private void MesajGosterVeBirGeriGit(JTextField jtf)
    {

        String mesaj = "Tarih girişi hataıdır...";

        JOptionPane.showMessageDialog(null, mesaj, "DİKKAT", JOptionPane.WARNING_MESSAGE);
        // A one-character text is left as it is after the warning.
        if (jtf.getText().length() > 1)
        {
            jtf.setText(jtf.getText().substring(0, jtf.getText().length() - 1));
        }

    }

    public int HataKontrol()
    {
        return TarihGirisKontrol.hataKodu;
    }

}
