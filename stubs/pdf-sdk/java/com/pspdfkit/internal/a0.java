// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.internal;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/** The image of a stamp or widget annotation: a bitmap, or compressed bitmap bytes. */
public class a0 extends y1 {
    private Bitmap bitmap;
    private final byte[] compressed;

    public a0(Object annotation, Bitmap bitmap) {
        this.bitmap = bitmap;
        this.compressed = null;
    }

    public a0(Object annotation, byte[] compressedBitmap) {
        this.compressed = compressedBitmap;
    }

    /** An image named by an id: no image store is kept here, so it has no bitmap. */
    public a0(Object annotation, String imageId) {
        this.compressed = null;
    }

    /** The bitmap, decoded from the compressed bytes on first use; null when there is none. */
    public synchronized Bitmap j() {
        if (bitmap == null && compressed != null) {
            bitmap = BitmapFactory.decodeByteArray(compressed, 0, compressed.length);
        }
        return bitmap;
    }

    /** Whether there is a bitmap. */
    public boolean o() {
        return j() != null;
    }
}
