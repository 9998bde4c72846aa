// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.internal.jni;

import android.graphics.Bitmap;

/** An image to place on a page. */
public class NativeImage {
    public final Bitmap bitmap;

    public NativeImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
