/*
 * Assembles the arguments for one layout call. Unless skipped, it wraps snackbarHost and state in
 * a TransitionContentLambda and passes that with the composer and a fixed integer through
 * AudioAttributesImplBaseParcelizer.RemoteActionCompatParcelizer. It then hands the result, the
 * other slot functions, isFabDocked, fabPosition and flags repacked from changed and outerChanged
 * to the layout call.
 */
package o

import kotlin.jvm.internal.Lambda

internal class TransitionSlotLambda(
    private val isFabDocked: kotlin.Boolean,
    private val fabPosition: kotlin.Int,
    private val topBar: (`ClickableKt$clickable$4$gesture$1$2`, Int) -> Unit,
    private val content: (tail, `ClickableKt$clickable$4$gesture$1$2`, Int) -> Unit,
    private val fab: (`ClickableKt$clickable$4$gesture$1$2`, Int) -> Unit,
    private val bottomBar: (`ClickableKt$clickable$4$gesture$1$2`, Int) -> Unit,
    private val changed: kotlin.Int,
    private val outerChanged: kotlin.Int,
    private val snackbarHost: (`VectorConvertersKt$FloatToVector$1`, `ClickableKt$clickable$4$gesture$1$2`, Int) -> Unit,
    private val state: `ButtonKt$Button$2`
) : Lambda<kotlin.Unit>(2), (`ClickableKt$clickable$4$gesture$1$2`, kotlin.Int) -> kotlin.Unit {
    /**
     * The packed flags fill disjoint fields: changed bits 22-24 go to 1-3, 19-21 to 4-6, 7-9 and
     * 16-18 stay, 10-12 go to 19-21, outerChanged bits 22-24 go to 10-12, and bits 13-14 are
     * always set; changed 0x400 adds 0x80000.
     */
    override fun invoke(composer: `ClickableKt$clickable$4$gesture$1$2`, flags: kotlin.Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((flags and 0b1011) == 0b0010 && composer.`MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver`()) {
            composer.`_access$001`()
        } else {
            // The cast checks only that the result is a two-argument function, not its parameter
            // types.
            @Suppress("UNCHECKED_CAST")
            val snackbar = AudioAttributesImplBaseParcelizer.RemoteActionCompatParcelizer(
                composer,
                -819902883,
                TransitionContentLambda(snackbarHost, state, changed)
            ) as (`ClickableKt$clickable$4$gesture$1$2`, Int) -> Unit
            // Repack the caller's changed flags for the layout call
            `TransitionKt$createTransitionAnimation$1`.AudioAttributesCompatParcelizer(
                isFabDocked,
                fabPosition,
                topBar,
                content,
                snackbar,
                fab,
                bottomBar,
                composer,
                ((outerChanged shr 12) and 0x1c00) or
                    ((changed shr 21) and 0xe) or 0x6000 or ((changed shr 15) and 0x70) or (changed and 0x380) or
                    (changed and 0x70000) or
                    ((changed shl 9) and 0x380000)
            )
        }
    }
}
