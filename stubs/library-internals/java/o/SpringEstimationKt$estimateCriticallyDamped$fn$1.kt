// Stands in for compose material's elevation spec chooser (private in the library), as o/MutatorMutexMutate.kt
// calls it: the spec that animates an elevation towards an interaction that starts (read) or back from one that
// ends (write), taken from the three specs of o/MutatorMutexMutate.kt.
package o

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.ui.unit.Dp
import androidx.compose.animation.core.AnimationSpec

object `SpringEstimationKt$estimateCriticallyDamped$fn$1` {
    /** Towards the elevation of a component an interaction starts on: the standard spec. */
    @JvmStatic
    fun read(interaction: Interaction): AnimationSpec<Dp>? = `MutatorMutex$mutate$2`.write()

    /** Back from it when the interaction ends: the slow spec. */
    @JvmStatic
    fun write(interaction: Interaction): AnimationSpec<Dp>? = `MutatorMutex$mutate$2`.RemoteActionCompatParcelizer()
}
