/*
 * Starts the program by creating its main frame on the Swing event thread; a BadLocationException
 * is only printed.
 */
package com.priritro.app;

import java.awt.EventQueue;

import javax.swing.text.BadLocationException;

public class AppPririTro {

	public static void main(String[] args) {
		EventQueue.invokeLater(() -> {
			try {
				new FrameMainPririTro();
			} catch (BadLocationException e) {
				e.printStackTrace();
			}
		});
	}
}
