package o

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/** Density's Dp.toPx as the copies call it, with the dp value unboxed. */
fun Density.toPx(dp: Float): Float = Dp(dp).toPx()

/** Compose's Dp under the name the copies use, and its constructor (the dp value unboxed). */
typealias AutofillType = Dp

fun Dp.Companion.IconCompatParcelizer(value: Float): Float = Dp(value).value

/** Density's members under the names the copies use (dp values unboxed). Pixels to dp. */
fun Density.AudioAttributesCompatParcelizer(px: Int): Float = px.toDp().value

/** Dp to pixels. */
fun Density.RemoteActionCompatParcelizer(dp: Float): Float = toPx(dp)

fun Density.f_(): Float = density

fun Density.AudioAttributesCompatParcelizer(): Float = fontScale

/** Dp's constructor as the copies call it on the companion (a boxed Dp). */
fun Dp.Companion.write(value: Float): Dp = Dp(value)

/** A boxed Dp's value (its unbox-impl) as the copies read it (o/_outputSmallestI.kt). */
val Dp.IconCompatParcelizer: Float get() = value
