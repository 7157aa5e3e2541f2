/*
 * Launches the program by constructing its main frame on the event thread; a BadLocationException
 * is only printed.
 */
package com.garrotor.app;

import java.awt.EventQueue;

import javax.swing.text.BadLocationException;

public class AppGarroTor {

	public static void main(String[] args) {
		EventQueue.invokeLater(() -> {
			try {
				new FrameMainGarroTor();
			} catch (BadLocationException e) {
				e.printStackTrace();
			}
		});
	}
}
