/*
 * Connects an event source to a listener that can be swapped. The init block registers with source
 * through _constructDefaultPrettyPrinter. Subscriber then forwards each event to the current
 * AudioAttributesCompatParcelizer listener. While that listener is an isPreferredNextFocus, which
 * is the default, each event is also kept in write. The forwarding and buffering run while holding
 * the lock on the treeToValue instance.
 */
package o

import androidx.lifecycle.LiveData

class treeToValue private constructor(
        private val source: isNestedScrollingEnabled<offsetPosition>,
        @Volatile @JvmField var AudioAttributesCompatParcelizer: onPointerUp,
        @Volatile @JvmField var read: initAutofill
) {
    /**
     * Events received while the default listener is in place, in arrival order.
     */
    @JvmField
    val write: MutableList<predictiveItemAnimationsEnabled> = mutableListOf()

    /**
     * Starts with an isPreferredNextFocus listener, so events are buffered from the first one.
     */
    constructor(source: isNestedScrollingEnabled<offsetPosition>) : this(source, isPreferredNextFocus(), hashSeed())

    init {
        source.RemoteActionCompatParcelizer(_constructDefaultPrettyPrinter.RemoteActionCompatParcelizer(this))
    }

    /**
     * Observer that removes itself after the first change and passes the value on.
     */
    class RemoteActionCompatParcelizer(
            private var liveData: LiveData<*>,
            private var callback: (Any?) -> Unit) : `AndroidView_androidKt$AndroidView$$inlined$ComposeNode$1` {

        override fun onChanged(value: Any?) {
            // The liveData call comes before the callback, so it still runs if the callback
            // throws.
            liveData.RemoteActionCompatParcelizer(this)
            callback.invoke(value)
        }

    }

    /** The subscriber that stood inside EventListFilterLayout.kt: it keeps and forwards this proxy's events. */
    class Subscriber private constructor() :
        onPointerUp {
        /**
         * Set by the public constructor; the private no-arg constructor leaves it uninitialized.
         */
        private lateinit var target: treeToValue

        constructor(target: treeToValue) : this() {
            this.target = target
        }

        override fun RemoteActionCompatParcelizer(e: predictiveItemAnimationsEnabled) {
            // Checking the listener type, adding to the buffer and forwarding happen as one step
            // under the target's monitor.
            synchronized(target) {
                // Once the listener is replaced by another type, events are only forwarded and no
                // longer kept.
                if (target.AudioAttributesCompatParcelizer is isPreferredNextFocus) {
                    target.write.add(e)
                }
                target.AudioAttributesCompatParcelizer.RemoteActionCompatParcelizer(e)
            }
        }
    }
}
