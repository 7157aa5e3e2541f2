/*
 * Sorts a two-dimensional double array in place by the first element of each row, ascending, and
 * returns the same array.
 */
package com.priritro.ortakaraclar;

import java.util.Arrays;
import java.util.Comparator;
import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

public class DiziSirala {
	public double [][] Sirala(double[][] gelen){
		
		// Arrays.sort on an object array is stable, so rows whose first values are equal keep
		// their original order.
		Arrays.sort(gelen, new Comparator<double[]>() {

			@Override
			public Comparator<double[]> reversed() {
				return null;
			}

			@Override
			public Comparator<double[]> thenComparing(Comparator<? super double[]> other) {
				return null;
			}

			@Override
			public <U extends Comparable<? super U>> Comparator<double[]> thenComparing(Function<? super double[], ? extends U> keyExtractor) {
				return null;
			}

			@Override
			public <U> Comparator<double[]> thenComparing(Function<? super double[], ? extends U> keyExtractor, Comparator<? super U> keyComparator) {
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

			// Rows are ordered by element 0 only, with Double.compare, so -0.0 sorts before 0.0
			// and NaN after every number; each row needs at least one element. Example: rows
			// {3,x}, {1,y}, {2,z} come out as {1,y}, {2,z}, {3,x}.
			public int compare(double[] a, double[] b) {
				return Double.compare(a[0], b[0]);
			}
		});
		
		// The caller's own array was reordered, so the returned reference and the argument are the
		// same object.
		return gelen;
	}
}
