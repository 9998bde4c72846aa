/*
 * Builds spring animation specs and handles bitmaps. The two nested classes supply FloatSpringSpec
 * instances for an animation vector: one shared spec, or one spec per dimension. The companion's
 * static functions load, rotate, scale, convert, cache, capture and compress images. loadBitmap
 * drives the main path: it decodes a content URI, gets the rotation through getExifRotation and
 * readExifRotation, resizes with scaleBitmap, then applies the rotation in a final copy.
 * getExifRotation and saveImageToCache reach the ContentResolver and cache directories through the
 * Context held in writeRaw.read.
 */
package o

import androidx.compose.animation.core.AnimationVector as getHorizontalMargins
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.AnimationVector3D
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.animation.core.FloatSpringSpec

import timber.log.Timber
import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ImageDecoder
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View

import com.google.android.gms.common.util.IOUtils
import com.prirero.android.exception.BitmapDecoderException

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.util.Objects

class getCurrentContentInsetLeft {
    /**
     * Builds one FloatSpringSpec once, with the two floats as its damping ratio and stiffness and
     * the default visibility threshold, and returns it for every index n.
     */
    class IconCompatParcelizer internal constructor(startValue: Float, endValue: Float) : canReadTypeId {
        val startValue: Float
        val endValue: Float
        private val read: FloatSpringSpec
        init {
            this.startValue = startValue
            this.endValue = endValue
            this.read = FloatSpringSpec(startValue, endValue)
        }

        override fun AudioAttributesCompatParcelizer(n: Int): FloatAnimationSpec {
            return read
        }
    }

    /**
     * Holds one FloatSpringSpec per vector dimension, with a shared damping ratio and stiffness
     * and a visibility threshold taken from that dimension.
     */
    class AudioAttributesCompatParcelizer internal constructor(margins: getHorizontalMargins, startValue: Float, endValue: Float) : canReadTypeId {
        val margins: getHorizontalMargins
        val startValue: Float
        val endValue: Float
        private val read: List<FloatSpringSpec>

        /**
         * n must lie within the vector's dimensions, or the list lookup
         * throws.
         */
        override fun AudioAttributesCompatParcelizer(n: Int): FloatAnimationSpec {
            return read[n]
        }

        /**
         * For a 2D vector (0.5, 1.0), read[0] gets threshold 0.5 and read[1] gets 1.0, so
         * AudioAttributesCompatParcelizer(1) returns the second spec.
         */
        init {
            this.margins = margins
            this.startValue = startValue
            this.endValue = endValue
            // One spec per vector dimension, each with that dimension's visibility threshold
            this.read = when (margins) {
                is AnimationVector1D -> listOf(margins.value)
                is AnimationVector2D -> listOf(margins.v1, margins.v2)
                is AnimationVector3D -> listOf(margins.v1, margins.v2, margins.v3)
                is AnimationVector4D -> listOf(margins.v1, margins.v2, margins.v3, margins.v4)
            }.map { FloatSpringSpec(startValue, endValue, it) }
        }
    }

