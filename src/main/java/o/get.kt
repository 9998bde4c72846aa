package o

import androidx.camera.core.CameraX
import androidx.concurrent.futures.CallbackToFutureAdapter

class get(@JvmField val read: CameraX) : CallbackToFutureAdapter.Resolver<Void?> {
    @Throws(Exception::class)
    public override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Void?>): Any? {
        // The completer is set once the CameraX instance this object holds has released its cameras.
        read.cameraRepository.deinit().addListener({ completer.set(null) }, Runnable::run)
        return "CameraX shutdownInternal"
    }
}
