/*
 * Opens the program by building its main frame on the event thread; a BadLocationException is
 * printed and nothing else happens.
 */
package com.lordavex.app;

import java.awt.EventQueue;

import javax.swing.text.BadLocationException;

public class AppLordaVex {

	public static void main(String[] args) {
		EventQueue.invokeLater(() -> {
			try {
				new FrameMainLordaVex();
			} catch (BadLocationException e) {
				e.printStackTrace();
			}
		});
	}

}
