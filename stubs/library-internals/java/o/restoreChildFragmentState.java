// Stand-in for coil's WeakMemoryCache (internal in the library) as the o/ copies name it, written from
// the copies' calls (o/BitmapReferenceCounter.kt): write drops every weakly held entry of the bitmap
// and tells whether one was there.
package o;

import android.graphics.Bitmap;

public interface restoreChildFragmentState {
    boolean write(Bitmap bitmap);
}
