/*
 * Entry point that creates the converter's main frame on the Swing event thread.
 */
package com.lorrerio.app;

import java.awt.EventQueue;

public class AppUnitConverter {

	public static void main(String[] args) {
		EventQueue.invokeLater(() -> new FrameMainUnitConverter());
	}

}
