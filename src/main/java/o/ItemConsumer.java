/*
 * Single-method callback that IteratorStream.forEach calls once per item.
 */
package o;

public interface ItemConsumer <T>  {
    void accept(T item);
}
