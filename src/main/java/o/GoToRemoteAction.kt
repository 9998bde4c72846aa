package o

import com.pspdfkit.annotations.actions.ActionType
import java.util.Objects

/**
 * Go to a remote/linked document action
 * @param pdfPath: path or identifier of the target document
 * @param pageIndex: index of the target page
 */
class GoToRemoteAction(
    val pdfPath: String?,
    val pageIndex: Int,
    list: List<StaggeredGridLayoutManager>
) : StaggeredGridLayoutManager(list) {
    override fun type(): ActionType = ActionType.GOTO_REMOTE

    /**
     * Only the path and page index count. The list passed to the parent is ignored.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is GoToRemoteAction -> false
            else -> pageIndex == other.pageIndex && pdfPath == other.pdfPath
        }
    }

    /**
     * Uses the same fields as equals, and a null path is accepted.
     */
    override fun hashCode(): Int = Objects.hash(pdfPath, pageIndex)

    override fun toString(): String = "GoToRemoteAction{pdfPath='${pdfPath}', pageIndex=${pageIndex}}"
}
