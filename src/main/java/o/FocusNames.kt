@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import androidx.compose.ui.focus.FocusModifier
import androidx.compose.ui.focus.FocusStateImpl

/*
 * Compose UI's focus node (internal) as o/PaddingValuesModifier$measure$2.kt reaches it. The copy
 * reaches a focus node and, through it, its focus modifier;
 * in the served Compose the FocusModifier is both, so the node's modifier is the node itself.
 */

/** The parent focus node. */
internal fun FocusModifier.ResultReceiver(): FocusModifier? = parent

/** The node's focus modifier. */
internal fun FocusModifier.RemoteActionCompatParcelizer(): FocusModifier = this

/** The focus state. */
internal val FocusModifier.write_3: FocusStateImpl get() = focusState

/** The focused child. */
internal val FocusModifier.RemoteActionCompatParcelizer: FocusModifier? get() = focusedChild
