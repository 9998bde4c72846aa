package o

import androidx.compose.ui.geometry.Offset

// Compose's Offset as the compiled code handles it: packed in a Long (x bits high, y bits low).

/** Offset's equals-impl0: two packed offsets are equal when their bits are. */
fun Offset.Companion.write(a: Long, b: Long): Boolean = a == b

/** Offset's constructor-impl: the packed value is the offset. */
fun Offset.Companion.write(packed: Long): Long = packed

/** Offset's hashCode-impl. */
fun Offset.Companion.AudioAttributesImplApi21Parcelizer(packed: Long): Int = packed.hashCode()

/** Offset's toString-impl. */
fun Offset.Companion.AudioAttributesImplBaseParcelizer(packed: Long): String =
    Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt())).toString()
