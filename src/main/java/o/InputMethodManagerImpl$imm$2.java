/*
 * Keeps a sorted table of wave positions with their periods, an optional custom wave shape, and a
 * per-object lookup of tagged float arrays. In the nested read class, read inserts one
 * position/period pair and keeps both arrays sorted and parallel. AudioAttributesCompatParcelizer
 * stores an order value and, given a parenthesised list, fits a MonotonicCurveFit over those
 * values. The fit also repeats the values one period before and one period after. The second
 * nested class only holds int constants and two int tables, and the outer write method reads the
 * first float stored for an object and tag.
 */
package o;

import java.util.Arrays;
import java.util.HashMap;

public final class InputMethodManagerImpl$imm$2 {
	public static final class read {
			public int MediaBrowserCompat$ItemReceiver;
			/**
			 * Parallel to AudioAttributesCompatParcelizer: write[i] is the period for position
			 * AudioAttributesCompatParcelizer[i], and both start empty and grow by one per read
			 * call.
			 */
			public float[] write =  new float[0];
			public double[] AudioAttributesCompatParcelizer =  new double[0];
			public androidx.constraintlayout.core.motion.utils.MonotonicCurveFit RemoteActionCompatParcelizer;
			/**
			 * 2π, one full turn in radians.
			 */
			public double read =  6.283185307179586d;
			/**
			 * Reallocated as zeros at the new length on every insert in read.
			 */
			public double[] IconCompatParcelizer;

		   /**
		    * Inserts at the sorted spot: for positions [0.2, 0.8] and 0.5, binarySearch gives -2,
		    * so idx is 1; the grown array [0.2, 0.8, 0] shifts to [0.2, 0.8, 0.8], and writing
		    * index 1 gives [0.2, 0.5, 0.8].
		    */
		   public final void read(double position, float period) {
			int len;
			// The new length comes from write, so both arrays must already be the same length.
			len = write.length + 1;
			int idx = Arrays.binarySearch(AudioAttributesCompatParcelizer, position);
			 // A position already present keeps the found index and is inserted before that match,
			 // so duplicates are kept rather than merged.
			 if (idx < 0) {
				idx = -idx - 1;
			}
			AudioAttributesCompatParcelizer = Arrays.copyOf(AudioAttributesCompatParcelizer, len);
			write = Arrays.copyOf(write, len);
			IconCompatParcelizer = new double[len];
			// Shifts the tail right by one into the slot copyOf appended; when idx equals the old
			// length, nothing moves.
			System.arraycopy(AudioAttributesCompatParcelizer, idx, AudioAttributesCompatParcelizer, idx + 1, len - idx - 1);
			System.arraycopy(write, idx, write, idx + 1, len - idx - 1);
			AudioAttributesCompatParcelizer[idx] = position;
			write[idx] = period;
		}

