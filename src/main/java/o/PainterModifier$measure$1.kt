/*
 * Wraps a Long that packs a float and a unit-type index into one value, and the companion decodes
 * it. The companion extracts the float or the type, formats the value as Unspecified, sp or em
 * text, hashes it and compares raw packed longs.
 */
package o

import kotlin.jvm.JvmInline

// The low 32 bits hold the float value, bits 32-39 the index of the unit type.
@JvmInline
value class `PainterModifier$measure$1`(val read: Long) {

    override fun toString(): String {
        return AudioAttributesImplApi26Parcelizer(read)
    }

    companion object AudioAttributesCompatParcelizer {
        private inline fun typeOf(packedValue: Long): Long {
            // Shifting the masked bits down yields the index into types, so 0x0000000141800000
            // selects index 1.
            return types[((packedValue and 0xff00000000L) ushr 32).toInt()].read
        }

        private inline fun floatValue(packedValue: Long): Float {
            // toInt keeps only the low 32 bits, which are reinterpreted as float bits.
            return Float.fromBits(packedValue.toInt())
        }

        private inline fun typeMask(packedValue: Long): Long {
            return packedValue and 0xff00000000L
        }

        /**
         * Array position is the packed index: 0 for read(), 1 for
         * AudioAttributesCompatParcelizer() and 2 for IconCompatParcelizer().
         */
        private val types = arrayOf(
            `DrawModifierKt$drawWithCache$2`.AudioAttributesCompatParcelizer(`DrawModifierKt$drawWithCache$2`.read()),
            `DrawModifierKt$drawWithCache$2`.AudioAttributesCompatParcelizer(`DrawModifierKt$drawWithCache$2`.AudioAttributesCompatParcelizer()),
            `DrawModifierKt$drawWithCache$2`.AudioAttributesCompatParcelizer(`DrawModifierKt$drawWithCache$2`.IconCompatParcelizer())
        )

        /**
         * Canonical NaN bits 0x7fc00000 sit in the low half with a zero type field, so this value
         * decodes to index 0 and formats as Unspecified.
         */
        private val unspecifiedBits = Float.NaN.toBits().toLong() and 0xffffffffL or 0L

        @JvmStatic
        fun IconCompatParcelizer(): Long {
            return unspecifiedBits
        }

        @JvmStatic
        fun AudioAttributesImplApi26Parcelizer(packedValue: Long): String {
            val type = typeOf(packedValue)
            return when {
                `DrawModifierKt$drawWithCache$2`.read(type, `DrawModifierKt$drawWithCache$2`.read()) -> "Unspecified"
                // For example, 16f packed with index 1 formats as 16.0.sp, and index 2 gives the
                // .em suffix instead.
                `DrawModifierKt$drawWithCache$2`.read(type, `DrawModifierKt$drawWithCache$2`.AudioAttributesCompatParcelizer()) -> AudioAttributesCompatParcelizer(packedValue).toString() + ".sp"
                `DrawModifierKt$drawWithCache$2`.read(type, `DrawModifierKt$drawWithCache$2`.IconCompatParcelizer()) -> AudioAttributesCompatParcelizer(packedValue).toString() + ".em"
                else -> "Invalid"
            }
        }

        @JvmStatic
        fun IconCompatParcelizer(packedValue: Long): Long {
            return typeOf(packedValue)
        }

        @JvmStatic
        fun AudioAttributesCompatParcelizer(packedValue: Long): Float {
            return floatValue(packedValue)
        }

        @JvmStatic
        fun write(packedValue: Long): Long {
            // Unlike the one-argument IconCompatParcelizer, this returns the type bits in place,
            // unshifted and not looked up in types.
            return typeMask(packedValue)
        }

        @JvmStatic
        fun `MediaBrowserCompat$ItemReceiver`(packedValue: Long): Int {
            // Folds the high half into the low half, so 0x0000000141800000 hashes to 0x41800001.
            return (packedValue xor (packedValue ushr 32)).toInt()
        }

        @JvmStatic
        fun read(packedValue: Long): `PainterModifier$measure$1` {
            return `PainterModifier$measure$1`(packedValue)
        }

        @JvmStatic
        fun write(first: Long, second: Long): Boolean {
            // Compares raw longs, so two NaN values with identical bits compare equal.
            return first == second
        }
    }
}
