/*
 * Starts the program by building its main frame on the Swing event thread; a BadLocationException
 * from that constructor is only printed.
 */
package com.calvetec.app;

import java.awt.EventQueue;

import javax.swing.text.BadLocationException;

public class AppCalveTec {

	public static void main(String[] args) {
		EventQueue.invokeLater(() -> {
			try {
				new FrameMainCalveTec();
			} catch (BadLocationException e) {
				e.printStackTrace();
			}
		});
	}

}
