package o

import android.hardware.camera2.CameraDevice
import android.view.Surface
import androidx.camera.camera2.internal.CaptureSession
import androidx.camera.core.impl.SessionConfig
import androidx.compose.animation.core.withInfiniteAnimationFrameNanos

/** Forwards the surface list it is given to [session] together with [sessionConfig] and [device]. */
internal class shouldLayout(
    @JvmField var session: CaptureSession?,
    @JvmField var sessionConfig: SessionConfig?,
    @JvmField var device: CameraDevice?,
) : setTextFuture {

    /**
     * All three fields start null; session must be set before write, which dereferences it with
     * !!.
     */
    constructor() : this(null, null, null)

    /**
     * The cast only checks for a List; element types are not checked until a Surface is read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun write(surfaces: Any?): scrollToPositionWithOffset =
        session!!.write(
            surfaces as List<Surface>?,
            sessionConfig,
            device
        )

    companion object {
        /** Calls [block] with the next frame time, under the context's infinite-animation policy if it has one. */
        @JvmStatic
        suspend fun <R> withContextPolicy(block: (Long) -> R): R = withInfiniteAnimationFrameNanos(block)
    }
}
