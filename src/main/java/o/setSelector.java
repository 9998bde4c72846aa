/*
 * Two-way callback with overloads for a result value and for a Throwable.
 */
package o;

public interface setSelector<V> {
    void IconCompatParcelizer(V v);

    void IconCompatParcelizer(Throwable th);
}
