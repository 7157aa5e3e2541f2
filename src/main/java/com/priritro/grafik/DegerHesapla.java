/*
 * Turns an L, M, S triple and a z-score into M times (1 + L·S·z) raised to 1/L, keeping every
 * intermediate step in fields.
 */
package com.priritro.grafik;

public class DegerHesapla {
    
    private double L, M, S, sds;
    private double a1, a2, a3;
    public double deger;
    
    public double degerHesapla (double L1, double M1, double S1, double sds_d){
        
        L = L1;
        M = M1;
        S = S1;
        sds = sds_d;
        
        a1 = (L * S * sds);
        a2 = 1 + a1;
        a3 = Math.pow(a2, 1/L);
        
        deger = a3 * M;
        
        return deger;
    } 
}
