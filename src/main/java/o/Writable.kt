/*
 * Declares a suspend operation taking an optional Rect. It also provides an AsyncFunction that
 * starts a CameraX setup when its input arrives, so that setup can be chained after another
 * future.
 */
package o

import android.content.Context
import androidx.camera.core.CameraX
import androidx.camera.core.impl.utils.futures.AsyncFunction
import androidx.compose.ui.geometry.Rect
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture

interface setUseCompatPadding {

    suspend fun write(policy: Rect?)

    class AudioAttributesCompatParcelizer(
        @JvmField val read: CameraX,
        @JvmField val write: Context,
    ) : AsyncFunction<Any?, Void?> {
        // value is ignored. The future is CameraX's initialization with the given context.
        @Throws(Exception::class)
        override fun apply(value: Any?): ListenableFuture<Void?> {
            // getFuture hands a completer to the resolver. The returned future finishes only when
            // the resolver completes or fails that completer, and each apply call makes a new one.
            return CallbackToFutureAdapter.getFuture(CameraXResolver(read, write))
        }
    }
}
