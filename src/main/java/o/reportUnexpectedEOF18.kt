package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/**
 * The single state object goes to the opener, the dismiss handler and every option handler, so all
 * of them act on one state.
 */
public class `reportUnexpectedEOF$18`(
    private val write: reportStrangeStream.write,
    private val state: `HoverableKt$hoverable$2`<Boolean>,
    private val eof: reportUnexpectedEOF,
    private val function: Function1<String, Unit>,
    private val i: Int
) : Lambda<Unit>(3), Function3<getLifecycleOwner, `ClickableKt$clickable$4$gesture$1$2`, Int, Unit> {

    override fun invoke(p1: getLifecycleOwner, p2: `ClickableKt$clickable$4$gesture$1$2`, p3: Int) {
        // When p3 has no bits in 0xe, fill them from p2.read(p1): or in 4 if it returns true, else
        // 2. For example, p3 = 0 and read true gives dirty = 4.
        val dirty = if (p3 and 0xe == 0) p3 or (if (p2.read(p1)) 4 else 2) else p3

        // Skip when nothing changed and the composer allows skipping
        if (dirty and 0x5b xor 0x12 == 0 && p2.`MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver`()) {
            p2.`_access$001`()
        } else {
            `VectorConvertersKt$IntToVector$1`.write(
                write.write, null, 0L, 0L, null, null, null, 0L, null,
                `SnapshotKt$takeNewSnapshot$1`.read(`SnapshotKt$takeNewSnapshot$1`.`MediaBrowserCompat$CustomActionResultReceiver`()),
                0L, 0, false, 0, null, null, p2, 1073741824, 64, 65022
            )
            val value = write.read
            val weight = `SnapshotKt$takeNewSnapshot$1`.AudioAttributesCompatParcelizer()
            `VectorConvertersKt$IntToVector$1`.write(
                value,
                p1.RemoteActionCompatParcelizer(`IntrinsicMeasureBlocks$HorizontalMaxHeight$1`.`MediaBrowserCompat$CustomActionResultReceiver`, 1.0f, true),
                0L, 0L, null, null, null, 0L, null, `SnapshotKt$takeNewSnapshot$1`.read(weight), 0L, 0, false,
                0, null, null, p2, 1073741824, 64, 65020
            )
            // it is computed from state before the remember block and is passed first to the write
            // call below.
            val it = reportUnexpectedEOF.RemoteActionCompatParcelizer(state)
            // This key and the MediaBrowserCompat$CustomActionResultReceiver call after the block
            // must stay paired.
            p2.read(-3686930)
            val changed = p2.read(state)
            var rememberedValue = p2.`MediaSessionCompat$QueueItem`()
            // Remember the dismiss handler until the state changes
            if (changed || rememberedValue === `ClickableKt$clickable$4$gesture$1$2`.write.IconCompatParcelizer()) {
                rememberedValue = `reportUnexpectedEOF$18$1$1`(state)
                p2.AudioAttributesCompatParcelizer(rememberedValue)
            }
            p2.`MediaBrowserCompat$CustomActionResultReceiver`()
            // The options content is wrapped under key -819888754. A new reportUnexpectedEOF$18$2
            // is built on every run with the same five captured values.
            `ColorVectorConverterKt$ColorToVector$1`.write(
                it, rememberedValue as Function0<Unit>, null, 0L, null,
                AudioAttributesImplBaseParcelizer.RemoteActionCompatParcelizer(
                    p2, -819888754,
                    `reportUnexpectedEOF$18$2`(write, eof, state, function, i)
                ) as Function3<skipChildren, `ClickableKt$clickable$4$gesture$1$2`, Int, Unit>,
                p2, 196608, 28
            )
        }
    }

}
