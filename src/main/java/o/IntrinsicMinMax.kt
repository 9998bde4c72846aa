package o

import android.graphics.Rect
import android.view.View
import androidx.compose.ui.platform.TextToolbarStatus
import androidx.compose.ui.semantics.SemanticsNode

/**
 * Scope entry that counts as in scope while it is contained in [allScopes].
 */
class IntrinsicMinMax(
    val order: Int,
    val allScopes: List<IntrinsicMinMax>,
    var min: Float?,
    var max: Float?,
    var minSpec: IntrinsicWidthHeight.RemoteActionCompatParcelizer?,
    var maxSpec: IntrinsicWidthHeight.RemoteActionCompatParcelizer?
) : SnackbarNode {
    /**
     * Membership relies on equals, which this class does not override, so only this exact instance
     * counts; the list is scanned on every read.
     */
    override val isInScope: Boolean
        get() = allScopes.contains(this)

    object Constants {
        const val INDEX_ZERO = 0
        const val DESCRIPTION = 1
        // @JvmField exposes the array as a plain static field, not a getter; the array stays
        // mutable and is shared by every reader.
        @JvmField
        val ATTRS_FIRST = intArrayOf(2130969159, 2130969926)
        @JvmField
        val ATTRS_SECOND = intArrayOf(
            16842931,
            2130969171,
            2130969172,
            2130969173,
            2130969225,
            2130969239,
            2130969240
        )
        // The values 0 to 6 are exactly the valid indices of the seven-entry ATTRS_SECOND.
        const val ZERO = 0
        const val FIRST = 1
        const val TWO = 2
        const val THREE = 3
        const val FOUR = 4
        const val FIVE = 5
        const val SIX = 6
    }

    class ViewState(private val view: View) {
        private val reader = IntrinsicWidthHeight.Reader()
        init {
            TextToolbarStatus.Hidden
        }
    }

    /**
     * A semantics node together with its adjusted bounds.
     * @param semanticsNode the node
     * @param adjustedBounds adjusted bounds of `semanticsNode`
     */
    class SemanticsBounds(
        val semanticsNode: SemanticsNode,
        val adjustedBounds: Rect
    )
}
