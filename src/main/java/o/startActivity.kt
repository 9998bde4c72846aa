/*
 * Holds a set of public mutable counters, a flag, an IntArray and a list that starts empty for
 * each instance. The class itself has no logic. Its companion adds a suspend helper that waits for
 * a Lifecycle to reach onStart and always unregisters the observer it added, whether it resumes
 * normally or is cancelled.
 */
package o

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

public class startActivity {
    @JvmField
    internal var AudioAttributesCompatParcelizer: Any? = null
    @JvmField
    public var AudioAttributesImplApi26Parcelizer: Int = 0
    @JvmField
    public var AudioAttributesImplBaseParcelizer: Int = 0
    @JvmField
    public var `MediaBrowserCompat$ItemReceiver`: Boolean = false
    @JvmField
    public var RatingCompat: Int = 0
    @JvmField
    public var read: Int = 0
    @JvmField
    public var write: Int = 0
    @JvmField
    public val RemoteActionCompatParcelizer: MutableList<Any> = ArrayList()
    @JvmField
    public var `MediaBrowserCompat$CustomActionResultReceiver`: IntArray? = null
    @JvmField
    public var AudioAttributesImplApi21Parcelizer: Int = 0
    @JvmField
    public var IconCompatParcelizer: Int = 0

    public companion object {
        // Suspends until the observer's write callback fires, then removes the observer again.
        @JvmStatic
        public suspend fun IconCompatParcelizer(lifecycle: Lifecycle) {
            // Declared outside the suspend block so that the finally clause can reach the
            // observer.
            var writeObserver: LifecycleObserver? = null
            try {
                suspendCancellableCoroutine<Unit> { continuation ->
                    writeObserver = object : DefaultLifecycleObserver {
                        override fun onStart(owner: LifecycleOwner) {
                            // Only onStart resumes the coroutine; every other callback is empty.
                            continuation.resume(Unit)
                        }

                        override fun onCreate(owner: LifecycleOwner) {
                        }

                        override fun onResume(owner: LifecycleOwner) {
                        }

                        override fun onPause(owner: LifecycleOwner) {
                        }

                        override fun onStop(owner: LifecycleOwner) {
                        }

                        override fun onDestroy(owner: LifecycleOwner) {
                        }
                    }
                    // A newly added observer is brought up to the lifecycle's current state. If
                    // the lifecycle is already started, onStart fires during this call and the
                    // suspension ends at once.
                    lifecycle.addObserver(writeObserver!!)
                }
            } finally {
                // Runs after a normal resume and also on cancellation, so the observer never
                // outlives the wait.
                writeObserver?.let { lifecycle.removeObserver(it) }
            }
        }
    }
}
