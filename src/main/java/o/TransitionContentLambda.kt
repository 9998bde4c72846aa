/*
 * Unless the skip test passes, calls content with state.write_3, the composer and repacked bits;
 * TransitionSlotLambda supplies its own changed flags as index.
 */
package o

import kotlin.jvm.internal.Lambda

internal class TransitionContentLambda(
    private val content: (`VectorConvertersKt$FloatToVector$1`, `ClickableKt$clickable$4$gesture$1$2`, Int) -> Unit,
    private val state: `ButtonKt$Button$2`,
    private val index: Int
) : Lambda<kotlin.Unit>(2), (`ClickableKt$clickable$4$gesture$1$2`, kotlin.Int) -> kotlin.Unit {
    override fun invoke(composer: `ClickableKt$clickable$4$gesture$1$2`, flags: kotlin.Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((flags and 0b1011) == 0b0010 && composer.`MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver`()) {
            composer.`_access$001`()
        } else {
            // Bits 13-15 of index move to bits 4-6: index 0xE000 shifts right 9 to 0x70.
            content(state.write_3, composer, (index shr 9) and 112)
        }
    }
}
