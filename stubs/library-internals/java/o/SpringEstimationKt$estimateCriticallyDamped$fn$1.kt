// Stands in for compose material's ElevationDefaults (private in the library): the spec that animates an
// elevation as an interaction starts (read) or ends (write), null for other interactions; the specs are
// the three of o/MutatorMutexMutate.kt, which calls these.
package o

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.unit.Dp

object `SpringEstimationKt$estimateCriticallyDamped$fn$1` {
    /** Towards the elevation of a pressed, dragged, hovered or focused component. */
    @JvmStatic
    fun read(interaction: Interaction): getChildTop<Dp>? = when (interaction) {
        is PressInteraction.Press, is DragInteraction.Start, is HoverInteraction.Enter, is FocusInteraction.Focus ->
            `MutatorMutex$mutate$2`.write()
        else -> null
    }

    /** Back from it: faster when a hover ends. */
    @JvmStatic
    fun write(interaction: Interaction): getChildTop<Dp>? = when (interaction) {
        is HoverInteraction.Enter -> `MutatorMutex$mutate$2`.AudioAttributesCompatParcelizer()
        is PressInteraction.Press, is DragInteraction.Start, is FocusInteraction.Focus ->
            `MutatorMutex$mutate$2`.RemoteActionCompatParcelizer()
        else -> null
    }
}
