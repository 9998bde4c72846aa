package o

import androidx.compose.ui.unit.Dp

/** Compose's Dp under the name the copies use, and its constructor (the dp value unboxed). */
typealias AutofillType = Dp

fun Dp.Companion.IconCompatParcelizer(value: Float): Float = Dp(value).value

/** Compose's Density under the name the copies use, and its members under their names (dp values unboxed). */
typealias `SnapshotStateObserver$applyObserver$1` = androidx.compose.ui.unit.Density

/** Pixels to dp. */
fun androidx.compose.ui.unit.Density.AudioAttributesCompatParcelizer(px: Int): Float = px.toDp().value

/** Dp to pixels. */
fun androidx.compose.ui.unit.Density.RemoteActionCompatParcelizer(dp: Float): Float = Dp(dp).toPx()

fun androidx.compose.ui.unit.Density.f_(): Float = density

fun androidx.compose.ui.unit.Density.AudioAttributesCompatParcelizer(): Float = fontScale
