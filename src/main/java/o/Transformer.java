/*
 * Single-method function mapping an input of one type to a result of another.
 */
package o;

public interface Transformer<T, R> {
    R apply(T input);
}
