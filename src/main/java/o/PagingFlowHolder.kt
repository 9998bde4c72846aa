@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PROPERTY_TYPE_IN_CONSTRUCTOR_ERROR")
package o

import androidx.paging.ActiveFlowTracker
import androidx.paging.CachedPageEventFlow
import kotlinx.coroutines.CoroutineScope

// Wraps the upstream flow so the tracker is notified around its collection.
public class setProgress<T : Any> private constructor(
    private val pagingScope: CoroutineScope,
    @JvmField internal val read: setType<T>,
    @JvmField public val RemoteActionCompatParcelizer: ActiveFlowTracker?,
) {
    /**
     * The first lambda calls onStart on the tracker and the second calls onComplete, both
     * with PAGE_EVENT_FLOW. When the tracker is null, neither call does anything.
     */
    @JvmField
    public val write: CachedPageEventFlow<T> = CachedPageEventFlow(
        getBindings(
            getContentTypeHandler({
                RemoteActionCompatParcelizer?.onStart(ActiveFlowTracker.FlowType.PAGE_EVENT_FLOW)
            }, read.read)
        ) {
            RemoteActionCompatParcelizer?.onComplete(ActiveFlowTracker.FlowType.PAGE_EVENT_FLOW)
        },
        pagingScope
    )

    /**
     * No tracker is passed here, so nothing is reported.
     */
    public constructor(pagingScope: CoroutineScope, upstream: setType<T>) : this(pagingScope, upstream, null)
}
