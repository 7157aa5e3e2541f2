/*
 * Computes an SDS from l, m, s and a measured value, and turns a z-score into a percentile; each
 * result is also kept in a field that the next call overwrites.
 */
package com.galsalor.ortakaraclar;

public class SDSPersentilHesap
{

    //Sınıf parametreleri
    private double percentile;
    private double SDS;

    //sınıf metodları
    //SDS değeri geriye döner
    public double sds_Hesapla(double l, double m, double s, double hastaDegeri)
    {
        SDS = hastaDegeri / m;
        SDS = Math.pow(SDS, l);
        // SDS = ((x/m)^l - 1)/(l*s); e.g. l=1, m=10, s=0.1, x=11 gives (1.1-1)/0.1 = 1.0. An l of
        // 0 gives 0/0, which is NaN.
        SDS = (SDS - 1) / (l * s);

        return SDS;
    }

    //persentil değeri geriye döner
    public double persentil_Hesapla(double zScore)
    {
        double a = 1 / Math.sqrt(6.2831925);
        double b = Math.exp(-(Math.pow(Math.abs(zScore), 2) / 2));
        double d = 1 / (1 + 0.33267 * Math.abs(zScore));
        double c = (0.4361836 * d) - (0.1201676 * Math.pow(d, 2)) + (0.937298 * Math.pow(d, 3));

        double p = 1 - (a * b) * c;

        // z and -z give percentiles that sum to 100; a z of 0 takes the else branch.
        if (zScore > 0)
        {
            percentile = p * 100;
        } else
        {
            percentile = 100 - (p * 100);
        }

        return percentile;
    }

}
