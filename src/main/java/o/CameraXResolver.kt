package o

import android.content.Context
import androidx.camera.core.CameraX
import androidx.camera.core.impl.utils.futures.Futures
import androidx.concurrent.futures.CallbackToFutureAdapter

/**
 * This Resolver completes a [CallbackToFutureAdapter] future when [CameraX] has initialized
 * (CameraX was built with the given context).
 */
class CameraXResolver(
    val camera: CameraX,
    val context: Context
) : CallbackToFutureAdapter.Resolver<Void?> {
    /**
     * The completer follows CameraX's own initialization future.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Void?>): Any? {
        Futures.propagate(camera.initializeFuture, completer)
        return "CameraX initInternal"
    }
}
