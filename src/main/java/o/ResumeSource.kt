/*
 * Abstract pair of operations on an item F: a Boolean check and an optional array of Unit
 * continuations.
 */
package o

import kotlin.coroutines.Continuation

abstract class ResumeSource<F> {

    abstract fun read(affected: F): Boolean

    abstract fun write(affected: F): Array<Continuation<Unit>>?
}
