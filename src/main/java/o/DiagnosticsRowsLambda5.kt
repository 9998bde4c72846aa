package o

class `reportUnexpectedEOF$5`(private val state: reportStrangeStream.IconCompatParcelizer) : Function3<getLifecycleOwner, `ClickableKt$clickable$4$gesture$1$2`, Int, Unit> {
    operator override fun invoke(owner: getLifecycleOwner, o4: `ClickableKt$clickable$4$gesture$1$2`, intValue: Int) {
        // Records whether the row scope changed, then skips when nothing did.
        var changed = intValue
        // If the bits in mask 0xe are all clear, the change state is unknown, so it is asked for:
        // 4 if o4.read(owner) is true, otherwise 2.
        if (changed and 0xe == 0) {
            changed = changed or if (o4.read(owner)) 4 else 2
        }
        // Draws unless the masked bits equal exactly 0x12 and o4 allows skipping. For example,
        // changed = 0x12 with skipping allowed goes to the else branch.
        if ((changed and 0x5b) xor 0x12 != 0 || !o4.`MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver`()) {
            val label = state.IconCompatParcelizer
            val textAlign = `SnapshotKt$takeNewSnapshot$1`.`MediaBrowserCompat$CustomActionResultReceiver`()
            `VectorConvertersKt$IntToVector$1`.write(label, owner.RemoteActionCompatParcelizer(`IntrinsicMeasureBlocks$HorizontalMaxHeight$1`.`MediaBrowserCompat$CustomActionResultReceiver`, 1.0f, true), 0L, 0L, null, null, null, 0L, null, `SnapshotKt$takeNewSnapshot$1`.read(textAlign), 0L, 0, false, 0, null, null, o4, 1073741824, 64, 65020)
            `Animatable$runAnimation$2$1`.IconCompatParcelizer(state.AudioAttributesCompatParcelizer, null, null, false, null, null, o4, 48, 60)
        } else {
            // Skip path: neither call above runs.
            o4.`_access$001`()
        }
    }
}
