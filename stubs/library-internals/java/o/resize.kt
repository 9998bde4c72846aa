// Stand-in for compose foundation's RoundedCornerShape file class as o/detectEncoding.kt calls it: a rounded-corner shape
// of one corner size in dp (the dp value unboxed); hands on to the served RoundedCornerShape.
package o

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object resize {
    @JvmStatic
    fun AudioAttributesCompatParcelizer(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))
}
