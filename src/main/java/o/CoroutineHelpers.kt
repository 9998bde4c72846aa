/*
 * Picks the default dispatcher from a system property, builds the context for a new coroutine from
 * a scope's context, finds and updates a probe frame up a coroutine's caller chain, and formats a
 * debug name. `newCoroutineContext` and `coroutineName` both depend on the `DEBUG` flag: the first
 * adds a `CoroutineId` only when it is set, and the second only returns a name when it is set.
 */
package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Evaluated once, when the file is first loaded: a missing, empty or "on" value selects
 * `DefaultScheduler`, "off" selects `CommonPool`, and any other value throws from initialization.
 */
private val useCoroutinesScheduler = systemProp("kotlinx.coroutines.scheduler").let { mode ->
    when (mode) {
        null, "", SCHEDULER_MODE_ON ->
            true
        SCHEDULER_MODE_OFF ->
            false
        else -> error("System property 'kotlinx.coroutines.scheduler' has unrecognized value '$mode'")
    }
}

internal const val SCHEDULER_MODE_ON = "on"
internal const val SCHEDULER_MODE_OFF = "off"

internal fun defaultDispatcher(): CoroutineDispatcher =
    if (useCoroutinesScheduler) DefaultScheduler else CommonPool

public fun CoroutineScope.newCoroutineContext(context: CoroutineContext): CoroutineContext {
    val combined = coroutineContext + context
    // Each call in debug mode takes the next id from the shared counter, so every new context gets
    // its own number.
    val debug = if (DEBUG) combined + CoroutineId(COROUTINE_ID.incrementAndGet()) else combined
    // A dispatcher is added only when neither context brings a `ContinuationInterceptor`, so an
    // explicit dispatcher is kept.
    return if (combined !== Dispatchers.Default && combined[ContinuationInterceptor] == null)
        debug + Dispatchers.Default else debug
}

public fun findProbeFrame(
    continuation: Continuation<*>,
    context: CoroutineContext,
    result: Any?
): ProbeFrame<*>? {
    if (continuation !is CoroutineStackFrame)
        return null

    if (context[ProbeKey] == null)
        return null

    // The walk begins at the continuation itself, but that frame is never tested as a probe; only
    // its callers are.
    var currentFrame: CoroutineStackFrame = continuation
    val delegate: ProbeFrame<*>? = run {
        // Walk up the callers until a probe frame is found or a dispatched coroutine ends the search
        while (currentFrame !is DispatchedCoroutine<*>) {
            // A frame with no caller ends the search with no result.
            currentFrame = currentFrame.callerFrame ?: return@run null
            if (currentFrame.isProbeFrame) {
                return@run currentFrame as ProbeFrame<*>
            }
        }
        return@run null
    }

    // The probe frame is updated only when one was found; otherwise null is returned and nothing
    // changes.
    delegate?.update(context = context,
            result = result)

    return delegate
}

private inline val CoroutineStackFrame.isProbeFrame: Boolean
    get() = this is ProbeFrame<*>

internal fun coroutineName(context: CoroutineContext): String? {
    if (!DEBUG) return null
    val coroutineId = context[CoroutineId] ?: return null
    val coroutineName = context[CoroutineName]?.name ?: "coroutine"
    // For example, id 5 with no `CoroutineName` gives "coroutine#5".
    return "$coroutineName#${coroutineId.id}"
}
