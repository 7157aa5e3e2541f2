/*
 * Starts the program by creating its main frame on the Swing event thread.
 */
package com.galsalor.app;

import java.awt.EventQueue;

public class AppGalsaLor {

	public static void main(String[] args) {
		EventQueue.invokeLater(() -> new FrameMainGalsaLor());
	}
}
