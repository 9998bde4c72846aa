/*
 * A coroutine channel on AbstractChannel with no buffer of its own. Offers that no waiting
 * receiver takes are kept as queued buffered sends. offerInternal loops until the base offer or
 * sendBuffered settles the element. onCancelIdempotentList drains the pending sends with the
 * Closed token it is given: buffered elements go to the undelivered-element handler and other
 * senders are resumed as closed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")
package o

import java.util.ArrayList
import kotlinx.coroutines.channels.AbstractChannel
import kotlinx.coroutines.channels.Closed
import kotlinx.coroutines.channels.Send
import kotlinx.coroutines.internal.UndeliveredElementException

class reportPropertyInputMismatch<E>(onUndeliveredElement: Function1<E, Unit>?) : AbstractChannel<E>(onUndeliveredElement) {
    /**
     * With the buffer reported always empty and never full, elements no receiver takes are held
     * only as queued sends.
     */
    protected override val isBufferEmpty: Boolean get() = true
    protected override val isBufferAlwaysFull: Boolean get() = false
    protected override val isBufferFull: Boolean get() = false
    protected override val isBufferAlwaysEmpty: Boolean get() = true

    // result is either mappingException.AudioAttributesCompatParcelizer or a Closed
    protected override fun offerInternal(element: E): Any {
        // The loop is needed because a receiver can arrive between the failed offer and the
        // queuing attempt, and each pass retries the base offer.
        while (true) {
            val result = super.offerInternal(element)
            when {
                result === mappingException.AudioAttributesCompatParcelizer -> return mappingException.AudioAttributesCompatParcelizer
                result === mappingException.IconCompatParcelizer -> {
                    // A null from sendBuffered means the element was queued, which is reported as
                    // success; a Closed is returned as is; any other value sends the loop round
                    // again.
                    val receive = sendBuffered(element) ?: return mappingException.AudioAttributesCompatParcelizer
                    if (receive is Closed<*>) return receive
                    // otherwise retry
                }
                result is Closed<*> -> return result
                else -> error("Invalid offerInternal result $result")
            }
        }
    }

    // buffered sends hand their element to the undelivered-element handler, other sends are resumed as closed
    protected override fun onCancelIdempotentList(listHolder: kotlinx.coroutines.internal.InlineList<Send>, closed: Closed<*>) {
        // The holder is null when nothing is pending, a single Send when there is one, or an
        // ArrayList when there are several.
        val list: Any? = listHolder.holder
        var undeliveredElementException: UndeliveredElementException? = null
        if (list != null) {
            if (list !is ArrayList<*>) {
                val send = list as Send
                if (send is kotlinx.coroutines.channels.AbstractSendChannel.SendBuffered<*>) {
                    @Suppress("UNCHECKED_CAST")
                    undeliveredElementException = onUndeliveredElement?.let {
                        // Passing null starts the exception chain for the lone buffered send.
                        fields.write(it, send.element as E, null)
                    }
                } else {
                    send.resumeSendClosed(closed)
                }
            } else {
                // pending sends are processed from the last to the first one
                for (i in list.size - 1 downTo 0) {
                    val send = list[i] as Send
                    if (send is kotlinx.coroutines.channels.AbstractSendChannel.SendBuffered<*>) {
                        @Suppress("UNCHECKED_CAST")
                        undeliveredElementException = onUndeliveredElement?.let {
                            // Each call gets the exception from earlier sends and its result
                            // replaces it, so handler failures do not stop the loop.
                            fields.write(it, send.element as E, undeliveredElementException)
                        }
                    } else {
                        send.resumeSendClosed(closed)
                    }
                }
            }
        }
        // Thrown only after every pending send has been handled, so a failing handler does not
        // leave other senders suspended.
        undeliveredElementException?.let { throw it }
    }
}
