/*
 * A channel that reports its buffer as always empty and always full, which matches the library's
 * rendezvous channel, so a send completes only when a receiver takes the element; elements that
 * are not delivered go to onUndeliveredElement when it is given.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package o

import kotlinx.coroutines.channels.AbstractChannel

class reportUnresolvedObjectId<E>(onUndeliveredElement: ((E) -> Unit)?) : AbstractChannel<E>(onUndeliveredElement) {
    protected override val isBufferAlwaysEmpty: Boolean get() {
        return true
    }

    protected override val isBufferAlwaysFull: Boolean get() {
        return true
    }

    protected override val isBufferFull: Boolean get() {
        return true
    }

    protected override val isBufferEmpty: Boolean get() {
        return true
    }
}
