/*
 * Declares an abstract pairing of a Long delay with the Runnable task that subclasses supply.
 */
package o

abstract class Scheduler {
    abstract fun delay(): Long
    abstract fun task(): Runnable
}
