@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package o

import coil.memory.ViewTargetRequestManager
import coil.request.ImageResult

/**
 * coil's per-view request manager (internal in coil), kept in the view's coil_request_manager tag, under the name
 * o/setUserVisibleHint.kt uses: there the compiler's backend fails (an error type in a type check) when the class is
 * named directly, but not through this alias.
 */
internal typealias requireParentFragment = ViewTargetRequestManager

/**
 * The request manager's metadata of the current request (coil's internal ViewTargetRequestManager.metadata), under the
 * name o/setUserVisibleHint.kt sets it by: the compiler resolves the internal property itself only on a non-null
 * receiver, not through that file's safe call.
 */
internal var ViewTargetRequestManager.`MediaBrowserCompat$CustomActionResultReceiver`: ImageResult.Metadata?
    get() = metadata
    set(value) {
        metadata = value
    }
