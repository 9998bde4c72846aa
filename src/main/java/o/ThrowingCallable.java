/*
 * Generic callable whose write() returns R or throws any Exception.
 */
package o;

public interface ThrowingCallable<T1, T2, T3, T4, R> {
    R write() throws Exception;
}
