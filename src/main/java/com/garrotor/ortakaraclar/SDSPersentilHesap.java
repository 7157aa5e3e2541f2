package com.garrotor.ortakaraclar;

public class SDSPersentilHesap {
	
	private double percentile , SDS ;
	
	/**
	 * This is the LMS transform: z = ((x/M)^L - 1)/(L*S). For example x=120, M=100, L=1, S=0.1
	 * gives (1.2-1)/0.1 = 2.0. L equal to zero divides by zero.
	 */
	public double sds_Hesapla(double l, double m, double s,  double hastaDegeri) {
		
		/**
		 * SYS_SDS = ((SYS/M_SYS_P50)^L_SYS_P50 -1)/(L_SYS_P50 * S_SYS_P50);
		 * DIA_SDS = ((DIA/M_DIA_P50)^L_D_P50  -1)/(L_D_P50 * S_DIA_P50);
		 */	
	SDS=hastaDegeri/m ;
	SDS=Math.pow(SDS,l);
	SDS=(SDS-1)/(l*s);
		
		return SDS;
	}

	
	public double persentil_Hesapla(double zScore) {

		/**
		 * PERSENTIL HESAPLAMA 
		 * zscore'dan kümülatif olasılık yaklaşık olarak hesaplanır,
		 * negatif zscore için simetri kullanılır.
		 */
		double a=(1/(Math.sqrt(6.2831925)));
		// The polynomial tail approximation is applied to |z|, and the sign is handled afterwards.
		// For z=0, p is about 0.5, so the result is about the 50th percentile.
		double b = Math.exp(-((Math.pow(Math.abs(zScore),2))/2));
		double d=1/(1+0.33267*Math.abs(zScore));
		double c=0.4361836*d-0.1201676*Math.pow(d,2)+0.937298*Math.pow(d,3);
		double p = 1-(a*b*c);
		
		// For a negative z the upper-tail value is mirrored, because the standard normal curve is
		// symmetric about zero.
		if(zScore>0) {
		percentile=p*100;}
		else 
		percentile=100-(p*100);
		
		return percentile;
	}
	

	

}
