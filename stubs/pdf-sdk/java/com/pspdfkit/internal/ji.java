// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.internal;

import android.content.Context;

import io.reactivex.Completable;

/** Starts the SDK when the app starts. */
public final class ji {
    private ji() {
    }

    /** Whether to start at app start. */
    public static boolean e(Context context) {
        return true;
    }

    /** Whether to start on the calling thread. */
    public static boolean g(Context context) {
        return true;
    }

    /** Starts the SDK without a licence key: it runs, with no licensed feature on (see i9). */
    public static Completable b(Context context) {
        return Completable.fromAction(() -> uf.a(context));
    }
}
