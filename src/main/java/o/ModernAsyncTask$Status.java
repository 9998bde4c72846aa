/*
 * Converts a Drawable into a Glide Resource<Bitmap>. A bitmap drawable is wrapped as is, an
 * animatable drawable yields null, and any other drawable is drawn into a pool bitmap sized from
 * its intrinsic size or the requested size. Only bitmaps drawn here stay tied to the caller's
 * pool; the others get a pool whose put does nothing.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.util.concurrent.locks.Lock;

final class ModernAsyncTask$Status {
    // Pool that never recycles, used for bitmaps this class did not allocate.
    private static final BitmapPool NO_OP_POOL = new BitmapPoolAdapter() {
        @Override
        public final void put(Bitmap bitmap) {
        }
    };

    static Resource<Bitmap> AudioAttributesCompatParcelizer(BitmapPool bitmapPool, Drawable drawable, int i, int i2) {
        boolean z;
        Bitmap drawToBitmap;
        // getCurrent gives the drawable now shown, such as the active state of a state list.
        Drawable current = drawable.getCurrent();
        if (current instanceof BitmapDrawable) {
            drawToBitmap = ((BitmapDrawable) current).getBitmap();
            z = false;
        } else if (!(current instanceof Animatable)) {
            drawToBitmap = drawToBitmap(bitmapPool, current, i, i2);
            // z marks that the bitmap came from the caller's pool.
            z = true;
        } else {
            drawToBitmap = null;
            z = false;
        }
        if (!z) {
            // A bitmap not taken from the pool is released into NO_OP_POOL, so recycling never
            // hands it out again.
            bitmapPool = NO_OP_POOL;
        }
        // Null when the drawable is animatable or has no usable size.
        return drawToBitmap == null ? null : new BitmapResource(drawToBitmap, bitmapPool);
    }

    private static Bitmap drawToBitmap(BitmapPool bitmapPool, Drawable drawable, int i, int i2) {
        // Integer.MIN_VALUE means the caller asks for the original size (Glide's SIZE_ORIGINAL);
        // with no intrinsic size either, nothing can be drawn.
        if (i == Integer.MIN_VALUE && drawable.getIntrinsicWidth() <= 0) {
            return null;
        }
        if (i2 == Integer.MIN_VALUE && drawable.getIntrinsicHeight() <= 0) {
            return null;
        }
        // A positive intrinsic size wins over the requested one: a 48x48 icon requested at 200x100
        // gives a 48x48 bitmap.
        if (drawable.getIntrinsicWidth() > 0) {
            i = drawable.getIntrinsicWidth();
        }
        if (drawable.getIntrinsicHeight() > 0) {
            i2 = drawable.getIntrinsicHeight();
        }
        // Drawing takes place under the lock from TransformationUtils.getBitmapDrawableLock().
        Lock lock = TransformationUtils.getBitmapDrawableLock();
        lock.lock();
        Bitmap bitmap = bitmapPool.get(i, i2, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(bitmap);
            // The bounds cover the whole bitmap, so the drawable fills it.
            drawable.setBounds(0, 0, i, i2);
            drawable.draw(canvas);
            // Detaches the bitmap from the canvas once drawing is done.
            canvas.setBitmap(null);
        } finally {
            lock.unlock();
        }
        return bitmap;
    }
}
