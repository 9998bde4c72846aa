package o

import androidx.concurrent.futures.CallbackToFutureAdapter

interface IntrinsicSizeMeasureListener {

    fun onSize(flag: Int): Boolean

    fun onFlagChanged(flag: Boolean)

    /**
     * Hands the completer to a setOnSearchClickListener.
     */
    class FrameCompleter(val owner: setOnSearchClickListener) : CallbackToFutureAdapter.read {

        /**
         * Stores [completer] in the `read` holder of [owner].
         *
         * @return a tag describing this operation.
         */
        override fun read(completer: CallbackToFutureAdapter.RemoteActionCompatParcelizer): Any {
            owner.read.set(completer)
            // The tag is fixed: it is identical for every call and includes neither owner nor
            // completer.
            return "textureViewImpl_waitForNextFrame"
        }
    }
}
