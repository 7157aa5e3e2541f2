/*
 * Entry point: the main frame is built on the event thread, and a BadLocationException from it is
 * printed.
 */
package com.telvivia.app;

import java.awt.EventQueue;

import javax.swing.text.BadLocationException;

public class AppTelviVia {

	public static void main(String[] args) {
		EventQueue.invokeLater(() -> {
			try {
				new FrameMainTelviVia();
			} catch (BadLocationException e) {
				e.printStackTrace();
			}
		});
	}
}
