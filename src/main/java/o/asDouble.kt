/*
 * Resumes continuations either through their dispatcher or inline on the current thread's event
 * loop, which both public functions share. An inline run raises the loop's counter by 0x100000000
 * while it lasts, so a nested call made during it sees the raised value and queues its
 * continuation instead of recursing, and the outer run drains that queue afterwards. After an
 * inline run the loop's RemoteActionCompatParcelizer(true) is called whether the run ended
 * normally or its failure handler threw.
 */
@file:JvmName("asDouble")

package o

import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job

internal val UNDEFINED = getNodeType(
    "UNDEFINED"
)

@JvmField
public val REUSABLE_CLAIMED: getNodeType = getNodeType(
    "REUSABLE_CLAIMED"
)

/**
 * Forwards with no cancellation handler.
 */
public fun <T> AudioAttributesCompatParcelizer(continuation: Continuation<T>, result: Result<T>) {
    read(continuation, result, null)
}

// Resumes the continuation: dispatched when its dispatcher asks for it, otherwise run
// directly in this thread's unconfined event loop.
@Suppress("UNCHECKED_CAST")
public fun <T> read(continuation: Continuation<T>, result: Result<T>, onCancellation: ((cause: Throwable) -> Unit)?) {
    // Any other continuation type is resumed at once on the caller's thread.
    if (continuation is asLong<*>) {
        val dispatchedContinuation = continuation as asLong<T>
        val state =
            AudioAttributesImplBaseParcelizer.AudioAttributesCompatParcelizer(result, onCancellation)
        // When the dispatcher reports that this context needs dispatching, the state and a read
        // value of 1 are stored before the continuation is handed over as a Runnable.
        if (dispatchedContinuation.AudioAttributesImplBaseParcelizer_2.RemoteActionCompatParcelizer(dispatchedContinuation.context)) {
            dispatchedContinuation.RemoteActionCompatParcelizer = state
            dispatchedContinuation.read = 1
            dispatchedContinuation.AudioAttributesImplBaseParcelizer_2.IconCompatParcelizer(
                dispatchedContinuation.context,
                dispatchedContinuation as Runnable
            )
        } else {
            findTypeDeserializer.write()
            val eventLoop = handleUnknownTypeId.write()
            if (eventLoop.RemoteActionCompatParcelizer >= 0x100000000L) { // an unconfined loop is running: queue the task
                dispatchedContinuation.RemoteActionCompatParcelizer = state
                dispatchedContinuation.read = 1
                var queue = eventLoop.AudioAttributesCompatParcelizer
                if (queue == null) {
                    queue = JsonNode()
                    eventLoop.AudioAttributesCompatParcelizer = queue
                }
                queue.read(dispatchedContinuation)
                return
            }
            // Example: a counter of 0 becomes 0x100000000, so any call reached from inside this
            // run takes the queueing branch above.
            eventLoop.RemoteActionCompatParcelizer += 0x100000000L
            try {
                val job = dispatchedContinuation.context[Job] as? Job
                // An inactive job turns the result into a failure with the job's cause, after the
                // optional cancellation handler has seen that cause.
                if (job != null && !job.AudioAttributesCompatParcelizer()) {
                    val cause = job.AudioAttributesImplBaseParcelizer()
                    (state as? DeserializationConfig)?.write?.invoke(cause)
                    (dispatchedContinuation as Continuation<T>).resumeWith(Result.failure(cause))
                    } else {
                    val continuation = dispatchedContinuation.IconCompatParcelizer
                    val countOrElement = dispatchedContinuation.write
                    val context = continuation.context
                    // The context element is swapped in for the resume and put back in the finally
                    // block.
                    val oldValue = findValue.IconCompatParcelizer(context, countOrElement)
                    val undispatchedCompletedWithResult = if (oldValue !== findValue.AudioAttributesCompatParcelizer) _withBase.read(continuation, context, oldValue) else null
                    try {
                        continuation.resumeWith(result)
                    } finally {
                        var restoreContext = true
                        // When _withBase.read returned a record, the old value is restored only if
                        // that record still held a read value, which is then cleared along with
                        // write.
                        if (undispatchedCompletedWithResult != null) {
                            restoreContext = false
                            if (undispatchedCompletedWithResult.read != null) {
                                undispatchedCompletedWithResult.read = null
                                undispatchedCompletedWithResult.write = null
                                restoreContext = true
                            }
                        }
                        if (restoreContext) {
                            findValue.read(context, oldValue)
                        }
                    }
                }
                    // Runs after either branch, taking queued tasks until the queue yields null,
                    // so tasks queued by those tasks also run.
                    do {
                        val task = eventLoop.AudioAttributesCompatParcelizer?.IconCompatParcelizer()
                        task?.run()
                    } while (task != null)
            } catch (e: Throwable) {
                try {
                    // A failure goes to the continuation's own handler; if that throws too,
                    // RemoteActionCompatParcelizer(true) is still called before the error
                    // propagates.
                    dispatchedContinuation.RemoteActionCompatParcelizer(e, null)
                } catch (e1: Throwable) {
                    eventLoop.RemoteActionCompatParcelizer(true)
                    throw e1
                }
            }
            eventLoop.RemoteActionCompatParcelizer(true)
        }
    } else {
        continuation.resumeWith(result)
    }
}

// Runs the continuation in this thread's unconfined event loop; returns true only when it was
// queued behind a loop that is already running.
public fun AudioAttributesCompatParcelizer(dispatchedContinuation: asLong<in Unit>): Boolean {
    val unit = Unit
    findTypeDeserializer.write()
    val eventLoop = handleUnknownTypeId.write()
    var queued = false
    // When the loop's check returns true nothing runs and false is returned.
    if (!eventLoop.AudioAttributesCompatParcelizer()) {
        // Same nesting rule as above: a raised counter means an inline run is active, so Unit is
        // stored as the state and the continuation is queued.
        if (eventLoop.RemoteActionCompatParcelizer >= 0x100000000L) {
            dispatchedContinuation.RemoteActionCompatParcelizer = unit
            dispatchedContinuation.read = 1
            var queue = eventLoop.AudioAttributesCompatParcelizer
            if (queue == null) {
                queue = JsonNode()
                eventLoop.AudioAttributesCompatParcelizer = queue
            }
            queue.read(dispatchedContinuation)
            queued = true
        } else {
            eventLoop.RemoteActionCompatParcelizer += 0x100000000L
            try {
                // Runs the continuation first, then drains whatever it and later tasks queued.
                dispatchedContinuation.run()
                do {
                    val task = eventLoop.AudioAttributesCompatParcelizer?.IconCompatParcelizer()
                    task?.run()
                } while (task != null)
            } catch (e: Throwable) {
                try {
                    dispatchedContinuation.RemoteActionCompatParcelizer(e, null)
                } catch (e1: Throwable) {
                    eventLoop.RemoteActionCompatParcelizer(true)
                    throw e1
                }
            }
            eventLoop.RemoteActionCompatParcelizer(true)
        }
    }
    return queued
}
