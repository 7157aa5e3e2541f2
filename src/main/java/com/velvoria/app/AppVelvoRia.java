/*
 * Builds FrameMainVelvoRia on the Swing event thread; a BadLocationException while building only
 * prints its stack trace.
 */
package com.velvoria.app;

import java.awt.EventQueue;

import javax.swing.text.BadLocationException;

public class AppVelvoRia {

	public static void main(String[] args) {
		EventQueue.invokeLater(() -> {
			try {
				new FrameMainVelvoRia();
			} catch (BadLocationException e) {
				e.printStackTrace();
			}
		});
	}

}
