@file:JvmName("showOverflowMenu")

package o

/** Shared local whose default value is a new [`SizeModifier$measure$1`.RemoteActionCompatParcelizer]. */
@Suppress("UNCHECKED_CAST")
private val providedLocal: `HoverableKt$hoverable$2$invoke$emitExit$1`<`SizeModifier$measure$1`.RemoteActionCompatParcelizer> =
    `FocusableKt$focusable$2$1`(
        `AndroidOverScrollKt$overScroll$1`.AudioAttributesCompatParcelizer
            as `ScrollKt$scroll$2$semantics$1$accessibilityScrollState$2`<`SizeModifier$measure$1`.RemoteActionCompatParcelizer>,
        { `SizeModifier$measure$1`.RemoteActionCompatParcelizer() }
    )

/**
 * Every call returns the same shared local; its default factory builds a new object each time it
 * runs rather than reusing one.
 */
fun providedLocal(): `HoverableKt$hoverable$2$invoke$emitExit$1`<`SizeModifier$measure$1`.RemoteActionCompatParcelizer> =
    providedLocal
