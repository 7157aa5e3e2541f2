/*
 * Builds FrameMainVelmeNex on the Swing event thread; a BadLocationException while building only
 * prints its stack trace.
 */
package com.velmenex.app;

import java.awt.EventQueue;

import javax.swing.text.BadLocationException;

public class AppVelmeNex {

	public static void main(String[] args) {
		EventQueue.invokeLater(() -> {
			try {
				new FrameMainVelmeNex();
			} catch (BadLocationException e) {
				e.printStackTrace();
			}
		});
	}

}
