/*
 * Wraps bottomBar in a two-argument composer callback that, unless skipped, provides one value
 * built from a fresh local and placement, then passes that array, bottomBar, the composer and
 * repacked flags to a single call.
 */
package o

import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.ProvidedValue

internal class BottomBarPlaceablesLambda(
    private val placement: `ButtonKt$Button$2$1`.write,
    private val bottomBar: (`ClickableKt$clickable$4$gesture$1$2`, Int) -> Unit,
    private val changed: kotlin.Int
) : Lambda<kotlin.Unit>(2), (`ClickableKt$clickable$4$gesture$1$2`, kotlin.Int) -> kotlin.Unit {
    override fun invoke(composer: `ClickableKt$clickable$4$gesture$1$2`, flags: kotlin.Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((flags and 0b1011) == 0b0010 && composer.`MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver`()) {
            composer.`_access$001`()
        } else {
            val local = `TransitionKt$createTransitionAnimation$1`.IconCompatParcelizer()
            val values = arrayOf<ProvidedValue<*>>(
                `HoverableKt$hoverable$2$invoke$emitEnter$1`(local, placement)
            )
            // Bits 19-21 of changed move to bits 4-6 and bit 3 is always set: changed 0x380000
            // gives 0x70, and or 8 yields 120.
            `Clickable_androidKt$isComposeRootInScrollableContainer$1`.AudioAttributesCompatParcelizer(
                values,
                bottomBar,
                composer,
                ((changed shr 15) and 112) or 8
            )
        }
    }
}