    companion object {
        /**
         * Samples the animation at a play time given in milliseconds. For example, 16 ms becomes
         * 16,000,000 ns before the call.
         */
        @JvmStatic
        fun <V : getHorizontalMargins> interpolate(animation: getCurrentContentInsetEnd<V>, playTimeMillis: Long, start: V, end: V, startVelocity: V): V {
            // Milliseconds to nanoseconds
            return animation.IconCompatParcelizer(playTimeMillis * 1000000L, start, end, startVelocity)
        }

        /**
         * Decodes the image, scales it so its longer side is 1200 px, then rotates the scaled
         * copy. If decoding throws an IOException, it is only logged, so bitmap stays null and the
         * method throws BitmapDecoderException carrying the URI text.
         */
        @JvmStatic
        @Throws(BitmapDecoderException::class)
        fun loadBitmap(resolver: ContentResolver, uri: Uri, z: Boolean): Bitmap {
            Objects.requireNonNull(uri.path, "URI Path should not be null")
            var bitmap: Bitmap? = null

            try {
                // Uses ImageDecoder when this check returns true, and
                // MediaStore.Images.Media.getBitmap otherwise.
                bitmap = if (_reportUnexpectedChar.`MediaBrowserCompat$SearchResultReceiver`()) {
                    ImageDecoder.decodeBitmap(ImageDecoder.createSource(resolver, uri))
                } else {
                    MediaStore.Images.Media.getBitmap(resolver, uri)
                }
            } catch (exception: IOException) {
                Timber.e(exception)
            }

            if (bitmap == null) {
                throw BitmapDecoderException(uri.toString())
            } else {
                val matrix = Matrix()
                matrix.preRotate(getExifRotation(uri).toFloat())
                val bmp: Bitmap = scaleBitmap(bitmap)
                return Bitmap.createBitmap(bmp, 0, 0, bmp.width, bmp.height, matrix, false)
            }
        }

        /**
         * Prefers the image's EXIF tag and falls back to the orientation column of a content
         * query. Returns 0 when the file cannot be opened.
         */
        private fun getExifRotation(uri: Uri): Int {
            var orientation = 0
            try {
                // readExifRotation closes the stream it receives, so a second stream is opened to
                // read the value that is returned.
                if (readExifRotation(writeRaw.read.contentResolver.openInputStream(uri)) >= 0) {
                    return readExifRotation(writeRaw.read.contentResolver.openInputStream(uri))
                }
                val context: Context = writeRaw.read
                val orientationColumn = arrayOf("_data", "orientation")
                // Reached only when the EXIF tag is absent (-1). Reads the orientation column of
                // the first row.
                val cursor: Cursor? = context.contentResolver.query(uri, orientationColumn, null, null, null)
                cursor?.use {
                    it.moveToFirst()
                    orientation = it.getInt(it.getColumnIndex(orientationColumn[1]))
                }
            } catch (exception: FileNotFoundException) {
            }

            return orientation
        }

        // Maps the EXIF orientation tag to degrees; -1 when the tag is absent
        private fun readExifRotation(inputStream: InputStream?): Int {
            // The finally block closes the stream on every path. An IOException yields 0 rather
            // than -1, which stops getExifRotation from querying.
            try {
                val exifInterface = androidx.exifinterface.media.ExifInterface(inputStream!!)
                val orientation: Int = exifInterface.getAttributeInt("Orientation", 0)
                if (orientation == 0) {
                    return -1
                } else {
                    // Any present tag value other than 6, 3 or 8 gives 0.
                    val degrees: Int = when (orientation) {
                        6 -> 90
                        3 -> 180
                        8 -> 270
                        else -> 0
                    }

                    return degrees
                }
            } catch (exception: IOException) {
                return 0
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close()
                    } catch (exception: IOException) {
                    }
                }
            }
        }

        /**
         * Keeps the aspect ratio, makes the longer side 1200 px and enlarges small images too. For
         * example, 3000x4000 has aspect 0.75 and becomes 900x1200, 4000x3000 becomes 1200x900, and
         * a square takes the else branch to 1200x1200. Sizes are truncated by toInt.
         */
        @JvmStatic
        fun scaleBitmap(bitmap: Bitmap?): Bitmap {
            Objects.requireNonNull(bitmap, "Bitmap to scale is NULL!")
            val width: Int = bitmap!!.getWidth()
            val height: Int = bitmap.getHeight()
            val targetSize = 1200.0
            val max = 1200
            val aspectRatio = width.toDouble() / height
            val newWidth: Int
            val newHeight: Int
            if (height > width) {
                newWidth = (aspectRatio * targetSize).toInt()
                newHeight = max
            } else {
                newWidth = max
                newHeight = (targetSize / aspectRatio).toInt()
            }

            return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, false)
        }

        /**
         * Round-trips NV21 bytes through an in-memory JPEG at quality 50, so the decoded bitmap
         * carries JPEG compression loss.
         */
        @JvmStatic
        fun yuvToBitmap(data: ByteArray, width: Int, height: Int): Bitmap {
            val outputStream = ByteArrayOutputStream()
            // 17 is ImageFormat.NV21
            val yuvImage = YuvImage(data, 17, width, height, null)
            yuvImage.compressToJpeg(Rect(0, 0, width, height), 50, outputStream)
            val byteArray = outputStream.toByteArray()
            IOUtils.closeQuietly(outputStream)
            return BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
        }

        /**
         * Writes into the external cache directory when storage is mounted, else the internal one,
         * and returns the file's absolute path. Any exception is logged and rethrown as
         * IllegalArgumentException. The input stream is closed in every case.
         */
        @JvmStatic
        @Throws(IllegalArgumentException::class)
        fun saveImageToCache(byteArrayInputStream: ByteArrayInputStream, name: String): String {
            val file: File
            try {
                val context: Context = writeRaw.read
                val dir: File?
                if (Environment.getExternalStorageState() == "mounted") {
                    dir = context.externalCacheDir
                } else {
                    dir = context.cacheDir
                }

                file = AudioAttributesImplBaseParcelizer.RemoteActionCompatParcelizer(byteArrayInputStream, name, dir)
            } catch (exc: Exception) {
                val message: String = "Unable to send image $name"
                Timber.i(exc, message)
                throw IllegalArgumentException(message, exc)
            } finally {
                IOUtils.closeQuietly(byteArrayInputStream)
            }

            return file.absolutePath
        }

        /**
         * Returns null for a null drawable, and the drawable's own bitmap for a BitmapDrawable
         * holding one. Other drawables are drawn into a new ARGB_8888 bitmap at their intrinsic
         * size. When either intrinsic dimension is zero or negative, the bitmap is 1x1 and the
         * bounds squeeze the drawing into that single pixel.
         */
        @JvmStatic
        fun drawableToBitmap(drawable: Drawable?): Bitmap? {
            if (drawable != null) {
                if (drawable is BitmapDrawable) {
                    val bitmapDrawable: BitmapDrawable = drawable
                    if (bitmapDrawable.bitmap != null) {
                        return bitmapDrawable.bitmap
                    }
                }

                val bitmap: Bitmap
                if (drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) {
                    bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
                } else {
                    bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
                }

                val canvas: Canvas = Canvas(bitmap)
                drawable.setBounds(0, 0, canvas.width, canvas.height)
                drawable.draw(canvas)
                return bitmap
            } else {
                return null
            }
        }

        /**
         * Captures the root view rather than view itself. The drawing cache is enabled before
         * reading and switched off again after the copy.
         */
        @JvmStatic
        fun captureView(view: View): Bitmap {
            val rootView: View = view.rootView
            rootView.setDrawingCacheEnabled(true)
            val createBitmap: Bitmap = Bitmap.createBitmap(rootView.getDrawingCache())

            rootView.setDrawingCacheEnabled(false)
            return createBitmap
        }

        /**
         * Uses JPEG quality 60 and returns the stream unclosed for the caller to read.
         */
        @JvmStatic
        fun compressToJpeg(bitmap: Bitmap): ByteArrayOutputStream {
            val byteArrayOutputStream: ByteArrayOutputStream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, byteArrayOutputStream)
            return byteArrayOutputStream
        }
    }
}
