/*
 * Forwards the atomic putIfAbsent, remove and replace operations to the ConcurrentMap returned by
 * backingMap(). The same map serves as the ForwardingMap delegate for ordinary Map calls, so
 * subclasses supply one backing map.
 */
package o;

import java.util.Map;
import java.util.concurrent.ConcurrentMap;

public abstract class ForwardingConcurrentMap<K, V> extends com.google.common.collect.ForwardingMap<K, V>
        implements ConcurrentMap<K, V> {

    protected abstract ConcurrentMap<K, V> backingMap();

    @Override
    public V putIfAbsent(K key, V value) {
        return backingMap().putIfAbsent(key, value);
    }

    @Override
    public boolean remove(Object key, Object value) {
        return backingMap().remove(key, value);
    }

    @Override
    public V replace(K key, V value) {
        return backingMap().replace(key, value);
    }

    @Override
    public boolean replace(K key, V oldValue, V newValue) {
        return backingMap().replace(key, oldValue, newValue);
    }

    @Override
    protected Map<K, V> delegate() {
        return backingMap();
    }

    /**
     * Raw-typed duplicate of delegate() that returns the same backing map.
     */
    protected Map delegate_2() {
        return backingMap();
    }
}
