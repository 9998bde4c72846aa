package o

import android.graphics.Bitmap

/**
 * Turns a camera preview frame (NV21, the preview's default format: a full-size luma plane, then
 * interleaved V/U at half resolution) into an ARGB Bitmap for the barcode detector (BT.601).
 */
object YuvConverter {

    @JvmStatic
    fun toBitmap(data: ByteArray, width: Int, height: Int): Bitmap {
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            val chroma = width * height + (y shr 1) * width
            for (x in 0 until width) {
                val luma = data[y * width + x].toInt() and 0xff
                val v = (data[chroma + (x and 1.inv())].toInt() and 0xff) - 128
                val u = (data[chroma + (x and 1.inv()) + 1].toInt() and 0xff) - 128
                val r = (luma + 1.402f * v).toInt().coerceIn(0, 255)
                val g = (luma - 0.344f * u - 0.714f * v).toInt().coerceIn(0, 255)
                val b = (luma + 1.772f * u).toInt().coerceIn(0, 255)
                pixels[y * width + x] = (0xff shl 24) or (r shl 16) or (g shl 8) or b
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }
}
