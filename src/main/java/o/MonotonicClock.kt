/*
 * Abstract source of nanosecond readings, implemented by SystemMonotonicClock.
 */
package o

abstract class MonotonicClock {
    abstract fun nanoTime(): Long
}
