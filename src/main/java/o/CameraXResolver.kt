package o

import android.content.Context
import androidx.camera.core.CameraX
import androidx.concurrent.futures.CallbackToFutureAdapter

/**
 * This Resolver hands the completer of a [CallbackToFutureAdapter] future to [CameraX]
 * together with the given context.
 */
class CameraXResolver(
    val camera: CameraX,
    val context: Context
) : CallbackToFutureAdapter.read {
    /**
     * The completer is passed on unchanged, so this resolver never completes the future itself.
     */
    override fun read(completer: CallbackToFutureAdapter.RemoteActionCompatParcelizer): Any? {
        return CameraX.write(
            camera,
            context,
            completer
        )
    }
}
