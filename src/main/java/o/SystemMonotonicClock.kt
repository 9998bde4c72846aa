/*
 * Singleton clock returning System.nanoTime, the JVM's monotonic nanosecond counter.
 */
package o

object SystemMonotonicClock : MonotonicClock() {
    override fun nanoTime(): Long {
        return System.nanoTime()
    }
}
