/*
 * Implements a press-tracking collector whose list is shared with, and owned by, the caller.
 */
package o

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

// Keeps the state true while any started interaction has not been stopped or cancelled yet
class `CameraAccessExceptionCompat$1$write`(
    private val list: MutableList<Interaction>,
    private val sink: MutableState<Boolean>,
) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        when(value) {
            is PressInteraction.Press -> {
                list.add(value)
            }
            is PressInteraction.Release -> { list.remove(value.press) }
            is PressInteraction.Cancel -> {
                // Removal matches the Press object carried by the event, so a release or cancel
                // for a press that was never added changes nothing.
                list.remove(value.press)
            }
        }
        // Runs for every interaction, including other types that leave the list alone; for
        // example, press A, press B, release A leaves [B] and the state stays true.
        sink.value = list.isNotEmpty()
    }
}
