package o

import android.graphics.Bitmap
import coil.bitmap.BitmapPool

/** coil's public bitmap pool under the name the o/ copies use (o/BitmapReferenceCounter.kt, o/CircleCropTransformation.kt). */
typealias isHideReplaced = BitmapPool

/** Gives the bitmap back to the pool for reuse. */
fun BitmapPool.IconCompatParcelizer(bitmap: Bitmap) = put(bitmap)

/** A bitmap of the size and config from the pool, or a new one, cleared either way. */
fun BitmapPool.write(width: Int, height: Int, config: Bitmap.Config): Bitmap = get(width, height, config)
