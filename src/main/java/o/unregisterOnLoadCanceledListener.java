package o;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.util.Log;

import java.io.IOException;

public final class unregisterOnLoadCanceledListener extends registerOnLoadCanceledListener<Bitmap> {
    private final LiveData$LifecycleBoundObserver bitmapPool = new FragmentState.AudioAttributesCompatParcelizer();

    public unregisterOnLoadCanceledListener() {
    }

    /**
     * Decodes the full bitmap synchronously. The header listener can change decode options before
     * the pixels are read.
     */
    public final LifecycleCoroutineScopeImpl<Bitmap> IconCompatParcelizer(ImageDecoder.Source source, ImageDecoder.OnHeaderDecodedListener onHeaderDecodedListener) throws IOException {
        Bitmap bitmap = ImageDecoder.decodeBitmap(source, onHeaderDecodedListener);
        // Level 2 is Log.VERBOSE.
        if (Log.isLoggable("BitmapImageDecoder", 2)) {
            bitmap.getWidth();
            bitmap.getHeight();
        }
        return new takeContentChanged(bitmap, this.bitmapPool);
    }
}
