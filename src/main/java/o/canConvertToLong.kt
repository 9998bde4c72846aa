/*
 * Wraps a kotlinx LockFreeTaskQueueCore in a growable queue that several threads may add to and
 * remove from. The current core sits in _cur. Adding, removing and closing each read that core and
 * act on it. When the core reports that it is frozen, they take its next() copy, swap that copy
 * into _cur with a compare-and-set, and loop again on the new core.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package o

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlinx.coroutines.internal.LockFreeTaskQueueCore

open class canConvertToLong<E: Any>
{
    companion object
    {
        // This updater swaps _cur in place, so no separate atomic object is needed. It requires
        // _cur to be a volatile field.
        private val write = AtomicReferenceFieldUpdater.newUpdater(canConvertToLong::class.java, Any::class.java, "_cur")
    }

    @Volatile
    private var _cur: Any? = LockFreeTaskQueueCore<E>(8, false)

    // Difference of the two 30-bit counters packed into the state
    fun AudioAttributesCompatParcelizer(): Int
    {
        return (this._cur as LockFreeTaskQueueCore<E>).size
    }

    fun RemoteActionCompatParcelizer()
    {
        while (true)
        {
            val current: LockFreeTaskQueueCore<E> = this._cur as LockFreeTaskQueueCore<E>
            // close() returns true once the core is closed and false when it is frozen. A frozen
            // core means closing must move on to its copy.
            if (current.close())
            {
                return
            }

            // Move on to the next copy and retry
            val next = current.next()
            // Spins until this thread's swap succeeds or another thread has already replaced
            // current, so only one copy replaces each frozen core.
            while (!write.compareAndSet(this, current, next) && write.get(this) === current) { }
        }
    }

    fun IconCompatParcelizer(element: E): Boolean
    {
        while (true)
        {
            val current: LockFreeTaskQueueCore<E> = this._cur as LockFreeTaskQueueCore<E>
            val result: Int = current.addLast(element)
            // 0, 1 and 2 are the core's added, frozen and closed results. Frozen retries on the
            // next copy, and closed makes the add report false.
            if (result == 0)
            {
                return true
            }
            else if (result == 1)
            {
                val next = current.next()
                while (!write.compareAndSet(this, current, next) && write.get(this) === current) { }
            }
            else if (result == 2)
            {
                return false
            }
        }
    }

    fun read(): E
    {
        while (true)
        {
            val current: LockFreeTaskQueueCore<E> = this._cur as LockFreeTaskQueueCore<E>
            val result: Any? = current.removeFirstOrNull()
            // Any result other than the frozen marker is returned as is, including null from an
            // empty core.
            if (result !== LockFreeTaskQueueCore.REMOVE_FROZEN)
            {
                return result as E
            }

            val next = current.next()
            while (!write.compareAndSet(this, current, next) && write.get(this) === current) { }
        }
    }
}
