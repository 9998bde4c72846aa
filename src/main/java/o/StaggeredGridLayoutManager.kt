package o

import com.pspdfkit.annotations.actions.ActionType

/** An action of a PDF document (open a link or page, hide fields ...): its kind and the actions run after it. */
abstract class StaggeredGridLayoutManager(val subActions: List<StaggeredGridLayoutManager> = emptyList()) {
    abstract fun type(): ActionType
}
