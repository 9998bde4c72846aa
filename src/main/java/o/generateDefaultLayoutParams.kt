package o

import androidx.camera.camera2.internal.SynchronizedCaptureSession

import java.util.LinkedHashSet

/**
 * Holds a set of capture sessions; when run, each session's state callback is told it closed.
 */
class generateDefaultLayoutParams : Runnable {
    @JvmField
    var read: LinkedHashSet<SynchronizedCaptureSession>? = null

    constructor(read: LinkedHashSet<SynchronizedCaptureSession>?) {
        this.read = read
    }

    constructor()

    /**
     * read must be set first; the no-argument constructor leaves it null.
     */
    override fun run() {
        for (exclusive in read!!) {
            exclusive.stateCallback.onClosed(exclusive)
        }
    }
}
