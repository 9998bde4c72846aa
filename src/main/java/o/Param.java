package o;

/**
 * A key and a value to add to a function's params (see PrireRoFunction.addParams).
 */
public class Param<K, V> {
    public final K key;
    public final V value;

    public Param(K key, V value) {
        this.key = key;
        this.value = value;
    }
}
