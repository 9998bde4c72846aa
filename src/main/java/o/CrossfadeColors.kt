package o

// Holds the default colors and the local that hands them out unless a caller provides its own.
object `CrossfadeKt$Crossfade$1` {
    /**
     * Created with the shared default factory, so a read without a provider ends up at write() and
     * gets defaultColors.
     */
    private val localColors: `HoverableKt$hoverable$2$invoke$emitExit$1`<`AnimationModifierKt$animateContentSize$2`> =
        `FocusableKt$focusable$2$1`<`AnimationModifierKt$animateContentSize$2`>(
            `AndroidOverScrollKt$overScroll$1`.AudioAttributesCompatParcelizer as `ScrollKt$scroll$2$semantics$1$accessibilityScrollState$2`<`AnimationModifierKt$animateContentSize$2`>,
            `CrossfadeKt$Crossfade$1$1`.RemoteActionCompatParcelizer as Function0<`AnimationModifierKt$animateContentSize$2`>
        ) as `HoverableKt$hoverable$2$invoke$emitExit$1`<`AnimationModifierKt$animateContentSize$2`>

    private val defaultColors: `AnimationModifierKt$animateContentSize$2`

    init {
        // The masked 32-bit color value is moved into the upper half of the long, and the lower 32
        // bits stay zero.
        val primary = `WrapContentModifier$measure$1`.IconCompatParcelizer((4282550004L and 0xffffffffL) shl 32)
        val primaryFaded = `WrapContentModifier$measure$1`.AudioAttributesCompatParcelizer(primary, 0.4f)
        defaultColors = `AnimationModifierKt$animateContentSize$2`(primary, primaryFaded, 0.toByte())
    }

    @JvmStatic
    fun write(): `AnimationModifierKt$animateContentSize$2` {
        return defaultColors
    }

    @JvmStatic
    fun read(): `HoverableKt$hoverable$2$invoke$emitExit$1`<`AnimationModifierKt$animateContentSize$2`> {
        return localColors
    }
}
