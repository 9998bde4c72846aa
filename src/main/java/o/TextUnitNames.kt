@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import androidx.compose.ui.unit.ExperimentalUnitApi
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.pack

/**
 * Compose's TextUnitType under the name the TextUnit copy (o/PainterModifier$measure$1.kt) uses: a
 * unit type travels unboxed as the type bits of a packed TextUnit (its box is TextUnitType).
 */
object `DrawModifierKt$drawWithCache$2` {
    @JvmStatic
    fun read(): Long = TextUnitType.Unspecified.read

    @JvmStatic
    fun AudioAttributesCompatParcelizer(): Long = TextUnitType.Sp.read

    @JvmStatic
    fun IconCompatParcelizer(): Long = TextUnitType.Em.read

    /** Boxes the type bits. */
    @JvmStatic
    fun AudioAttributesCompatParcelizer(type: Long): TextUnitType = pack(type, 0f).type

    /** TextUnitType's equality on the unboxed values. */
    @JvmStatic
    fun read(first: Long, second: Long): Boolean = AudioAttributesCompatParcelizer(first) == AudioAttributesCompatParcelizer(second)
}

/** TextUnitType's unboxed value: the type bits of a TextUnit of that type. */
@OptIn(ExperimentalUnitApi::class)
val TextUnitType.read: Long get() = TextUnit(0f, this).rawType
