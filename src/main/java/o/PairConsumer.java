/*
 * Callback accepting two values, possibly of different types, in one call.
 */
package o;

public interface PairConsumer<T, U> {
    void accept(T first, U second);
}
