package o

import androidx.concurrent.futures.CallbackToFutureAdapter

interface IntrinsicSizeMeasureListener {

    fun onSize(flag: Int): Boolean

    fun onFlagChanged(flag: Boolean)

    /**
     * Hands the completer to a setOnSearchClickListener.
     */
    class FrameCompleter(val owner: setOnSearchClickListener) : CallbackToFutureAdapter.Resolver<Void?> {

        /**
         * Stores [completer] in the `read` holder of [owner].
         *
         * @return a tag describing this operation.
         */
        override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Void?>): Any {
            owner.read.set(completer)
            // The tag is fixed: it is identical for every call and includes neither owner nor
            // completer.
            return "textureViewImpl_waitForNextFrame"
        }
    }
}
