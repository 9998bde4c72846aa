/*
 * Action that targets a page of an embedded document, optionally in a new window. It reports the
 * GOTO_EMBEDDED type. Equality and hash cover only path, page index and window flag, ignoring the
 * list passed to the superclass.
 */
package o

import com.pspdfkit.annotations.actions.ActionType

class GoToEmbeddedAction(
    val pdfPath: String?,
    val pageIndex: Int,
    val newWindow: Boolean,
    list: List<StaggeredGridLayoutManager>
) : StaggeredGridLayoutManager(list) {
    override fun type(): ActionType = ActionType.GOTO_EMBEDDED

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is GoToEmbeddedAction -> false
            else -> pageIndex == other.pageIndex && newWindow == other.newWindow && pdfPath == other.pdfPath
        }
    }

    override fun hashCode(): Int {
        // Uses the 31-multiplier scheme; e.g. a null path, page 2 and newWindow true give
        // (0*31+2)*31+1 = 63.
        var result = pdfPath?.hashCode() ?: 0
        result = 31 * result + pageIndex
        result = 31 * result + (if (newWindow) 1 else 0)
        return result
    }

    override fun toString(): String = "GoToEmbeddedAction{pdfPath='${pdfPath}', pageIndex=${pageIndex}, newWindow=${newWindow}}"
}
