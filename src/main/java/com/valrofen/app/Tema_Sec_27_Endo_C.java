/*
 * Applies the stored theme preference as the Swing look and feel, and constructing the class does
 * the work. AppValroFen creates it before building FrameMain so that the new frame is drawn with
 * it. A stored 444 is first saved as 3. Indices 0 to 8 follow FrameAyarlar's theme list, and any
 * other value, or a switch that throws, leaves the current look unchanged, with the error only
 * printed.
 */
package com.valrofen.app;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import com.jtattoo.plaf.acryl.AcrylLookAndFeel;
import com.jtattoo.plaf.mcwin.McWinLookAndFeel;
import com.jtattoo.plaf.mint.MintLookAndFeel;
import com.jtattoo.plaf.texture.TextureLookAndFeel;

import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

public class Tema_Sec_27_Endo_C {

	public Tema_Sec_27_Endo_C() {
		
		if(OrtakDegiskenler.getTemaTercih_OD() == 444 ){
			OrtakDegiskenler.setTemaTercih_OD(3); 
			temaSec(OrtakDegiskenler.getTemaTercih_OD());
			}
		else { temaSec(OrtakDegiskenler.getTemaTercih_OD()); }
	}
	
	private void temaSec(int temaIndex)
	{
		    try {
				
		    	  if   (temaIndex == 0) {UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());}
		    	  if   (temaIndex == 1) {UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel" ); }
		    	  if   (temaIndex == 2) {UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsClassicLookAndFeel" ); }
		    	  if   (temaIndex == 3) {UIManager.setLookAndFeel("javax.swing.plaf.metal.MetalLookAndFeel"); }
		    	  if   (temaIndex == 4) {UIManager.setLookAndFeel("com.sun.java.swing.plaf.motif.MotifLookAndFeel" ); }
		    	  if   (temaIndex == 5) {UIManager.setLookAndFeel(new TextureLookAndFeel());}
		    	  if   (temaIndex == 6) {UIManager.setLookAndFeel(new McWinLookAndFeel());}
		    	  if   (temaIndex == 7) {UIManager.setLookAndFeel(new AcrylLookAndFeel());}
		    	  if   (temaIndex == 8) {UIManager.setLookAndFeel(new MintLookAndFeel());}
		    	  
		    	  
		    	} catch (ClassNotFoundException | InstantiationException | IllegalAccessException | UnsupportedLookAndFeelException e) {
							e.printStackTrace();
						}
	}
}
