// Bridge, for the copy o/SpanMappingUpdateListener.java (CollapsingToolbarLayout's scrim animator
// update listener): widens access to CollapsingToolbarLayout's package-private setScrimAlpha(int).
// No behaviour of its own.
package com.google.android.material.appbar;

public final class CollapsingToolbarLayoutBridge {
    private CollapsingToolbarLayoutBridge() {
    }

    /** The layout's package-private setScrimAlpha(int). */
    public static void setScrimAlpha(CollapsingToolbarLayout layout, int alpha) {
        layout.setScrimAlpha(alpha);
    }
}
