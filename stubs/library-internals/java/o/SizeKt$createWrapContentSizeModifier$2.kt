// Stand-in for Compose's Size.minDimension as the copies call it (o/maxSize.kt), on a size packed
// into a Long the library's way: width's float bits high, height's low.
package o

import kotlin.math.absoluteValue

object `SizeKt$createWrapContentSizeModifier$2` {
    /** The smaller of the absolute width and height. */
    fun IconCompatParcelizer(packedSize: Long): Float {
        val width = Float.fromBits((packedSize shr 32).toInt())
        val height = Float.fromBits((packedSize and 0xFFFFFFFFL).toInt())
        return minOf(width.absoluteValue, height.absoluteValue)
    }
}
