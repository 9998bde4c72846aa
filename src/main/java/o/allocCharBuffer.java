/*
 * Produces a result of type R and may throw any checked exception.
 */
package o;

public interface allocCharBuffer<T1, T2, T3, R> {
    R RemoteActionCompatParcelizer() throws Exception;
}
