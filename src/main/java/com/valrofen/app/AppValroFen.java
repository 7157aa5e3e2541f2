/*
 * Starts the application on the Swing event thread. It chooses a language bundle, shows the intro
 * window, applies the stored theme, and builds FrameMain, hiding the intro once that frame is
 * showing. FrameMain calls this method again from the settings apply button, so the whole
 * interface is rebuilt with the new preferences.
 */
package com.valrofen.app;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import com.valrofen.diller.DilAyar;
import com.valrofen.intro.FrameIntro;

import java.util.ResourceBundle;

import javax.swing.SwingUtilities;
import javax.swing.text.BadLocationException;

public class AppValroFen { 

	public static void main(String[] args) {
		
		SwingUtilities.invokeLater(new Runnable() {
			
			private FrameIntro intro;
			private FrameMain frame_27_Endo_C;
			private ResourceBundle rb;
			
			@Override
			public void run() {

				DilAyar dilAyar = new DilAyar();

				// When start_time is 1, the language comes from the default bundle's locale:
				// Turkish stores preference 0 and keeps that bundle, and anything else stores 1
				// and loads bundle 1. Otherwise the stored preference picks the bundle.
				if(OrtakDegiskenler.getStart_time() == 1)
				{
					rb = dilAyar.getResourceBundle();

					if(rb.getLocale().getLanguage().equals("tr")) 
					{ 
						OrtakDegiskenler.setDilTercih_OD(0); 
						rb = dilAyar.getResourceBundle();
					} 
					else 
					{
						OrtakDegiskenler.setDilTercih_OD(1);
						rb = dilAyar.getResourceBundle(1); 
					} 
				}
				else
				{
					rb = dilAyar.getResourceBundle(OrtakDegiskenler.getDilTercih_OD());
				}
				
				intro = new FrameIntro(rb);
				intro.setAlwaysOnTop(true);
				
				new Tema_Sec_27_Endo_C();
				try {
					frame_27_Endo_C = new FrameMain(rb);
				} catch (BadLocationException e) {
					e.printStackTrace();
				}
				
				if(frame_27_Endo_C.isShowing()) {
					intro.setVisible(false);;
				}
			}
		});
	}
}
