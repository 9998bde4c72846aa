/*
 * Extends getReverseLayout with the same key and value types and adds nothing.
 */
package o;

public interface isAutoMeasureEnabled<K, V> extends getReverseLayout<K, V> {
}
