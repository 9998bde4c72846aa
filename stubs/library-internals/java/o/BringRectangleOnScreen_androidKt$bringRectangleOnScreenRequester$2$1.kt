// Stand-in for a library type that the copies only name (FingerprintHost.create returns its read); written from that use.
// Its read's companion stands in for DrawScope's drawRect in the compiled form the indication copy
// (o/getTitleMarginTop.kt) calls, packed values and default mask included; it hands on to the served drawRect.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package o

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

class `BringRectangleOnScreen_androidKt$bringRectangleOnScreenRequester$2$1` {
    interface read {
        companion object {
            /**
             * drawRect(color, topLeft, size, alpha, style, colorFilter, blendMode): a set bit n of mask
             * (bit 0 the color) leaves that argument at drawRect's default.
             */
            @JvmStatic
            fun read(
                scope: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?,
                colorFilter: ColorFilter?, blendMode: Int, mask: Int, marker: Any?
            ) {
                val offset = if (mask and 2 != 0) Offset.Zero else Offset(topLeft)
                scope.drawRect(
                    color = Color(color.toULong()),
                    topLeft = offset,
                    size = if (mask and 4 != 0) Size(scope.size.width - offset.x, scope.size.height - offset.y) else Size(size),
                    alpha = if (mask and 8 != 0) 1.0f else alpha,
                    style = if (mask and 16 != 0) Fill else style!!,
                    colorFilter = if (mask and 32 != 0) null else colorFilter,
                    blendMode = if (mask and 64 != 0) DrawScope.DefaultBlendMode else BlendMode(blendMode)
                )
            }
        }
    }
}
