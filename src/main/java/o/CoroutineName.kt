package o

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * As a data class, two names with equal text are equal. toString prints the bare name without a
 * "name=" prefix.
 */
public data class CoroutineName(
    /** User-defined coroutine name. */
    val name: String
) : AbstractCoroutineContextElement(CoroutineName) {
    /**
     * Key for [CoroutineName] instance in the coroutine context.
     */
    public companion object Key : CoroutineContext.Key<CoroutineName>

    /**
     * Returns a string representation of the object.
     */
    public override fun toString(): String = "CoroutineName($name)"
}
