package o

/**
 * Supplies a value of type [T].
 */
interface Fetchable<out T>: Source<@UnsafeVariance T> {

    /**
     * Suspends until the value is available and returns it.
     */
    suspend fun fetch(): T
}
