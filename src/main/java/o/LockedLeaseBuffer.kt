/*
 * A single-slot channel buffer: _state holds either the empty sentinel or one stored element, and
 * every access to it goes through one ReentrantLock. A send first tries to hand the element to a
 * waiting receiver. Otherwise it overwrites the slot, and any value it replaces goes to the
 * undelivered-element handler. Polls take the stored value and reset the slot to the sentinel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")
package o

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

import kotlinx.coroutines.channels.AbstractChannel
import kotlinx.coroutines.channels.Closed
import kotlinx.coroutines.channels.ReceiveOrClosed
import kotlinx.coroutines.internal.UndeliveredElementException

class LockedLeaseBuffer<E>(
    onUndeliveredElement: ((E) -> Unit)?
) : AbstractChannel<E>(onUndeliveredElement) {
    /**
     * Guards _state and the receiver queue, so an offer's receiver scan and the queueing of a
     * receiver cannot interleave.
     */
    private val lock = ReentrantLock()

    private var _state: Any? = mappingException.RemoteActionCompatParcelizer
    private val state get() = _state

    override val isBufferEmpty: Boolean get() = lock.withLock { state === mappingException.RemoteActionCompatParcelizer }

    // Returns the closed token, the woken receiver's result, or the success marker once the element is stored
    override fun offerInternal(element: E): Any {
        val receiver: ReceiveOrClosed<E> = lock.withLock {
            // A closed channel returns its close token before anything is stored.
            closedForSend?.let { return it }
            if (state === mappingException.RemoteActionCompatParcelizer) {
                // an empty buffer may have receivers waiting; hand the element to the first one that accepts it
                while (true) {
                    val send = takeFirstReceiveOrPeekClosed() ?: break
                    if (send is Closed) return send
                    // A null result means this receiver cannot take the element, so the loop tries
                    // the next one.
                    val stateDescriptor = send.tryResumeReceive(element, null)
                    if (stateDescriptor != null) {
                        findTypeDeserializer.write()
                        return@withLock send
                    }
                }
            }
            // The new element is already stored; if the handler failed on the dropped value, that
            // failure is thrown.
            replaceState(element)?.let { throw it }
            return mappingException.AudioAttributesCompatParcelizer
        }
        // the receiver is completed outside the lock
        receiver.completeResumeReceive(element)
        return receiver.offerResult
    }

    override fun pollInternal(): Any? {
        lock.withLock {
            val state = state
            if (state === mappingException.RemoteActionCompatParcelizer) {
                // When the slot is empty, this returns the close token, or the other marker while
                // the channel is still open.
                return closedForSend ?: mappingException.AudioAttributesImplApi26Parcelizer
            } else {
                // The slot is cleared before the value is returned, so each stored value is taken
                // by one poll only.
                _state = mappingException.RemoteActionCompatParcelizer
                return state
            }
        }
    }

    override fun pollSelectInternal(value: kotlinx.coroutines.selects.SelectInstance<*>): Any? {
        lock.withLock {
            val state = state
            if (state === mappingException.RemoteActionCompatParcelizer) {
                return closedForSend ?: mappingException.AudioAttributesImplApi26Parcelizer
            } else {
                // The value is taken only when this returns true; otherwise it stays stored and
                // ALREADY_SELECTED is returned.
                if (value.trySelect()) {
                    _state = mappingException.RemoteActionCompatParcelizer
                    return state
                } else {
                    return kotlinx.coroutines.selects.ALREADY_SELECTED
                }
            }
        }
    }

    override fun onCancelIdempotent(closed: Boolean) {
        val undeliveredElement = lock.withLock {
            replaceState(mappingException.RemoteActionCompatParcelizer)
        }
        // Handler failures are thrown only after super finishes the cancellation, with the lock
        // already released.
        super.onCancelIdempotent(closed)
        undeliveredElement?.let { throw it }
    }

    // Stores the new value; a replaced value goes to the undelivered-element handler, whose failure is returned
    private fun replaceState(element: Any?): Throwable? {
        val state = state
        val undeliveredElement = if (state !== mappingException.RemoteActionCompatParcelizer) {
            // Only a real stored value, never the sentinel, is passed with the handler to
            // fields.write.
            onUndeliveredElement?.let { fields.write(it, state as E, null) }
        } else null
        _state = element
        return undeliveredElement
    }

    /**
     * Taking the same lock here keeps a receiver from being queued between offer's empty check and
     * its store.
     */
    override fun enqueueReceiveInternal(send: kotlinx.coroutines.channels.Receive<in E>): Boolean =
        lock.withLock { super.enqueueReceiveInternal(send) }

    override val isBufferAlwaysEmpty: Boolean get() = false
    /**
     * The slot is never reported full, so a send replaces the value instead of waiting.
     */
    override val isBufferFull: Boolean get() = false
    override val isBufferAlwaysFull: Boolean get() = false
    /**
     * Reads state without taking the lock.
     */
    override val bufferDebugString: String get() = "(value=${state})"
}
