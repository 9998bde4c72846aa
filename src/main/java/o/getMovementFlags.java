/*
 * Turns Material's font-retrieval callbacks into a single listener call. Success passes on the
 * retrieved Typeface, and failure passes on the typeface given at construction. Either way, the
 * listener receives exactly one Typeface per callback.
 */
package o;

import android.graphics.Typeface;

// Reports the loaded typeface, or the fallback typeface on failure, unless suppressed via read.
public final class getMovementFlags extends com.google.android.material.resources.TextAppearanceFontCallback {

    public interface RemoteActionCompatParcelizer {
        void IconCompatParcelizer(Typeface typeface);
    }

    private final RemoteActionCompatParcelizer listener;
    private final Typeface fallbackTypeface;
    /**
     * Checked inside each callback rather than when retrieval starts, so setting it true while a
     * retrieval is still running drops that result.
     */
    public boolean read;

    public getMovementFlags(RemoteActionCompatParcelizer listener, Typeface mFallbackTypeface) {
        fallbackTypeface = mFallbackTypeface;
        this.listener = listener;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        // The failure reason is ignored, so every failure cause falls back to the same typeface.
        final Typeface typeface = fallbackTypeface;
        if (!read) {
            listener.IconCompatParcelizer(typeface);
        }
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean b) {
        if (!read) {
            listener.IconCompatParcelizer(typeface);
        }
    }

}
