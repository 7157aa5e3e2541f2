package com.zaltario.paneller;

import com.zaltario.degiskenler.Degiskenler;

public class ResimZoom {
	
	private int z = Degiskenler.skrolDeger;
    double genis = Degiskenler.resim_ilk_en;
    double yuksek = Degiskenler.resim_ilk_yuksek;
    
    /**
     * The local z hides the field, so the ratio is always 0.5 and the result is half the source
     * size: 499x709 gives 249x354.
     */
    void zoomYap() {/////Resim boyutunun set edilmesi
        double z = 250;
        
        double zf= z*2;
       
        Degiskenler.resim_son_en = (int) ( genis * (z/zf));
        Degiskenler.resim_son_yuksek = (int) ( yuksek * (z/zf));
	}

}
