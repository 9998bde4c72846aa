package o

import android.hardware.camera2.CameraDevice
import android.view.Surface
import androidx.camera.camera2.internal.CaptureSession
import androidx.camera.core.impl.SessionConfig
import kotlin.coroutines.coroutineContext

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
        /**
         * Calls [block] through the element that [AudioAttributesImplBaseParcelizer] provides for the
         * current context, wrapped by the context's [`TextKt$ProvideTextStyle$1`] element when present.
         */
        @JvmStatic
        suspend fun <R> withContextPolicy(block: (Long) -> R): R {
            // Without the policy element in the context, block runs directly; otherwise the same
            // call runs inside the policy.
            val policy = coroutineContext[`TextKt$ProvideTextStyle$1`.AudioAttributesCompatParcelizer]
                ?: return AudioAttributesImplBaseParcelizer.AudioAttributesCompatParcelizer(coroutineContext)
                    .RemoteActionCompatParcelizer(block)
            return policy.AudioAttributesCompatParcelizer {
                AudioAttributesImplBaseParcelizer.AudioAttributesCompatParcelizer(coroutineContext)
                    .RemoteActionCompatParcelizer(block)
            }
        }
    }
}
