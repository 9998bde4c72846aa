/*
 * A coroutine that can also be awaited as a value and used as a select clause. Both calls go to
 * internal JobSupport functions, which the file-level suppressions make reachable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "DEPRECATION_ERROR")
package o

import kotlin.coroutines.CoroutineContext

open class getProblemHandlers<T>(
    parentContext: CoroutineContext,
    active: Boolean
) : kotlinx.coroutines.AbstractCoroutine<T>(parentContext, true, active), getDeserializationFeatures<T>, kotlinx.coroutines.selects.SelectClause1<T> {

    final override suspend fun IconCompatParcelizer(): T = (this as kotlinx.coroutines.JobSupport).awaitInternal() as T

    final override fun <R> registerSelectClause1(
        value: kotlinx.coroutines.selects.SelectInstance<R>,
        function: suspend (T) -> R
    ) = (this as kotlinx.coroutines.JobSupport).registerSelectClause1Internal(value, function)
}
