/*
 * Runnable-like action whose run method may throw any checked exception.
 */
package o;

public interface allocByteBuffer {
    void run() throws Exception;
}
