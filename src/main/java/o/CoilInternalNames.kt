@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package o

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import coil.memory.TargetDelegate
import coil.memory.ViewTargetRequestManager
import coil.request.ImageResult
import coil.target.Target

// coil's internal request classes under the names the o/ copies use (o/setUserVisibleHint.kt, a copy of
// coil.util's Extensions.kt), reached through the suppression above.

/** coil's per-view request manager, kept in the view's coil_request_manager tag. */
internal typealias requireParentFragment = ViewTargetRequestManager

/** coil's target delegate; its target is read through AudioAttributesCompatParcelizer(). */
internal typealias requireView = TargetDelegate

/** The delegate's target. */
internal fun TargetDelegate.AudioAttributesCompatParcelizer(): Target? = target

/** The request manager's metadata of the current request. */
internal var ViewTargetRequestManager.`MediaBrowserCompat$CustomActionResultReceiver`: ImageResult.Metadata?
    get() = metadata
    set(value) {
        metadata = value
    }

/** The vector drawable library's compat drawable. */
typealias getPopEnterAnim = VectorDrawableCompat
