// Stands in for the Dp helpers o/SizeModifier.kt calls (compose ui-unit's Dp.Unspecified, Dp(...),
// Dp equality and hash), handing each on to compose's Dp.
package o

import androidx.compose.ui.unit.Dp

object DpValues {
    fun unspecified(): Dp = Dp.Unspecified

    fun dp(value: Float): Dp = Dp(value)

    fun toDpValue(value: Dp): Dp = value

    fun equal(a: Dp, b: Dp): Boolean = a == b

    fun hash(a: Dp): Int = a.hashCode()
}
