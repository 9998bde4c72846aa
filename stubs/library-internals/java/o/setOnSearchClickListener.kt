// Stand-in for camera-view's texture-view preview implementation (package-private in the library) as
// o/IntrinsicSizeMeasureListener.kt and o/PaddingValuesModifier$measure$2.kt reach it: the holder of the
// completer waiting for the next frame, of the listener told once the surface is no longer in use, of the
// pending surface-release future and of the current surface request.
package o

import androidx.camera.core.SurfaceRequest
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.atomic.AtomicReference

class setOnSearchClickListener {
    @JvmField
    val read = AtomicReference<CallbackToFutureAdapter.Completer<Void?>?>()

    /** Told once that the surface is no longer in use, then cleared. */
    @JvmField
    var `MediaBrowserCompat$ItemReceiver`: OnSurfaceNotInUseListener? = null

    /** The future of the surface's release. */
    @JvmField
    var `MediaBrowserCompat$CustomActionResultReceiver`: ListenableFuture<*>? = null

    /** The surface request being served. */
    @JvmField
    var AudioAttributesImplApi21Parcelizer: SurfaceRequest? = null

    /** Stand-in for camera-view's PreviewViewImplementation.OnSurfaceNotInUseListener (package-private). */
    fun interface OnSurfaceNotInUseListener {
        fun AudioAttributesCompatParcelizer()
    }
}
