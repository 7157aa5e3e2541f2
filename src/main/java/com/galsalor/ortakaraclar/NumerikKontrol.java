/*
 * Key-listener helper that keeps a JTextField to a single decimal number. NumerikKontrolYap
 * filters and rewrites each typed key and trims extra dots. MaxKontrolYap parses the text and,
 * when the value passes a limit, warns and drops the last character.
 */
package com.galsalor.ortakaraclar;

import java.awt.event.KeyEvent;

import javax.swing.JOptionPane;
import javax.swing.JTextField;

public class NumerikKontrol
{
    private String dikkat = "DİKKAT";
    private String mesaj = "Girilen değer aralıkların dışındadır.";

    public void NumerikKontrolYap(JTextField textField, KeyEvent e)
    {

        JTextField jtf = null;
        jtf = textField;

        char c = e.getKeyChar();

        // Consumes every key that is not a digit, one of the separators below, backspace or
        // delete.
        if ((c < '0' || c > '9') && c != '.' && c != ',' && c != '-' && c != ' ' && c != '/' && c != ':' && c != ';' && c != '*' && c != KeyEvent.VK_BACK_SPACE && c != KeyEvent.VK_DELETE && c != KeyEvent.VK_DELETE)
        {
            e.consume();
        }

        // Each of these separators becomes '.', so typing "3,5" yields "3.5".
        if (c == ',' || c == '-' || c == ' ' || c == '/' || c == ':' || c == ';' || c == '*')
        {
            e.setKeyChar('.');
        }

       if (jtf.getText().startsWith("."))
       {
           jtf.setText("");
       }

        if (e.getKeyCode() == 39)
        {
            jtf.setText(jtf.getText());
        }
        int ns = 0;

        char[] chr = jtf.getText().toCharArray();
        String text_JTextFiled = jtf.getText();

        // The text is read before the current key lands in it; once a second dot is counted the
        // last character is dropped and the result trimmed, e.g. "1.2." becomes "1.2".
        for (int i = 0; i < jtf.getText().length(); i++)
        {

            if (chr[i] == '.')
            {
                ns++;
            }
            if (ns > 1)
            {
                text_JTextFiled = text_JTextFiled.substring(0, text_JTextFiled.length() - 1);
                text_JTextFiled = text_JTextFiled.trim();
                ns = 0;
                jtf.setText(text_JTextFiled);

            }

        }

    }

    public void MaxKontrolYap(JTextField textField)
    {

        JTextField jtf = null;
        jtf = textField;
        MaxKontrolYap(jtf, 1000000);

    }

    public void MaxKontrolYap(JTextField jtf, int maxSayiGelen)
    {

        int maxSayi = 1;
        maxSayi = maxSayiGelen;

        Double cevirilenSayiDouble = 1.0;

        try
        {
            // Empty or unparsable text keeps 1.0, so it passes any limit of at least 1.
            cevirilenSayiDouble = Double.parseDouble(jtf.getText());
        } catch (Exception e)
        {
        }

        if (cevirilenSayiDouble > maxSayi)
        {

            JOptionPane.showMessageDialog(null, mesaj, dikkat, JOptionPane.WARNING_MESSAGE);
            // Only one character is removed per call, e.g. limit 100 turns "1005" into "100".
            jtf.setText(jtf.getText().substring(0, jtf.getText().length() - 1));


        }


    }

}
