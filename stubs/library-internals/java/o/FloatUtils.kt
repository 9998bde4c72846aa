// Stand-in for the compiled equality and hash helpers of Compose's Dp (which Kotlin source can't
// name), written from the copies' calls: they compare and hash a dp value unboxed to a Float.
package o

import androidx.compose.ui.unit.Dp

object FloatUtils {
    fun equal(a: Float, b: Float): Boolean = Dp(a) == Dp(b)

    fun hash(a: Float): Int = Dp(a).hashCode()
}
