package o

/**
 * A [SharedSource] that always holds a current value.
 */
interface StateSource<out T> : SharedSource<T> {

    /** The current value. */
    val value: T
}
