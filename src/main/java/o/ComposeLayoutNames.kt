@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

/** Density's Dp.roundToPx as o/SizeModifier.kt calls it, with the Dp as an argument. */
fun androidx.compose.ui.unit.Density.roundToPx(value: Dp): Int = value.roundToPx()

/** The same with the dp value unboxed (a Dp's value). */
fun androidx.compose.ui.unit.Density.roundToPx(value: Float): Int = Dp(value).roundToPx()

/** Measurable.measure with the constraints as their packed Long (Constraints unboxed). */
fun Measurable.measure(constraints: Long): Placeable = measure(Constraints(constraints))

/** PlacementScope's Placeable.place as o/SizeModifier.kt calls it, with the placeable as an argument. */
fun Placeable.PlacementScope.place(placeable: Placeable, x: Int, y: Int) = placeable.place(x, y)
