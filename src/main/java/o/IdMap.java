/*
 * Map from long keys to values, with keys boxed to Long. get returns the supplied default when a
 * key is absent or mapped to null.
 */
package o;

import java.util.HashMap;
import java.util.Map;

class IdMap<V> {
    private final Map<Long, V> values = new HashMap<>();

    public V get(long key, V defaultValue) {
        V value = values.get(key);
        return value != null ? value : defaultValue;
    }

    public void put(long key, V value) {
        values.put(key, value);
    }
}
