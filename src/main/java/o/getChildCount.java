package o;

import android.util.Log;

/**
 * The Dalvik logger getDecoratedRight picks (written from its caller): debug lines under the class's
 * simple name, as getDecoratedTop logs at FINE.
 */
public final class getChildCount extends getDecoratedRight {

    private final String tag;

    public getChildCount(String tag) {
        this.tag = tag;
    }

    @Override
    public final void read(String message) {
        Log.d(tag, message);
    }
}
