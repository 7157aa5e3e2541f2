package com.zaltario.paneller;

import com.zaltario.degiskenler.Degiskenler;

public class ResimZoom {
	
	private int z = Degiskenler.skrolDeger;
    double genis = Degiskenler.resim_ilk_en;
    double yuksek = Degiskenler.resim_ilk_yuksek;
    
    /**
     * Scales the source size by the scroll value over 500, the value that keeps the source size,
     * as PanelMainZaltaRio.resim_Buyut does: 250 turns 499x709 into 249x354.
     */
    void zoomYap() {/////Resim boyutunun set edilmesi
        double z = 250;
        
        double zf= z*2;
        z = this.z;
       
        Degiskenler.resim_son_en = (int) ( genis * (z/zf));
        Degiskenler.resim_son_yuksek = (int) ( yuksek * (z/zf));
	}

}
