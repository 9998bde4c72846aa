package o

import androidx.compose.ui.graphics.Color

// Compose's Color as the compiled code handles it: packed in a Long.

/** Color's constructor-impl: the packed bits are the color. */
fun Color.Companion.IconCompatParcelizer(value: ULong): Long = Color(value).value.toLong()

/** The same on packed bits the copies hand over as a Long (o/_outputSmallestI.kt: Color(Int) shifted into the high half). */
fun Color.Companion.IconCompatParcelizer(value: Long): Long = IconCompatParcelizer(value.toULong())
