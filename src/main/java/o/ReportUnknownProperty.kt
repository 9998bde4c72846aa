/*
 * Joins a coroutine scope and a send channel into one interface.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel as weirdStringException

interface reportUnknownProperty<in E> : CoroutineScope, weirdStringException<E> {
}
