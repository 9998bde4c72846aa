/*
 * Wraps the given content so it composes with one provided value. That value binds the local from
 * `AnimateAsStateKt$animateValueAsState$2` to an alpha read through the composer, and it is passed
 * as a one-element array to `Clickable_androidKt$isComposeRootInScrollableContainer$1`.
 */
package o

import com.prirero.android.spotmanmenu.value
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.ProvidedValue

// Provides the content alpha to the wrapped content.
internal class `CrossfadeKt$Crossfade$3$1$3$2$1`(
    private val content: Function2<`ClickableKt$clickable$4$gesture$1$2`, Int, Unit>,
    private val changedFlags: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        // Skipping needs changed and 0xb to equal 2, for example changed = 2; changed = 6 also
        // passes.
        val composer = composerArg as `ClickableKt$clickable$4$gesture$1$2`
        // Skip when the changed bits report nothing new and the composer allows skipping.
        if (((changed as Number).toInt() and 0xb xor 2) == 0
            && composer.`MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver`()
        ) {
            composer.`_access$001`()
        } else {
            val providedValues = arrayOfNulls<ProvidedValue<*>>(1)
            val alphaLocal = `AnimateAsStateKt$animateValueAsState$2`.IconCompatParcelizer()
            composer.read(-1305244065)
            val alpha = composer.value { androidx.compose.material.ContentAlpha.high }
            composer.`MediaBrowserCompat$CustomActionResultReceiver`()
            providedValues[0] = `HoverableKt$hoverable$2$invoke$emitEnter$1`(
                alphaLocal as CompositionLocal<Any?>,
                alpha
            )
            // The flags move bits 1 to 3 of changedFlags to bits 4 to 6 and set 8: changedFlags =
            // 0xe gives 0x78, and 6 gives 0x38.
            `Clickable_androidKt$isComposeRootInScrollableContainer$1`.AudioAttributesCompatParcelizer(
                providedValues, content, composer, changedFlags shl 3 and 0x70 or 8
            )
        }
        return Unit
    }
}
