/*
 * Builds FrameMainTormeTor on the Swing event thread at startup.
 */
package com.tormetor.app;

import java.awt.EventQueue;

public class AppTormeTor {

	public static void main(String[] args) {
		EventQueue.invokeLater(() -> new FrameMainTormeTor());
	}

}