			public final void AudioAttributesCompatParcelizer(int order, String value) {
			MediaBrowserCompat$ItemReceiver = order;
			if (value != null) {
				// Half the string length bounds how many numbers fit, since each needs at least
				// one character plus a separator.
				int count = value.length() / 2;
				double[] points = new double[count];
				// values are given as "(a, b, c)"
				int pos = value.indexOf(40) + 1;
				// 40, 44 and 41 are the character codes for '(', ',' and ')'.
				int pos2 = value.indexOf(44, pos);
				int n = 0;
				while (pos2 != -1) {
					points[n] = Double.parseDouble(value.substring(pos, pos2).trim());
					pos = pos2 + 1;
					pos2 = value.indexOf(44, pos);
					n++;
				}
				// The last value ends at ')'; without one, indexOf returns -1 and substring
				// throws.
				points[n] = Double.parseDouble(value.substring(pos, value.indexOf(41, pos)).trim());
				double[] points2 = Arrays.copyOf(points, n + 1);
				int pointCount = points2.length;
				// Each of the p points gets a middle copy, and every point but the first also gets
				// one copy before and one after, giving p + 2(p-1) = 3p-2 samples.
				int mat = (pointCount * 3) - 2;
				int length = points2.length - 1;
				double gap = 1.0 / length;
				double[][] slopes = new double[mat][1];
				double[] time = new double[mat];
				// every point is also placed one period before and after, so the spline wraps around
				int n2 = 0;
				// For "(0, 1, 0)": p=3 and gap=0.5, times come out [-1, -0.5, 0, 0.5, 1, 1.5, 2]
				// and values [-0.5, -1.5, 0, 1, 0, 2, 1].
				while (n2 < points2.length) {
					double x = points2[n2];
					int mid = n2 + length;
					slopes[mid][0] = x;
					double x2 = n2 * gap;
					time[mid] = x2;
					if (n2 > 0) {
						// After-copies fill the last length slots, shifted by +1 in both time and
						// value.
						int after = (length * 2) + n2;
						slopes[after][0] = (x + 1);
						time[after] = (x2 + 1);
						// Before-copies fill slots 0..length-1, shifted by -1-gap, so the last one
						// sits at -gap, one step below the first middle time of 0.
						int before = n2 - 1;
						slopes[before][0] = ((x - 1) - gap);
						time[before] = ((x2 - 1) - gap);
					}
					n2++;
				}
				this.RemoteActionCompatParcelizer = new androidx.constraintlayout.core.motion.utils.MonotonicCurveFit(time, slopes);
			}
		}

		@Override
		public final String toString() {
			return "pos =" + Arrays.toString(AudioAttributesCompatParcelizer) + " period=" + Arrays.toString(write);
		}
	}

	/**
	 * All constants lie in 0..13; the values 2, 3, 4, 5 and 6 each appear twice. write has 14
	 * entries and IconCompatParcelizer has 7.
	 */
	public static final class AudioAttributesCompatParcelizer {
		public static final int AudioAttributesCompatParcelizer = 6;
		public static final int AudioAttributesImplApi21Parcelizer = 5;
		public static final int AudioAttributesImplApi26Parcelizer = 8;
		public static final int AudioAttributesImplBaseParcelizer = 4;
		public static final int[] IconCompatParcelizer;
		public static final int MediaBrowserCompat$CustomActionResultReceiver = 7;
		public static final int MediaBrowserCompat$ItemReceiver = 9;
		public static final int MediaBrowserCompat$MediaItem = 11;
		public static final int MediaBrowserCompat$SearchResultReceiver = 0;
		public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 4;
		public static final int MediaDescriptionCompat = 12;
		public static final int MediaMetadataCompat = 13;
		public static final int MediaSessionCompat$QueueItem = 5;
		public static final int MediaSessionCompat$ResultReceiverWrapper = 2;
		public static final int MediaSessionCompat$Token = 1;
		public static final int ParcelableVolumeInfo = 3;
		public static final int RatingCompat = 10;
		public static final int RemoteActionCompatParcelizer = 3;
		public static final int ResultReceiver = 6;
		public static final int read = 2;
		public static final int write[] = new int[]{16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 2130969176, 2130969177, 2130969178, 2130969238, 2130969248, 2130969249, 2130969250};

		static {
			IconCompatParcelizer = new int[]{2130968625, 2130968831, 2130968832, 2130969395, 2130969830, 2130969831, 2130970107};
		}
	}

	public HashMap<Object, HashMap<String, float[]>> write = new HashMap<>();

	/**
	 * Returns NaN when the object or tag is absent, when the inner map or array is null, or when
	 * the array is empty.
	 */
	public final float write(Object view, String tag) {
		if (!write.containsKey(view)) {
			return Float.NaN;
		}
		HashMap<String, float[]> str = write.get(view);
		if (str != null && str.containsKey(tag)) {
			float[] ret = str.get(tag);
			if (ret == null) {
				return Float.NaN;
			} else if (ret.length > 0) {
				return ret[0];
			}
		}
		return Float.NaN;
	}
}
