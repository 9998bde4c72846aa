package o

import kotlinx.coroutines.flow.SharedFlow as SharedSource

/**
 * A [SharedSource] that always holds a current value.
 */
interface StateSource<out T> : SharedSource<T> {

    /** The current value. */
    val value: T
}
