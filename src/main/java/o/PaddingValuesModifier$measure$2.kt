/*
 * Pairs a cleanup task with two focus-tree lookups. When run, the task releases and detaches the
 * listener's releaser and releases the surface. It then clears the listener's future and request
 * fields only when they still hold the objects captured at construction. The companion walks a
 * FocusModifier chain upward or downward by focus state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package o

import android.view.Surface
import androidx.camera.core.SurfaceRequest
import androidx.compose.ui.focus.FocusModifier
import androidx.compose.ui.focus.FocusStateImpl

class `PaddingValuesModifier$measure$2`(private val listener: setOnSearchClickListener, private val surface: Surface, private val offset: com.google.common.util.concurrent.ListenableFuture<*>, private val request: SurfaceRequest) : Runnable {

    override fun run() {
        // The field is cleared after the call, so a second run finds null and skips the releaser.
        val releaser = listener.`MediaBrowserCompat$ItemReceiver`
        if (releaser != null) {
            releaser.AudioAttributesCompatParcelizer()
            listener.`MediaBrowserCompat$ItemReceiver` = null
        }
        surface.release()
        // Identity checks leave in place any future or request the listener received after this
        // task was built.
        if (listener.`MediaBrowserCompat$CustomActionResultReceiver` === offset) {
            listener.`MediaBrowserCompat$CustomActionResultReceiver` = null
        }
        if (listener.AudioAttributesImplApi21Parcelizer === request) {
            listener.AudioAttributesImplApi21Parcelizer = null
        }
    }

    companion object {
        @JvmStatic
        fun read(coordinate: FocusModifier): FocusModifier? {
            // A node with no parent yields null before its own state is checked, so the topmost
            // node is never returned.
            val parent = coordinate.ResultReceiver() ?: return null
            val focusState = (coordinate.RemoteActionCompatParcelizer() as FocusModifier).write_3
            return when (focusState) {
                FocusStateImpl.ActiveParent -> coordinate
                else -> read(parent)
            }
        }

        @JvmStatic
        fun write(coordinate: FocusModifier): FocusModifier? {
            val focusState = (coordinate.RemoteActionCompatParcelizer() as FocusModifier).write_3
            return when (focusState) {
                FocusStateImpl.Active -> coordinate
                FocusStateImpl.Captured -> coordinate
                // Parent states descend through the child reference and end with null when a child
                // is missing, while Active or Captured stop at the current node.
                FocusStateImpl.ActiveParent -> (coordinate.RemoteActionCompatParcelizer() as FocusModifier).RemoteActionCompatParcelizer?.let { write(it) }
                FocusStateImpl.DeactivatedParent -> (coordinate.RemoteActionCompatParcelizer() as FocusModifier).RemoteActionCompatParcelizer?.let { write(it) }
                FocusStateImpl.Inactive -> null
                FocusStateImpl.Deactivated -> null
            }
        }
    }
}
