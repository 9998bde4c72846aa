package o

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap

/** Bitmap helpers of the camera dialog, written from its caller. */
object BitmapUtils {
    private const val MAX_SIDE = 1920

    /** The bitmap scaled down so its longer side is at most 1920 px; smaller ones are kept. */
    @JvmStatic
    fun scale(bitmap: Bitmap): Bitmap? {
        val longer = maxOf(bitmap.width, bitmap.height)
        if (longer <= MAX_SIDE) return bitmap
        val ratio = MAX_SIDE.toFloat() / longer
        return Bitmap.createScaledBitmap(bitmap, (bitmap.width * ratio).toInt(), (bitmap.height * ratio).toInt(), true)
    }

    // java
    /** The drawable drawn into a bitmap of its own size (a feed image once loaded). */
    @JvmStatic
    fun toBitmap(drawable: Drawable): Bitmap = drawable.toBitmap()
}
