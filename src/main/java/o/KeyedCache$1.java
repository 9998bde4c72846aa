package o;

import java.util.Queue;

final class KeyedCache$1 extends PageFetcherSnapshot$startConsumingHints$2 {
    KeyedCache$1(long size) {
        super(size);
    }

    @Override
    public final void read(Object key, Object value) {
        // Puts the key passed in back into the shared pool. The value is not kept.
        KeyedCache.Key<?> evictedKey = (KeyedCache.Key<?>) key;
        Queue<KeyedCache.Key<?>> pool = KeyedCache.Key.POOL;
        synchronized (pool) {
            pool.offer(evictedKey);
        }
    }
}
