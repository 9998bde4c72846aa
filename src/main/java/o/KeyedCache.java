/*
 * Looks up values of type B for values of type A through a size-bounded LRU cache whose keys are
 * pooled Key objects. A lookup borrows a key from the shared pool (or creates one if the pool is
 * empty), fills it, queries the cache, then offers it back; the eviction callback in KeyedCache$1
 * returns keys to the same pool. Every poll and offer on the pool runs while synchronized on the
 * pool queue.
 */
package o;

import java.util.Queue;

/**
 * A cache whose lookups use pooled keys.
 */
public final class KeyedCache<A, B> {
    public static final class Key<A> {
        static final Queue<Key<?>> POOL = com.bumptech.glide.util.Util.createQueue(0);

        private int width;
        private int height;
        private A value;

        public static <A> Key<A> obtain(A value, int width, int height) {
            Key<A> key;
            Queue<Key<?>> pool = POOL;
            synchronized (pool) {
                key = (Key<A>) pool.poll();
            }

            if (key == null) {
                key = new Key<A>();
            }
            key.value = value;
            // dimensions are always reset to zero
            key.width = 0;
            key.height = 0;
            return key;
        }

        private Key() {
        }

        @Override
        public boolean equals(Object o) {
            if (o instanceof Key) {
                Key<?> other = (Key<?>) o;
                // Equality and hashCode both call methods on value, so a key holding a null value
                // throws when compared or hashed.
                return width == other.width && height == other.height
                        && value.equals(other.value);
            }
            return false;
        }

        @Override
        public int hashCode() {
            int result = height;
            result = 31 * result + width;
            result = 31 * result + value.hashCode();
            return result;
        }
    }

    public final com.bumptech.glide.util.LruCache<Key<A>, B> cache;

    public KeyedCache() {
        this(250L);
    }

    public KeyedCache(long size) {
        cache = new KeyedCache$1(size);
    }

    public B get(A a) {
        Key<A> key = Key.obtain(a, 0, 0);
        B result = cache.get(key);
        Queue<Key<?>> pool = Key.POOL;
        // The key goes back to the pool whether the lookup hit or missed.
        synchronized (pool) {
            pool.offer(key);
        }
        return result;
    }
}
