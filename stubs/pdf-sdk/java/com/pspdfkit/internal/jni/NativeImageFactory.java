// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.internal.jni;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Pair;

import com.pspdfkit.utils.Size;

import java.io.IOException;
import java.io.InputStream;

/** Makes page images from bitmaps or image files; each comes with its size. */
public final class NativeImageFactory {
    private NativeImageFactory() {
    }

    public static Pair<NativeImage, Size> fromBitmap(Bitmap bitmap, int quality) {
        return new Pair<>(new NativeImage(bitmap), new Size(bitmap.getWidth(), bitmap.getHeight()));
    }

    public static Pair<NativeImage, Size> fromUri(Context context, Uri uri) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = in == null ? null : BitmapFactory.decodeStream(in);
            return bitmap == null ? null : fromBitmap(bitmap, 0);
        }
    }
}
