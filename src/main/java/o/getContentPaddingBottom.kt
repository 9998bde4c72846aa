/*
 * Pairs a Runnable that hands a stored setScaleType to a listener with a static function that
 * keeps one getCardElevation object cached in a composer slot. The function takes a View from the
 * composer and checks the layout state, policy and view against stored values. It rebuilds the
 * object when needed, then registers itself to run again with the same arguments.
 */
package o

import android.view.View

class getContentPaddingBottom(val type: setScaleType,
                              val listener: getAutoSizeStepGranularity.AudioAttributesCompatParcelizer
) : Runnable {
    /**
     * Each run forwards the type given at construction to the listener; the instance holds no
     * other state.
     */
    override fun run() {
        listener.RemoteActionCompatParcelizer(type)
    }

    companion object {

        @JvmStatic
        fun AudioAttributesCompatParcelizer(prefetchPolicy: getCardBackgroundColor, state: `access$201`,
                                            itemContentFactory: `PreviewView$ScaleType`,
                                            subcomposeLayoutState: `MenuKt$DropdownMenuContent$2`, composer: `ClickableKt$clickable$4$gesture$1$2`, changed: Int) {
            val restartComposer = composer.RemoteActionCompatParcelizer(-649386156)
            val view = restartComposer.IconCompatParcelizer(`SwipeableKt$swipeable$3$3$1`.`MediaBrowserCompat$ItemReceiver`()) as View
            restartComposer.read(-3686095)
            // Each read is stored in its own val and combined with the non-short-circuit or, so
            // all three inputs are checked on every call.
            val layoutStateChanged = restartComposer.read(subcomposeLayoutState)
            val policyChanged = restartComposer.read(prefetchPolicy)
            val viewChanged = restartComposer.read(view)
            val slot = restartComposer.`MediaSessionCompat$QueueItem`()
            // Recreates the prefetcher when any of its inputs changed or nothing is stored yet
            if ((layoutStateChanged or policyChanged or viewChanged) || slot === `ClickableKt$clickable$4$gesture$1$2`.write.IconCompatParcelizer()) {
                val getcardelevation = getCardElevation(prefetchPolicy, state, subcomposeLayoutState, itemContentFactory, view)
                restartComposer.AudioAttributesCompatParcelizer(getcardelevation)
            }
            restartComposer.`MediaBrowserCompat$CustomActionResultReceiver`()
            val scope = restartComposer.AudioAttributesImplApi21Parcelizer()
            // A non-null scope gets a lambda that calls this function again with the same inputs
            // and changed or 1, which sets the lowest bit. With a null scope, nothing is
            // registered.
            if (scope != null) {
                scope.RemoteActionCompatParcelizer { nextComposer, _ -> AudioAttributesCompatParcelizer(prefetchPolicy, state, itemContentFactory, subcomposeLayoutState, nextComposer, changed or 1) }
            }
        }
    }
}
