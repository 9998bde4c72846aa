// Stand-in for coil's image transformation as the o/ copies name it, written from the copies' overrides
// (o/CircleCropTransformation.kt): read gives the cache key, AudioAttributesCompatParcelizer makes the
// output bitmap from the input, taking bitmaps from the pool. It is coil's Transformation as well, its
// key and transform handing on to those two, so coil can run it.
package o

import android.graphics.Bitmap
import coil.bitmap.BitmapPool
import coil.size.Size
import coil.transform.Transformation

interface setSharedElementNames : Transformation {
    fun read(): String

    fun AudioAttributesCompatParcelizer(pool: BitmapPool, input: Bitmap): Any

    override fun key(): String = read()

    override suspend fun transform(pool: BitmapPool, input: Bitmap, size: Size): Bitmap =
        AudioAttributesCompatParcelizer(pool, input) as Bitmap
}
