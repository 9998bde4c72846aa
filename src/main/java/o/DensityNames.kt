package o

import androidx.compose.ui.unit.Dp

/** Density's Dp.toPx as the copies call it, with the dp value unboxed. */
fun Density.toPx(dp: Float): Float = Dp(dp).toPx()
