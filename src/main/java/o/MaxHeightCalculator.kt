package o

import androidx.concurrent.futures.CallbackToFutureAdapter

internal interface MaxHeightCalculator {
    fun measure(
        constrains: IntrinsicMeasureBlocks.HorizontalMaxHeight,
        families: Float,
        scale: Boolean
    ): IntrinsicMeasureBlocks.HorizontalMaxHeight

    /**
     * Lets reporting the error to the completer be posted as a Runnable.
     */
    internal class CompleteRunnable(
        @JvmField val error: CameraValidator.CameraIdListIncorrectException,
        @JvmField val completer: CallbackToFutureAdapter.Completer<*>
    ) : Runnable {
        /**
         * Every call to run reports again, so posting one instance twice reports twice.
         */
        override fun run() {
            error.report(completer)
        }
    }
}
