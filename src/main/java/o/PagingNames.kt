@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion

/**
 * kotlinx.coroutines' onCompletion under the name o/PagingFlowHolder.kt calls, on the untyped flow
 * o/getContentTypeHandler.kt gives; the elements are the upstream's, so the flow is read back as T.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> getBindings(flow: Flow<Any?>, action: suspend FlowCollector<T>.(Throwable?) -> Unit): Flow<T> =
    (flow as Flow<T>).onCompletion(action)
