package o

import androidx.compose.ui.graphics.Color

/** Compose's Color under the name the compiled code uses; a Color travels packed in a Long. */
typealias `WrapContentModifier$measure$1` = Color

/** Color's constructor-impl: the packed bits are the color. */
fun Color.Companion.IconCompatParcelizer(value: ULong): Long = Color(value).value.toLong()

/** The same on packed bits the copies hand over as a Long (o/_outputSmallestI.kt: Color(Int) shifted into the high half). */
fun Color.Companion.IconCompatParcelizer(value: Long): Long = IconCompatParcelizer(value.toULong())
