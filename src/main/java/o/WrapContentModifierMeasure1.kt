/*
 * Packs a color into one Long whose low 6 bits name its color space. For space id 0, the upper 32
 * bits hold 8-bit ARGB. For any other space, red, green and blue are 16-bit fields and alpha is a
 * 10-bit field. The companion reads channels from this layout and builds results through
 * ColorOps.write.
 */
package o

import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import o.AudioAttributesImplBaseParcelizer as ColorOps
import o.`LazyListState$scrollToItem$2` as Half

/**
 * The companion's functions take and return raw Long values, not instances.
 */
@JvmInline
value class WrapContentModifierMeasure1 private constructor(val value: Long) {
    companion object {
        /**
         * Color leaves the low 32 bits zero, so each of these constants has space id 0; Red
         * 0xFFFF0000 becomes 0xFFFF0000 shl 32.
         */
        val Black = Color(0xFF000000)
        private val DarkGray = Color(0xFF444444)
        private val Gray = Color(0xFF888888)
        private val LightGray = Color(0xFFCCCCCC)
        val White = Color(0xFFFFFFFF)
        val Red = Color(0xFFFF0000)
        private val Green = Color(0xFF00FF00)
        val Blue = Color(0xFF0000FF)
        private val Yellow = Color(0xFFFFFF00)
        private val Cyan = Color(0xFF00FFFF)
        private val Magenta = Color(0xFFFF00FF)
        val Transparent = Color(0x00000000)
        val Unspecified = ColorOps.write(0.0f,  0.0f,  0.0f,  0.0f, ColorSpaces.`MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver`())

        // Moves a 32-bit ARGB value into the upper half of the packed color
        private fun Color(color: Long) = (color and 0xFFFFFFFFL) shl 32

        // The low 6 bits of a packed color hold the id of its color space
        fun colorSpace(color: Long): ColorSpace {
            val index = (color and 0x3FL).toInt()
            return ColorSpaces.AudioAttributesImplApi26Parcelizer()[index]
        }

         fun convert(color: Long, destination: ColorSpace): Long {
            val index = (color and 0x3FL).toInt()
            val source = ColorSpaces.AudioAttributesImplApi26Parcelizer()[index]
            // When the two spaces are equal, the packed value is returned unchanged and no
            // transform is built.
            if (source == destination) {
                return color
            }
            val transform = ColorOps.read(source, destination,  0,  2)
            // v holds the unpacked components, and the values read back after transform.read are
            // repacked in destination.
            val v = ColorOps.RemoteActionCompatParcelizer(color)
            transform.read(v)
            return ColorOps.write(v[0], v[1], v[2], v[3], destination)
        }

        fun red(color: Long): Float {
            // With id 0, red is the 8-bit field at bits 48–55, so Red gives 0xFF/255 = 1.0.
            // Otherwise the 16-bit field at bits 48–63 goes through the Half functions.
            return if (color and 0x3FL == 0L) {
                ((color shr 48) and 0xFFL).toFloat() / 255.0f
            } else {
                Half.RemoteActionCompatParcelizer(Half.AudioAttributesCompatParcelizer(((color shr 48) and 0xFFFFL).toInt().toShort()))
            }
        }


        fun green(color: Long): Float {
            // Bits 40–47 in the 8-bit form, bits 32–47 otherwise.
            return if (color and 0x3FL == 0L) {
                ((color shr 40) and 0xFFL).toFloat() / 255.0f
            } else {
                Half.RemoteActionCompatParcelizer(Half.AudioAttributesCompatParcelizer(((color shr 32) and 0xFFFFL).toInt().toShort()))
            }
        }

        fun blue(color: Long): Float {
            // Bits 32–39 in the 8-bit form, bits 16–31 otherwise.
            return if (color and 0x3FL == 0L) {
                ((color shr 32) and 0xFFL).toFloat() / 255.0f
            } else {
                Half.RemoteActionCompatParcelizer(Half.AudioAttributesCompatParcelizer(((color shr 16) and 0xFFFFL).toInt().toShort()))
            }
        }

        fun alpha(color: Long): Float {
            // The 8-bit alpha is at bits 56–63; otherwise alpha is the 10-bit field at bits 6–15,
            // where 1023 gives 1.0 and 512 gives about 0.5.
            return if (color and 0x3FL == 0L) {
                ((color shr 56) and 0xFFL).toFloat() / 255.0f
            } else {
                ((color shr 6) and 0x3FFL).toFloat() / 1023.0f
            }
        }

        /**
         * Keeps red, green, blue and the color space, and replaces only alpha.
         */
        fun withAlpha(color: Long, alpha: Float) = ColorOps.write(
            red(color), green(color), blue(color), alpha,
            ColorSpaces.AudioAttributesImplApi26Parcelizer()[(color and 0x3FL).toInt()]
        )

        fun colorToString(color: Long) = "Color(${red(color)}, ${green(color)}, ${blue(color)}, ${alpha(color)}, ${ColorSpaces.AudioAttributesImplApi26Parcelizer()[(color and 0x3FL).toInt()].read})"

    }

    override fun toString() = colorToString(value)
}
