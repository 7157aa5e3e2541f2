/*
 * Finds the row of a reference table whose age is closest to a requested age. Ara builds one row
 * per table row, holding the distance, row index, age, mean and SD, and sorts these rows by
 * distance through Sirala. It then stores the first row in fields. The getters return the results
 * of the last Ara call, so Ara must run first.
 */
package com.velmenex.ortakaraclar;

import java.util.Arrays;
import java.util.Comparator;
import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

public class Yas_ara_ortalama_ss_getir {

	private double ID_bulunan;
	private double ortalama_bulunan;
	private double ss_bulunan;
	private double yas_bulunan;
	private double yas_aranan;
	
	
	public void Ara(double arananYas,double[][]Dizi, int yasSutunIndex) throws ClassNotFoundException {

		int satir_sayisi = Dizi.length;
		// Each input row needs at least four columns: the age is read from column 1, the mean from
		// column 2 and the SD from column 3. An empty table fails when row 0 is read after
		// sorting.
		double[][] fark_mut = new double[satir_sayisi][5];
		
		for(int i=0;i<Dizi.length;i++)
		{
			
			int id = i;
			double yas_dosya = Dizi[i][1];
			double ortalama = Dizi[i][2];
			double ss = Dizi[i][3];
			// With ages 2.0, 2.5 and 3.0 and a requested age of 2.6, the distances are 0.6, 0.1
			// and 0.4, so the row with index 1 is chosen.
			double fm = Math.abs( arananYas - yas_dosya );
			fark_mut[i][0] = fm;
			fark_mut[i][1] = id;
			fark_mut[i][2] = yas_dosya;
			fark_mut[i][3] = ortalama;
			fark_mut[i][4] = ss;
		}


		fark_mut = Sirala(fark_mut);
		
		/* Sıralama burada bitti fark_mut[0][1] en yakın değerin ideksini verir 
		 
		 * Dizi[0][id]  = d[0][1]
			Dizi[0][yas] = d[0][2]
			Dizi[0][ort] = d[0][3]
			Dizi[0][ss]  = d[0][4]
		*/
		yas_aranan = arananYas;
		// The row index is stored as a double, so callers must cast it back before using it to
		// index the table.
		ID_bulunan = fark_mut[0][1];
		yas_bulunan = fark_mut[0][2];
		ortalama_bulunan = fark_mut[0][3];
		ss_bulunan = fark_mut[0][4];
	}

	private double[][] Sirala(double[][] gelen) {
		
		// Rows are ordered only by distance, using Double.compare. Arrays.sort on objects is
		// stable, so when two distances are equal the earlier table row comes first and wins.
		Arrays.sort(gelen, new Comparator<double[]>() {
	        @Override
	        public int compare(final double[] entry1, final double[] entry2) {
	            final double a = entry1[0];
	            final double b = entry2[0];
	            return Double.compare(a, b);
	        }

	        @Override
	        public Comparator<double[]> reversed() {
	            return null;
	        }

	        @Override
	        public Comparator<double[]> thenComparing(Comparator<? super double[]> other) {
	            return null;
	        }

	        @Override
	        public <U extends Comparable<? super U>> Comparator<double[]> thenComparing(
	                Function<? super double[], ? extends U> keyExtractor) {
	            return null;
	        }

	        @Override
	        public <U> Comparator<double[]> thenComparing(Function<? super double[], ? extends U> keyExtractor,
	                Comparator<? super U> keyComparator) {
	            return null;
	        }

	        @Override
	        public Comparator<double[]> thenComparingDouble(ToDoubleFunction<? super double[]> keyExtractor) {
	            return null;
	        }

	        @Override
	        public Comparator<double[]> thenComparingInt(ToIntFunction<? super double[]> keyExtractor) {
	            return null;
	        }

	        @Override
	        public Comparator<double[]> thenComparingLong(ToLongFunction<? super double[]> keyExtractor) {
	            return null;
	        }
	    });
		// The array is sorted in place, so the caller's fark_mut and the returned array are the
		// same object.
		return gelen;
	}
	
	public double getID_bulunan() {
		return ID_bulunan;
	}

	public double getOrtalama_bulunan() {
		return ortalama_bulunan;
	}

	public double getSs_bulunan() {
		return ss_bulunan;
	}

	public double getYas_bulunan() {
		return yas_bulunan;
	}
	public double getYas_aranan() {
		return yas_aranan;
	}

}
