@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PROPERTY_TYPE_IN_CONSTRUCTOR_ERROR")
package o

import androidx.paging.ActiveFlowTracker

// Wraps the upstream flow so the tracker is notified around its collection.
public class setProgress<T : Any> private constructor(
    private val pagingScope: findCoercionFromBlankString,
    @JvmField internal val read: setType<T>,
    @JvmField public val RemoteActionCompatParcelizer: ActiveFlowTracker?,
) {
    /**
     * The first lambda calls write on the tracker and the second calls IconCompatParcelizer, both
     * with PAGE_EVENT_FLOW. When the tracker is null, neither call does anything.
     */
    @JvmField
    public val write: `ConstrainScope$HorizontalAnchorable$linkTo$1`<T> = `ConstrainScope$HorizontalAnchorable$linkTo$1`(
        getBindings(
            getContentTypeHandler({
                RemoteActionCompatParcelizer?.write(ActiveFlowTracker.FlowType.PAGE_EVENT_FLOW)
            }, read.read)
        ) {
            RemoteActionCompatParcelizer?.IconCompatParcelizer(ActiveFlowTracker.FlowType.PAGE_EVENT_FLOW)
        },
        pagingScope
    )

    /**
     * No tracker is passed here, so nothing is reported.
     */
    public constructor(pagingScope: findCoercionFromBlankString, upstream: setType<T>) : this(pagingScope, upstream, null)
}
