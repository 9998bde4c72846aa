package o

import androidx.camera.core.CameraX
import androidx.concurrent.futures.CallbackToFutureAdapter

class get(@JvmField val read: CameraX) : CallbackToFutureAdapter.read {
    @Throws(Exception::class)
    public override fun read(completer: CallbackToFutureAdapter.RemoteActionCompatParcelizer): Any? {
        // The completer is passed to CameraX with the CameraX instance this object holds.
        return CameraX.AudioAttributesCompatParcelizer(read, completer)
    }
}
