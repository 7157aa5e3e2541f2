/*
 * Entry point: it queues creation of the main frame on the Swing event thread and prints any
 * BadLocationException.
 */
package com.jalvinex.app;

import java.awt.EventQueue;

import javax.swing.text.BadLocationException;

public class AppJalviNex {

	public static void main(String[] args) {
		EventQueue.invokeLater(() -> {
			try {
				new FrameMainJalviNex();
			} catch (BadLocationException e) {
				e.printStackTrace();
			}
		});
	}
}
