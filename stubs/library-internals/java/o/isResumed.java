// Stand-in for Glide's size-and-config bitmap pool strategy as o/isMenuVisible.kt names it (its pick for KitKat and
// newer); written from that interface's members, handing each on to the served Glide SizeConfigStrategy.
package o;

import android.graphics.Bitmap;
import com.bumptech.glide.load.engine.bitmap_recycle.SizeConfigStrategy;

public class isResumed implements isMenuVisible {
    private final SizeConfigStrategy strategy = new SizeConfigStrategy();

    /** Takes the least recently used bitmap out of the pool, or null when it is empty. */
    @Override
    public Bitmap createBitmap() {
        return strategy.removeLast();
    }

    /** Takes a pooled bitmap big enough for the size and config, or null. */
    @Override
    public Bitmap createBitmap(int width, int height, Bitmap.Config config) {
        return strategy.get(width, height, config);
    }

    @Override
    public String encodeSized(int width, int height, Bitmap.Config config) {
        return strategy.logBitmap(width, height, config);
    }

    @Override
    public String encode(Bitmap bitmap) {
        return strategy.logBitmap(bitmap);
    }

    /** Puts the bitmap into the pool. */
    @Override
    public void recycle(Bitmap bitmap) {
        strategy.put(bitmap);
    }

    @Override
    public String toString() {
        return "isResumed" + strategy;
    }
}
