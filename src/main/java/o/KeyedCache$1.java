/*
 * Returns each key that the LRU cache evicts to the shared key pool, holding the pool's lock while
 * offering it.
 */
package o;

import java.util.Queue;

final class KeyedCache$1 extends com.bumptech.glide.util.LruCache {
    KeyedCache$1(long size) {
        super(size);
    }

    @Override
    public final void onItemEvicted(Object key, Object value) {
        KeyedCache.Key<?> evictedKey = (KeyedCache.Key<?>) key;
        Queue<KeyedCache.Key<?>> pool = KeyedCache.Key.POOL;
        synchronized (pool) {
            pool.offer(evictedKey);
        }
    }
}
