/*
 * Stateless, do-nothing transformation. It returns its input resource unchanged and adds nothing
 * to the cache key.
 */
package o;

import android.content.Context;

import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

public final class reset<T> implements getSelectedItemId<T> {

    /**
     * A single shared instance serves every T because the class keeps no state.
     */
    private static final getSelectedItemId<?> INSTANCE = new reset();

    /**
     * This unchecked cast is harmless because no method depends on T.
     */
    public static <T> reset<T> RemoteActionCompatParcelizer() {
        return (reset) INSTANCE;
    }

    private reset() {
    }

    /**
     * Adds no bytes, so the cache key ignores this no-op.
     */
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    public final Resource<T> AudioAttributesCompatParcelizer(Context context, Resource<T> lifecycleCoroutineScopeImpl, int i, int i2) {
        return lifecycleCoroutineScopeImpl;
    }
}
