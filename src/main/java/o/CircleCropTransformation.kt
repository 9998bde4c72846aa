/*
 * Crops a bitmap to a centered circle: a pooled square bitmap as wide as the shorter side gets an
 * opaque circle, then the input is drawn with SRC_IN so only pixels inside that circle stay.
 */
package o

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import coil.bitmap.BitmapPool

/**
 * An [setSharedElementNames] that crops images into circles.
 */
class setRetainInstance : setSharedElementNames {

    override fun read(): String = setRetainInstance::class.java.name

    override fun AudioAttributesCompatParcelizer(pool: BitmapPool, input: Bitmap): Any {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

        val minSize = minOf(input.width, input.height)
        val radius = minSize / 2f
        val output = pool.get(minSize, minSize, input.config ?: Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        canvas.drawCircle(radius, radius, radius, paint)
        paint.xfermode = XFERMODE
        // For a 200x100 input the radius is 50, so the input is drawn at (-50, 0) and only its
        // middle 100-pixel square lands on the output.
        canvas.drawBitmap(input, radius - input.width / 2f, radius - input.height / 2f, paint)

        return output
    }

    override fun equals(other: Any?): Boolean = other is setRetainInstance

    override fun hashCode(): Int = javaClass.hashCode()

    override fun toString(): String = "CircleCropTransformation()"

    private companion object {
        private val XFERMODE = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    }
}
