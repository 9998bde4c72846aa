// Stand-in for Compose foundation's PaddingKt under the name the copies use (o/BodyContentPlaceablesLambda.kt,
// o/CrossfadeAlpha.kt): its PaddingValues factory with the default-argument mask, handing on to the served
// PaddingValues and returning the copies' padding type `tail`.
package o

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

object LifecycleCamera {
    /** PaddingValues(start, top, end, bottom) in dp; a set bit (1, 2, 4, 8) of defaults leaves that side at 0 dp. */
    @JvmStatic
    fun RemoteActionCompatParcelizer(start: Float, top: Float, end: Float, bottom: Float, defaults: Int): tail =
        PaddingValuesTail(
            PaddingValues(
                Dp(if (defaults and 1 != 0) 0.0f else start),
                Dp(if (defaults and 2 != 0) 0.0f else top),
                Dp(if (defaults and 4 != 0) 0.0f else end),
                Dp(if (defaults and 8 != 0) 0.0f else bottom)
            )
        )
}

/**
 * The copies' padding type over a served PaddingValues (dp values unboxed). o/CrossfadeDimensions.kt shows
 * IconCompatParcelizer() as the top and AudioAttributesCompatParcelizer() as the bottom; the two sides that
 * take a layout direction follow PaddingValues' order (left, then right).
 */
class PaddingValuesTail(val values: PaddingValues) : tail {
    override fun AudioAttributesCompatParcelizer(): Float = values.calculateBottomPadding().value

    override fun IconCompatParcelizer(): Float = values.calculateTopPadding().value

    override fun IconCompatParcelizer(layoutDirection: LayoutDirection): Float = values.calculateLeftPadding(layoutDirection).value

    override fun write(layoutDirection: LayoutDirection): Float = values.calculateRightPadding(layoutDirection).value
}
