package o

class `reportUnexpectedEOF$9`(private val state: reportStrangeStream.read) : Function3<getLifecycleOwner, `ClickableKt$clickable$4$gesture$1$2`, Int, Unit> {
    operator override fun invoke(owner: getLifecycleOwner, o4: `ClickableKt$clickable$4$gesture$1$2`, intValue: Int) {
        // Writes unless the bits in mask 0x51 equal exactly 0x10 and o4 permits skipping. For
        // example, intValue 0x10 with skipping allowed takes the else branch.
        if ((intValue and 0x51) xor 0x10 != 0 || !o4.`MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver`()) {
            `VectorConvertersKt$IntToVector$1`.write(state.AudioAttributesCompatParcelizer, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, o4, 0, 64, 65534)
        } else {
            o4.`_access$001`()
        }
    }
}
