package o

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.YuvImage
import java.io.ByteArrayOutputStream

/**
 * Turns a camera preview frame (NV21, the preview's default format) into a Bitmap for the barcode
 * detector, through the platform's YuvImage.
 */
object YuvConverter {

    @JvmStatic
    fun toBitmap(data: ByteArray, width: Int, height: Int): Bitmap {
        val jpeg = ByteArrayOutputStream()
        YuvImage(data, ImageFormat.NV21, width, height, null).compressToJpeg(Rect(0, 0, width, height), 100, jpeg)
        return BitmapFactory.decodeByteArray(jpeg.toByteArray(), 0, jpeg.size())
    }
}
