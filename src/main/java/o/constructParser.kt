/*
 * Holds four colour constants, each built once when the companion initialises and returned by its
 * own getter. The mask keeps only the low 32 bits of each literal before the shift. The lower half
 * of every packed Long is therefore zero when passed to Color.IconCompatParcelizer.
 */
package o

import androidx.compose.ui.graphics.Color

class constructParser
{
    companion object
    {
        // Each color packs its 32-bit ARGB value into the upper half
        private val lightPurple: Long = Color.IconCompatParcelizer(((4290479868uL and 0xffffffffuL) shl 32))
        private val purple: Long = Color.IconCompatParcelizer(((4284612846uL and 0xffffffffuL) shl 32))
        private val darkPurple: Long = Color.IconCompatParcelizer(((4281794739uL and 0xffffffffuL) shl 32))
        private val teal: Long = Color.IconCompatParcelizer(((4278442693uL and 0xffffffffuL) shl 32))

        @JvmStatic
        fun AudioAttributesCompatParcelizer(): Long = lightPurple

        @JvmStatic
        fun IconCompatParcelizer(): Long = purple

        @JvmStatic
        fun RemoteActionCompatParcelizer(): Long = darkPurple

        @JvmStatic
        fun write(): Long = teal
    }
}
