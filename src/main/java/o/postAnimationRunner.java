/*
 * Holds a three-minute duration in milliseconds and one shared converter with no state that joins
 * a cursor's rows into a single byte array.
 */
package o;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class postAnimationRunner {
    public static final long read;
    
    static {
        // Three minutes is 180000 milliseconds.
        read = TimeUnit.MINUTES.toMillis(3L);
    }
    
    /** Concatenates the blobs of the cursor's first column into a single byte array. */
    public static final class AudioAttributesCompatParcelizer implements resetAnimation.read {
        public static final AudioAttributesCompatParcelizer IconCompatParcelizer;
        
        static {
            IconCompatParcelizer = new AudioAttributesCompatParcelizer();
        }
        
        private AudioAttributesCompatParcelizer() {
        }
        
        @Override
        public final Object RemoteActionCompatParcelizer(final Object value) {
            final Cursor cursor = (Cursor) value;
            final List<byte[]> list = new ArrayList<byte[]>();
            // The first pass collects each blob and adds up their lengths, so the result is
            // allocated once at exactly the right size.
            int length = 0;
            while (cursor.moveToNext()) {
                final byte[] blob = cursor.getBlob(0);
                list.add(blob);
                length += blob.length;
            }
            // With blobs of 2 and 3 bytes the result is 5 bytes, with the second blob copied at
            // offset 2; a cursor with no rows gives an empty array.
            final byte[] array = new byte[length];
            int n = 0;
            for (int i = 0; i < list.size(); i++) {
                final byte[] b = list.get(i);
                System.arraycopy(b, 0, array, n, b.length);
                n += b.length;
            }
            return array;
        }
    }
}
