/*
 * Callback that consumes one value and may throw any exception.
 */
package o;

public interface charBufferLength<T> {
    void accept(T value) throws Exception;
}
