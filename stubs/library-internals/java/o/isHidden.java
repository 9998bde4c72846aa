// Stand-in for Glide's attribute bitmap pool strategy as o/isMenuVisible.kt names it (its pick before KitKat; the
// library keeps it package-private); written from that interface's members: a bitmap is reused only for the exact
// width, height and config, the least recently used one going first.
package o;

import android.graphics.Bitmap;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class isHidden implements isMenuVisible {
    private final Map<String, ArrayDeque<Bitmap>> pooled = new HashMap<>();
    private final List<Bitmap> byUse = new ArrayList<>();

    private static String key(int width, int height, Bitmap.Config config) {
        return "[" + width + "x" + height + "], " + config;
    }

    @Override
    public Bitmap createBitmap() {
        if (byUse.isEmpty()) return null;
        Bitmap last = byUse.remove(0);
        ArrayDeque<Bitmap> same = pooled.get(encode(last));
        if (same != null) same.remove(last);
        return last;
    }

    @Override
    public Bitmap createBitmap(int width, int height, Bitmap.Config config) {
        ArrayDeque<Bitmap> same = pooled.get(key(width, height, config));
        Bitmap found = same == null ? null : same.pollLast();
        if (found != null) byUse.remove(found);
        return found;
    }

    @Override
    public String encodeSized(int width, int height, Bitmap.Config config) {
        return key(width, height, config);
    }

    @Override
    public String encode(Bitmap bitmap) {
        return key(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
    }

    @Override
    public void recycle(Bitmap bitmap) {
        ArrayDeque<Bitmap> same = pooled.get(encode(bitmap));
        if (same == null) {
            same = new ArrayDeque<>();
            pooled.put(encode(bitmap), same);
        }
        same.addLast(bitmap);
        byUse.add(bitmap);
    }
}
