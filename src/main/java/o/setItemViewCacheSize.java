/*
 * Keeps one shared instance per process behind a weak reference, backed by a fixed
 * SharedPreferences file and a store built from those preferences and the given executor. read and
 * write both lock the instance, the same lock held while the store is assigned, so neither can see
 * a half-built store.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public final class setItemViewCacheSize
{
    /**
     * Weak, so the instance can be collected once no caller holds it; the next call then builds a
     * fresh one.
     */
    private static WeakReference<setItemViewCacheSize> instanceReference;
    private final Executor executor;
    private final SharedPreferences preferences;
    private setChildDrawingOrderCallback store;
    
    /**
     * The class lock makes concurrent first calls agree on one instance; a later call's executor
     * is ignored while the cached instance lives.
     */
    public static setItemViewCacheSize RemoteActionCompatParcelizer(final Context context, final Executor executor) {
        synchronized (setItemViewCacheSize.class) {
            final WeakReference<setItemViewCacheSize> reference = setItemViewCacheSize.instanceReference;
            final setItemViewCacheSize cached = (reference != null) ? reference.get() : null;
            if (cached != null) {
                return cached;
            }
            final SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
            final setItemViewCacheSize instance = new setItemViewCacheSize(sharedPreferences, executor);
            synchronized (instance) {
                instance.store = setChildDrawingOrderCallback.AudioAttributesCompatParcelizer(instance.preferences, instance.executor);
            }
            setItemViewCacheSize.instanceReference = new WeakReference<setItemViewCacheSize>(instance);
            return instance;
        }
    }
    
    public final setHasFixedSize read() {
        synchronized (this) {
            return setHasFixedSize.read(this.store.IconCompatParcelizer());
        }
    }
    
    final boolean write(final setHasFixedSize entry) {
        synchronized (this) {
            return this.store.RemoteActionCompatParcelizer(entry.read);
        }
    }
    
    private setItemViewCacheSize(final SharedPreferences preferences, final Executor executor) {
        this.executor = executor;
        this.preferences = preferences;
    }
}
