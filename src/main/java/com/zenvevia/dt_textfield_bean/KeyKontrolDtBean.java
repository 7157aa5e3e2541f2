/*
 * Filters typed keys for a date field so its text stays digits with at most two dots. keyKontroYap
 * consumes disallowed characters and turns common separators into '.'. It also blocks a separator
 * at the start, right after another dot, or once two dots are present. It takes the field and its
 * key event, and changes only the event and the field's caret.
 */
package com.zenvevia.dt_textfield_bean;

import java.awt.event.KeyEvent;

import javax.swing.JTextField;

public class KeyKontrolDtBean {



    public void keyKontroYap(JTextField textField, KeyEvent e) {

        char c = e.getKeyChar();


        // Digits, the listed separators, backspace and the delete character pass, and arrow keys
        // pass by key code; everything else is consumed.
        if (!(c >= '0' && c <= '9' || c == '.' || c == ',' || c == '-' || c == ' ' || c == '/' || c == ':' || c == ';' || c == '*' || c == '\b'
                || c == KeyEvent.VK_DELETE || e.getKeyCode() == KeyEvent.VK_LEFT || e.getKeyCode() == KeyEvent.VK_RIGHT)
                ) {

            e.consume();
        }

        // Each accepted separator is rewritten to '.', so the later checks effectively see '.'.
        if (c == ',' || c == '-' || c == ' ' || c == '/' || c == ':' || c == ';' || c == '*') {
            e.setKeyChar('.');
        }

//**********************************************************
        if (textField.getCaretPosition() == 0) {


            if (e.getKeyChar() == '.')
                e.consume();
            if (e.getKeyChar() == ',')
                e.consume();
            if (e.getKeyChar() == '-')
                e.consume();
            if (e.getKeyChar() == ' ')
                e.consume();
            if (e.getKeyChar() == '/')
                e.consume();
            if (e.getKeyChar() == ';')
                e.consume();
            if (e.getKeyChar() == ':')
                e.consume();
            if (e.getKeyChar() == '*')
                e.consume();
            if (e.getKeyChar() == ' ')
                e.consume();
        }

//**********************************************************
        if (textField.getText() != null && !textField.getText().equals("")) {
            // Looks at the character just left of the caret, clamped to index 0 when the caret is
            // at the start, to stop two dots in a row.
            int caretPos = textField.getCaretPosition() - 1;
            if (caretPos < 0)
                caretPos = 0;

            if (textField.getText().charAt(caretPos) == '.') {

                if (e.getKeyChar() == '.')
                    e.consume();
                if (e.getKeyChar() == ',')
                    e.consume();
                if (e.getKeyChar() == '-')
                    e.consume();
                if (e.getKeyChar() == ' ')
                    e.consume();
                if (e.getKeyChar() == '/')
                    e.consume();
                if (e.getKeyChar() == ';')
                    e.consume();
                if (e.getKeyChar() == ':')
                    e.consume();
                if (e.getKeyChar() == '*')
                    e.consume();
                if (e.getKeyChar() == ' ')
                    e.consume();
            }
        }

//******************************************

        try {

            // When the whole text is selected, arrow keys jump the caret to the end or start. If
            // nothing is selected, getSelectedText returns null and the exception is swallowed,
            // skipping this step.
            if (textField.getSelectedText().contentEquals(textField.getText())) {
                if (e.getKeyCode() == KeyEvent.VK_RIGHT)
                    textField.setCaretPosition(textField.getText().length());
                if (e.getKeyCode() == KeyEvent.VK_LEFT)
                    textField.setCaretPosition(0);


            }

        } catch (Exception e1) {
        }


//**********************************************************
        int ns = 0;
        // Counts dots left to right; once the count reaches two, any further separator is
        // consumed, so the field holds at most three parts, e.g. 1.2.3 cannot take another dot.
        char[] chr = textField.getText().toCharArray();


        for (int i = 0; i < textField.getText().length(); i++) {
            if (chr[i] == '.')
                ns++;


            if (ns == 2) {

                if (e.getKeyChar() == '.')
                    e.consume();
                if (e.getKeyChar() == ',')
                    e.consume();
                if (e.getKeyChar() == '-')
                    e.consume();
                if (e.getKeyChar() == ' ')
                    e.consume();
                if (e.getKeyChar() == '/')
                    e.consume();
                if (e.getKeyChar() == ';')
                    e.consume();
                if (e.getKeyChar() == ':')
                    e.consume();
                if (e.getKeyChar() == '*')
                    e.consume();
                if (e.getKeyChar() == ' ')
                    e.consume();

            }


        }


//**********************************************************
    }
}
