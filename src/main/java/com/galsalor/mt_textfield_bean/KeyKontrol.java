/*
 * Filters keystrokes in a date field so that only digits, the listed separators and a few editing
 * keys get through, and turns any of the separators , - space / : ; * into a dot. A dot is then
 * refused at the start of the field, right after another dot, and once the field already holds two
 * dots, which keeps the text to at most three dot-separated parts. The method works only by
 * consuming or rewriting the KeyEvent it receives.
 */
package com.galsalor.mt_textfield_bean;

import java.awt.event.KeyEvent;

import javax.swing.JTextField;

public class KeyKontrol
{
    public void keyKontroYap(JTextField textField, KeyEvent e)
    {
          // Once rakam girisini konrol edelim
        char c = e.getKeyChar();
        // Arrows are allowed by key code since they carry no character.
        if (((c < '0') || (c > '9')) && (c != '.') && (c != ',') && (c != '-') && (c != ' ') && (c != '/') &&
    		  (c != ':') && (c != ';') && (c != '*') && (c != KeyEvent.VK_BACK_SPACE) && (c != KeyEvent.VK_DELETE) && (e.getKeyCode() != KeyEvent.VK_LEFT) 
    		  && (e.getKeyCode() != KeyEvent.VK_RIGHT))
        {
          // Consuming stops the field from inserting the character.
          e.consume();
        }
          // Every accepted separator becomes a dot, so the dot checks below also catch those
          // separators.
          if ((c == ',') || (c == '-') ||(c == ' ') ||(c == '/') ||(c == ':') ||(c == ';') ||(c == '*'))
        {
          e.setKeyChar('.');
        }
        // A part cannot start empty, so a separator typed at the very start of the field is
        // dropped.
        if (textField.getCaretPosition() == 0)
        {
          if (e.getKeyChar() == '.')
          {
            e.consume();
          }
          if (e.getKeyChar() == ',')
          {
            e.consume();
          }
          if (e.getKeyChar() == '-')
          {
            e.consume();
          }
          if (e.getKeyChar() == ' ')
          {
              e.consume();
          }
          if (e.getKeyChar() == '/')
          {
              e.consume();
          }
          if (e.getKeyChar() == ';')
          {
              e.consume();
          }
          if (e.getKeyChar() == ':')
          {
              e.consume();
          }
          if (e.getKeyChar() == '*')
          {
              e.consume();
          }
          if (e.getKeyChar() == ' ')
          {
              e.consume();
          }
        }
        if ((textField.getText() != null) && (!textField.getText().equals("")))
        {
          // Looks at the character before the caret; at caret 0 it looks at the first character
          // instead.
          int caretPos = textField.getCaretPosition() - 1;
          if (caretPos < 0)
          {
            caretPos = 0;
          }
          // Refuses a separator right after a dot, so an empty part such as "12.." cannot be
          // typed.
          if (textField.getText().charAt(caretPos) == '.')
          {
            if (e.getKeyChar() == '.')
            {
              e.consume();
            }
            if (e.getKeyChar() == ',')
            {
              e.consume();
            }
            if (e.getKeyChar() == '-')
            {
              e.consume();
            }
            if (e.getKeyChar() == ' ')
            {
                e.consume();
            }
            if (e.getKeyChar() == '/')
            {
                e.consume();
            }
            if (e.getKeyChar() == ';')
            {
                e.consume();
            }
            if (e.getKeyChar() == ':')
            {
                e.consume();
            }
            if (e.getKeyChar() == '*')
            {
                e.consume();
            }
            if (e.getKeyChar() == ' ')
            {
                e.consume();
            }
          }
        }
        try
        {
          // getSelectedText is null with no selection and the exception is swallowed, so this acts
          // only when text is selected; with all text selected, right moves the caret to the end
          // and left to the start.
          if (textField.getSelectedText().contentEquals(textField.getText()))
          {
            if (e.getKeyCode() == KeyEvent.VK_RIGHT)
            {
              textField.setCaretPosition(textField.getText().length());
            }
            if (e.getKeyCode() == KeyEvent.VK_LEFT)
            {
              textField.setCaretPosition(0);
            }
          }
        }
        catch (Exception localException) {}
        // ns counts dots from left to right; once two are found, any further separator is
        // consumed, so in "12.3.2020" a typed dot is refused at every position.
        int ns = 0;
        char[] chr = textField.getText().toCharArray();
        for (int i = 0; i < textField.getText().length(); i++)
        {
        	if (chr[i] == '.')
            {
            	ns++;
            }
          	if(ns==2)
          	{
          		if (e.getKeyChar() == '.')
          		{
          			e.consume();
          		}
          		if (e.getKeyChar() == ',')
          		{
          			e.consume();
          		}
          		if (e.getKeyChar() == '-')
          		{
          				e.consume();
          		}
          		if (e.getKeyChar() == ' ')
          		{
          			e.consume();
          		}
          		if (e.getKeyChar() == '/')
          		{
          			e.consume();
          		}
          		if (e.getKeyChar() == ';')
          		{
          				e.consume();
          		}
          		if (e.getKeyChar() == ':')
          		{
          			e.consume();
          		}
          		if (e.getKeyChar() == '*')
          		{
          			e.consume();
          		}
          		if (e.getKeyChar() == ' ')
          		{
          			e.consume();
          		}
          	}
        }             
    }
}
