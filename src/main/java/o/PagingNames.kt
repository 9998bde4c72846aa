@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package o

import androidx.paging.ActiveFlowTracker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion

/** Paging's page event (internal in paging-common) under the name o/setType.kt uses. */
internal typealias setOnShow<T> = androidx.paging.PageEvent<T>

/** Paging's viewport hint (internal in paging-common) under the name o/setType.kt's receiver takes. */
internal typealias setOptimizationLevel = androidx.paging.ViewportHint

/** Paging's cached page-event flow (internal in paging-common) under the name o/PagingFlowHolder.kt builds. */
internal typealias `ConstrainScope$HorizontalAnchorable$linkTo$1`<T> = androidx.paging.CachedPageEventFlow<T>

/** ActiveFlowTracker.onStart under the name o/PagingFlowHolder.kt calls. */
internal suspend fun ActiveFlowTracker.write(flowType: ActiveFlowTracker.FlowType) = onStart(flowType)

/** ActiveFlowTracker.onComplete under the name o/PagingFlowHolder.kt calls. */
internal suspend fun ActiveFlowTracker.IconCompatParcelizer(flowType: ActiveFlowTracker.FlowType) = onComplete(flowType)

/**
 * kotlinx.coroutines' onCompletion under the name o/PagingFlowHolder.kt calls, on the untyped flow
 * o/getContentTypeHandler.kt gives; the elements are the upstream's, so the flow is read back as T.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> getBindings(flow: Flow<Any?>, action: suspend FlowCollector<T>.(Throwable?) -> Unit): Flow<T> =
    (flow as Flow<T>).onCompletion(action)
