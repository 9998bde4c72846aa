// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.internal;

import android.graphics.Bitmap;

import io.reactivex.Single;

public final class ti {
    private ti() {
    }

    /** Draws the page when subscribed. */
    public static Single<Bitmap> a(la options) {
        return Single.fromCallable(() -> options.document.a(options.pageIndex,
                Bitmap.createBitmap(options.width, options.height, Bitmap.Config.ARGB_8888)));
    }
}
