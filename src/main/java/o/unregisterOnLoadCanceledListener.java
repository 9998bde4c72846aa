/*
 * Glide decoder built on Android's ImageDecoder. It decodes a bitmap from the source, using the
 * header listener supplied by the base class, and wraps the result in a BitmapResource. The width
 * and height arguments are not read here; any resizing happens through that listener.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.util.Log;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.ImageDecoderResourceDecoder;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.io.IOException;

public final class unregisterOnLoadCanceledListener extends ImageDecoderResourceDecoder<Bitmap> {
    /**
     * BitmapPoolAdapter is Glide's non-pooling BitmapPool, so released bitmaps are not kept for
     * reuse.
     */
    private final BitmapPool bitmapPool = new BitmapPoolAdapter();

    public unregisterOnLoadCanceledListener() {
    }

    protected final Resource<Bitmap> decode(ImageDecoder.Source source, int width, int height, ImageDecoder.OnHeaderDecodedListener onHeaderDecodedListener) throws IOException {
        Bitmap bitmap = ImageDecoder.decodeBitmap(source, onHeaderDecodedListener);
        // Level 2 is Log.VERBOSE; the dimension reads inside the check do not change the result.
        if (Log.isLoggable("BitmapImageDecoder", 2)) {
            bitmap.getWidth();
            bitmap.getHeight();
        }
        return new BitmapResource(bitmap, this.bitmapPool);
    }
}
