/*
 * Draws the image resource named by imagefile on a dark grey panel. It reloads the image on each
 * paint, optionally mirrors it, then scales it to the shared display size at the shared origin, so
 * changing Degiskenler values and repainting is how the view changes.
 */
package com.zaltario.paneller;

import com.zaltario.degiskenler.Degiskenler;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

public class Grafik extends JPanel {//Resimin monitore basılması
	
	public String imagefile;//eklenecek resimin dosya yolu
	public Image img;
	
	public void paint (Graphics g) {
		super.paint(g);
		
		img_hazirla();
		
		Graphics2D g2d = (Graphics2D)g;
		
		setBackground(new Color(75, 75, 75));
		
		if (Degiskenler.counter_h==1) {
			img=toBufferedImage_Horizontal(img);
		}
		
		if (Degiskenler.counter_v==1) {
			// Because img is reloaded first, mirrors do not stack across repaints while reloading
			// succeeds; with both flags at 1 the image turns 180 degrees.
			img=toBufferedImage_vertikal(img);
		}
		
		g2d.drawImage(img, Degiskenler.basX,Degiskenler.basY, Degiskenler.resim_son_en, Degiskenler.resim_son_yuksek, this);
		
	}
	
	public void img_hazirla() {
		try {
			// On a missing resource the exception is swallowed and img keeps its previous image.
			img = new ImageIcon(this.getClass().getResource(imagefile) ).getImage();
		} catch (Exception e) {
		}
	}
	
	//resim paint metodu ile tekrar koyulur.
	public void update(Graphics g) {
		
		paint(g);//resim paint metodu ile tekrar koyulacak.
	}
	
	public static BufferedImage toBufferedImage_Horizontal(Image img_hrizontal) { //Resmin yatay çevrilmesi
		
		int w=Degiskenler.resim_ilk_en;
		int h=Degiskenler.resim_ilk_yuksek;
		
		BufferedImage bimage_horizontal = new BufferedImage(img_hrizontal.getWidth(null), img_hrizontal.getHeight(null), BufferedImage.TYPE_INT_ARGB);
		
		Graphics2D g2d = bimage_horizontal.createGraphics();
		// Source x runs from w down to 0, which mirrors left to right; the copy covers w by h of
		// the source, whatever the image's own size.
		g2d.drawImage(img_hrizontal, 0, 0 , w , h , w , 0 , 0 , h , null );
		g2d.dispose();
		
		return bimage_horizontal;
	}
	
	public static BufferedImage toBufferedImage_vertikal(Image img_vertikal) { //Resmin dikey çevrilmesi
		
		int w=Degiskenler.resim_ilk_en;
		int h=Degiskenler.resim_ilk_yuksek;
		
		BufferedImage bimage_vertikal = new BufferedImage(img_vertikal.getWidth(null), img_vertikal.getHeight(null), BufferedImage.TYPE_INT_ARGB);
		
		Graphics2D g2d = bimage_vertikal.createGraphics();
		// Source y runs from h down to 0, which mirrors top to bottom.
		g2d.drawImage(img_vertikal, 0, 0 , w , h ,0,h,w,0 , null );
		g2d.dispose();
		
		return bimage_vertikal;
	}
	
}
