// Stand-in for camera-view's texture-view preview implementation (package-private in the library) as
// o/IntrinsicSizeMeasureListener.kt reaches it: only its holder of the completer waiting for the next frame.
package o

import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.atomic.AtomicReference

class setOnSearchClickListener {
    @JvmField
    val read = AtomicReference<CallbackToFutureAdapter.Completer<Void?>?>()
}
