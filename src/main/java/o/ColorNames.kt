@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Float16
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.colorspace.Connector
import androidx.compose.ui.graphics.colorspace.RenderIntent
import androidx.compose.ui.graphics.colorspace.connect
import androidx.compose.ui.graphics.compositeOver

/**
 * Compose's color parts under the names the Color copy (o/WrapContentModifierMeasure1.kt) and the
 * snackbar-defaults copy (o/TransitionUpdateRead.kt) use;
 * a color travels packed in a Long.
 */

/** A color space's name. */
val ColorSpace.read: String get() = name

/** The color space that marks an unspecified color. */
fun ColorSpaces.`MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver`(): ColorSpace = Unspecified

/** The color spaces by the id a packed color keeps in its low 6 bits. */
fun ColorSpaces.AudioAttributesImplApi26Parcelizer(): Array<ColorSpace> = ColorSpacesArray

/** Packs the four components in the given color space. */
fun AudioAttributesImplBaseParcelizer.write(red: Float, green: Float, blue: Float, alpha: Float, colorSpace: ColorSpace): Long =
    Color(red, green, blue, alpha, colorSpace).value.toLong()

/** The four components of a packed color, red first and alpha last. */
fun AudioAttributesImplBaseParcelizer.RemoteActionCompatParcelizer(color: Long): FloatArray =
    Color(color.toULong()).let { floatArrayOf(it.red, it.green, it.blue, it.alpha) }

/**
 * ColorSpace.connect with its defaults call: bit 2 of mask marks the render intent as left to its
 * default.
 */
fun AudioAttributesImplBaseParcelizer.read(source: ColorSpace, destination: ColorSpace, intent: Int, mask: Int): Connector =
    if (mask and 2 != 0) source.connect(destination) else source.connect(destination, RenderIntent(intent))

/** Transforms the components in place. */
fun Connector.read(components: FloatArray): FloatArray = transform(components)

/** A color's packed bits (Color's unboxed value). */
val Color.read: Long get() = value.toLong()

/** Color.copy with only the alpha changed, as the copies call it on packed colors. */
fun Color.Companion.AudioAttributesCompatParcelizer(color: Long, alpha: Float): Long =
    Color(color.toULong()).copy(alpha = alpha).value.toLong()

/** Color's compositeOver on packed colors: front drawn over background. */
fun AudioAttributesImplBaseParcelizer.IconCompatParcelizer(front: Long, background: Long): Long =
    Color(front.toULong()).compositeOver(Color(background.toULong())).value.toLong()

/** Compose's half-precision float under the name the copy uses, its value unboxed to the Short bits. */
object `LazyListState$scrollToItem$2` {
    @JvmStatic
    fun AudioAttributesCompatParcelizer(bits: Short): Short = Float16(bits).halfValue

    @JvmStatic
    fun RemoteActionCompatParcelizer(half: Short): Float = Float16(half).toFloat()
}
