/*
 * dismissPopupMenus holds an optional CaptureSession and forwards CallbackToFutureAdapter reads to
 * it. Its companion keeps an animation state alive across recompositions.
 * RemoteActionCompatParcelizer narrows the generic read to a Float running from 0f to the given
 * aspect ratio. read remembers a collapseActionView.write entry, restarts it when its bounds
 * change, and registers it with stridesState until disposal.
 */
package o

import androidx.compose.animation.core.AnimationVector as getHorizontalMargins

import androidx.camera.camera2.internal.CaptureSession
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.State

class dismissPopupMenus(captureSession: CaptureSession? = null) :
    CallbackToFutureAdapter.read {
    @JvmField
    var captureSession: CaptureSession? = captureSession

    /**
     * captureSession must be set before this is called, because the !! throws NullPointerException
     * when it is null.
     */
    @Throws(Exception::class)
    override fun read(parcelizer: CallbackToFutureAdapter.RemoteActionCompatParcelizer<*>?): Any? {
        return captureSession!!.read(parcelizer)
    }

    companion object {
        @JvmStatic
        fun RemoteActionCompatParcelizer(
            stridesState: collapseActionView,
            aspectRatio: Float,
            animationSpec: addMenuProvider<Float>,
            composer: `ClickableKt$clickable$4$gesture$1$2`
        ): State<Float> {
            // Opens a group that the closing call just before the return ends, so the nested read
            // call's groups sit inside it.
            composer.read(1399864148)
            val dockedAspectRatio = read(
                stridesState = stridesState,
                initialValue = 0f,
                targetValue = aspectRatio,
                typeConverter = getCurrentContentInsetStart.read(Float.Companion),
                animationSpec = animationSpec,
                composer = composer
            )
            composer.`MediaBrowserCompat$CustomActionResultReceiver`()
            return dockedAspectRatio
        }

        @JvmStatic
        fun <T, V : getHorizontalMargins> read(
            stridesState: collapseActionView,
            initialValue: T,
            targetValue: T,
            typeConverter: getContentInsetStartWithNavigation<T, V>,
            animationSpec: addMenuProvider<T>,
            composer: `ClickableKt$clickable$4$gesture$1$2`
        ): State<T> {
            // Two groups open here. The inner one ends right after the remember step, and the
            // outer one ends just before the return.
            composer.read(1847699412)
            composer.read(-3687241)
            // Reuses the remembered animation state, creating it on first composition
            var modifiedConstructor = composer.`MediaSessionCompat$QueueItem`()
            // The slot holds the composer's empty marker only on first composition. Only then is
            // an entry created through stridesState.write and stored, so later passes reuse it.
            if (modifiedConstructor === `ClickableKt$clickable$4$gesture$1$2`.RemoteActionCompatParcelizer.IconCompatParcelizer()) {
                // The cast requires animationSpec to also be an AnimationSpec; otherwise it throws
                // ClassCastException.
                modifiedConstructor = stridesState.write<T, V>(initialValue, targetValue, typeConverter, animationSpec as AnimationSpec<T>)
                composer.AudioAttributesCompatParcelizer(modifiedConstructor)
            }
            composer.`MediaBrowserCompat$CustomActionResultReceiver`()
            // Whatever was remembered in this slot must be a collapseActionView.write, or the cast
            // throws ClassCastException.
            val stridesProperties = modifiedConstructor as collapseActionView.write<T, V>

            // Runs on each composition and restarts the animation only when initialValue or
            // targetValue differs from the entry's stored bounds. For example, targetValue going
            // from 1f to 2f triggers a restart.
            `FocusableKt$focusable$2$2`.IconCompatParcelizer({
                if (initialValue != stridesProperties.read || targetValue != stridesProperties.`MediaBrowserCompat$ItemReceiver`) {
                    stridesProperties.read(initialValue, targetValue, animationSpec as AnimationSpec<T>)
                }
            }, composer)

            // Keyed on the remembered entry, so it adds the entry to stridesState.read once and
            // sets the flag to true. The returned object undoes the registration when disposed.
            `FocusableKt$focusable$2$2`.IconCompatParcelizer(stridesProperties, {
                stridesState.read.RemoteActionCompatParcelizer(stridesProperties)
                stridesState.AudioAttributesCompatParcelizer.write(true)
                object : `MenuKt$DropdownMenuContent$2`.RemoteActionCompatParcelizer {
                    override fun write() {
                        val index = stridesState.read.read(stridesProperties)
                        // A negative index means the entry is no longer listed, so nothing is
                        // removed.
                        if (index >= 0) {
                            stridesState.read.AudioAttributesCompatParcelizer(index)
                        }
                    }
                }
            }, composer)

            composer.`MediaBrowserCompat$CustomActionResultReceiver`()
            return stridesProperties
        }
    }
}
