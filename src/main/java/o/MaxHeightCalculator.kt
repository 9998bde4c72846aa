/*
 * Declares a measure contract that maps a Modifier, a float and a flag to a new Modifier. It also
 * declares a Runnable that fails a CallbackToFutureAdapter future with a stored camera ID
 * exception when run.
 */
package o

import androidx.camera.core.impl.CameraValidator
import androidx.compose.ui.Modifier
import androidx.concurrent.futures.CallbackToFutureAdapter

internal interface MaxHeightCalculator {
    fun measure(
        constrains: Modifier,
        families: Float,
        scale: Boolean
    ): Modifier

    class CompleteRunnable(
        @JvmField val error: CameraValidator.CameraIdListIncorrectException,
        @JvmField val completer: CallbackToFutureAdapter.Completer<*>
    ) : Runnable {
        override fun run() {
            completer.setException(error)
        }
    }
}
