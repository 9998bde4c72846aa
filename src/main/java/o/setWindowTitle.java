/*
 * Orders Size objects by pixel area, smallest first, and shares a single instance.
 */
package o;

import android.util.Size;

import java.util.Comparator;

public final class setWindowTitle implements Comparator {
    public static final setWindowTitle RemoteActionCompatParcelizer = new setWindowTitle();

    public final int compare(Object obj, Object obj2) {
        Size size = (Size) obj;
        Size size2 = (Size) obj2;
        // Areas are multiplied as longs to avoid int overflow: 50000 by 50000 gives 2.5e9, above
        // Integer.MAX_VALUE, and signum maps the difference to -1, 0 or 1.
        return Long.signum((((long) size.getWidth()) * ((long) size.getHeight())) - (((long) size2.getWidth()) * ((long) size2.getHeight())));
    }

    private setWindowTitle() {
    }
}
