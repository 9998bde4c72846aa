/*
 * Adapts a three-argument content function into a two-argument composer callback that, unless
 * skipped, builds a value from three zero floats and a measureScope result for bottomOffset, then
 * hands it to content.
 */
package o

import androidx.compose.ui.layout.MeasureScope
import kotlin.jvm.internal.Lambda

internal class BodyContentPlaceablesLambda(
    private val measureScope: MeasureScope,
    private val bottomOffset: kotlin.Int,
    private val content: (tail, `ClickableKt$clickable$4$gesture$1$2`, Int) -> Unit,
    private val changed: kotlin.Int
) : Lambda<kotlin.Unit>(2), (`ClickableKt$clickable$4$gesture$1$2`, kotlin.Int) -> kotlin.Unit {
    override fun invoke(composer: `ClickableKt$clickable$4$gesture$1$2`, flags: kotlin.Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((flags and 0b1011) == 0b0010 && composer.`MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver`()) {
            composer.`_access$001`()
        } else {
            val padding = LifecycleCamera.RemoteActionCompatParcelizer(
                0.0f,
                0.0f,
                0.0f,
                measureScope.AudioAttributesCompatParcelizer(bottomOffset),
                7
            )
            // Bits 10-12 of changed move to bits 4-6: changed 0x1C00 shifts to 0x70, which
            // survives the 112 mask intact.
            content(padding, composer, (changed shr 6) and 112)
        }
    }
}
