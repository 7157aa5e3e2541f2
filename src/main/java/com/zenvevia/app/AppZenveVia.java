/*
 * Builds FrameMainCalculator on the Swing event thread; a BadLocationException while building only
 * prints its stack trace.
 */
package com.zenvevia.app;

import java.awt.EventQueue;

import javax.swing.text.BadLocationException;

public class AppZenveVia {

	public static void main(String[] args) {
		EventQueue.invokeLater(() -> {
			try {
				new FrameMainCalculator();
			} catch (BadLocationException e) {
				e.printStackTrace();
			}
		});
	}

}
