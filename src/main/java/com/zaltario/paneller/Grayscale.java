/*
 * Greys each pixel with a weighted channel sum whose weights total one, staying within 0..255 and
 * keeping alpha.
 */
package com.zaltario.paneller;

import java.awt.image.RGBImageFilter;

public class Grayscale extends RGBImageFilter {

	public int filterRGB(int x, int y , int rgb) {
		
		int r = (rgb>>16) & 0xff;
		int g = (rgb>>8) & 0xff;
		int b = rgb & 0xff;
		
		int k = (int) (0.56 * g + 0.33 * r + 0.11 * b);
		return ( (rgb & 0xff000000) | k<<16 | k<<8 | k );
	} 
}
