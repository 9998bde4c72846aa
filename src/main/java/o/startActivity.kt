package o

import androidx.lifecycle.Lifecycle
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

public class startActivity {
    @JvmField
    internal var AudioAttributesCompatParcelizer: setNextTransition.AudioAttributesCompatParcelizer? = null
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
    public val RemoteActionCompatParcelizer: MutableList<setNextTransition.AudioAttributesCompatParcelizer> = ArrayList()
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
            // Declared outside the try so the finally block can remove the observer after both
            // resumption and cancellation.
            var writeObserver: `AndroidViewHolder$layoutNode$1$3`? = null
            try {
                suspendCancellableCoroutine<Unit> { continuation ->
                    writeObserver = object : ResolvedTextDirection {
                        override fun write(owner: `AndroidViewHolder$layoutNode$1$2`) {
                            continuation.resume(Unit)
                        }

                        override fun AudioAttributesCompatParcelizer(owner: `AndroidViewHolder$layoutNode$1$2`) {
                        }

                        override fun AudioAttributesImplBaseParcelizer(owner: `AndroidViewHolder$layoutNode$1$2`) {
                        }

                        override fun IconCompatParcelizer(owner: `AndroidViewHolder$layoutNode$1$2`) {
                        }

                        override fun RemoteActionCompatParcelizer(owner: `AndroidViewHolder$layoutNode$1$2`) {
                        }

                        override fun read(owner: `AndroidViewHolder$layoutNode$1$2`) {
                        }
                    }
                    // Registered inside the block so the continuation exists first. If write fires
                    // during this call, the function returns without suspending.
                    lifecycle.IconCompatParcelizer(writeObserver!!)
                }
            } finally {
                // Runs on normal resumption and on cancellation, so the observer never outlives
                // the call.
                writeObserver?.let { lifecycle.write(it) }
            }
        }
    }
}
