package o

import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

public final class `reportUnexpectedEOF$11`(
    private val row: reportStrangeStream.AudioAttributesCompatParcelizer
) : Lambda<Unit>(3), Function3<getLifecycleOwner, `ClickableKt$clickable$4$gesture$1$2`, Int, Unit> {
    public override final fun invoke(
        owner: getLifecycleOwner,
        composer: `ClickableKt$clickable$4$gesture$1$2`,
        changed: Int
    ) {
        // When changed has no bits in 0xe, fill them from composer.read(owner): or in 4 if it
        // returns true, else 2. For example, changed = 0 and read false gives dirty = 2.
        val dirty = if (changed and 0xe == 0) changed or (if (composer.read(owner)) 4 else 2) else changed
        // Skip when nothing changed and the composer allows skipping
        if (dirty and 0x5b xor 0x12 == 0 && composer.`MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver`()) {
            composer.`_access$001`()
        } else {
            // The two write calls differ only in their values, the second argument and the last
            // mask (65022 vs 65020, one bit apart).
            `VectorConvertersKt$IntToVector$1`.write(
                row.read, null, 0L, 0L, null, null, null, 0L, null,
                `SnapshotKt$takeNewSnapshot$1`.read(`SnapshotKt$takeNewSnapshot$1`.`MediaBrowserCompat$CustomActionResultReceiver`()),
                0L, 0, false, 0, null, null, composer, 1073741824, 64, 65022
            )
            val value = row.IconCompatParcelizer
            val weight = `SnapshotKt$takeNewSnapshot$1`.AudioAttributesCompatParcelizer()
            // The second write takes its modifier from owner with 1.0f and true, and its style
            // from a separate weight.
            `VectorConvertersKt$IntToVector$1`.write(
                value,
                owner.RemoteActionCompatParcelizer(`IntrinsicMeasureBlocks$HorizontalMaxHeight$1`.`MediaBrowserCompat$CustomActionResultReceiver`, 1.0f, true),
                0L, 0L, null, null, null, 0L, null, `SnapshotKt$takeNewSnapshot$1`.read(weight), 0L, 0, false,
                0, null, null, composer, 1073741824, 64, 65020
            )
        }
    }
}
