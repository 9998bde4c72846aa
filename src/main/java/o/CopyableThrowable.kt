package o

/**
 * Throwable that can create a copy of itself.
 */
public interface CopyableThrowable<T> where T : Throwable, T : CopyableThrowable<T> {
    /**
     * Creates a copy of this exception; may return `null`.
     */
    public fun createCopy(): T?
}
