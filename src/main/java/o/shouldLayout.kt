package o

import android.hardware.camera2.CameraDevice
import android.view.Surface
import androidx.camera.camera2.internal.CaptureSession
import androidx.camera.core.impl.SessionConfig
import androidx.camera.core.impl.utils.futures.AsyncFunction
import com.google.common.util.concurrent.ListenableFuture
import androidx.compose.animation.core.withInfiniteAnimationFrameNanos

/** Forwards the surface list it is given to [session] together with [sessionConfig] and [device]. */
internal class shouldLayout(
    @JvmField var session: CaptureSession?,
    @JvmField var sessionConfig: SessionConfig?,
    @JvmField var device: CameraDevice?,
) : AsyncFunction<List<Surface>?, Void> {

    /**
     * All three fields start null; session must be set before apply, which dereferences it with
     * !!.
     */
    constructor() : this(null, null, null)

    override fun apply(surfaces: List<Surface>?): ListenableFuture<Void> =
        session!!.write(
            surfaces,
            sessionConfig,
            device
        )

    companion object {
        /** Calls [block] with the next frame time, under the context's infinite-animation policy if it has one. */
        @JvmStatic
        suspend fun <R> withContextPolicy(block: (Long) -> R): R = withInfiniteAnimationFrameNanos(block)
    }
}
