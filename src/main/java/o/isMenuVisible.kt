/*
 * Declares bitmap creation, encoding and recycling operations, with a factory that picks an
 * implementation by Android version.
 */
package o

import android.graphics.Bitmap
import android.os.Build

interface isMenuVisible {

    fun createBitmap(): Bitmap
    fun createBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap
    fun encodeSized(width: Int, height: Int, config: Bitmap.Config): String
    fun encode(bitmap: Bitmap): String
    fun recycle(bitmap: Bitmap)

    object Provider {

        @JvmStatic
        fun create(): isMenuVisible {
            // KitKat (API 19) and newer get isResumed; older releases get isHidden.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                isResumed()
            } else {
                isHidden()
            }
        }
    }

    companion object {

        val provider = isMenuVisible.Provider
    }
}
