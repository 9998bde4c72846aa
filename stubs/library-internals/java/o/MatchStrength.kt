// Stand-in for Compose's CornerSize as the copies name it, written from o/maxSize.kt (its
// PercentCornerSize copy): a corner's size in pixels for a shape size (the library's Size, packed
// into a Long: width's float bits high, height's low) and a density. It is the library's CornerSize,
// so shapes can take it.
package o

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density

interface MatchStrength : CornerSize {
    fun IconCompatParcelizer(shapeSize: Long, density: Density): Float

    override fun toPx(shapeSize: Size, density: Density): Float {
        val packed = (shapeSize.width.toRawBits().toLong() shl 32) or
            (shapeSize.height.toRawBits().toLong() and 0xFFFFFFFFL)
        return IconCompatParcelizer(packed, density)
    }
}
